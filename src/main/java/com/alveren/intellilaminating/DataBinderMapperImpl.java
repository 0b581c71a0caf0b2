/*
 * Maps layout resources to their binding classes for the data binding runtime. getLayoutId turns a
 * root-view tag string into a layout resource id through the name table. getDataBinder turns a
 * resource id into a small local code through layoutIds, then checks the view's tag against the
 * expected string before constructing the matching binding. A resource id missing from layoutIds
 * yields null, and collectDependencies supplies the data binding library's base-adapters mapper
 * alongside this one. The two tables and the switch must list the same seventeen layouts; a layout
 * added to only one of them will not bind.
 */
package com.alveren.intellilaminating;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.alveren.intellilaminating.databinding.DeleteDialogBindingImpl;
import com.alveren.intellilaminating.databinding.ShoreInfoBindingImpl;
import com.alveren.intellilaminating.databinding.RollerItemBindingImpl;
import com.alveren.intellilaminating.databinding.ToolItemBindingImpl;
import com.alveren.intellilaminating.databinding.AddRollerDetailsBindingImpl;
import com.alveren.intellilaminating.databinding.ApplicationWeightInputBinding;
import com.alveren.intellilaminating.databinding.CoilLengthInputBinding;
import com.alveren.intellilaminating.databinding.CoilLengthSummaryBinding;
import com.alveren.intellilaminating.databinding.ExpandImageBinding;
import com.alveren.intellilaminating.databinding.HomeViewBindingImpl;
import com.alveren.intellilaminating.databinding.AboutScreenBindingImpl;
import com.alveren.intellilaminating.databinding.HardnessChartBindingImpl;
import com.alveren.intellilaminating.databinding.RollerListBindingImpl;
import com.alveren.intellilaminating.databinding.SplashScreenBindingImpl;
import com.alveren.intellilaminating.databinding.TermsOfUseBindingImpl;
import com.alveren.intellilaminating.databinding.RollerLifetimeBinding;
import com.alveren.intellilaminating.databinding.ApplicationWeightSummaryBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local codes run from 1 to 17 and start at 1 because SparseIntArray.get returns 0 for an
   * unknown key, and getDataBinder treats 0 as a layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYADDROLLERDETAILS = 1;

  private static final int LAYOUT_ACTIVITYAPPWEIGHOUTPUT = 2;

  private static final int LAYOUT_ACTIVITYAPPLICATIONWEIGHT = 3;

  private static final int LAYOUT_ACTIVITYCOILLENGTH = 4;

  private static final int LAYOUT_ACTIVITYCOILLENGTHOUTPUT = 5;

  private static final int LAYOUT_ACTIVITYEXPANDIMAGE = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYLEGAL = 8;

  private static final int LAYOUT_ACTIVITYMONITORLIFETIME = 9;

  private static final int LAYOUT_ACTIVITYROLLERLIFETIME = 10;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 11;

  private static final int LAYOUT_ACTIVITYTERMSOFUSE = 12;

  private static final int LAYOUT_ACTIVITYVIEWROLLERDETAILS = 13;

  private static final int LAYOUT_DELETEALERTDIALOG = 14;

  private static final int LAYOUT_ROLLERDETAILITEM = 15;

  private static final int LAYOUT_ROLLERITEM = 16;

  private static final int LAYOUT_TOOLITEMLAYOUT = 17;

  /**
   * Keyed by R.layout resource id and valued by local code. The initial capacity of 17 matches the
   * number of entries put below.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(17);

  static {
    layoutIds.put(R.layout.activity_add_roller_details, LAYOUT_ACTIVITYADDROLLERDETAILS);
    layoutIds.put(R.layout.activity_app_weigh_output, LAYOUT_ACTIVITYAPPWEIGHOUTPUT);
    layoutIds.put(R.layout.activity_application_weight, LAYOUT_ACTIVITYAPPLICATIONWEIGHT);
    layoutIds.put(R.layout.activity_coil_length, LAYOUT_ACTIVITYCOILLENGTH);
    layoutIds.put(R.layout.activity_coil_length_output, LAYOUT_ACTIVITYCOILLENGTHOUTPUT);
    layoutIds.put(R.layout.activity_expand_image, LAYOUT_ACTIVITYEXPANDIMAGE);
    layoutIds.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    layoutIds.put(R.layout.activity_legal, LAYOUT_ACTIVITYLEGAL);
    layoutIds.put(R.layout.activity_monitor_lifetime, LAYOUT_ACTIVITYMONITORLIFETIME);
    layoutIds.put(R.layout.activity_roller_lifetime, LAYOUT_ACTIVITYROLLERLIFETIME);
    layoutIds.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    layoutIds.put(R.layout.activity_terms_of_use, LAYOUT_ACTIVITYTERMSOFUSE);
    layoutIds.put(R.layout.activity_view_roller_details, LAYOUT_ACTIVITYVIEWROLLERDETAILS);
    layoutIds.put(R.layout.delete_alert_dialog, LAYOUT_DELETEALERTDIALOG);
    layoutIds.put(R.layout.roller_detail_item, LAYOUT_ROLLERDETAILITEM);
    layoutIds.put(R.layout.roller_item, LAYOUT_ROLLERITEM);
    layoutIds.put(R.layout.tool_item_layout, LAYOUT_TOOLITEMLAYOUT);
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, and so does any name missing from the table, so 0 is the only "no
    // layout" answer.
    if (tag == null) {
      return 0;
    }
    Integer tmpCode  = LayoutNameLookup.layoutNameMap.get(tag);
    return tmpCode == null ? 0 : tmpCode.intValue();
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.activity_home maps to 7 and reaches the LAYOUT_ACTIVITYHOME case. An id
    // not put into layoutIds reads as the default 0, skips the whole block and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout known here but whose root view has no tag cannot be matched, so this case throws
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, the layout name prefixed with "layout/" and
      // suffixed with "_0". Any other tag throws IllegalArgumentException, so a view whose tag
      // disagrees with the id is rejected instead of being bound with the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDROLLERDETAILS: {
          if ("layout/activity_add_roller_details_0".equals(tag)) {
            return new AddRollerDetailsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_roller_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPWEIGHOUTPUT: {
          if ("layout/activity_app_weigh_output_0".equals(tag)) {
            // Binding class names do not always follow the layout names (activity_app_weigh_output
            // builds ApplicationWeightSummaryBinding). Read the case body, not the name, to find
            // which class a layout gets.
            return new ApplicationWeightSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_weigh_output is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPLICATIONWEIGHT: {
          if ("layout/activity_application_weight_0".equals(tag)) {
            return new ApplicationWeightInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_application_weight is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOILLENGTH: {
          if ("layout/activity_coil_length_0".equals(tag)) {
            return new CoilLengthInputBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_coil_length is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOILLENGTHOUTPUT: {
          if ("layout/activity_coil_length_output_0".equals(tag)) {
            return new CoilLengthSummaryBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_coil_length_output is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXPANDIMAGE: {
          if ("layout/activity_expand_image_0".equals(tag)) {
            return new ExpandImageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_expand_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new HomeViewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLEGAL: {
          if ("layout/activity_legal_0".equals(tag)) {
            return new AboutScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_legal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMONITORLIFETIME: {
          if ("layout/activity_monitor_lifetime_0".equals(tag)) {
            return new HardnessChartBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_monitor_lifetime is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLLERLIFETIME: {
          if ("layout/activity_roller_lifetime_0".equals(tag)) {
            return new RollerListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_roller_lifetime is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new SplashScreenBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTERMSOFUSE: {
          if ("layout/activity_terms_of_use_0".equals(tag)) {
            return new TermsOfUseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_terms_of_use is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIEWROLLERDETAILS: {
          if ("layout/activity_view_roller_details_0".equals(tag)) {
            return new RollerLifetimeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_view_roller_details is invalid. Received: " + tag);
        }
        case  LAYOUT_DELETEALERTDIALOG: {
          if ("layout/delete_alert_dialog_0".equals(tag)) {
            return new DeleteDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for delete_alert_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLLERDETAILITEM: {
          if ("layout/roller_detail_item_0".equals(tag)) {
            return new ShoreInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for roller_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROLLERITEM: {
          if ("layout/roller_item_0".equals(tag)) {
            return new RollerItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for roller_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLITEMLAYOUT: {
          if ("layout/tool_item_layout_0".equals(tag)) {
            return new ToolItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for tool_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the id is absent from layoutIds. Every code from 1 to 17 has a case that
    // either returns a binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The multi-view variant returns null for a null or empty array before looking at the id.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known id, only the first view's tag is checked, throwing when it is absent. No binding
    // is constructed here, so the method otherwise returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new one-element list on every call, holding the base-adapters mapper from the data
    // binding library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: layoutNameMap is built the first time getLayoutId reads it, not when
   * DataBinderMapperImpl itself is initialised.
   */
  private static class LayoutNameLookup {
    static final HashMap<String, Integer> layoutNameMap;
    static {
      // Each key is the tag string that the matching getDataBinder case compares against, so a key
      // changed here must also be changed in the switch.
      layoutNameMap = new HashMap<String, Integer>(17);
      layoutNameMap.put("layout/activity_add_roller_details_0", R.layout.activity_add_roller_details);
      layoutNameMap.put("layout/activity_app_weigh_output_0", R.layout.activity_app_weigh_output);
      layoutNameMap.put("layout/activity_application_weight_0", R.layout.activity_application_weight);
      layoutNameMap.put("layout/activity_coil_length_0", R.layout.activity_coil_length);
      layoutNameMap.put("layout/activity_coil_length_output_0", R.layout.activity_coil_length_output);
      layoutNameMap.put("layout/activity_expand_image_0", R.layout.activity_expand_image);
      layoutNameMap.put("layout/activity_home_0", R.layout.activity_home);
      layoutNameMap.put("layout/activity_legal_0", R.layout.activity_legal);
      layoutNameMap.put("layout/activity_monitor_lifetime_0", R.layout.activity_monitor_lifetime);
      layoutNameMap.put("layout/activity_roller_lifetime_0", R.layout.activity_roller_lifetime);
      layoutNameMap.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      layoutNameMap.put("layout/activity_terms_of_use_0", R.layout.activity_terms_of_use);
      layoutNameMap.put("layout/activity_view_roller_details_0", R.layout.activity_view_roller_details);
      layoutNameMap.put("layout/delete_alert_dialog_0", R.layout.delete_alert_dialog);
      layoutNameMap.put("layout/roller_detail_item_0", R.layout.roller_detail_item);
      layoutNameMap.put("layout/roller_item_0", R.layout.roller_item);
      layoutNameMap.put("layout/tool_item_layout_0", R.layout.tool_item_layout);
    }
  }
}

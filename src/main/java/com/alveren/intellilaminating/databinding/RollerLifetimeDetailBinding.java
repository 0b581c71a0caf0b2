/*
 * Holds typed references to twenty views of one layout, among them text views, a list, an add
 * button, four guidelines, a barrier, three icons and a toolbar, plus a RollerLifetimeViewModel
 * field. A subclass passes the views to the protected constructor, which stores each one in a
 * public final field. The subclass also implements setViewModel to supply the model the layout
 * binds.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveren.intellilaminating.viewModel.RollerLifetimeViewModel;

public abstract class RollerLifetimeDetailBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView statusText;

  public final Barrier barrier;

  public final ConstraintLayout rootLayout;

  public final TextView daysText;

  public final TextView remainingText;

  public final RecyclerView rollerList;

  public final TextView hintText;

  public final FloatingActionButton addButton;

  public final Guideline guidelineStart;

  public final Guideline guidelineEnd;

  public final Guideline guidelineTop;

  public final Guideline guidelineBottom;

  public final ImageView iconStart;

  public final ImageView iconEnd;

  public final ImageView iconCenter;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  public final TextView footerText;

  /**
   * The base class only declares this field, so the subclass's setViewModel decides how it is
   * filled and read.
   */
  protected RollerLifetimeViewModel rollerViewModel;

  /**
   * Twenty positional arguments, many of the same type, so a subclass must pass them in exactly
   * this order. Swapping two TextViews or two Guidelines compiles and mislabels the fields.
   */
  protected RollerLifetimeDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView subtitleText, TextView statusText, Barrier barrier,
      ConstraintLayout rootLayout, TextView daysText, TextView remainingText,
      RecyclerView rollerList, TextView hintText, FloatingActionButton addButton,
      Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineTop,
      Guideline guidelineBottom, ImageView iconStart, ImageView iconEnd, ImageView iconCenter,
      Toolbar toolbar, TextView toolbarTitle, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.statusText = statusText;
    this.barrier = barrier;
    this.rootLayout = rootLayout;
    this.daysText = daysText;
    this.remainingText = remainingText;
    this.rollerList = rollerList;
    this.hintText = hintText;
    this.addButton = addButton;
    this.guidelineStart = guidelineStart;
    this.guidelineEnd = guidelineEnd;
    this.guidelineTop = guidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.iconCenter = iconCenter;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.footerText = footerText;
  }

  /**
   * Abstract here, so each subclass decides how a new model reaches the views.
   */
  public abstract void setViewModel(RollerLifetimeViewModel viewModel);
}

/*
 * Holds typed references to one layout's chart container, toolbar, toolbar title and three legend
 * text views. A subclass supplies the views to the protected constructor, which stores each one in
 * a public final field and passes the int count to ViewDataBinding.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class HardnessChartBinding extends ViewDataBinding {
  public final LinearLayout chartContainer;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  public final TextView maxHardnessLegend;

  public final TextView remDaysLegend;

  public final TextView hardnessLegend;

  /**
   * The arguments are positional, and four of them share the TextView type, so swapping two of
   * them still compiles but points the fields at the wrong views.
   */
  protected HardnessChartBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      LinearLayout chartContainer, Toolbar toolbar, TextView toolbarTitle,
      TextView maxHardnessLegend, TextView remDaysLegend, TextView hardnessLegend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chartContainer = chartContainer;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.maxHardnessLegend = maxHardnessLegend;
    this.remDaysLegend = remDaysLegend;
    this.hardnessLegend = hardnessLegend;
  }
}

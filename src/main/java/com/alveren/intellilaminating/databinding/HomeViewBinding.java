/*
 * Holds typed references to ten views of one layout, among them a grid, a toolbar, several text
 * views, an image and two divider views, plus the model the layout binds. A subclass supplies the
 * views through the protected constructor and implements setViewModel to store the model.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveren.intellilaminating.viewModel.HomeViewModel;

public abstract class HomeViewBinding extends ViewDataBinding {
  public final ImageView logoImage;

  public final TextView adText;

  public final TextView subtitleText;

  public final GridView homeGrid;

  public final ConstraintLayout rootLayout;

  public final View legalDivider;

  public final View legalVerticalDivider;

  public final TextView legalText;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  /**
   * The subclass reads this during each binding pass. A null value leaves the click and item
   * listeners unset.
   */
  protected HomeViewModel viewModel;

  /**
   * The arguments are positional and the constructor only assigns them, so their order must match
   * the casts the subclass performs.
   */
  protected HomeViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, TextView adText, TextView subtitleText, GridView homeGrid,
      ConstraintLayout rootLayout, View legalDivider, View legalVerticalDivider,
      TextView legalText, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.adText = adText;
    this.subtitleText = subtitleText;
    this.homeGrid = homeGrid;
    this.rootLayout = rootLayout;
    this.legalDivider = legalDivider;
    this.legalVerticalDivider = legalVerticalDivider;
    this.legalText = legalText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(HomeViewModel viewModel);
}

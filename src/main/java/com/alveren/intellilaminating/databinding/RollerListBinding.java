/*
 * Holds typed references to seven views of one layout, among them a toolbar, a list, an add button
 * and an icon, plus a RollerLifetimeViewModel field. A subclass passes the views to the protected
 * constructor, which stores each one in a public final field, and implements setViewModel.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveren.intellilaminating.viewModel.RollerLifetimeViewModel;

public abstract class RollerListBinding extends ViewDataBinding {
  public final TextView infoText;

  public final TextView emptyRollerNames;

  public final FloatingActionButton addButton;

  public final ImageView rollerIcon;

  public final RecyclerView rollerList;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  /**
   * setViewModel sets this, and the subclass's binding pass reads it to build the click listeners.
   */
  protected RollerLifetimeViewModel rollerViewModel;

  /**
   * Three TextView arguments share a type, so their order must match the subclass's casts.
   */
  protected RollerListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView infoText, TextView emptyRollerNames, FloatingActionButton addButton,
      ImageView rollerIcon, RecyclerView rollerList, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.infoText = infoText;
    this.emptyRollerNames = emptyRollerNames;
    this.addButton = addButton;
    this.rollerIcon = rollerIcon;
    this.rollerList = rollerList;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setViewModel(RollerLifetimeViewModel viewModel);
}

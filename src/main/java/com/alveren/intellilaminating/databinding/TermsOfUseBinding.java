/*
 * Holds typed references to a terms text view, a toolbar and the toolbar's title view from one
 * layout. A subclass passes them, in that order, to the protected constructor, which stores each
 * one in a public final field.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

public abstract class TermsOfUseBinding extends ViewDataBinding {
  public final TextView termsText;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  protected TermsOfUseBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView termsText, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.termsText = termsText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }
}

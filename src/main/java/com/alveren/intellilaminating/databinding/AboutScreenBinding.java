/*
 * Holds typed references to five views of one layout, a Toolbar and four TextViews, so callers can
 * use them without looking them up. A subclass finds the views and passes them to the protected
 * constructor, which stores each one in a public final field and passes the int count unchanged to
 * ViewDataBinding.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

public abstract class AboutScreenBinding extends ViewDataBinding {
  public final TextView imprintText;

  public final TextView privacyText;

  public final Toolbar toolbar;

  public final TextView toolbarTitle;

  public final TextView versionText;

  protected AboutScreenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView imprintText, TextView privacyText, Toolbar toolbar, TextView toolbarTitle,
      TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imprintText = imprintText;
    this.privacyText = privacyText;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.versionText = versionText;
  }
}

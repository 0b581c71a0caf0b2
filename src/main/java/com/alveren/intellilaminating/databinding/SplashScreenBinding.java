/*
 * Holds typed references to a guideline, an image and a version text view of one layout, plus a
 * SplashScreenViewModel field. A subclass passes the views to the protected constructor, stores
 * the model through setViewModel and decides whether the model affects any view.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveren.intellilaminating.viewModel.SplashScreenViewModel;

public abstract class SplashScreenBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final ImageView nameImage;

  public final TextView versionText;

  protected SplashScreenViewModel viewModel;

  protected SplashScreenBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView nameImage, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.nameImage = nameImage;
    this.versionText = versionText;
  }

  public abstract void setViewModel(SplashScreenViewModel viewModel);
}

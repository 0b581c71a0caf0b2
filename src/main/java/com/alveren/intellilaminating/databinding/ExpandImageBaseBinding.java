/*
 * Abstract base binding that holds the expand-image layout's two image views as public final
 * fields and leaves setViewModel to subclasses, which also decide what the view model drives.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;

import com.alveren.intellilaminating.viewModel.ExpandImageViewModel;

public abstract class ExpandImageBaseBinding extends ViewDataBinding {
    // variables
    protected com.alveren.intellilaminating.viewModel.ExpandImageViewModel mViewModel;

    protected ExpandImageBaseBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView toolImage
        , ImageView toolFrame
    ) {
        // The local field count goes straight to ViewDataBinding before the two views are stored.
        super(bindingComponent, root, localFieldCount);
        this.toolImage = toolImage;
        this.toolFrame = toolFrame;
    }

    public abstract void setViewModel(ExpandImageViewModel ViewModel);

    public final ImageView toolImage;
    public final ImageView toolFrame;

}

/*
 * Holds the image and the name TextView of a tool item layout. The constructor stores what a
 * subclass passes in; there is no model field or setter.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public abstract class ToolItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView toolImage;
    @NonNull
    public final TextView toolName;

    protected ToolItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView toolImage, TextView toolName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolImage = toolImage;
        this.toolName = toolName;
    }
}

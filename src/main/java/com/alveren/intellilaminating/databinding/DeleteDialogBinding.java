/*
 * Holds the title and message TextViews of a delete dialog layout. The constructor stores what a
 * subclass passes in and adds no binding logic of its own.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class DeleteDialogBinding extends ViewDataBinding {

    @NonNull
    public final TextView deleteMsg;
    @NonNull
    public final TextView deleteTitle;

    protected DeleteDialogBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView deleteMsg, TextView deleteTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteMsg = deleteMsg;
        this.deleteTitle = deleteTitle;
    }
}

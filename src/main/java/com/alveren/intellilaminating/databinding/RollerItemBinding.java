/*
 * Holds the views of a roller list item, two images and three texts. It also keeps a
 * RollerLifetimeViewModel and the adapter's RollerViewHolder, which a subclass stores through the
 * two abstract setters. The constructor only assigns the views.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveren.intellilaminating.view.adapter.RollerAdapter;
import com.alveren.intellilaminating.viewModel.RollerLifetimeViewModel;

public abstract class RollerItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView rollerImage;
    @NonNull
    public final ImageView editImage;
    @NonNull
    public final TextView tvDaysLeft;
    @NonNull
    public final TextView tvRemainingDays;
    @NonNull
    public final TextView tvRollerName;
    /**
     * The subclass shown takes its click listeners from mHandler; it stores mViewModel but its
     * bindings never read it.
     */
    protected RollerLifetimeViewModel mViewModel;
    protected RollerAdapter.RollerViewHolder mHandler;

    protected RollerItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView rollerImage, ImageView editImage, TextView tvDaysLeft, TextView tvRemainingDays, TextView tvRollerName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rollerImage = rollerImage;
        this.editImage = editImage;
        this.tvDaysLeft = tvDaysLeft;
        this.tvRemainingDays = tvRemainingDays;
        this.tvRollerName = tvRollerName;
    }

    public abstract void setViewModel(@Nullable RollerLifetimeViewModel viewModel);

    public abstract void setHandler(@Nullable RollerAdapter.RollerViewHolder handler);
}

/*
 * Holds the views of a list item with a date, three shore values, two images and four guidelines.
 * It also keeps a RollerLifetimeViewModel and the detail adapter's RollerDetailViewHolder, each
 * stored through an abstract setter. The constructor just assigns the views a subclass passes in.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Guideline;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveren.intellilaminating.view.adapter.RollerDetailAdapter;
import com.alveren.intellilaminating.viewModel.RollerLifetimeViewModel;

public abstract class ShoreInfoBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final Guideline guideline2;
    @NonNull
    public final Guideline guideline3;
    @NonNull
    public final Guideline guideline4;
    @NonNull
    public final ImageView imageViewLeft;
    @NonNull
    public final ImageView imageViewRight;
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvShoreA;
    @NonNull
    public final TextView tvShoreB;
    @NonNull
    public final TextView tvShoreC;
    protected RollerLifetimeViewModel mViewModel;
    /**
     * The subclass shown takes its click listeners from mHandler and never reads mViewModel.
     */
    protected RollerDetailAdapter.RollerDetailViewHolder mHandler;

    /**
     * Parameters come in this order: the four guidelines, then the left and right images, then the
     * four texts. A subclass must pass its slots in the same order.
     */
    protected ShoreInfoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, Guideline guideline1, Guideline guideline2, Guideline guideline3, Guideline guideline4, ImageView imageViewLeft, ImageView imageViewRight, TextView tvDate, TextView tvShoreA, TextView tvShoreB, TextView tvShoreC) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guideline1 = guideline1;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.imageViewLeft = imageViewLeft;
        this.imageViewRight = imageViewRight;
        this.tvDate = tvDate;
        this.tvShoreA = tvShoreA;
        this.tvShoreB = tvShoreB;
        this.tvShoreC = tvShoreC;
    }

    public abstract void setViewModel(@Nullable RollerLifetimeViewModel viewModel);

    public abstract void setHandler(@Nullable RollerDetailAdapter.RollerDetailViewHolder handler);
}

/*
 * Holds final references to the views of a roller form layout: a toolbar and title, container
 * layouts, guidelines, images, and an EditText with a label TextView and an error TextView for
 * roller name, minimum and maximum hardness, three shore values and a date. A subclass finds the
 * views and passes them to the constructor, which only stores them. The subclass also implements
 * setViewModel, which keeps the RollerLifetimeViewModel in mViewModel and drives the rebinds that
 * attach listeners and watchers. Other code reaches the views through the public final fields, so
 * none of them change after construction.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alveren.intellilaminating.viewModel.RollerLifetimeViewModel;

/**
 * Abstract, so a concrete subclass decides how the views are located; this type adds nothing
 * beyond storage and the setViewModel contract.
 */
public abstract class AddRollerDetailsBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout btnLayout;
    @NonNull
    public final ConstraintLayout imgParamLayout;
    @NonNull
    public final ConstraintLayout detailsLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView toolImage;
    @NonNull
    public final TextView toolText;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * The subclass shown attaches no text watcher to etDate, while each of the other six EditTexts
     * gets one from the view model.
     */
    @NonNull
    public final EditText etDate;
    @NonNull
    public final EditText etMinHardness;
    @NonNull
    public final EditText etMaxHardness;
    @NonNull
    public final EditText etRollerName;
    @NonNull
    public final EditText etShoreA;
    @NonNull
    public final EditText etShoreB;
    @NonNull
    public final EditText etShoreC;
    /**
     * The two Guideline fields are ConstraintLayout helpers that position other views; no binding
     * code reads or changes them.
     */
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final Guideline guideline1;
    @NonNull
    public final ImageView iconAdd;
    @NonNull
    public final ConstraintLayout nameMinMaxLayout;
    @NonNull
    public final ImageView toolEnlargeImage;
    @NonNull
    public final ImageView toolImageView;
    @NonNull
    public final View toolImageLine;
    @NonNull
    public final View toolImageLine1;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView tvDate;
    /**
     * Each error TextView pairs with the input of the same name, such as tvDateError with etDate.
     * The subclass's bindings never write any of them.
     */
    @NonNull
    public final TextView tvDateError;
    @NonNull
    public final TextView tvMaxHardness;
    @NonNull
    public final TextView tvMaxHardnessError;
    @NonNull
    public final TextView tvMinHardness;
    @NonNull
    public final TextView tvMinHardnessError;
    @NonNull
    public final TextView tvRollerName;
    @NonNull
    public final TextView tvRollerNameError;
    @NonNull
    public final TextView tvShoreA;
    @NonNull
    public final TextView tvShoreAError;
    @NonNull
    public final TextView tvShoreB;
    @NonNull
    public final TextView tvShoreBError;
    @NonNull
    public final TextView tvShoreC;
    @NonNull
    public final TextView tvShoreCError;
    /**
     * Written only by setViewModel. The subclass reads it once at the start of each rebind, so a
     * replaced model takes effect on the next executeBindings pass.
     */
    protected RollerLifetimeViewModel mViewModel;

    protected AddRollerDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ConstraintLayout btnLayout, ConstraintLayout imgParamLayout, ConstraintLayout detailsLayout, TextView titleText, ImageView toolImage, TextView toolText, ConstraintLayout contentLayout, EditText etDate, EditText etMinHardness, EditText etMaxHardness, EditText etRollerName, EditText etShoreA, EditText etShoreB, EditText etShoreC, Guideline guideline, Guideline guideline1, ImageView iconAdd, ConstraintLayout nameMinMaxLayout, ImageView toolEnlargeImage, ImageView toolImageView, View toolImageLine, View toolImageLine1, Toolbar toolbar, TextView toolbarTitle, TextView tvDate, TextView tvDateError, TextView tvMaxHardness, TextView tvMaxHardnessError, TextView tvMinHardness, TextView tvMinHardnessError, TextView tvRollerName, TextView tvRollerNameError, TextView tvShoreA, TextView tvShoreAError, TextView tvShoreB, TextView tvShoreBError, TextView tvShoreC, TextView tvShoreCError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLayout = btnLayout;
        this.imgParamLayout = imgParamLayout;
        this.detailsLayout = detailsLayout;
        this.titleText = titleText;
        this.toolImage = toolImage;
        this.toolText = toolText;
        this.contentLayout = contentLayout;
        this.etDate = etDate;
        this.etMinHardness = etMinHardness;
        this.etMaxHardness = etMaxHardness;
        this.etRollerName = etRollerName;
        this.etShoreA = etShoreA;
        this.etShoreB = etShoreB;
        this.etShoreC = etShoreC;
        this.guideline = guideline;
        this.guideline1 = guideline1;
        this.iconAdd = iconAdd;
        this.nameMinMaxLayout = nameMinMaxLayout;
        this.toolEnlargeImage = toolEnlargeImage;
        this.toolImageView = toolImageView;
        this.toolImageLine = toolImageLine;
        this.toolImageLine1 = toolImageLine1;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.tvDate = tvDate;
        this.tvDateError = tvDateError;
        this.tvMaxHardness = tvMaxHardness;
        this.tvMaxHardnessError = tvMaxHardnessError;
        this.tvMinHardness = tvMinHardness;
        this.tvMinHardnessError = tvMinHardnessError;
        this.tvRollerName = tvRollerName;
        this.tvRollerNameError = tvRollerNameError;
        this.tvShoreA = tvShoreA;
        this.tvShoreAError = tvShoreAError;
        this.tvShoreB = tvShoreB;
        this.tvShoreBError = tvShoreBError;
        this.tvShoreC = tvShoreC;
        this.tvShoreCError = tvShoreCError;
    }

    /**
     * Implementations accept null. In the subclass shown, null makes the next pass pass null for
     * every click listener and text watcher.
     */
    public abstract void setViewModel(@Nullable RollerLifetimeViewModel viewModel);
}

package com.alveren.intellilaminating.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.alveren.intellilaminating.viewModel.ApplicationWeightViewModel;

/**
 * Holds the views of the application-weight screen and the view model slot. The concrete subclass
 * supplies every view through the constructor and defines how the view model is bound.
 */
public abstract class ApplicationWeightBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final Barrier firstBarrier;
    @NonNull
    public final Barrier secondBarrier;
    @NonNull
    public final TextView firstValueText;
    @NonNull
    public final TextView secondValueText;
    @NonNull
    public final TextView thirdValueText;
    @NonNull
    public final TextView fourthValueText;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView unitText;
    @NonNull
    public final ConstraintLayout inputLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView resetButton;
    @NonNull
    public final TextView calculateButton;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView widthText;
    @NonNull
    public final TextView lengthText;
    @NonNull
    public final TextView weightText;
    /**
     * Written only through the subclass's setViewModel and null until then. Nothing in this class
     * reads it.
     */
    protected ApplicationWeightViewModel mViewModel;

    /**
     * Views arrive by position. 17 of the 22 view parameters are TextViews, so swapping two of
     * them still compiles but wires the wrong view to a field. Keep this order identical to the
     * subclass's super call.
     */
    protected ApplicationWeightBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView firstLabel, TextView secondLabel, TextView thirdLabel, Barrier firstBarrier, Barrier secondBarrier, TextView firstValueText, TextView secondValueText, TextView thirdValueText, TextView fourthValueText, TextView resultText, TextView unitText, ConstraintLayout inputLayout, TextView hintText, Toolbar toolbar, TextView toolbarTitle, TextView resetButton, TextView calculateButton, TextView saveButton, Guideline guideline, TextView widthText, TextView lengthText, TextView weightText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.firstBarrier = firstBarrier;
        this.secondBarrier = secondBarrier;
        this.firstValueText = firstValueText;
        this.secondValueText = secondValueText;
        this.thirdValueText = thirdValueText;
        this.fourthValueText = fourthValueText;
        this.resultText = resultText;
        this.unitText = unitText;
        this.inputLayout = inputLayout;
        this.hintText = hintText;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.resetButton = resetButton;
        this.calculateButton = calculateButton;
        this.saveButton = saveButton;
        this.guideline = guideline;
        this.widthText = widthText;
        this.lengthText = lengthText;
        this.weightText = weightText;
    }

    /**
     * Accepts null; what happens to the bound views then is up to the subclass.
     */
    public abstract void setViewModel(@Nullable ApplicationWeightViewModel viewModel);
}

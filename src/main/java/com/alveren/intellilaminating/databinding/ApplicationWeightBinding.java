/*
 * Holds references to the views of a form showing width, length, uncoated and coated weight. Each
 * of these has a label, unit and value TextView, and there is also an output value with an area
 * unit, a hint, a toolbar with a title, two barriers and a guideline. The constructor only stores
 * the views a subclass passes in. How the ApplicationWeightViewModel is stored and bound is left
 * to the subclass's setViewModel.
 */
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

public abstract class ApplicationWeightBinding extends ViewDataBinding {

    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView areaUnit;
    @NonNull
    public final TextView outputValue;
    /**
     * The two Barrier fields and the Guideline are ConstraintLayout helpers that position other
     * views; nothing here reads or changes them.
     */
    @NonNull
    public final Barrier firstBarrier;
    @NonNull
    public final Barrier secondBarrier;
    @NonNull
    public final TextView coatedLabel;
    @NonNull
    public final TextView coatedUnit;
    @NonNull
    public final TextView coatedWeightValue;
    @NonNull
    public final TextView lengthLabel;
    @NonNull
    public final TextView lengthUnit;
    @NonNull
    public final TextView lengthValue;
    @NonNull
    public final ConstraintLayout inputLayout;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView uncoatedLabel;
    @NonNull
    public final TextView uncoatedUnit;
    @NonNull
    public final TextView uncoatedWeightValue;
    @NonNull
    public final Guideline guideline;
    @NonNull
    public final TextView widthLabel;
    @NonNull
    public final TextView widthUnit;
    @NonNull
    public final TextView widthValue;
    /**
     * Named without the m prefix used by the other bindings in this package. An implementation
     * whose setViewModel parameter is also named viewModel must write this.viewModel to set the
     * field.
     */
    protected ApplicationWeightViewModel viewModel;

    /**
     * Assigns each view in parameter order without checks; _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected ApplicationWeightBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView firstLabel, TextView areaUnit, TextView outputValue, Barrier firstBarrier, Barrier secondBarrier, TextView coatedLabel, TextView coatedUnit, TextView coatedWeightValue, TextView lengthLabel, TextView lengthUnit, TextView lengthValue, ConstraintLayout inputLayout, TextView hintText, Toolbar toolbar, TextView toolbarTitle, TextView uncoatedLabel, TextView uncoatedUnit, TextView uncoatedWeightValue, Guideline guideline, TextView widthLabel, TextView widthUnit, TextView widthValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstLabel = firstLabel;
        this.areaUnit = areaUnit;
        this.outputValue = outputValue;
        this.firstBarrier = firstBarrier;
        this.secondBarrier = secondBarrier;
        this.coatedLabel = coatedLabel;
        this.coatedUnit = coatedUnit;
        this.coatedWeightValue = coatedWeightValue;
        this.lengthLabel = lengthLabel;
        this.lengthUnit = lengthUnit;
        this.lengthValue = lengthValue;
        this.inputLayout = inputLayout;
        this.hintText = hintText;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.uncoatedLabel = uncoatedLabel;
        this.uncoatedUnit = uncoatedUnit;
        this.uncoatedWeightValue = uncoatedWeightValue;
        this.guideline = guideline;
        this.widthLabel = widthLabel;
        this.widthUnit = widthUnit;
        this.widthValue = widthValue;
    }

    public abstract void setViewModel(@Nullable ApplicationWeightViewModel viewModel);
}

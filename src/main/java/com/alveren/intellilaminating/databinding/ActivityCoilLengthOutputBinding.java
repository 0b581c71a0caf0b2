/*
 * Declares the views of a read-only summary: label, unit and value TextViews for outer diameter,
 * core diameter, material thickness and material length, plus a title, a toolbar and two
 * guidelines. It has no EditText, mark or error view, so the screen shows values without taking
 * input. A subclass passes the views to the protected constructor in fixed order, and the
 * CoilLengthViewModel arrives later through setViewModel.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import android.view.View;

import com.alveren.intellilaminating.viewModel.CoilLengthViewModel;

/**
 * Views of the coil length summary screen: each input and the material length with its label,
 * unit and value.
 */
public abstract class ActivityCoilLengthOutputBinding extends ViewDataBinding {

    /**
     * Each quantity's fields run label, unit, value, and the quantities are in alphabetical order:
     * core diameter, material length, material thickness, outer diameter.
     */
    public final TextView coreDiameterLabel;

    public final TextView coreDiameterUnit;

    public final TextView coreDiameterValue;

    public final TextView materialLengthLabel;

    public final TextView materialLengthUnit;

    /**
     * The computed length sits among the input values, in a Value field like theirs, where the
     * input screen calls its result field materialLengthOutput.
     */
    public final TextView materialLengthValue;

    public final TextView materialThicknessLabel;

    public final TextView materialThicknessUnit;

    public final TextView materialThicknessValue;

    public final TextView outerDiameterLabel;

    public final TextView outerDiameterUnit;

    public final TextView outerDiameterValue;

    /**
     * The layout that holds the summary rows.
     */
    public final ConstraintLayout outputLayout;

    public final TextView title;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    /**
     * The two vertical guidelines only place the columns and carry no data.
     */
    public final Guideline verticalGuideline;

    public final Guideline verticalGuideline1;

    /**
     * Null until setViewModel is called.
     */
    protected CoilLengthViewModel viewModel;

    /**
     * Views arrive by position, in the order of the subclass's super call.
     */
    protected ActivityCoilLengthOutputBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView coreDiameterLabel, TextView coreDiameterUnit, TextView coreDiameterValue, TextView materialLengthLabel, TextView materialLengthUnit, TextView materialLengthValue, TextView materialThicknessLabel, TextView materialThicknessUnit, TextView materialThicknessValue, TextView outerDiameterLabel, TextView outerDiameterUnit, TextView outerDiameterValue, ConstraintLayout outputLayout, TextView title, Toolbar toolbar, TextView toolbarTitle, Guideline verticalGuideline, Guideline verticalGuideline1) {
        // The parent constructor runs first, with the root view and the local field count, and
        // then each view is stored as passed.
        super(_bindingComponent, _root, _localFieldCount);
        this.coreDiameterLabel = coreDiameterLabel;
        this.coreDiameterUnit = coreDiameterUnit;
        this.coreDiameterValue = coreDiameterValue;
        this.materialLengthLabel = materialLengthLabel;
        this.materialLengthUnit = materialLengthUnit;
        this.materialLengthValue = materialLengthValue;
        this.materialThicknessLabel = materialThicknessLabel;
        this.materialThicknessUnit = materialThicknessUnit;
        this.materialThicknessValue = materialThicknessValue;
        this.outerDiameterLabel = outerDiameterLabel;
        this.outerDiameterUnit = outerDiameterUnit;
        this.outerDiameterValue = outerDiameterValue;
        this.outputLayout = outputLayout;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.verticalGuideline = verticalGuideline;
        this.verticalGuideline1 = verticalGuideline1;
    }

    /**
     * Declared abstract, so the subclass supplies the body. Until it is called, viewModel is null.
     */
    public abstract void setViewModel(CoilLengthViewModel viewModel);
}

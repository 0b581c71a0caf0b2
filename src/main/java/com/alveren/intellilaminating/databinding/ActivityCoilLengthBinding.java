/*
 * Declares the typed view references of the coil length input screen and the CoilLengthViewModel
 * slot that a concrete subclass fills in. The subclass hands every view to the protected
 * constructor in one fixed order, and each is kept in a public final field for the screen's code
 * to use. The model arrives afterwards through setViewModel, whose body the subclass supplies. A
 * field, its constructor parameter and its assignment must change together, because they are
 * matched by position.
 */
package com.alveren.intellilaminating.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Guideline;
import android.support.v7.widget.Toolbar;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import com.alveren.intellilaminating.viewModel.CoilLengthViewModel;

/**
 * Views of the coil length input screen: three inputs with their labels, units, marks and errors,
 * the reset, calculate and tool image controls, and the material length result.
 */
public abstract class ActivityCoilLengthBinding extends ViewDataBinding {

    /**
     * The calculate control is a ConstraintLayout rather than a TextView, so it has no text of its
     * own. computeText is a separate TextView field.
     */
    public final ConstraintLayout calculateButton;

    public final ImageView resetButton;

    public final ImageView calci;

    /**
     * The three inputs are listed as core diameter, material thickness and outer diameter.
     * CoilLengthLimits describes its first, second and third bounds as outer diameter, core
     * diameter and material thickness, so its first bounds go with outerDiameterInput, the last
     * input here.
     */
    public final EditText coreDiameterInput;

    public final EditText materialThicknessInput;

    public final EditText outerDiameterInput;

    /**
     * A layout guideline only places other views and holds no value.
     */
    public final Guideline guideline;

    /**
     * Each input has an invalid and a valid mark. Which one is visible is set outside this class.
     */
    public final ImageView coreDiameterInvalidMark;

    public final ImageView coreDiameterValidMark;

    public final ImageView materialThicknessInvalidMark;

    public final ImageView materialThicknessValidMark;

    public final ImageView outerDiameterInvalidMark;

    public final ImageView outerDiameterValidMark;

    public final ImageView toolEnlargeImage;

    public final ImageView toolImage;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    public final TextView computeText;

    /**
     * Each input's label, Char, error and unit views are mostly grouped, but material thickness's
     * unit is declared last of all.
     */
    public final TextView coreDiameterLabel;

    public final TextView coreDiameterChar;

    public final TextView coreDiameterError;

    public final TextView coreDiameterUnit;

    public final TextView materialThicknessLabel;

    public final TextView materialThicknessChar;

    public final TextView materialThicknessError;

    public final TextView outerDiameterLabel;

    public final TextView outerDiameterChar;

    public final TextView outerDiameterError;

    public final TextView outerDiameterUnit;

    /**
     * The result has its own output, label, Char and unit views. It has no error or mark views
     * because it is only written.
     */
    public final TextView materialLengthOutput;

    public final TextView materialLengthLabel;

    public final TextView materialLengthChar;

    public final TextView materialLengthUnit;

    /**
     * This view belongs to the material thickness set but sits at the end, so it is the
     * constructor's final parameter.
     */
    public final TextView materialThicknessUnit;

    /**
     * Null until setViewModel is called.
     */
    protected CoilLengthViewModel viewModel;

    /**
     * Views arrive by position, in the order of the subclass's super call.
     */
    protected ActivityCoilLengthBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout calculateButton, ImageView resetButton, ImageView calci, EditText coreDiameterInput, EditText materialThicknessInput, EditText outerDiameterInput, Guideline guideline, ImageView coreDiameterInvalidMark, ImageView coreDiameterValidMark, ImageView materialThicknessInvalidMark, ImageView materialThicknessValidMark, ImageView outerDiameterInvalidMark, ImageView outerDiameterValidMark, ImageView toolEnlargeImage, ImageView toolImage, Toolbar toolbar, TextView toolbarTitle, TextView computeText, TextView coreDiameterLabel, TextView coreDiameterChar, TextView coreDiameterError, TextView coreDiameterUnit, TextView materialThicknessLabel, TextView materialThicknessChar, TextView materialThicknessError, TextView outerDiameterLabel, TextView outerDiameterChar, TextView outerDiameterError, TextView outerDiameterUnit, TextView materialLengthOutput, TextView materialLengthLabel, TextView materialLengthChar, TextView materialLengthUnit, TextView materialThicknessUnit) {
        // The parent constructor must run first, with the root view and the local field count.
        // Only then are the final fields assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are stored as passed, with no null check.
        this.calculateButton = calculateButton;
        this.resetButton = resetButton;
        this.calci = calci;
        this.coreDiameterInput = coreDiameterInput;
        this.materialThicknessInput = materialThicknessInput;
        this.outerDiameterInput = outerDiameterInput;
        this.guideline = guideline;
        this.coreDiameterInvalidMark = coreDiameterInvalidMark;
        this.coreDiameterValidMark = coreDiameterValidMark;
        this.materialThicknessInvalidMark = materialThicknessInvalidMark;
        this.materialThicknessValidMark = materialThicknessValidMark;
        this.outerDiameterInvalidMark = outerDiameterInvalidMark;
        this.outerDiameterValidMark = outerDiameterValidMark;
        this.toolEnlargeImage = toolEnlargeImage;
        this.toolImage = toolImage;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.computeText = computeText;
        this.coreDiameterLabel = coreDiameterLabel;
        this.coreDiameterChar = coreDiameterChar;
        this.coreDiameterError = coreDiameterError;
        this.coreDiameterUnit = coreDiameterUnit;
        this.materialThicknessLabel = materialThicknessLabel;
        this.materialThicknessChar = materialThicknessChar;
        this.materialThicknessError = materialThicknessError;
        this.outerDiameterLabel = outerDiameterLabel;
        this.outerDiameterChar = outerDiameterChar;
        this.outerDiameterError = outerDiameterError;
        this.outerDiameterUnit = outerDiameterUnit;
        this.materialLengthOutput = materialLengthOutput;
        this.materialLengthLabel = materialLengthLabel;
        this.materialLengthChar = materialLengthChar;
        this.materialLengthUnit = materialLengthUnit;
        this.materialThicknessUnit = materialThicknessUnit;
    }

    /**
     * This takes the same CoilLengthViewModel type as the summary screen's binding, so one model
     * instance can be given to both screens.
     */
    public abstract void setViewModel(CoilLengthViewModel viewModel);
}

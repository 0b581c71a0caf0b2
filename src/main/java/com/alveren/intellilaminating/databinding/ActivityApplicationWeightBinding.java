/*
 * Declares the typed view references of the application weight screen and the view model slot that
 * a concrete subclass fills in. The subclass passes every view to the protected constructor in one
 * fixed order, the constructor stores each one in a public final field, and the screen's code then
 * reaches the views through these fields. The model arrives later through setViewModel, whose body
 * the subclass supplies. Adding or removing a view means changing the field, the constructor
 * parameter and its assignment together, since all three are matched by position.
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

import com.alveren.intellilaminating.viewModel.ApplicationWeightViewModel;

/**
 * Views of the application weight input screen: four inputs with their labels, units, marks and
 * errors, the reset, calculate and tool image controls, and the result.
 */
public abstract class ActivityApplicationWeightBinding extends ViewDataBinding {

    /**
     * The calculate control is a TextView here, but a ConstraintLayout on the coil length screen,
     * so code shared between the two screens cannot treat it as one type.
     */
    public final TextView calculateButton;

    public final ImageView resetButton;

    public final ImageView calci;

    public final ConstraintLayout rootLayout;

    /**
     * The four inputs are listed as coated weight, sample length, sample width and uncoated
     * weight. WeightLimits describes its bounds in a different order: sample length, sample width,
     * uncoated weight, then coated weight. For example, its first bounds belong to
     * sampleLengthInput and not to the first input declared here.
     */
    public final EditText coatedWeightInput;

    public final EditText sampleLengthInput;

    public final EditText sampleWidthInput;

    public final EditText uncoatedWeightInput;

    /**
     * A layout guideline only positions other views and holds no value to read.
     */
    public final Guideline guideline;

    /**
     * Each input has an invalid and a valid mark. Which of the two is visible is decided outside
     * this class.
     */
    public final ImageView coatedWeightInvalidMark;

    public final ImageView coatedWeightValidMark;

    public final ImageView sampleLengthInvalidMark;

    public final ImageView sampleLengthValidMark;

    public final ImageView sampleWidthInvalidMark;

    public final ImageView sampleWidthValidMark;

    public final ImageView uncoatedWeightInvalidMark;

    public final ImageView uncoatedWeightValidMark;

    public final ImageView toolEnlargeImage;

    public final ImageView toolImage;

    /**
     * The toolbar and its title are separate views, so the title text is set on toolbarTitle and
     * not through the Toolbar itself.
     */
    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    /**
     * Each input's text views (label, Char, unit, error) are scattered through the list rather
     * than grouped. For example, sampleLengthChar comes well before sampleLengthLabel, so the
     * position of a field says nothing about its group.
     */
    public final TextView coatedWeightLabel;

    public final TextView coatedWeightChar;

    public final TextView coatedWeightError;

    public final TextView coatedWeightUnit;

    public final TextView sampleLengthChar;

    /**
     * The result has a label and a unit like the inputs, but no mark, Char or error view, because
     * it is only ever written.
     */
    public final TextView applicationWeightOutput;

    public final TextView applicationWeightLabel;

    public final TextView applicationWeightUnit;

    public final TextView uncoatedWeightUnit;

    public final TextView sampleLengthLabel;

    public final TextView sampleLengthError;

    public final TextView sampleLengthUnit;

    public final TextView sampleWidthLabel;

    public final TextView sampleWidthError;

    public final TextView sampleWidthUnit;

    public final TextView uncoatedWeightLabel;

    public final TextView uncoatedWeightChar;

    public final TextView uncoatedWeightError;

    public final TextView sampleWidthChar;

    /**
     * Null until setViewModel is called.
     */
    protected ApplicationWeightViewModel viewModel;

    /**
     * Views arrive by position, in the order of the subclass's super call.
     */
    protected ActivityApplicationWeightBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView calculateButton, ImageView resetButton, ImageView calci, ConstraintLayout rootLayout, EditText coatedWeightInput, EditText sampleLengthInput, EditText sampleWidthInput, EditText uncoatedWeightInput, Guideline guideline, ImageView coatedWeightInvalidMark, ImageView coatedWeightValidMark, ImageView sampleLengthInvalidMark, ImageView sampleLengthValidMark, ImageView sampleWidthInvalidMark, ImageView sampleWidthValidMark, ImageView uncoatedWeightInvalidMark, ImageView uncoatedWeightValidMark, ImageView toolEnlargeImage, ImageView toolImage, Toolbar toolbar, TextView toolbarTitle, TextView coatedWeightLabel, TextView coatedWeightChar, TextView coatedWeightError, TextView coatedWeightUnit, TextView sampleLengthChar, TextView applicationWeightOutput, TextView applicationWeightLabel, TextView applicationWeightUnit, TextView uncoatedWeightUnit, TextView sampleLengthLabel, TextView sampleLengthError, TextView sampleLengthUnit, TextView sampleWidthLabel, TextView sampleWidthError, TextView sampleWidthUnit, TextView uncoatedWeightLabel, TextView uncoatedWeightChar, TextView uncoatedWeightError, TextView sampleWidthChar) {
        // The parent constructor must run first, with the root view and the count of local fields
        // it tracks. Only then can the final fields be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is stored exactly as passed, with no null check, so a null view stays null
        // in its field.
        this.calculateButton = calculateButton;
        this.resetButton = resetButton;
        this.calci = calci;
        this.rootLayout = rootLayout;
        this.coatedWeightInput = coatedWeightInput;
        this.sampleLengthInput = sampleLengthInput;
        this.sampleWidthInput = sampleWidthInput;
        this.uncoatedWeightInput = uncoatedWeightInput;
        this.guideline = guideline;
        this.coatedWeightInvalidMark = coatedWeightInvalidMark;
        this.coatedWeightValidMark = coatedWeightValidMark;
        this.sampleLengthInvalidMark = sampleLengthInvalidMark;
        this.sampleLengthValidMark = sampleLengthValidMark;
        this.sampleWidthInvalidMark = sampleWidthInvalidMark;
        this.sampleWidthValidMark = sampleWidthValidMark;
        this.uncoatedWeightInvalidMark = uncoatedWeightInvalidMark;
        this.uncoatedWeightValidMark = uncoatedWeightValidMark;
        this.toolEnlargeImage = toolEnlargeImage;
        this.toolImage = toolImage;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.coatedWeightLabel = coatedWeightLabel;
        this.coatedWeightChar = coatedWeightChar;
        this.coatedWeightError = coatedWeightError;
        this.coatedWeightUnit = coatedWeightUnit;
        this.sampleLengthChar = sampleLengthChar;
        this.applicationWeightOutput = applicationWeightOutput;
        this.applicationWeightLabel = applicationWeightLabel;
        this.applicationWeightUnit = applicationWeightUnit;
        this.uncoatedWeightUnit = uncoatedWeightUnit;
        this.sampleLengthLabel = sampleLengthLabel;
        this.sampleLengthError = sampleLengthError;
        this.sampleLengthUnit = sampleLengthUnit;
        this.sampleWidthLabel = sampleWidthLabel;
        this.sampleWidthError = sampleWidthError;
        this.sampleWidthUnit = sampleWidthUnit;
        this.uncoatedWeightLabel = uncoatedWeightLabel;
        this.uncoatedWeightChar = uncoatedWeightChar;
        this.uncoatedWeightError = uncoatedWeightError;
        this.sampleWidthChar = sampleWidthChar;
    }

    /**
     * Declared abstract, so each concrete binding supplies the body. Until it is called, the
     * viewModel field stays null.
     */
    public abstract void setViewModel(ApplicationWeightViewModel viewModel);
}

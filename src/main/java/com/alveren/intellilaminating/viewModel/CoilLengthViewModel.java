/*
 * Backs a three-field coil length form. setInputs builds a RingCalculator from the saved outer
 * diameter, inner diameter and thickness text and publishes that text. Three TextWatchers check
 * each edit against CoilLengthLimits, write accepted values into the calculator and keep one
 * validity flag per field. Any rejected field disables save at once, and save is enabled only when
 * all three flags are true. Calculate publishes the result, cut to a whole number, in the unit
 * picked by the "primary_unit_selected" preference. setInputs must run before any watcher fires,
 * since the watchers read its limits.
 */
package com.alveren.intellilaminating.viewModel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.text.TextWatcher;
import android.view.View;

import com.pixplicity.easyprefs.library.Prefs;
import com.alveren.intellilaminating.helpers.Reporter;
import com.alveren.intellilaminating.helpers.SimpleTextWatcher;
import com.alveren.intellilaminating.helpers.UiUtils;
import com.alveren.intellilaminating.helpers.Validator;
import com.alveren.intellilaminating.model.CoilLengthFormView;
import com.alveren.intellilaminating.units.CoilLengthLimits;
import com.alveren.intellilaminating.units.RingCalculator;

import java.text.ParseException;

public class CoilLengthViewModel extends ViewModel
{
    //region FIELD DECLARATIONS
    private String tag = getClass().getSimpleName();

    /**
     * Latest values parsed by the watchers. setInputs uses a local parsedFirst and leaves these
     * alone.
     */
    private Number parsedFirst, parsedSecond, parsedThird;

    public MutableLiveData<String> firstValue = new MutableLiveData<>();
    public MutableLiveData<String> secondValue = new MutableLiveData<>();
    public MutableLiveData<String> thirdValue = new MutableLiveData<>();
    public MutableLiveData<String> lengthResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> resetRequested = new MutableLiveData<>();
    public MutableLiveData<Boolean> calculateRequested = new MutableLiveData<>();
    public MutableLiveData<Boolean> showImageRequested = new MutableLiveData<>();
    public MutableLiveData<String> noteText = new MutableLiveData<>();

    /**
     * A default calculator, used until setInputs replaces it with one built from the saved values.
     */
    private RingCalculator coilModel = new RingCalculator();
    private CoilLengthLimits limits;

    private CoilLengthFormView view;
    private Context context;

    /**
     * The flags start true. setInputs sets only firstValid, so the second and third fields count
     * as valid until a watcher rejects them.
     */
    private Boolean firstValid = true;
    private Boolean secondValid = true;
    private Boolean thirdValid = true;
    //endregion

    //region CONSTRUCTOR
    public CoilLengthViewModel(CoilLengthFormView view, Context context)
    {
        this.view = view;
        this.context = context;
    }

    /**
     * A view model kept across a configuration change reports to the new screen.
     */
    public void setView(CoilLengthFormView view)
    {
        this.view = view;
    }

    //endregion

    //region PRIVATE ROUTINES

    /**
     * Updates ui with the material length in the
     * selected unit of length.
     */
    private void updateMaterialLength()
    {
        if (Prefs.getBoolean("primary_unit_selected", true))
        {
            // The cast truncates, so a result of 12.9 is shown as "12"; the log keeps the full
            // value.
            lengthResult.setValue(String.valueOf((int) coilModel.getMetricResult()));

            Reporter.log(tag, "Material Length-->" +
                    String.valueOf(coilModel.getMetricResult()));
        }
        else
        {
            lengthResult.setValue(String.valueOf((int) coilModel.getImperialResult()));

            Reporter.log(tag, "Material Length(Secondary)-->" +
                    String.valueOf(coilModel.getImperialResult()));
        }
    }

    private void notifyIfAllValid()
    {
        // All three flags must be true. Invalid paths disable save directly, so this method only
        // enables it.
        if (secondValid && thirdValid && firstValid)
        {
            view.enableSave(); // Enable save button
        }
    }
    //endregion

    //region VIEW INITIALIZER ROUTINES

    public void setInputs(String firstField, String secondField, String thirdField, CoilLengthLimits limits)
    {
        // Set first because every watcher reads these limits.
        this.limits = limits;

        Double parsedFirst = 0D;

        // Second and third text must parse as numbers in both branches; only the first field is
        // checked for being blank. A blank first field builds the calculator with 0 as the outer
        // diameter and marks that field invalid.
        if (firstField.length() > 0)
        {
            parsedFirst = Double.valueOf(firstField);

            coilModel = new RingCalculator(parsedFirst,
                    Double.valueOf(secondField), Double.valueOf(thirdField));

            firstValue.setValue(firstField);

            view.clearFirstError();
            coilModel.setOuterDiameter(Double.valueOf(firstField));
            firstValid = true;
            notifyIfAllValid();
        }
        else
        {
            coilModel = new RingCalculator(parsedFirst,
                    Double.valueOf(secondField), Double.valueOf(thirdField));

            // Published as empty text, while the calculator holds 0.
            firstValue.setValue("");

            view.disableSave(); // Disable save button
            view.showFirstError();

            firstValid = false;
        }

        secondValue.setValue(secondField);
        thirdValue.setValue(thirdField);
    }

    //endregion

    //region WATCHERS FOR TEXT FIELDS

    public TextWatcher getFirstInputWatcher()
    {
        return new SimpleTextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                super.onTextChanged(s, start, before, count);
                try
                {
                    // Only text within the first field's limits is parsed. The Number goes through
                    // its string form into a double for the outer diameter.
                    if (Validator.isLocalizedIntInRange(s.toString(),
                            Integer.valueOf(limits.getFirstMin()),
                            Integer.valueOf(limits.getFirstMax()), context))
                    {
                        // PARSE FIRST FIELD
                        parsedFirst = UiUtils.getNumberFormat(context).
                                parse(String.valueOf(s));

                        // UPDATE UI ACCORDINGLY
                        view.clearFirstError();

                        // UPDATE MODEL
                        coilModel.setOuterDiameter(Double.valueOf(parsedFirst.toString()));

                        firstValid = true;

                        notifyIfAllValid();
                    }
                    else
                    {
                        view.disableSave(); // Disable save button
                        view.showFirstError();

                        firstValid = false;
                    }
                }
                catch (ParseException e)
                {
                    // A ParseException leaves the flag, the error display and the calculator
                    // unchanged.
                    e.printStackTrace();
                }
            }
        };
    }

    public TextWatcher getSecondInputWatcher()
    {
        return new SimpleTextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                super.onTextChanged(s, start, before, count);
                try
                {
                    // Same flow for the inner diameter, using the second field's limits.
                    if (Validator.isLocalizedIntInRange(s.toString(),
                            Integer.valueOf(limits.getSecondMin()),
                            Integer.valueOf(limits.getSecondMax()), context))
                    {
                        // PARSE SECOND FIELD
                        parsedSecond = UiUtils.getNumberFormat(context).
                                parse(String.valueOf(s));

                        // UPDATE UI ACCORDINGLY
                        view.clearSecondError();

                        // UPDATE MODEL
                        coilModel.setInnerDiameter(Double.valueOf(parsedSecond.toString()));

                        secondValid = true;

                        notifyIfAllValid();
                    }
                    else
                    {
                        view.disableSave();
                        view.showSecondError();

                        secondValid = false;
                    }
                }
                catch (ParseException e)
                {
                    e.printStackTrace();
                }
            }
        };
    }

    public TextWatcher getThirdInputWatcher()
    {
        return new SimpleTextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                super.onTextChanged(s, start, before, count);
                try
                {
                    // Unlike the other two watchers, this one checks with isLocalizedInRange and a
                    // Double lower bound rather than isLocalizedIntInRange.
                    if (Validator.isLocalizedInRange(s.toString(),
                            Double.valueOf(limits.getThirdMin()),
                            Integer.valueOf(limits.getThirdMax()), context))
                    {
                        // PARSE THIRD FIELD
                        parsedThird = UiUtils.getNumberFormat(context).
                                parse(String.valueOf(s));

                        // UPDATE UI ACCORDINGLY
                        view.clearThirdError();

                        // UPDATE MODEL
                        coilModel.setThickness(Double.valueOf(parsedThird.toString()));

                        thirdValid = true;

                        notifyIfAllValid();
                    }
                    else
                    {
                        // Disable save button
                        view.disableSave();
                        view.showThirdError();

                        thirdValid = false;
                    }
                }
                catch (ParseException e)
                {
                    e.printStackTrace();
                }
            }
        };
    }

    //endregion

    //region BUTTON CLICK HANDLERS

    public void onResetClicked(View v)
    {
        // Only raises the flag; it stays true.
        resetRequested.setValue(true);
    }

    public void onCalculateClicked(View v)
    {
        // The length is published before the request, so an observer of calculateRequested reads
        // the new result. The false set right after leaves nothing for a later observer to receive
        // again.
        updateMaterialLength();
        calculateRequested.setValue(true);
        calculateRequested.setValue(false);
    }

    public void onToolImageClicked(View v)
    {
        // Pulsed the same way, so observers see true and then false.
        showImageRequested.setValue(true);
        showImageRequested.setValue(false);
    }

    //endregion
}

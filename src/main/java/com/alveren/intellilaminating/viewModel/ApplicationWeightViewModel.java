/*
 * Backs a four-field laminate weight form. setInputs parses the saved text into a
 * LaminateCalculator, stores the limits and publishes the text; the third and fourth fields may be
 * blank. Four TextWatchers check each edit against WeightLimits, write accepted values into the
 * calculator and keep one validity flag per field. Any rejected field disables save at once, and
 * save is enabled only when all four flags are true. Calculate publishes the metric or imperial
 * result, picked by the "primary_unit_selected" preference. setInputs must run before any watcher
 * fires.
 */
package com.alveren.intellilaminating.viewModel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.content.Context;
import android.text.TextWatcher;
import android.view.View;

import com.pixplicity.easyprefs.library.Prefs;
import com.alveren.intellilaminating.helpers.SimpleTextWatcher;
import com.alveren.intellilaminating.helpers.UiUtils;
import com.alveren.intellilaminating.helpers.Validator;
import com.alveren.intellilaminating.model.ApplicationWeightFormView;
import com.alveren.intellilaminating.units.LaminateCalculator;
import com.alveren.intellilaminating.units.WeightLimits;

import java.text.ParseException;

public class ApplicationWeightViewModel extends ViewModel
{
    //region FIELDS DECLARATION.
    private String tag = getClass().getSimpleName();

    /**
     * Latest values parsed by the watchers. setInputs declares locals with the same third and
     * fourth names, so it never sets these.
     */
    private Number parsedFirst, parsedSecond, parsedThird, parsedFourth;

    /**
     * These hold the field text and are set only by setInputs, not by the watchers.
     */
    public MutableLiveData<String> firstValue = new MutableLiveData<>();
    public MutableLiveData<String> secondValue = new MutableLiveData<>();
    public MutableLiveData<String> thirdValue = new MutableLiveData<>();
    public MutableLiveData<String> fourthValue = new MutableLiveData<>();
    public MutableLiveData<String> primaryWeight = new MutableLiveData<>();
    /**
     * Event flags for the view to observe. Reset and calculate stay true once set, while
     * showImageRequested is pulsed back to false.
     */
    public MutableLiveData<Boolean> resetRequested = new MutableLiveData<>();
    public MutableLiveData<Boolean> calculateRequested = new MutableLiveData<>();
    public MutableLiveData<Boolean> showImageRequested = new MutableLiveData<>();
    public MutableLiveData<String> displayText = new MutableLiveData<>();

    /**
     * Both are null until setInputs runs, and every watcher reads limits and weightModel, so
     * setInputs must come first.
     */
    private WeightLimits limits;
    private LaminateCalculator weightModel;

    private ApplicationWeightFormView view;
    private Context context;

    /**
     * The flags start true, so a field that is never rejected counts as valid. setInputs sets only
     * the third and fourth flags.
     */
    private Boolean firstValid = true;
    private Boolean secondValid = true;
    private Boolean thirdValid = true;
    private Boolean fourthValid = true;
    //endregion


    //region CONSTRUCTOR
    public ApplicationWeightViewModel(ApplicationWeightFormView view,
                                      Context context)
    {
        this.view = view;
        this.context = context;
    }

    /**
     * A view model kept across a configuration change reports to the new screen.
     */
    public void setView(ApplicationWeightFormView view)
    {
        this.view = view;
    }
    //endregion

    //region PRIMARY INITIALIZATION PROCEDURES FOR VIEW

    /**
     * Blank third or fourth fields are treated as 0;
     * the first and second fields must hold valid numbers.
     */
    public void setInputs(String firstField, String secondField,
                          String thirdField, String fourthField,
                          WeightLimits limits)
    {

        // Blank third or fourth text leaves 0 in the calculator. Double.valueOf accepts plain Java
        // number syntax with '.' as the decimal point and throws NumberFormatException on anything
        // else, including an empty first or second field.
        Double parsedThird = 0D;
        Double parsedFourth = 0D;

        // Initializing variable may cause an exception
        // Make sure third or fourth field are set to
        // a valid double.
        if (thirdField.length() > 0)
        {
            parsedThird = Double.valueOf(thirdField);
        }

        if (fourthField.length() > 0)
        {
            parsedFourth = Double.valueOf(fourthField);
        }

        weightModel = new LaminateCalculator(
                Double.valueOf(firstField),
                Double.valueOf(secondField), parsedThird,
                parsedFourth);
        this.limits = limits;

        firstValue.setValue(firstField);
        secondValue.setValue(secondField);
        thirdValue.setValue(thirdField);
        fourthValue.setValue(fourthField);

        // A blank third field is flagged invalid and save is disabled, even though the calculator
        // already holds 0 for it.
        if (thirdField.length() == 0)
        {
            thirdValid = false;
            view.disableSave();
            view.showThirdError();
        }
        else
        {
            view.clearThirdError();
            weightModel.setStartValue(parsedThird);
            thirdValid = true;

            // Save may be enabled here and then disabled by the fourth-field check below, and the
            // last call wins. With third "5" and fourth "", save is enabled here if all flags are
            // true, then disabled by the blank fourth branch.
            notifyIfAllValid();
        }

        if (fourthField.length() == 0)
        {
            fourthValid = false;
            view.disableSave();
            view.showFourthError();
        }
        else
        {
            view.clearFourthError();
            weightModel.setEndValue(parsedFourth);
            fourthValid = true;

            notifyIfAllValid();
        }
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
                    // Only text the validator accepts within the first field's limits is parsed.
                    // The parsed Number reaches the calculator through its string form, so 250
                    // becomes "250" and then 250.0, and anything rejected marks the field invalid.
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
                        weightModel.setWidth(Double.valueOf(parsedFirst.toString()));

                        // UPDATE MODEL STATE
                        firstValid = true;

                        // Save is enabled only if the other three flags are also true; the new
                        // width is already in the calculator.
                        notifyIfAllValid();
                    }
                    else
                    {
                        firstValid = false;
                        view.disableSave();
                        view.showFirstError();
                    }
                }
                catch (ParseException e)
                {
                    // A ParseException leaves the flag, the error display and the calculator as
                    // they were.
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
                    // Same flow as the first watcher, using the second field's limits and writing
                    // the height.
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
                        weightModel.setHeight(Double.valueOf(parsedSecond.toString()));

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
                    // Same flow for the third field, writing the start value. An accepted edit
                    // here clears the blank-field error that setInputs may have set.
                    if (Validator.isLocalizedIntInRange(s.toString(),
                            Integer.valueOf(limits.getThirdMin()),
                            Integer.valueOf(limits.getThirdMax()), context))
                    {
                        // PARSE THIRD FIELD
                        parsedThird = UiUtils.getNumberFormat(context).
                                parse(String.valueOf(s));

                        // UPDATE UI ACCORDINGLY
                        view.clearThirdError();

                        // UPDATE MODEL
                        weightModel.setStartValue(Double.valueOf(parsedThird.toString()));

                        // UPDATE MODEL STATE
                        thirdValid = true;

                        notifyIfAllValid();
                    }
                    else
                    {
                        thirdValid = false;

                        // Update UI to reflect model's state
                        view.disableSave();
                        view.showThirdError();
                    }
                }
                catch (ParseException e)
                {
                    e.printStackTrace();
                }
            }
        };
    }

    public TextWatcher getFourthInputWatcher()
    {
        return new SimpleTextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                super.onTextChanged(s, start, before, count);
                try
                {
                    // Same flow for the fourth field, writing the end value.
                    if (Validator.isLocalizedIntInRange(s.toString(),
                            Integer.valueOf(limits.getFourthMin()),
                            Integer.valueOf(limits.getFourthMax()), context))
                    {
                        // PARSE FOURTH FIELD
                        parsedFourth = UiUtils.getNumberFormat(context).
                                parse(String.valueOf(s));

                        // UPDATE UI ACCORDINGLY
                        view.clearFourthError();

                        // UPDATE MODEL
                        weightModel.setEndValue(Double.valueOf(parsedFourth.toString()));

                        // UPDATE MODEL STATE
                        fourthValid = true;

                        notifyIfAllValid();
                    }
                    else
                    {
                        fourthValid = false;

                        view.disableSave();
                        view.showFourthError();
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
        // Only raises the flag; nothing here sets it back to false.
        resetRequested.setValue(true);
    }


    public void onCalculateClicked(View v)
    {
        // primaryWeight is updated first, so an observer of calculateRequested already sees the
        // new result.
        updatePrimaryWeight();
        calculateRequested.setValue(true);
    }

    public void onToolImageClicked(View v)
    {
        // setValue notifies active observers at once, so they see true and then false. The stored
        // value ends as false, so a later observer does not receive the request again.
        showImageRequested.setValue(true);
        showImageRequested.setValue(false);
    }
    //endregion

    //region PRIVATE ROUTINES
    private void updatePrimaryWeight()
    {
        // When the preference is unset, the metric result is used.
        if (Prefs.getBoolean("primary_unit_selected", true))
        {
            primaryWeight.setValue(String.valueOf(weightModel.getMetricResult()));
        }
        else
        {
            primaryWeight.setValue(String.valueOf(weightModel.getImperialResult()));
        }
    }

    private void notifyIfAllValid()
    {
        // Only ever enables save; each invalid path disables it directly.
        if (secondValid && thirdValid && firstValid && fourthValid)
        {
            view.enableSave();
        }
    }
    //endregion
}

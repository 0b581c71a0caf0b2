/*
 * Runs the application-weight calculation screen. onCreate binds the layout, gets the view model
 * through its factory, registers this activity as its view and then wires the LiveData observers.
 * When onUnitsReady runs, it picks mm/g or inch/oz limits and unit labels. It then pushes starting
 * values into the view model through setInputs, using stored values or presets. The observers copy
 * the four view-model values into the input fields and react to reset, image and calculate
 * requests. A successful calculation stores the result and the inputs in Prefs under unit-specific
 * keys and opens the output screen.
 */
package com.alveren.intellilaminating.view.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Html;
import android.view.Menu;
import android.view.View;

import com.pixplicity.easyprefs.library.Prefs;
import com.alveren.intellilaminating.R;
import com.alveren.intellilaminating.databinding.ActivityApplicationWeightBinding;
import com.alveren.intellilaminating.helpers.UiUtils;
import com.alveren.intellilaminating.helpers.Validator;
import com.alveren.intellilaminating.model.ApplicationWeightFormView;
import com.alveren.intellilaminating.units.WeightLimits;
import com.alveren.intellilaminating.viewModel.ApplicationWeightViewModel;
import com.alveren.intellilaminating.factory.ApplicationWeightViewModelFactory;

import java.text.ParseException;

/**
 * Screen for the application-weight calculation. The four inputs and their limits switch between
 * mm/g and inch/oz, following Prefs.getBoolean("primary_unit_selected", true). The
 * ApplicationWeightFormView callbacks come in show/clear pairs, one pair per input field.
 */
public class ApplicationWeightActivity extends UnitsActivity implements ApplicationWeightFormView {

    /**
     * Generated from activity_application_weight and assigned in onCreate; every observer and form
     * callback writes through it, so none of them may run before onCreate.
     */
    private ActivityApplicationWeightBinding binding;
    private View rootView;
    private ApplicationWeightViewModel viewModel;
    /**
     * Built in onUnitsReady for the active unit system and passed along with every setInputs call,
     * both on load and on reset.
     */
    private WeightLimits limits;
    /**
     * Holds this activity; the calculate observer uses it for the invalid-border drawable and the
     * alert dialog.
     */
    private Context context;

    /**
     * Observers are registered with this activity as LifecycleOwner, so they only get updates
     * while it is at least started and are dropped when it is destroyed. It is called last in
     * onCreate, once the view model and binding exist.
     */
    private void bindObservers() {
        viewModel.firstValue.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                // The raw value is written first so that an empty string clears the field. A
                // non-empty value is then replaced by the locale-formatted text from
                // UiUtils.formatNumber.
                binding.sampleLengthInput.setText(value);

                if (!value.isEmpty())
                    binding.sampleLengthInput.setText(UiUtils.formatNumber(getApplicationContext(), value));

            }
        });

        viewModel.secondValue.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                // Same pattern as the sample length: an empty value clears the width field,
                // otherwise it is reformatted for the locale.
                binding.sampleWidthInput.setText(value);

                if (!value.isEmpty())
                    binding.sampleWidthInput.setText(UiUtils.formatNumber(getApplicationContext(), value));
            }
        });

        viewModel.thirdValue.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                // Same clear-or-format pattern for the uncoated weight field.
                binding.uncoatedWeightInput.setText(value);

                if (!value.isEmpty())
                    binding.uncoatedWeightInput.setText(UiUtils.formatNumber(getApplicationContext(), value));
            }
        });

        viewModel.fourthValue.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String value) {
                // Same clear-or-format pattern for the coated weight field.
                binding.coatedWeightInput.setText(value);

                if (!value.isEmpty())
                    binding.coatedWeightInput.setText(UiUtils.formatNumber(getApplicationContext(), value));
            }
        });

        // Reset loads the preset strings, not the values stored in Prefs. The saved inputs stay
        // untouched until the next successful calculation overwrites them.
        viewModel.resetRequested.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean reset) {
                // limits is assigned only in onUnitsReady. A reset before that passes null to
                // setInputs.
                if (reset) {
                    // Restore the preset values for the selected unit system
                    if (Prefs.getBoolean("primary_unit_selected", true))
                        viewModel.setInputs(getResources().getString(R.string.sample_length_preset_mm),
                                getResources().getString(R.string.sample_width_preset_mm),
                                getResources().getString(R.string.uncoated_weight_preset_g),
                                getResources().getString(R.string.coated_weight_preset_g),
                                limits);
                    else
                        viewModel.setInputs(getResources().getString(R.string.sample_length_preset_inch),
                                getResources().getString(R.string.sample_width_preset_inch),
                                getResources().getString(R.string.uncoated_weight_preset_oz),
                                getResources().getString(R.string.coated_weight_preset_oz),
                                limits);
                }
            }
        });

        // On a true request, the drawable resource id is passed as the int extra "img" to
        // ExpandImageActivity.
        viewModel.showImageRequested.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                if (show) {
                    Intent intent = new Intent(ApplicationWeightActivity.this, ExpandImageActivity.class);
                    intent.putExtra("img", R.drawable.tool1_enlarged);
                    startActivity(intent);
                }
            }
        });

        // Calculation reads the two weights back from the fields, rejects the pair unless coated
        // is strictly larger, and only then stores and shows the result.
        viewModel.calculateRequested.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean calculate) {
                if (calculate) {

                    // The fields hold locale-formatted text, so they are parsed with
                    // UiUtils.getNumberFormat rather than Double.valueOf.
                    Number coatedWt = null, uncoatedWt = null;
                    try {
                        coatedWt = UiUtils.getNumberFormat(getApplicationContext()).parse(binding.coatedWeightInput.getText().toString());
                        uncoatedWt = UiUtils.getNumberFormat(getApplicationContext()).parse(binding.uncoatedWeightInput.getText().toString());

                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // The coated weight has to be larger than the uncoated weight
                    if (uncoatedWt.doubleValue() >= coatedWt.doubleValue()) {
                        // Equal weights also fail this check: uncoated 2 and coated 2 give 2 >= 2.
                        // That case shows the inline error plus an alert and skips storing and
                        // navigation.
                        binding.coatedWeightError.setVisibility(View.VISIBLE);
                        binding.coatedWeightInput.setBackground(ContextCompat.getDrawable(context, R.drawable.invalid_edit_text_border));
                        binding.coatedWeightError.setText(getResources().getString(R.string.coated_wt_larger));
                        UiUtils.showAlert(context,
                                getString(R.string.error),
                                getResources().getString(R.string.coated_wt_larger));
                    } else {
                        binding.coatedWeightError.setVisibility(View.INVISIBLE);

                        // The result is not computed here but read from the view model's
                        // primaryWeight as a string. Double.valueOf expects plain decimal text
                        // such as "12.5", which numberFormat then formats for display.
                        String appWtOutcome = viewModel.primaryWeight.getValue();

                        String out = numberFormat.format(Double.valueOf(appWtOutcome));

                        // Clears the coated-weight error state, which may have been set by an
                        // earlier failed check or by showFourthError.
                        clearFourthError();

                        // The formatted result is saved under app_wt_output before the output
                        // screen is started.
                        Prefs.putString("app_wt_output", out);

                        Intent intent = new Intent(ApplicationWeightActivity.this, AppWeighOutputActivity.class);
                        startActivity(intent);

                        // The same text is also put in this screen's output view, so it is still
                        // shown after returning from the output screen.
                        binding.applicationWeightOutput.setText(out);


                        // Inputs are saved under the key set for the active unit system, either
                        // _mm/_g or _in/_oz. These are the same keys onUnitsReady reads as
                        // starting values. String.valueOf turns the parsed Number back into text,
                        // so the stored value no longer carries the locale's separators.
                        try {
                            if (Prefs.getBoolean("primary_unit_selected", true)) {

                                Prefs.putString("app_wt_sample_length_mm", String.valueOf(UiUtils.getNumberFormat(getApplicationContext()).parse(binding.sampleLengthInput.getText().toString())));
                                Prefs.putString("app_wt_sample_width_mm", String.valueOf(UiUtils.getNumberFormat(getApplicationContext()).parse(binding.sampleWidthInput.getText().toString())));
                                Prefs.putString("app_wt_uncoated_weight_g", String.valueOf(UiUtils.getNumberFormat(getApplicationContext()).parse(binding.uncoatedWeightInput.getText().toString())));
                                Prefs.putString("app_wt_coated_weight_g", String.valueOf(UiUtils.getNumberFormat(getApplicationContext()).parse(binding.coatedWeightInput.getText().toString())));
                            } else {
                                Prefs.putString("app_wt_sample_length_in", String.valueOf(UiUtils.getNumberFormat(getApplicationContext()).parse(binding.sampleLengthInput.getText().toString())));
                                Prefs.putString("app_wt_sample_width_in", String.valueOf(UiUtils.getNumberFormat(getApplicationContext()).parse(binding.sampleWidthInput.getText().toString())));
                                Prefs.putString("app_wt_uncoated_weight_oz", String.valueOf(UiUtils.getNumberFormat(getApplicationContext()).parse(binding.uncoatedWeightInput.getText().toString())));
                                Prefs.putString("app_wt_coated_weight_oz", String.valueOf(UiUtils.getNumberFormat(getApplicationContext()).parse(binding.coatedWeightInput.getText().toString())));
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }


                    }
                }
            }
        });
    }

    /**
     * Clears the sample-width error shown by showSecondError.
     */
    @Override
    public void clearSecondError() {
        // Hides the sample-width error and restores the valid border.
        binding.sampleWidthError.setVisibility(View.INVISIBLE);
        binding.sampleWidthInput.setBackground(ContextCompat.getDrawable(this, R.drawable.valid_edit_text_border));
    }

    /**
     * Marks the coated weight invalid and shows its allowed range for the current unit system.
     * clearFourthError clears it.
     */
    @Override
    public void showFourthError() {
        binding.coatedWeightError.setVisibility(View.VISIBLE);
        binding.coatedWeightInput.setBackground(ContextCompat.getDrawable(this, R.drawable.invalid_edit_text_border));

        // Range labels come from min/max resource strings passed through formatNumber, so their
        // decimal separators match the input fields. formatLabel joins them with the error message
        // and the localized "and".
        if (Prefs.getBoolean("primary_unit_selected", true)) {
            binding.coatedWeightError.setText(Validator.formatLabel(
                    getResources().getString(R.string.error_msg),
                    UiUtils.formatNumber(getApplicationContext(), getResources().getString(R.string.coated_weight_min_mm)),
                    UiUtils.formatNumber(getApplicationContext(), getResources().getString(R.string.coated_weight_max_mm)),
                    getResources().getString(R.string.and)
            ));
        } else {
            binding.coatedWeightError.setText(Validator.formatLabel(
                    getResources().getString(R.string.error_msg),
                    UiUtils.formatNumber(getApplicationContext(), getResources().getString(R.string.coated_weight_min_oz)),
                    UiUtils.formatNumber(getApplicationContext(), getResources().getString(R.string.coated_weight_max_oz)),
                    getResources().getString(R.string.and)
            ));
        }
    }

    /**
     * Clears the state set by showFourthError. It is also called after a successful calculation.
     */
    @Override
    public void clearFourthError() {
        // INVISIBLE rather than GONE keeps the error view's space, so the form does not shift when
        // errors appear and disappear.
        binding.coatedWeightError.setVisibility(View.INVISIBLE);
        binding.coatedWeightInput.setBackground(ContextCompat.getDrawable(this, R.drawable.valid_edit_text_border));
    }

    /**
     * Sends the toolbar Up arrow through onBackPressed, so the keyboard handling there applies
     * too. Returning true marks the event as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        this.onBackPressed();
        return true;
    }

    /**
     * Disables the calculation controls and the result views. enableSave re-enables the same five
     * views.
     */
    @Override
    public void disableSave() {
        // The reset button, the calculate button and the result label, value and unit are all
        // disabled together; enableSave turns on exactly these five.
        binding.resetButton.setEnabled(false);
        binding.calculateButton.setEnabled(false);
        binding.applicationWeightLabel.setEnabled(false);
        binding.applicationWeightOutput.setEnabled(false);
        binding.applicationWeightUnit.setEnabled(false);
    }

    @Override
    public void enableSave() {
        // Re-enables the five views that disableSave turned off.
        binding.resetButton.setEnabled(true);
        binding.calculateButton.setEnabled(true);
        binding.applicationWeightLabel.setEnabled(true);
        binding.applicationWeightOutput.setEnabled(true);
        binding.applicationWeightUnit.setEnabled(true);
    }

    /**
     * Marks the sample length invalid with its range. clearFirstError clears it.
     */
    @Override
    public void showFirstError() {
        // The error view and the red border are set before the text, so the text is only what
        // differs between the two unit branches.
        binding.sampleLengthError.setVisibility(View.VISIBLE);
        binding.sampleLengthInput.setBackground(ContextCompat.getDrawable(this, R.drawable.invalid_edit_text_border));

        // In the metric branch the range comes from the _mm resources; otherwise the _inch
        // resources are used.
        if (Prefs.getBoolean("primary_unit_selected", true)) {
            binding.sampleLengthError.setText(Validator.formatLabel(
                    getResources().getString(R.string.error_msg),
                    UiUtils.formatNumber(getApplicationContext(), getResources().getString(R.string.sample_length_min_mm)),
                    UiUtils.formatNumber(getApplicationContext(), getResources().getString(R.string.sample_length_max_mm)),
                    getResources().getString(R.string.and)
            ));
        } else {
            binding.sampleLengthError.setText(Validator.formatLabel(
                    getResources().getString(R.string.error_msg),
                    UiUtils.formatNumber(getApplicationContext(), getResources().getString(R.string.sample_length_min_inch)),
                    UiUtils.formatNumber(getApplicationContext(), getResources().getString(R.string.sample_length_max_inch)),
                    getResources().getString(R.string.and)
            ));
        }
    }

    @Override
    public void clearFirstError() {
        // Undoes showFirstError: hides the message and restores the valid border.
        binding.sampleLengthError.setVisibility(View.INVISIBLE);
        binding.sampleLengthInput.setBackground(ContextCompat.getDrawable(this, R.drawable.valid_edit_text_border));
    }

    /**
     * Marks the sample width invalid with its range. clearSecondError clears it.
     */
    @Override
    public void showSecondError() {
        binding.sampleWidthError.setVisibility(View.VISIBLE);
        binding.sampleWidthInput.setBackground(ContextCompat.getDrawable(this, R.drawable.invalid_edit_text_border));
        // The width range follows the same unit switch as the length, using the _mm or _inch
        // min/max resources.
        if (Prefs.getBoolean("primary_unit_selected", true)) {
            binding.sampleWidthError.setText(Validator.formatLabel(
                    getResources().getString(R.string.error_msg),
                    UiUtils.formatNumber(getApplicationContext(), getResources().getString(R.string.sample_width_min_mm)),
                    UiUtils.formatNumber(getApplicationContext(), getResources().getString(R.string.sample_width_max_mm)),
                    getResources().getString(R.string.and)
            ));
        } else {
            binding.sampleWidthError.setText(Validator.formatLabel(
                    getResources().getString(R.string.error_msg),
                    UiUtils.formatNumber(getApplicationContext(), getResources().getString(R.string.sample_width_min_inch)),
                    UiUtils.formatNumber(getApplicationContext(), getResources().getString(R.string.sample_width_max_inch)),
                    getResources().getString(R.string.and)
            ));
        }
    }

    @Override
    public void onBackPressed() {
        // The guard means toggleKeyboard only runs while the keyboard is reported visible, before
        // normal back handling finishes the screen.
        if (UiUtils.isKeyboardVisible(this))
            UiUtils.toggleKeyboard(this);

        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout and sets it as content view; binding must be assigned before
        // anything below touches views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_application_weight);

        context = this;
        rootView = binding.getRoot();

        // ViewModelProviders.of returns the same view model for this activity across configuration
        // changes, so the factory only matters when it is first created.
        viewModel = ViewModelProviders.of(this, new ApplicationWeightViewModelFactory(this,
                getApplicationContext())).get(ApplicationWeightViewModel.class);
        // One kept from before a configuration change reports to this activity from now on.
        viewModel.setView(this);

        // Exposes the view model to the layout's binding expressions.
        binding.setViewModel(viewModel);

        binding.toolbarTitle.setText(getString(R.string.application_weight));

        setSupportActionBar(binding.toolbar);
        // The default title is hidden because toolbarTitle, set just above, shows the screen name
        // instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Observers are attached only after the view model, binding and toolbar are ready, so an
        // update delivered immediately finds everything in place.
        bindObservers();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The change-units item is shown but disabled, so the unit system cannot be switched from
        // this screen. Returning true lets the menu display.
        menu.findItem(R.id.action_changeUnits).setVisible(true).setEnabled(false);
        return true;
    }

    /**
     * Marks the uncoated weight invalid with its range. clearThirdError clears it.
     */
    @Override
    public void showThirdError() {
        binding.uncoatedWeightError.setVisibility(View.VISIBLE);
        binding.uncoatedWeightInput.setBackground(ContextCompat.getDrawable(this, R.drawable.invalid_edit_text_border));

        // The uncoated range uses the uncoated_weight_*_mm resources in the metric branch and the
        // _oz resources otherwise.
        if (Prefs.getBoolean("primary_unit_selected", true)) {
            binding.uncoatedWeightError.setText(Validator.formatLabel(
                    getResources().getString(R.string.error_msg),
                    UiUtils.formatNumber(getApplicationContext(), getResources().getString(R.string.uncoated_weight_min_mm)),
                    UiUtils.formatNumber(getApplicationContext(), getResources().getString(R.string.uncoated_weight_max_mm)),
                    getResources().getString(R.string.and)
            ));
        } else {
            binding.uncoatedWeightError.setText(Validator.formatLabel(
                    getResources().getString(R.string.error_msg),
                    UiUtils.formatNumber(getApplicationContext(), getResources().getString(R.string.uncoated_weight_min_oz)),
                    UiUtils.formatNumber(getApplicationContext(), getResources().getString(R.string.uncoated_weight_max_oz)),
                    getResources().getString(R.string.and)
            ));
        }
    }

    @Override
    public void clearThirdError() {
        // Undoes showThirdError for the uncoated weight field.
        binding.uncoatedWeightError.setVisibility(View.INVISIBLE);
        binding.uncoatedWeightInput.setBackground(ContextCompat.getDrawable(this, R.drawable.valid_edit_text_border));
    }

    @Override
    public void onUnitsReady() {

        // Each branch does the same three steps in order: build limits, set unit labels, then call
        // setInputs. Limits must come first because setInputs receives them. WeightLimits takes
        // four minima and then four maxima, in the order length, width, uncoated, coated.
        if (Prefs.getBoolean("primary_unit_selected", true)) {
            limits = new WeightLimits(
                    getResources().getString(R.string.sample_length_min_mm),
                    getResources().getString(R.string.sample_width_min_mm),
                    getResources().getString(R.string.uncoated_weight_min_mm),
                    getResources().getString(R.string.coated_weight_min_mm),
                    getResources().getString(R.string.sample_length_max_mm),
                    getResources().getString(R.string.sample_width_max_mm),
                    getResources().getString(R.string.uncoated_weight_max_mm),
                    getResources().getString(R.string.coated_weight_max_mm)
            );

            binding.sampleLengthUnit.setText(getResources().getString(R.string.units_millimeter));
            binding.sampleWidthUnit.setText(getResources().getString(R.string.units_millimeter));
            binding.uncoatedWeightUnit.setText(getResources().getString(R.string.units_grams));
            binding.coatedWeightUnit.setText(getResources().getString(R.string.units_grams));
            // Html.fromHtml renders the 2 as a small superscript for square metres; the imperial
            // branch uses a plain string resource instead.
            binding.applicationWeightUnit.setText(Html.fromHtml("g/m<sup><small>2</small></sup>"));

            // Stored values from the last successful calculation win. A preset is used only when
            // its key is missing; for example, on a first metric run app_wt_sample_length_mm is
            // absent, so sample_length_preset_mm is used.
            viewModel.setInputs(
                    Prefs.getString("app_wt_sample_length_mm", getResources().getString(R.string.sample_length_preset_mm)),
                    Prefs.getString("app_wt_sample_width_mm", getResources().getString(R.string.sample_width_preset_mm)),
                    Prefs.getString("app_wt_uncoated_weight_g", getResources().getString(R.string.uncoated_weight_preset_g)),
                    Prefs.getString("app_wt_coated_weight_g", getResources().getString(R.string.coated_weight_preset_g)),
                    limits);

        } else {
            // Same argument order as the metric limits, with inch minima and maxima for length and
            // width and ounce values for the weights.
            limits = new WeightLimits(
                    getResources().getString(R.string.sample_length_min_inch),
                    getResources().getString(R.string.sample_width_min_inch),
                    getResources().getString(R.string.uncoated_weight_min_oz),
                    getResources().getString(R.string.coated_weight_min_oz),
                    getResources().getString(R.string.sample_length_max_inch),
                    getResources().getString(R.string.sample_width_max_inch),
                    getResources().getString(R.string.uncoated_weight_max_oz),
                    getResources().getString(R.string.coated_weight_max_oz)
            );
            binding.sampleLengthUnit.setText(getResources().getString(R.string.units_inch));
            binding.sampleWidthUnit.setText(getResources().getString(R.string.units_inch));
            binding.uncoatedWeightUnit.setText(getResources().getString(R.string.units_ounce));
            binding.coatedWeightUnit.setText(getResources().getString(R.string.units_ounce));
            binding.applicationWeightUnit.setText(getResources().getString(R.string.units_pounds_square_feet));

            // Reads the _in/_oz keys written by the calculate observer, falling back to the inch
            // and ounce presets when they are missing.
            viewModel.setInputs(
                    Prefs.getString("app_wt_sample_length_in", getResources().getString(R.string.sample_length_preset_inch)),
                    Prefs.getString("app_wt_sample_width_in", getResources().getString(R.string.sample_width_preset_inch)),
                    Prefs.getString("app_wt_uncoated_weight_oz", getResources().getString(R.string.uncoated_weight_preset_oz)),
                    Prefs.getString("app_wt_coated_weight_oz", getResources().getString(R.string.coated_weight_preset_oz)),
                    limits);
        }
    }
}

/*
 * Shows the last stored application-weight inputs and result in either metric or imperial units.
 * onCreate binds the layout, creates the view model with this activity as its form view and sets
 * up the toolbar. populateUnits then reads each value from shared preferences under keys picked by
 * the unit setting, falling back to string-resource presets. Every ApplicationWeightFormView
 * callback here is empty, so calls from the view model leave the screen unchanged.
 */
package com.alveren.intellilaminating.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;

import com.alveren.intellilaminating.R;
import com.pixplicity.easyprefs.library.Prefs;
import com.alveren.intellilaminating.databinding.ApplicationWeightBinding;
import com.alveren.intellilaminating.factory.ApplicationWeightViewModelFactory;
import com.alveren.intellilaminating.helpers.UiUtils;
import com.alveren.intellilaminating.model.ApplicationWeightFormView;
import com.alveren.intellilaminating.viewModel.ApplicationWeightViewModel;

public class AppWeighOutputActivity extends UnitsActivity implements ApplicationWeightFormView {

    private ApplicationWeightBinding binding;
    private ApplicationWeightViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_app_weigh_output);
        viewModel = ViewModelProviders.of(this, new ApplicationWeightViewModelFactory(this, getApplicationContext())).get(ApplicationWeightViewModel.class);
        viewModel.setView(this);
        binding.setViewModel(viewModel);
        binding.toolbarTitle.setText(getString(R.string.application_weight));
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // Runs once per creation. A second call would change the labels, as explained in
        // populateUnits.
        populateUnits();
    }

    private void populateUnits(){
        String sampleWidth, sampleLength, uncoatedWeight, coatedWeight;
        // primary_unit_selected defaults to true, so the millimetre and gram keys are used until
        // imperial is chosen. Each key has its own preset fallback.
        if(Prefs.getBoolean("primary_unit_selected", true)) {
            sampleLength = Prefs.getString("app_wt_sample_length_mm", getResources().getString(R.string.sample_length_preset_mm));
            sampleWidth = Prefs.getString("app_wt_sample_width_mm", getResources().getString(R.string.sample_width_preset_mm));
            uncoatedWeight = Prefs.getString("app_wt_uncoated_weight_g", getResources().getString(R.string.uncoated_weight_preset_g));
            coatedWeight = Prefs.getString("app_wt_coated_weight_g", getResources().getString(R.string.coated_weight_preset_g));
            binding.lengthUnit.setText(getResources().getString(R.string.units_millimeter));
            binding.widthUnit.setText(getResources().getString(R.string.units_millimeter));
            binding.uncoatedUnit.setText(getResources().getString(R.string.units_grams));
            binding.coatedUnit.setText(getResources().getString(R.string.units_grams));
            // The area unit string holds markup, so it is passed through Html.fromHtml rather than
            // shown as raw text.
            binding.areaUnit.setText(Html.fromHtml(getResources().getString(R.string.units_grams_square_metre)));
        } else {
            sampleLength = Prefs.getString("app_wt_sample_length_in", getResources().getString(R.string.sample_length_preset_inch));
            sampleWidth = Prefs.getString("app_wt_sample_width_in", getResources().getString(R.string.sample_width_preset_inch));
            uncoatedWeight = Prefs.getString("app_wt_uncoated_weight_oz", getResources().getString(R.string.uncoated_weight_preset_oz));
            coatedWeight = Prefs.getString("app_wt_coated_weight_oz", getResources().getString(R.string.coated_weight_preset_oz));
            binding.lengthUnit.setText(getResources().getString(R.string.units_inch));
            binding.widthUnit.setText(getResources().getString(R.string.units_inch));
            binding.uncoatedUnit.setText(getResources().getString(R.string.units_ounce));
            binding.coatedUnit.setText(getResources().getString(R.string.units_ounce));
            binding.areaUnit.setText(Html.fromHtml(getResources().getString(R.string.units_pounds_square_feet)));
        }
        // Input values go through UiUtils.formatNumber with the application context before
        // display.
        binding.widthValue.setText(UiUtils.formatNumber(this.getApplicationContext(), sampleWidth));
        binding.lengthValue.setText(UiUtils.formatNumber(this.getApplicationContext(), sampleLength));
        binding.uncoatedWeightValue.setText(UiUtils.formatNumber(this.getApplicationContext(), uncoatedWeight));
        binding.coatedWeightValue.setText(UiUtils.formatNumber(this.getApplicationContext(), coatedWeight));
        // The result is shown as stored, without formatNumber, and reads 0 when nothing has been
        // saved.
        binding.outputValue.setText(Prefs.getString("app_wt_output", "0"));
        // Each label gets a space and its symbol appended to its current text, so calling
        // populateUnits twice would append the symbol twice.
        binding.lengthLabel.setText(binding.lengthLabel.getText().toString() + " " + getResources().getString(R.string.sampleLength_char));
        binding.widthLabel.setText(binding.widthLabel.getText().toString() + " " + getResources().getString(R.string.sampleWidth_char));
        binding.uncoatedLabel.setText(binding.uncoatedLabel.getText().toString() + " " + getResources().getString(R.string.uncoatedWeight_char));
        binding.coatedLabel.setText(binding.coatedLabel.getText().toString() + " " + getResources().getString(R.string.coatedWeight_char));
    }

    @Override
    public void onBackPressed() {
        // Closes the soft keyboard first if it is visible, then goes back.
        if (UiUtils.isKeyboardVisible(this)) {
            UiUtils.toggleKeyboard(this);
        }
        super.onBackPressed();
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow behaves as back, including closing the keyboard.
        onBackPressed();
        return true;
    }

    @Override
    public void onUnitsReady() {
    }

    /**
     * This and the following form callbacks are empty, so error, clear and save-state calls from
     * the view model have no visible effect.
     */
    @Override
    public void showThirdError() {
    }

    @Override
    public void clearThirdError() {
    }

    @Override
    public void enableSave() {
    }

    @Override
    public void showSecondError() {
    }

    @Override
    public void clearFirstError() {
    }

    @Override
    public void clearSecondError() {
    }

    @Override
    public void disableSave() {
    }

    @Override
    public void clearFourthError() {
    }

    @Override
    public void showFourthError() {
    }

    @Override
    public void showFirstError() {
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The units item is shown but disabled, so the unit choice cannot change from this screen.
        menu.findItem(R.id.action_changeUnits).setVisible(true).setEnabled(false);
        return true;
    }
}

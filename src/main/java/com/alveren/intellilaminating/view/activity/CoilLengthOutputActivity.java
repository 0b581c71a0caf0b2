/*
 * Fills a summary screen once per creation from the values that the lengthResult observer of
 * CoilLengthActivity stores in Prefs, without recomputing anything. onCreate binds the layout and
 * a view model the same way the input screen does, then calls populateViews. populateViews picks
 * the mm or inch keys from the primary_unit_selected flag and sets the values, unit labels and
 * label suffixes. Menu and back handling match the input screen.
 */
package com.alveren.intellilaminating.view.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Menu;

import com.pixplicity.easyprefs.library.Prefs;
import com.alveren.intellilaminating.R;
import com.alveren.intellilaminating.databinding.ActivityCoilLengthOutputBinding;
import com.alveren.intellilaminating.factory.CoilLengthViewModelFactory;
import com.alveren.intellilaminating.helpers.UiUtils;
import com.alveren.intellilaminating.model.CoilLengthFormView;
import com.alveren.intellilaminating.viewModel.CoilLengthViewModel;

/**
 * Read-only summary of the last coil length calculation. It reads the inputs and the result
 * through the unit-specific keys that CoilLengthActivity writes. The CoilLengthFormView callbacks
 * have nothing to update here and are left empty.
 */
public class CoilLengthOutputActivity extends UnitsActivity implements CoilLengthFormView
{
    private ActivityCoilLengthOutputBinding binding;
    private CoilLengthViewModel viewModel;

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate (savedInstanceState);

        binding = DataBindingUtil.setContentView (this,R.layout.activity_coil_length_output);
        // ViewModelProviders.of(this) scopes this instance to this activity, so it is a separate
        // CoilLengthViewModel from the input screen's, with no shared state.
        viewModel = ViewModelProviders.of (this, new CoilLengthViewModelFactory
                (this, getApplicationContext ())).get (CoilLengthViewModel.class);
        // Registers this activity as the view. Its CoilLengthFormView callbacks below are all
        // empty, so any such call from the view model changes nothing here.
        viewModel.setView (this);

        binding.setViewModel (viewModel);
        binding.toolbarTitle.setText (getString (R.string.coil_length));
        setSupportActionBar (binding.toolbar);
        getSupportActionBar ().setDisplayShowTitleEnabled (false);
        getSupportActionBar ().setDisplayHomeAsUpEnabled (true);
        getSupportActionBar ().setDisplayShowHomeEnabled (true);

        // populateViews runs only from onCreate, so the values are read once each time the
        // activity is created.
        populateViews ();
    }

    /**
     * updates all views with calculated value
     */
    private void populateViews ()
    {
        String outerDia;
        String coreDia;
        String matThick;
        // The flag defaults to true, so the millimetre keys and labels are used until the
        // preference is set to false.
        if (Prefs.getBoolean ("primary_unit_selected",true))
        {
            // A missing key, as before any result has been stored in this unit, falls back to the
            // preset string.
            outerDia = Prefs.getString ("coil_length_out_dia_mm",getResources ().getString (R.string.outer_diameter_preset_mm));
            coreDia = Prefs.getString ("coil_length_core_dia_mm",getResources ().getString (R.string.core_diameter_preset_mm));
            matThick = Prefs.getString ("coil_length_mat_thick_mm",getResources ().getString (R.string.material_thickness_preset_mm));

            binding.outerDiameterUnit.setText (getResources ().getString (R.string.units_millimeter));
            binding.coreDiameterUnit.setText (getResources ().getString (R.string.units_millimeter));
            binding.materialThicknessUnit.setText (getResources ().getString (R.string.units_millimeter));
            binding.materialLengthUnit.setText (getResources ().getString (R.string.units_metres));
        }
        else
        {
            outerDia = Prefs.getString ("coil_length_out_dia_in",getResources ().getString (R.string.outer_diameter_preset_in));
            coreDia = Prefs.getString ("coil_length_core_dia_in",getResources ().getString (R.string.core_diameter_preset_in));
            matThick = Prefs.getString ("coil_length_mat_thick_in",getResources ().getString (R.string.material_thickness_preset_in));

            binding.outerDiameterUnit.setText (getResources ().getString (R.string.units_inch));
            binding.coreDiameterUnit.setText (getResources ().getString (R.string.units_inch));
            binding.materialThicknessUnit.setText (getResources ().getString (R.string.units_inch));
            binding.materialLengthUnit.setText (getResources ().getString (R.string.units_feet));
        }

        // Stored inputs are dot-decimal strings, so they pass through UiUtils.formatNumber for
        // display.
        binding.coreDiameterValue.setText (UiUtils.formatNumber (getApplicationContext (), coreDia));
        binding.outerDiameterValue.setText (UiUtils.formatNumber (getApplicationContext (), outerDia));
        binding.materialThicknessValue.setText (UiUtils.formatNumber (getApplicationContext (), matThick));
        // The length was stored already formatted, so it is shown as is. "0" appears if no result
        // has been stored yet.
        binding.materialLengthValue.setText (Prefs.getString ("coil_length_mat_length","0"));

        // The symbol is appended to the label's current text. The layout is freshly inflated in
        // each onCreate, so the suffix is added once per creation rather than stacked.
        binding.coreDiameterLabel.setText (binding.coreDiameterLabel.getText ().toString () + " " +
                getResources ().getString (R.string.core_diameter_char));
        binding.outerDiameterLabel.setText (binding.outerDiameterLabel.getText ().toString () + " " +
                getResources ().getString (R.string.outer_diameter_char));
        binding.materialThicknessLabel.setText (binding.materialThicknessLabel.getText ().toString () + " " +
                getResources ().getString (R.string.material_thickness_char));
        binding.materialLengthLabel.setText (binding.materialLengthLabel.getText ().toString () + " " +
                getResources ().getString (R.string.material_length_char));
    }

    @Override
    public boolean onPrepareOptionsMenu (Menu menu)
    {
        // As on the input screen, the units item is visible but disabled.
        menu.findItem (R.id.action_changeUnits).setVisible (true).setEnabled (false);
        return true;
    }

    @Override
    public boolean onSupportNavigateUp ()
    {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed()
    {
        if (UiUtils.isKeyboardVisible (this))
        {
            UiUtils.toggleKeyboard (this);
        }
        super.onBackPressed ();
    }

    @Override
    public void clearFirstError ()
    {
        //wont be used
    }

    @Override
    public void showFirstError ()
    {
        //wont be used
    }

    @Override
    public void showSecondError ()
    {
        //wont be used
    }

    @Override
    public void clearSecondError ()
    {
        //wont be used
    }

    @Override
    public void showThirdError ()
    {
        //wont be used
    }

    @Override
    public void clearThirdError ()
    {
        //wont be used
    }

    @Override
    public void disableSave ()
    {
        //not used in this class
    }

    @Override
    public void enableSave ()
    {
        //not used in this class
    }

    /**
     * Unit handling happens in populateViews, which reads the unit flag itself.
     */
    @Override
    public void onUnitsReady ()
    {
        //not used in this class
    }
}

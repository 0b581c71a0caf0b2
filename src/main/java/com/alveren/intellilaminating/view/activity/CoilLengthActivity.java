/*
 * Drives the coil length input screen by passing view model events into the bound layout and
 * writing results to Prefs. onCreate binds the layout, scopes a CoilLengthViewModel to the
 * activity, registers the activity as its view and subscribes to its LiveData streams in
 * observeViewModel. onUnitsReady builds the limits for the selected unit system and seeds the view
 * model from stored or preset inputs. The reset observer reuses those limits. The calculate
 * observer opens CoilLengthOutputActivity, which reads the values that the lengthResult observer
 * stores under the mm or inch keys.
 */
package com.alveren.intellilaminating.view.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.Menu;
import android.view.View;

import com.pixplicity.easyprefs.library.Prefs;
import com.alveren.intellilaminating.R;
import com.alveren.intellilaminating.databinding.ActivityCoilLengthBinding;
import com.alveren.intellilaminating.factory.CoilLengthViewModelFactory;
import com.alveren.intellilaminating.helpers.UiUtils;
import com.alveren.intellilaminating.helpers.Validator;
import com.alveren.intellilaminating.model.CoilLengthFormView;
import com.alveren.intellilaminating.units.CoilLengthLimits;
import com.alveren.intellilaminating.viewModel.CoilLengthViewModel;

import java.text.ParseException;

/**
 * Input screen for the coil length calculation. It takes outer diameter, core diameter and
 * material thickness in millimetres or inches, and opens the output screen only when the outer
 * diameter is larger than the core diameter. The CoilLengthFormView callbacks switch each field
 * between its valid and invalid look.
 */
public class CoilLengthActivity extends UnitsActivity implements CoilLengthFormView
{
    private View rootView;
    /**
     * Points at this activity once onCreate has run. The calculate observer uses it for the alert
     * and the drawable lookups, because inside the anonymous Observer a bare this would mean the
     * Observer, not the activity.
     */
    private Context context;
    private ActivityCoilLengthBinding binding;
    private CoilLengthViewModel viewModel;
    /**
     * Holds the min and max strings of the current unit system, built in onUnitsReady. It is null
     * until that runs, and the reset observer passes whatever it holds to setInputs.
     */
    private CoilLengthLimits limits;

    @Override
    protected void onCreate (Bundle savedInstanceState)
    {
        super.onCreate (savedInstanceState);

        // setContentView inflates the layout and returns its generated binding, through which
        // every view below is reached.
        binding = DataBindingUtil.setContentView (this, R.layout.activity_coil_length);
        rootView = binding.getRoot ();

        // The factory gets both this activity and the application context. ViewModelProviders
        // scopes the view model to this activity, so it survives configuration changes and is
        // then pointed at the new activity.
        viewModel = ViewModelProviders.of (this, new CoilLengthViewModelFactory
                (this, getApplicationContext ())).get (CoilLengthViewModel.class);
        // Registers this activity with the view model as a CoilLengthFormView. The show and clear
        // error methods, disableSave and enableSave below are that interface's callbacks.
        viewModel.setView (this);

        // Lets the layout's binding expressions reach the view model.
        binding.setViewModel (viewModel);
        binding.toolbarTitle.setText (getString (R.string.coil_length));
        setSupportActionBar (binding.toolbar);
        // The built-in title is hidden because toolbarTitle already shows the screen name.
        getSupportActionBar ().setDisplayShowTitleEnabled (false);
        // The Up arrow goes to onSupportNavigateUp, which treats it as a back press.
        getSupportActionBar ().setDisplayHomeAsUpEnabled (true);
        getSupportActionBar ().setDisplayShowHomeEnabled (true);

        context = this;
        // Observers are attached after context is assigned, since the calculate observer reads it.
        observeViewModel ();
    }

    /**
     * Observes the view model and updates fields with values when it receives the events from the view model
     */
    private void observeViewModel ()
    {
        // Only a true value opens the enlarged image; false does nothing.
        viewModel.showImageRequested.observe (this , new Observer<Boolean> ()
        {
            @Override
            public void onChanged (Boolean aBoolean)
            {
                if (aBoolean)
                {
                    // show the enlarged tool image
                    Intent intent = new Intent (CoilLengthActivity.this,ExpandImageActivity.class);
                    // ExpandImageActivity reads the drawable id from this "img" extra with
                    // getIntExtra and shows it with setImageResource.
                    intent.putExtra ("img",R.drawable.tool2_enlarged);
                    startActivity (intent);
                }
            }
        });

        viewModel.firstValue.observe (this , new Observer<String> ()
        {
            @Override
            public void onChanged (String s)
            {
                // The raw text is written first, so an empty value blanks the field. Only a
                // non-empty value is then replaced with the display form from
                // UiUtils.formatNumber.
                binding.outerDiameterInput.setText (s);
                if (!s.isEmpty ())
                {
                    binding.outerDiameterInput.setText (UiUtils.formatNumber (getApplicationContext (),s));
                }
            }
        });

        // Same pattern as the outer diameter observer, for the core diameter field.
        viewModel.secondValue.observe (this , new Observer<String> ()
        {
            @Override
            public void onChanged (String s)
            {
                binding.coreDiameterInput.setText (s);
                if (!s.isEmpty ())
                {
                    binding.coreDiameterInput.setText (UiUtils.formatNumber (getApplicationContext (),s));
                }
            }
        });

        // Same pattern again, for the material thickness field.
        viewModel.thirdValue.observe (this , new Observer<String> ()
        {
            @Override
            public void onChanged (String s)
            {
                binding.materialThicknessInput.setText (s);
                if (!s.isEmpty ())
                {
                    binding.materialThicknessInput.setText (UiUtils.formatNumber (getApplicationContext (),s));
                }
            }
        });

        // Reset loads the preset values of the active unit system, not the last stored inputs, and
        // passes the limits set by the latest onUnitsReady.
        viewModel.resetRequested.observe (this , new Observer<Boolean> ()
        {
            @Override
            public void onChanged (Boolean aBoolean)
            {
                if (aBoolean)
                {
                    // primary_unit_selected defaults to true, so the millimetre presets apply
                    // until the preference has been written as false.
                    if (Prefs.getBoolean ("primary_unit_selected",true))
                    {
                        viewModel.setInputs (getResources ().getString (R.string.outer_diameter_preset_mm),
                                getResources ().getString (R.string.core_diameter_preset_mm),
                                getResources ().getString (R.string.material_thickness_preset_mm),
                                limits);
                    }
                    else
                    {
                        viewModel.setInputs (getResources ().getString (R.string.outer_diameter_preset_in),
                                getResources ().getString (R.string.core_diameter_preset_in),
                                getResources ().getString (R.string.material_thickness_preset_in),
                                limits);
                    }
                }
            }
        });

        viewModel.calculateRequested.observe (this , new Observer<Boolean> ()
        {
            @Override
            public void onChanged (Boolean aBoolean)
            {
                if (aBoolean)
                {
                    // Only the two diameters are read; material thickness plays no part in this
                    // check.
                    double outerDiameter = 0;
                    double coreDiameter = 0;
                    try
                    {
                        // A ParseException is only printed, and the zeros left then fail the
                        // comparison below.
                        outerDiameter = UiUtils.getNumberFormat (getApplicationContext ()).parse (binding.outerDiameterInput.getText ().toString ()).doubleValue ();
                        // NumberFormat.parse reads the leading number and ignores any trailing
                        // text, so "12abc" gives 12. It throws only when no number starts the
                        // text, as with an empty field.
                        coreDiameter = UiUtils.getNumberFormat (getApplicationContext ()).parse (binding.coreDiameterInput.getText ().toString ()).doubleValue ();
                    }
                    catch (ParseException e)
                    {
                        e.printStackTrace ();
                    }

                    // The outer diameter must be strictly larger, so equal values such as 100 and
                    // 100 are rejected. Both are read in the locale's format, as the fields show them.
                    if (outerDiameter <= coreDiameter)
                    {
                        // The error is reported twice: as a dialog and as the inline message under
                        // the outer diameter field.
                        UiUtils.showAlert (context, getString (R.string.error),
                                getResources ().getString (R.string.outer_dia_larger));
                        binding.outerDiameterError.setVisibility (View.VISIBLE);
                        binding.outerDiameterError.setText (R.string.outer_dia_larger);
                        // Only the outer diameter field gets the invalid border; the core diameter
                        // field is left as it was.
                        binding.outerDiameterInput.setBackground (ContextCompat.getDrawable (context,
                                R.drawable.invalid_edit_text_border));
                    }
                    else
                    {
                        // Only the message is hidden here. The outer field keeps whatever border
                        // it had until clearFirstError sets the valid one.
                        binding.outerDiameterError.setVisibility (View.INVISIBLE);
                        // No extras are passed. The output screen reads everything from Prefs, so
                        // it shows whatever the lengthResult observer stored last.
                        startActivity (new Intent (CoilLengthActivity.this, CoilLengthOutputActivity.class));
                    }
                }
            }
        });

        viewModel.lengthResult.observe (this , new Observer<String> ()
        {
            @Override
            public void onChanged (String s)
            {
                // Double.valueOf needs Java number syntax such as "152.4", so the view model's
                // result string must use a dot. numberFormat is not declared here, so it comes
                // from UnitsActivity, and it turns the number into the display text.
                String value = numberFormat.format (Double.valueOf (s));
                binding.materialLengthOutput.setText (value);
                // A new result also returns the core diameter field to its valid border and marks.
                clearSecondError ();
                // The length is stored already formatted, so CoilLengthOutputActivity shows it as
                // is without parsing it again.
                Prefs.putString ("coil_length_mat_length",value);
                // Inputs go under unit-specific keys (_mm or _in), so each unit system keeps its
                // own last inputs. onUnitsReady and the output screen read the matching set, as
                // dot-decimal numbers, so the locale's text is parsed first.
                try
                {
                    // Fields are parsed and stored one at a time. A ParseException on a later
                    // field therefore leaves the earlier keys updated and the remaining keys
                    // holding their previous values.
                    if (Prefs.getBoolean ("primary_unit_selected",true))
                    {
                        // String.valueOf writes the parsed Number, so a field showing "12,5" in a
                        // comma-decimal locale is stored as "12.5". With a DecimalFormat, whole
                        // numbers parse to Long and are stored as "150", not "150.0".
                        Prefs.putString ("coil_length_out_dia_mm",String.valueOf (UiUtils.getNumberFormat (getApplicationContext ()).parse (binding.outerDiameterInput.getText ().toString ())));
                        Prefs.putString ("coil_length_core_dia_mm",String.valueOf (UiUtils.getNumberFormat (getApplicationContext ()).parse (binding.coreDiameterInput.getText ().toString ())));
                        Prefs.putString ("coil_length_mat_thick_mm",String.valueOf (UiUtils.getNumberFormat (getApplicationContext ()).parse (binding.materialThicknessInput.getText ().toString ())));
                    }
                    else
                    {
                        Prefs.putString ("coil_length_out_dia_in",String.valueOf (UiUtils.getNumberFormat (getApplicationContext ()).parse (binding.outerDiameterInput.getText ().toString ())));
                        Prefs.putString ("coil_length_core_dia_in",String.valueOf (UiUtils.getNumberFormat (getApplicationContext ()).parse (binding.coreDiameterInput.getText ().toString ())));
                        Prefs.putString ("coil_length_mat_thick_in",String.valueOf (UiUtils.getNumberFormat (getApplicationContext ()).parse (binding.materialThicknessInput.getText ().toString ())));
                    }
                }
                catch (ParseException e)
                {
                    e.printStackTrace ();
                }
            }
        });
    }

    @Override
    public boolean onPrepareOptionsMenu (Menu menu)
    {
        // The units item stays visible but disabled, so the unit system cannot be switched from
        // this screen.
        menu.findItem (R.id.action_changeUnits).setVisible (true).setEnabled (false);
        // Returning true lets the menu be displayed.
        return true;
    }

    /**
     * Up navigation behaves like the back button.
     */
    @Override
    public boolean onSupportNavigateUp ()
    {
        onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed()
    {
        // toggleKeyboard is only called while isKeyboardVisible reports the keyboard as up. The
        // back press goes ahead either way.
        if (UiUtils.isKeyboardVisible (this))
        {
            UiUtils.toggleKeyboard (this);
        }
        super.onBackPressed ();
    }

    /**
     * Sets the outer dia text field border to valid state
     * hides the outer dia instructions text view
     */
    @Override
    public void clearFirstError ()
    {
        binding.outerDiameterError.setVisibility (View.INVISIBLE);
        binding.outerDiameterInput.setBackground (ContextCompat.getDrawable (this,
                R.drawable.valid_edit_text_border));
    }

    /**
     * Sets the outer dia text field border to invalid state
     * shows the outer dia instructions text view
     */
    @Override
    public void showFirstError ()
    {
        binding.outerDiameterError.setVisibility (View.VISIBLE);
        binding.outerDiameterInput.setBackground (ContextCompat.getDrawable (this,
                R.drawable.invalid_edit_text_border));
        // The range shown comes from the same min and max string resources that onUnitsReady uses
        // for CoilLengthLimits, picked by the same unit flag. Message and limits only agree while
        // both read those resources.
        if (Prefs.getBoolean ("primary_unit_selected",true))
        {
            // formatLabel receives the error template, the formatted minimum, the formatted
            // maximum and the word that joins them, in that order.
            binding.outerDiameterError.setText (Validator.formatLabel (getResources ().getString (R.string.error_msg)
                    , UiUtils.formatNumber (getApplicationContext (),getResources ().getString (R.string.outer_diameter_min_mm))
                    , UiUtils.formatNumber (getApplicationContext (),getResources ().getString (R.string.outer_diameter_max_mm))
                    , getResources ().getString (R.string.and)));
        }
        else
        {
            binding.outerDiameterError.setText (Validator.formatLabel (getResources ().getString (R.string.error_msg)
                    , UiUtils.formatNumber (getApplicationContext (),getResources ().getString (R.string.outer_diameter_min_in))
                    , UiUtils.formatNumber (getApplicationContext (),getResources ().getString (R.string.outer_diameter_max_in))
                    , getResources ().getString (R.string.and)));
        }
    }

    /**
     * Sets the core dia text field border to invalid state
     * shows the core dia instructions text view
     */
    @Override
    public void showSecondError ()
    {
        binding.coreDiameterError.setVisibility (View.VISIBLE);
        binding.coreDiameterInput.setBackground (ContextCompat.getDrawable (this,
                R.drawable.invalid_edit_text_border));
        // Unlike showFirstError, this also swaps the valid and invalid marks next to the field.
        binding.coreDiameterInvalidMark.setVisibility (View.VISIBLE);
        binding.coreDiameterValidMark.setVisibility (View.INVISIBLE);
        // Same unit choice as in showFirstError, using the core diameter range.
        if (Prefs.getBoolean ("primary_unit_selected",true))
        {
            binding.coreDiameterError.setText (Validator.formatLabel (getResources ().getString (R.string.error_msg)
                    , UiUtils.formatNumber (getApplicationContext (),getResources ().getString (R.string.core_diameter_min_mm))
                    , UiUtils.formatNumber (getApplicationContext (),getResources ().getString (R.string.core_diameter_max_mm))
                    , getResources ().getString (R.string.and)));
        }
        else
        {
            binding.coreDiameterError.setText (Validator.formatLabel (getResources ().getString (R.string.error_msg)
                    , UiUtils.formatNumber (getApplicationContext (),getResources ().getString (R.string.core_diameter_min_in))
                    , UiUtils.formatNumber (getApplicationContext (),getResources ().getString (R.string.core_diameter_max_in))
                    , getResources ().getString (R.string.and)));
        }
    }

    /**
     * Sets the core dia text field border to valid state
     * hides the core dia instructions text view
     */
    @Override
    public void clearSecondError ()
    {
        binding.coreDiameterError.setVisibility (View.INVISIBLE);
        binding.coreDiameterInput.setBackground (ContextCompat.getDrawable (this,
                R.drawable.valid_edit_text_border));
        // The marks are swapped back so that only the valid mark shows.
        binding.coreDiameterInvalidMark.setVisibility (View.INVISIBLE);
        binding.coreDiameterValidMark.setVisibility (View.VISIBLE);
    }

    /**
     * Sets the mat thickness view border to invalid state
     * shows the mat thickness instructions text view
     */
    @Override
    public void showThirdError ()
    {
        binding.materialThicknessError.setVisibility (View.VISIBLE);
        binding.materialThicknessInput.setBackground (ContextCompat.getDrawable (this,
                R.drawable.invalid_edit_text_border));
        // Like showSecondError, this shows the invalid mark and hides the valid one before filling
        // in the range text.
        binding.materialThicknessInvalidMark.setVisibility (View.VISIBLE);
        binding.materialThicknessValidMark.setVisibility (View.INVISIBLE);
        if (Prefs.getBoolean ("primary_unit_selected",true))
        {
            binding.materialThicknessError.setText (Validator.formatLabel (getResources ().getString (R.string.error_msg)
                    , UiUtils.formatNumber (getApplicationContext (),getResources ().getString ( R.string.material_thickness_min_mm))
                    , UiUtils.formatNumber (getApplicationContext (),getResources ().getString (R.string.material_thickness_max_mm))
                    , getResources ().getString (R.string.and)));
        }
        else
        {
            binding.materialThicknessError.setText (Validator.formatLabel (getResources ().getString (R.string.error_msg)
                    , UiUtils.formatNumber (getApplicationContext (),getResources ().getString ( R.string.material_thickness_min_in))
                    , UiUtils.formatNumber (getApplicationContext (),getResources ().getString (R.string.material_thickness_max_in))
                    , getResources ().getString (R.string.and)));
        }

    }

    /**
     * Sets the mat thickness view border to valid state
     * hides the mat thickness instructions text view
     */
    @Override
    public void clearThirdError ()
    {
        binding.materialThicknessError.setVisibility (View.INVISIBLE);
        binding.materialThicknessInput.setBackground (ContextCompat.getDrawable (this,
                R.drawable.valid_edit_text_border));
        binding.materialThicknessInvalidMark.setVisibility (View.INVISIBLE);
        binding.materialThicknessValidMark.setVisibility (View.VISIBLE);
    }

    /**
     * Disables the controls and the result views
     */
    @Override
    public void disableSave ()
    {
        // The result row's label, value and unit are disabled along with the reset and calculate
        // buttons and the tool image.
        binding.resetButton.setEnabled (false);
        binding.calculateButton.setEnabled (false);
        binding.toolImage.setEnabled (false);
        binding.materialLengthLabel.setEnabled (false);
        binding.materialLengthOutput.setEnabled (false);
        binding.materialLengthUnit.setEnabled (false);
    }

    /**
     * This re-enables exactly the views disableSave disables, so both lists must stay the same.
     */
    @Override
    public void enableSave ()
    {
        binding.resetButton.setEnabled (true);
        binding.calculateButton.setEnabled (true);
        binding.toolImage.setEnabled (true);
        binding.materialLengthLabel.setEnabled (true);
        binding.materialLengthOutput.setEnabled (true);
        binding.materialLengthUnit.setEnabled (true);
    }

    /**
     * Applies the selected unit system: input limits, stored inputs and unit labels
     */
    @Override
    public void onUnitsReady ()
    {
        // The same unit flag used everywhere else selects the unit system. Each branch sets the
        // limits, the inputs and the unit labels together.
        if (Prefs.getBoolean ("primary_unit_selected",true))
        {
            // Limits are built before setInputs because they are passed into it, and the reset
            // observer later reuses this object.
            limits = new CoilLengthLimits(
                    getResources ().getString (R.string.outer_diameter_min_mm),
                    getResources ().getString (R.string.outer_diameter_max_mm),
                    getResources ().getString (R.string.core_diameter_min_mm),
                    getResources ().getString (R.string.core_diameter_max_mm),
                    getResources ().getString (R.string.material_thickness_min_mm),
                    getResources ().getString (R.string.material_thickness_max_mm)
            );

            // Stored inputs are the dot-decimal strings that the lengthResult observer writes
            // under the _mm keys. A missing key, as before any result in millimetres, falls back
            // to the preset.
            viewModel.setInputs (Prefs.getString ("coil_length_out_dia_mm", getResources ().getString (R.string.outer_diameter_preset_mm)),
                    Prefs.getString ("coil_length_core_dia_mm", getResources ().getString (R.string.core_diameter_preset_mm)),
                    Prefs.getString ("coil_length_mat_thick_mm", getResources ().getString (R.string.material_thickness_preset_mm)),
                    limits);

            binding.outerDiameterUnit.setText (getResources ().getString (R.string.units_millimeter));
            binding.coreDiameterUnit.setText (getResources ().getString (R.string.units_millimeter));
            binding.materialThicknessUnit.setText (getResources ().getString (R.string.units_millimeter));
            // Millimetre inputs pair with a length in metres, and inch inputs with a length in
            // feet.
            binding.materialLengthUnit.setText (getResources ().getString (R.string.units_metres));
        }
        else
        {
            limits = new CoilLengthLimits(
                    getResources ().getString (R.string.outer_diameter_min_in),
                    getResources ().getString (R.string.outer_diameter_max_in),
                    getResources ().getString (R.string.core_diameter_min_in),
                    getResources ().getString (R.string.core_diameter_max_in),
                    getResources ().getString (R.string.material_thickness_min_in),
                    getResources ().getString (R.string.material_thickness_max_in)
            );

            viewModel.setInputs (Prefs.getString ("coil_length_out_dia_in", getResources ().getString (R.string.outer_diameter_preset_in)),
                    Prefs.getString ("coil_length_core_dia_in", getResources ().getString (R.string.core_diameter_preset_in)),
                    Prefs.getString ("coil_length_mat_thick_in", getResources ().getString (R.string.material_thickness_preset_in)),
                    limits);

            binding.outerDiameterUnit.setText (getResources ().getString (R.string.units_inch));
            binding.coreDiameterUnit.setText (getResources ().getString (R.string.units_inch));
            binding.materialThicknessUnit.setText (getResources ().getString (R.string.units_inch));
            binding.materialLengthUnit.setText (getResources ().getString (R.string.units_feet));
        }
    }
}

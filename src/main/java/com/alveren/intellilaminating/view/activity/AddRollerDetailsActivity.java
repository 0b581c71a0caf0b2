/*
 * Drives one form for roller hardness records in four modes chosen by intent booleans: add a new
 * roller (name, max/min hardness and a first shore reading), add a reading to an existing roller,
 * rename a roller and change its limits, or edit one reading by id. onCreate reads the extras,
 * builds the binding and view model, sets the title and starts any loads, then attaches observers.
 * Save and update clicks never write directly; they ask the view model for a name count or a
 * date-to-id lookup, and the observer of that result checks for duplicates, then writes and
 * finishes. FormValidationView callbacks set flags that gate the buttons.
 */
package com.alveren.intellilaminating.view.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.view.Menu;
import android.view.View;

import com.alveren.intellilaminating.R;
import com.alveren.intellilaminating.database.RollerDetails;
import com.alveren.intellilaminating.database.RollerName;
import com.alveren.intellilaminating.databinding.AddRollerDetailsBinding;
import com.alveren.intellilaminating.helpers.DatePickerField;
import com.alveren.intellilaminating.helpers.HardnessCalculator;
import com.alveren.intellilaminating.helpers.UiUtils;
import com.alveren.intellilaminating.factory.RollerLifetimeViewModelFactory;
import com.alveren.intellilaminating.model.FormValidationView;
import com.alveren.intellilaminating.viewModel.RollerLifetimeViewModel;

import java.util.ArrayList;
import java.util.List;

public class AddRollerDetailsActivity extends UnitsActivity implements FormValidationView {

    private RollerLifetimeViewModel viewModel;
    private AddRollerDetailsBinding binding;
    private Bundle extras;
    /**
     * Id from the roller_id extra. It loads and updates the reading in edit mode and is passed to
     * updateRollerName in update_name mode. It is 0 when the extra is absent, which is
     * Bundle.getInt's default.
     */
    private int rollerId;
    /**
     * Roller name from the intent. It is used for the date lookups and for readings added in
     * add_details, while the name field's text is used for the name row and for edited readings.
     */
    private String rollerName;
    /**
     * configureTitle tests these in the order addName, addDetails, updateName, and treats all
     * false as editing a single reading.
     */
    private boolean updateName, addName, addDetails;
    /**
     * Validity flags set by the show and clear callbacks. All of them start false, so a button
     * stays off until every field it depends on has been cleared.
     */
    private Boolean nameValid = false;
    private Boolean shoreAValid = false;
    private Boolean shoreBValid = false;
    private Boolean shoreCValid = false;
    private Boolean maxHardnessValid = false;
    private Boolean minHardnessValid = false;

    /**
     * Row id returned by saveRollerDetails; -1 means the insert failed.
     */
    private long insertedId;
    /**
     * Row id of the summary saved in add_name mode, kept so deleteRoller can remove it again.
     */
    private long insertedRollerId;
    private Context context;
    private View rootView;


    /**
     * Hardness series and matching date labels from the reading list, sorted newest first. They
     * feed estimateDaysLeft when a rename is saved, and they stay null until the list observer
     * fires.
     */
    private int[] hardnessValues;
    private ArrayList<String> hardnessLabels;

    /**
     * Only the max and min hardness flags are reset. They gate the save button in add_name
     * mode and the update button in update_name mode.
     */
    private void resetValidationFlags(){
        maxHardnessValid = false;
        minHardnessValid = false;
    }

    private void readIntentExtras(){
        // Requires an extras bundle. The booleans default to false when absent, so an intent
        // carrying none of them opens edit-reading mode.
        extras = getIntent().getExtras();
        rollerId = extras.getInt("roller_id");
        rollerName = extras.getString("roller_name");
        updateName = extras.getBoolean("update_name");
        addName = extras.getBoolean("add_name");
        addDetails = extras.getBoolean("add_details");
    }

    private void initBinding(){
        binding=DataBindingUtil.setContentView(this, R.layout.activity_add_roller_details);
        viewModel = ViewModelProviders.of(this, new RollerLifetimeViewModelFactory(this)).get(RollerLifetimeViewModel.class);
        // The listener is set before binding so that validation callbacks from the view model
        // reach this activity's flags.
        viewModel.setListener(this);
        viewModel.initRepository(getApplication());
        binding.setViewModel(viewModel);
        rootView = binding.getRoot();
        // TYPE_NULL keeps the soft keyboard from editing the date, which leaves entry to the
        // DatePickerField attached in onCreate.
        binding.etDate.setInputType(InputType.TYPE_NULL);
        context = this;
    }

    private void configureTitle(){
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The two add modes fall through to validateAllFields, while both update branches return
        // after starting loads whose observers fill the fields.
        if(addName){
            binding.toolbarTitle.setText(getResources().getString(R.string.add_roller_title));
            binding.nameMinMaxLayout.setVisibility(View.VISIBLE);
        } else if(addDetails) {
            binding.toolbarTitle.setText(getString(R.string.update_roller_title));
            binding.nameMinMaxLayout.setVisibility(View.GONE);
        } else if(updateName) {
            // update_name loads the reading list, used for the days-left estimate, and the summary
            // row, which fills the name and hardness fields.
            viewModel.loadRollerDetailsList(rollerName);
            binding.toolbarTitle.setText(getString(R.string.update_roller_title));
            viewModel.loadRollerSummary(extras.getString("roller_name"));
            return;
        } else if(!updateName) {
            binding.toolbarTitle.setText(getString(R.string.update_roller_title));
            viewModel.loadRollerDetails(extras.getInt("roller_id"));
            return;
        }
        // Fields start out invalid only when adding
        validateAllFields();
    }

    /**
     * An observer behind a null check is attached only if the view model already returns that
     * LiveData at this point, so onCreate calls configureTitle before this method.
     */
    private void observeViewModel(){
        if(viewModel.observeRollerSummary() !=null) {
            viewModel.observeRollerSummary().observe(this, new Observer<RollerName>() {
                @Override
                public void onChanged(@Nullable RollerName summary) {
                    if (summary != null) {
                        // Switches to the name and hardness layout and shows the update controls
                        // in place of the save text.
                        binding.detailsLayout.setVisibility(View.INVISIBLE);
                        binding.nameMinMaxLayout.setVisibility(View.VISIBLE);
                        binding.etRollerName.setText(summary.getRollerName());
                        binding.etMinHardness.setText(summary.getMaxHardness());
                        binding.etMaxHardness.setText(summary.getHardness());
                        binding.titleText.setVisibility(View.GONE);
                        binding.iconAdd.setVisibility(View.VISIBLE);
                        binding.toolText.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        if(viewModel.getDetailIdResult() !=null){
            viewModel.getDetailIdResult().observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer integer) {
                    // The result is the id of a reading already stored for the entered date, where
                    // a value above 0 means one exists. What follows depends on the mode.
                    String rollerName = binding.etRollerName.getText().toString().trim();
                    String shoreA = binding.etShoreA.getText().toString().trim();
                    String shoreB = binding.etShoreB.getText().toString().trim();
                    String shoreC = binding.etShoreC.getText().toString().trim();
                    String date = binding.etDate.getText().toString().trim();

                    if(addDetails) {
                        // Any match blocks the insert, so this path never adds a second reading
                        // for a date that already has one.
                        if(integer > 0){
                            UiUtils.showSnackbar(context, rootView, getResources().getString(R.string.date_exists_error), ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.red));
                            return;
                        }
                        // Uses the intent's roller name, not the name field, since the name layout
                        // is hidden in add_details.
                        insertedId = viewModel.saveRollerDetails(new RollerDetails(AddRollerDetailsActivity.this.rollerName, shoreA, shoreB, shoreC, date));
                        if(insertedId ==-1){
                            UiUtils.showSnackbar(context, rootView, getResources().getString(R.string.unable_to_add_data), ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.red));
                            return;
                        }
                    } else if(updateName){
                        return;
                    } else {
                        // When editing, a match is a clash only if it is another reading. For
                        // example, with rollerId 7 a result of 7 means the date is unchanged and
                        // the update goes ahead, while 9 shows the date error.
                        if(!(integer==rollerId)&&integer>0){
                            UiUtils.showSnackbar(context, rootView, getResources().getString(R.string.date_exists_error), ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.red));
                            return;
                        }
                        viewModel.updateRollerDetails(new RollerDetails(extras.getInt("roller_id"), rollerName, shoreA, shoreB, shoreC, date));
                    }
                    // Reached only after a successful add or an update, and closes the form.
                    finish();
                }
            });
        }

        if(viewModel.getRollerDetailsList() !=null){
            viewModel.getRollerDetailsList().observe(this, new Observer<List<RollerDetails>>() {
                @Override
                public void onChanged(@Nullable List<RollerDetails> rollerDetails) {
                    if(rollerDetails != null){
                        // The list is sorted in place before both arrays are taken from it, so
                        // values and labels share the same newest-first order.
                        HardnessCalculator.sortByDateDescending(rollerDetails);
                        hardnessValues = HardnessCalculator.maxHardnessValues(rollerDetails);
                        hardnessLabels = HardnessCalculator.formatDates(rollerDetails);
                    }
                }
            });
        }

        viewModel.getCountResult().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer countResult) {
                // A count equal to rollerId is let through. In add_name, where rollerId is 0, a
                // count of 1 or more shows the name-exists error.
                if(!(countResult==rollerId)&&countResult>0){
                    UiUtils.showSnackbar(context, rootView, getResources().getString(R.string.name_exists_error), ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.red));
                } else {
                    String rollerName = binding.etRollerName.getText().toString().trim();
                    String maxHardness = binding.etMaxHardness.getText().toString().trim();
                    String minHardness = binding.etMinHardness.getText().toString().trim();
                    String shoreA = binding.etShoreA.getText().toString().trim();
                    String shoreB = binding.etShoreB.getText().toString().trim();
                    String shoreC = binding.etShoreC.getText().toString().trim();
                    String date = binding.etDate.getText().toString().trim();
                    // Both hardness texts must parse as numbers here, since Double.valueOf throws
                    // on empty or non-numeric text. For example, max 80 and min 60 give 80 >= 60
                    // and show the error, while max 60 and min 80 pass.
                    if (Double.valueOf(maxHardness) >= Double.valueOf(minHardness)) {
                        UiUtils.showSnackbar(context, rootView, getResources().getString(R.string.max_hardness_greater_error), ContextCompat.getColor(context, R.color.white), ContextCompat.getColor(context, R.color.red));
                    } else if(updateName){
                        // The name row is updated before the summary. The summary is given the
                        // name just entered, which the row holds once the rename has run.
                        viewModel.updateRollerName(rollerId, new RollerName(rollerName, maxHardness, minHardness));
                        // The estimate uses the readings loaded by configureTitle together with
                        // the newly entered min hardness.
                        String hardnessEstimate = HardnessCalculator.estimateDaysLeft(hardnessLabels, hardnessValues, minHardness);
                        viewModel.updateRollerSummary(new RollerName(rollerName, hardnessEstimate));
                        finish();
                    } else if(addName){
                        // Writes the summary row first, then the first reading under the same
                        // entered name.
                        insertedRollerId = viewModel.saveRollerSummary(new RollerName(rollerName, maxHardness, minHardness, "NA"));
                        insertedId = viewModel.saveRollerDetails(new RollerDetails(rollerName, shoreA, shoreB, shoreC, date));
                        if(insertedId ==-1){
                            // Roll back the summary row when the details could not be stored
                            UiUtils.showSnackbar(context, rootView, getResources().getString(R.string.unable_to_add_data), ContextCompat.getColor(context, R.color.white),ContextCompat.getColor(context, R.color.red));
                            viewModel.deleteRoller(insertedRollerId);
                            return;
                        }
                        finish();
                    }
                }
            }
        });

        viewModel.saveClicked.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean clicked) {
                // A click starts a lookup, not a write. add_name counts rollers with the entered
                // name and add_details looks for a reading on the entered date; the result
                // observers above finish the save.
                if(clicked){
                    String date = binding.etDate.getText().toString().trim();
                    if(addName){
                        viewModel.countRollersByName(binding.etRollerName.getText().toString().trim());
                    } else if(addDetails){
                        // add_details starts with the date check, whose result arrives in the
                        // detail-id observer.
                        viewModel.findDetailId(date, rollerName);
                    }
                }
            }
        });

        if(viewModel.getRollerDetails() !=null){
            // In edit-reading mode, fills the shore and date fields from the loaded reading and
            // hides the name layout.
            viewModel.getRollerDetails().observe(this, new Observer<RollerDetails>() {
                @Override
                public void onChanged(@Nullable RollerDetails rollerDetails) {
                    binding.detailsLayout.setVisibility(View.VISIBLE);
                    binding.nameMinMaxLayout.setVisibility(View.GONE);
                    binding.etShoreA.setText(rollerDetails.getShoreHardnessA());
                    binding.etShoreB.setText(rollerDetails.getShoreHardnessB());
                    binding.etShoreC.setText(rollerDetails.getShoreHardnessC());
                    binding.etDate.setText(rollerDetails.getDate());
                    binding.titleText.setVisibility(View.GONE);
                    binding.iconAdd.setVisibility(View.VISIBLE);
                    binding.toolText.setVisibility(View.VISIBLE);
                }
            });
        }

        viewModel.updateClicked.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean clicked) {
                if(clicked){
                    String rollerName = binding.etRollerName.getText().toString().trim();
                    String date = binding.etDate.getText().toString().trim();
                    // Mirrors the save handler: a rename checks the name count, and a reading edit
                    // checks the date against the intent's roller name.
                    if(updateName){
                        viewModel.countRollersByName(rollerName);
                    } else if(!updateName){
                        viewModel.findDetailId(date, AddRollerDetailsActivity.this.rollerName);
                    }
                }
            }
        });

        viewModel.toolImageClicked.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean clicked) {
                if(clicked){
                    // Opens the enlarged tool image, passing the drawable id as the img extra.
                    Intent intent = new Intent(AddRollerDetailsActivity.this, ExpandImageActivity.class);
                    intent.putExtra("img", R.drawable.tool3_enlarged);
                    startActivity(intent);
                }
            }
        });

        viewModel.clearClicked.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean clicked) {
                if(clicked){
                    // Writes a single space into an enabled name field, which the trim in the save
                    // paths reduces to an empty name. The date field is left as it is.
                    if(binding.etRollerName.isEnabled()){
                    binding.etRollerName.setText(" ");
                    }
                    binding.etShoreA.setText("");
                    binding.etShoreB.setText("");
                    binding.etShoreC.setText("");
                }
            }
        });
    }

    private void validateAllFields(){
        // Marks every field invalid and disables saving, so an add form opens with all six fields
        // flagged.
        showEmptyNameError();
        showShoreAError();
        showShoreBError();
        showShoreCError();
        showMaxHardnessError();
        showMinHardnessError();
        disableSaveButtons();
    }

    /**
     * Left empty, so this form does nothing when units become ready.
     */
    @Override
    public void onUnitsReady() {
    }

    @Override
    public void showEmptyNameError() {
        // Each show and clear pair toggles the error text, swaps the border drawable and sets the
        // flag that updateSaveButtons and updateUpdateButton read.
        binding.tvRollerNameError.setVisibility(View.VISIBLE);
        binding.etRollerName.setBackground(ContextCompat.getDrawable(this, R.drawable.invalid_edit_text_border));
        binding.tvRollerNameError.setText(R.string.error_empty_name);
        nameValid=false;
    }

    @Override
    public void clearNameError() {
        binding.tvRollerNameError.setVisibility(View.INVISIBLE);
        binding.etRollerName.setBackground(ContextCompat.getDrawable(this, R.drawable.valid_edit_text_border));
        nameValid=true;
    }

    @Override
    public void showShoreAError() {
        binding.tvShoreAError.setVisibility(View.VISIBLE);
        binding.etShoreA.setBackground(ContextCompat.getDrawable(this, R.drawable.invalid_edit_text_border));
        binding.tvShoreAError.setText(R.string.error_invalid_shore_value);
        shoreAValid=false;
    }

    @Override
    public void clearShoreAError() {
        binding.tvShoreAError.setVisibility(View.INVISIBLE);
        binding.etShoreA.setBackground(ContextCompat.getDrawable(this, R.drawable.valid_edit_text_border));
        shoreAValid=true;
    }

    @Override
    public void showShoreBError() {
        binding.tvShoreBError.setVisibility(View.VISIBLE);
        binding.etShoreB.setBackground(ContextCompat.getDrawable(this, R.drawable.invalid_edit_text_border));
        binding.tvShoreBError.setText(R.string.error_invalid_shore_value);
        shoreBValid=false;
    }

    @Override
    public void clearShoreBError() {
        shoreBValid=true;
        binding.tvShoreBError.setVisibility(View.INVISIBLE);
        binding.etShoreB.setBackground(ContextCompat.getDrawable(this, R.drawable.valid_edit_text_border));
    }

    @Override
    public void showShoreCError() {
        binding.tvShoreCError.setVisibility(View.VISIBLE);
        binding.etShoreC.setBackground(ContextCompat.getDrawable(this, R.drawable.invalid_edit_text_border));
        binding.tvShoreCError.setText(R.string.error_invalid_shore_value);
        shoreCValid=false;
    }

    @Override
    public void clearShoreCError() {
        binding.tvShoreCError.setVisibility(View.INVISIBLE);
        binding.etShoreC.setBackground(ContextCompat.getDrawable(this, R.drawable.valid_edit_text_border));
        shoreCValid=true;
    }

    /**
     * The max and min hardness pairs work like the shore pairs above.
     */
    @Override
    public void showMaxHardnessError() {
        binding.tvMaxHardnessError.setVisibility(View.VISIBLE);
        binding.etMaxHardness.setBackground(ContextCompat.getDrawable(this, R.drawable.invalid_edit_text_border));
        binding.tvMaxHardnessError.setText(R.string.error_invalid_shore_value);
        maxHardnessValid=false;
    }

    @Override
    public void clearMaxHardnessError() {
        binding.tvMaxHardnessError.setVisibility(View.INVISIBLE);
        binding.etMaxHardness.setBackground(ContextCompat.getDrawable(this, R.drawable.valid_edit_text_border));
        maxHardnessValid=true;
    }

    @Override
    public void showMinHardnessError() {
        binding.tvMinHardnessError.setVisibility(View.VISIBLE);
        binding.etMinHardness.setBackground(ContextCompat.getDrawable(this, R.drawable.invalid_edit_text_border));
        binding.tvMinHardnessError.setText(R.string.error_invalid_shore_value);
        minHardnessValid=false;
    }

    @Override
    public void clearMinHardnessError() {
        binding.tvMinHardnessError.setVisibility(View.INVISIBLE);
        binding.etMinHardness.setBackground(ContextCompat.getDrawable(this, R.drawable.valid_edit_text_border));
        minHardnessValid=true;
    }

    @Override
    public void disableSaveButtons() {
        // Disables only the save text and icon; the update text has its own disableUpdateButton.
        binding.titleText.setEnabled(false);
        binding.iconAdd.setEnabled(false);
    }

    @Override
    public void disableUpdateButton() {
        binding.toolText.setEnabled(false);
    }

    @Override
    public void updateSaveButtons() {
        // Only ever enables; the buttons go back off through disableSaveButtons. add_name needs
        // all six flags, while add_details needs only the three shore flags.
        if(extras.getBoolean("add_name")) {
            if (nameValid && maxHardnessValid && minHardnessValid && shoreAValid & shoreBValid && shoreCValid) {
                binding.titleText.setEnabled(true);
                binding.iconAdd.setEnabled(true);
            }
        } else if(extras.getBoolean("add_details")) {
            if (shoreAValid && shoreBValid && shoreCValid) {
                binding.titleText.setEnabled(true);
                binding.iconAdd.setEnabled(true);
            }
        }
    }

    @Override
    public void updateUpdateButton() {
        // update_name needs the name and both hardness flags, while editing a reading needs the
        // three shore flags. Like updateSaveButtons, it never disables.
        if(extras.getBoolean("update_name")) {
            if (nameValid && maxHardnessValid && minHardnessValid) {
                binding.toolText.setEnabled(true);
            }
        } else if(!extras.getBoolean("update_name")) {
            if (shoreAValid && shoreBValid && shoreCValid) {
                binding.toolText.setEnabled(true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard first if it is showing, then goes back as usual.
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
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);

        readIntentExtras();
        initBinding();
        // Attaches the date picker to the date field; the instance is not kept.
        new DatePickerField(binding.etDate, this);

        // resetValidationFlags runs unless both add_name and add_details are set; the two flags it
        // clears already start false.
        if(!(extras.getBoolean("add_name")&&extras.getBoolean("add_details"))){
            resetValidationFlags();
        }

        // configureTitle comes before observeViewModel so the loads it starts have been requested
        // before the observers' null checks run.
        configureTitle();
        observeViewModel();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The units item is shown but disabled, so the unit choice cannot be changed from this
        // form.
        menu.findItem(R.id.action_changeUnits).setVisible(true).setEnabled(false);
        return true;
    }

}

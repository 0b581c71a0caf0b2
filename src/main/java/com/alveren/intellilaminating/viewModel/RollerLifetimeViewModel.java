package com.alveren.intellilaminating.viewModel;

import android.app.Application;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.os.AsyncTask;
import android.text.TextWatcher;
import android.view.View;

import com.alveren.intellilaminating.database.RollerDetails;
import com.alveren.intellilaminating.database.RollerName;
import com.alveren.intellilaminating.helpers.Reporter;
import com.alveren.intellilaminating.helpers.SimpleTextWatcher;
import com.alveren.intellilaminating.helpers.Validator;
import com.alveren.intellilaminating.model.FormValidationView;
import com.alveren.intellilaminating.repository.RollerRepository;

import java.util.List;

/**
 * Connects the roller lifetime screens with the roller repository and live data.
 */

public class RollerLifetimeViewModel extends ViewModel {
    /**
     * Null until initRepository runs; every method that reaches the repository, including both
     * tasks, throws NullPointerException before that.
     */
    private RollerRepository repository;

    // live data for pre-fetched values of roller details
    private LiveData<RollerDetails> rollerDetails;

    // live data for pre-fetched values of roller name
    private LiveData<RollerName> rollerSummary;

    // live data for pre-fetched values of roller details list
    private LiveData<List<RollerDetails>> rollerDetailsList;

    // live data for pre-fetched values of roller names
    private LiveData<List<RollerName>> rollerList;

    // result of the reading lookup task
    private MutableLiveData<Integer> detailIdResult = new MutableLiveData<>();

    // result of the count task
    private MutableLiveData<Integer> countResult = new MutableLiveData<>();

    // click events
    public MutableLiveData<Boolean> addRollerClicked = new MutableLiveData<>();
    public MutableLiveData<Boolean> deleteClicked = new MutableLiveData<>();
    public MutableLiveData<Boolean> saveClicked = new MutableLiveData<>();
    public MutableLiveData<Boolean> disclaimerClicked = new MutableLiveData<>();

    public MutableLiveData<Boolean> addDetailsClicked = new MutableLiveData<>();
    public MutableLiveData<Boolean> updateClicked = new MutableLiveData<>();
    public MutableLiveData<Boolean> resetClicked = new MutableLiveData<>();

    public MutableLiveData<Boolean> toolImageClicked = new MutableLiveData<>();
    public MutableLiveData<Boolean> clearClicked = new MutableLiveData<>();

    public MutableLiveData<String> nameText = new MutableLiveData<>();

    public MutableLiveData<Boolean> monitorClicked = new MutableLiveData<>();

    // listener notified of form validation changes
    private FormValidationView listener;

    /**
     * Each flag is written only by its matching text watcher; all start false, so a field never
     * edited counts as invalid.
     */
    private Boolean nameValid = false;
    private Boolean quantityValid = false;
    private Boolean widthValid = false;
    private Boolean heightValid = false;
    private Boolean depthValid = false;
    private Boolean thicknessValid = false;

    /**
     * With this constructor listener stays null, so the first text change seen by any watcher
     * throws NullPointerException.
     */
    public RollerLifetimeViewModel() {}

    /**
     * Creates the view model with a listener for validation changes.
     * @param listener listener notified of validation changes
     */
    public RollerLifetimeViewModel(FormValidationView listener) {
        this.listener = listener;
    }

    /**
     * A view model kept across a configuration change reports to the new screen.
     */
    public void setListener(FormValidationView listener) {
        this.listener = listener;
    }

    /**
     * Notifies the listener that the validation state changed.
     */
    private void updateValidationState() {
        // Called only when a field turns valid; a field turning invalid does not reach
        // updateSaveButtons.
        listener.updateSaveButtons();
    }

    /**
     * Save Roller details to the database
     * @param detail RollerDetail entity
     * @return the value returned by the repository insert
     */
    public long saveRollerDetails(RollerDetails detail) {
        long res = repository.insertDetail(detail);
        Reporter.report("roller name", "Roller Details ViewModel-->"+res);
        return res;
    }

    /**
     * Save Roller summary details to the database
     * @param details RollerName entity
     * @return the value returned by the repository insert
     */
    public long saveRollerSummary(RollerName details) {
        long res = repository.insertRoller(details);
        Reporter.report("roller name", "Roller Details ViewModel-->"+res);
        return res;
    }

    /**
     * Load roller details for the given id
     * @param id id of the row being loaded
     */
    public void loadRollerDetails(int id) {
        // Replaces the LiveData object instead of updating it, so observers of the previous one
        // never see the new row; observe getRollerDetails again after each load.
        rollerDetails = repository.getDetailById(id);
    }

    /**
     * Update roller name details
     * @param id id of the row being updated
     * @param details roller name details to be updated
     */
    public void updateRollerName(int id, RollerName details) {
        repository.updateRoller(id, details);
        Reporter.log("UpdateName ", details.getRollerName());
    }

    /**
     * Delete the roller with the given id
     * @param id rollerId of the roller being deleted
     */
    public void deleteRoller(long id) {
        repository.deleteRoller(id);
    }

    /**
     * Initialize Roller Repository
     * @param application to obtain the repository instance
     */
    public void initRepository(Application application) {
        repository = new RollerRepository(application);
    }

    /**
     * Fires the add roller event
     * @param v Add button view
     */
    public void onAddRollerClick(View v) {

        addRollerClicked.setValue(true);
    }

    /**
     * Load the roller details list for the given roller name
     * @param name roller name
     */
    public void loadRollerDetailsList(String name) {
        // Same replacement rule: getRollerDetailsList returns null until this runs, and older
        // observers keep the old list.
        rollerDetailsList = repository.getDetailsByName(name);
    }

    /**
     * Run the task that finds the roller's reading on the given date
     * @param date date of the reading
     * @param rollerName roller name
     */
    public void findDetailId(String date, String rollerName) {
        // A new task per call, since an AsyncTask instance executes only once. The call returns at
        // once and the outcome arrives later through getDetailIdResult; the task reads date as
        // params[0] and rollerName as params[1].
        new FindDetailIdTask().execute(date, rollerName);
    }

    /**
     * Observe live data of roller summary
     */
    public LiveData<RollerName> observeRollerSummary() {
        // Returns the same field as getRollerSummary; null until loadRollerSummary has run.
        return rollerSummary;
    }

    /**
     * Fires the save event
     * @param v View of the clicked button
     */
    public void onSaveClick(View v) {
        saveClicked.setValue(true);
    }

    /**
     * Update Roller details to the database
     * @param details roller details with shore hardness A to C and date
     */
    public void updateRollerDetails(RollerDetails details) {
        repository.updateDetail(details);

        Reporter.log("UPDATE DETAILS TO DB",
                details.getShoreHardnessA()+details.getShoreHardnessB()+details.getShoreHardnessC()+details.getDate());
    }

    /**
     * Update Roller summary to the database
     * @param summary roller summary with details to update
     */
    public void updateRollerSummary(RollerName summary) {
        repository.updateRollerName(summary);

    }

    /**
     * Load Roller summary from database, mainly for pre-fetching live data
     * @param rollerName roller name to load corresponding summary
     */
    public void loadRollerSummary(String rollerName) {
       // Reassigns rollerSummary, which both summary getters return; observe again after each
       // call.
       rollerSummary = repository.getRollerByName(rollerName);
    }

    /**
     * Load list of all rollers
     */
    public void loadAllRollers() {
        // getRollerList returns null until this has run once.
        rollerList =  repository.getAllRollers();
    }

    /**
     * Count all rollers with the given name
     * @param rollerName name of the roller
     */
    public void countRollersByName(String rollerName) {
        // Returns before counting finishes; the number arrives later through getCountResult.
        new RollerCountTask().execute(rollerName);
    }

    /**
     * Fires the update event
     * @param v Button view
     */
    public void onUpdateClick(View v) {
        updateClicked.setValue(true);
        Reporter.log("Update ","Clicked");
    }

    /**
     * Delete Roller details
     * @param details roller details to be deleted
     */
    public void deleteRollerDetails(RollerDetails details) {
        repository.deleteDetail(details);
    }

    /**
     * Return roller list for displaying of all rollers
     * in the database
     */
    public LiveData<List<RollerName>> getRollerList() { return rollerList;}

    /**
     * Fires the add details event
     * @param v Add button view
     */
    public void onAddDetailsClick(View v) {

        addDetailsClicked.setValue(true);
    }

    /**
     * Return the loaded roller details list
     */
    public LiveData<List<RollerDetails>> getRollerDetailsList() {
        return rollerDetailsList;
    }

    /**
     * Fires the tool image event
     * @param v tool image view
     */
    public void onToolImageClick(View v) {

        toolImageClicked.setValue(true);
    }

    /**
     * Return the loaded roller summary
     */
    public LiveData<RollerName> getRollerSummary() {
        return rollerSummary;
    }

    /**
     * Fires the clear event
     * @param v Clear button view
     */
    public void onClearClick(View v) {
        clearClicked.setValue(true);
    }

    /**
     * Return fetched live roller details
     */
    public LiveData<RollerDetails> getRollerDetails() {
        return rollerDetails;
    }

    /**
     * Fires the monitor event
     * @param v monitor area view
     */
    public void onMonitorClick(View v) {
        monitorClicked.setValue(true);
    }

    /**
     * Return the result of roller count with live data
     */
    public MutableLiveData<Integer> getCountResult() {
        // Returned as MutableLiveData, so callers can also write countResult.
        return countResult;
    }

    /**
     * On disclaimer icon click
     * @param v disclaimer icon's view
     */
    public void onDisclaimerClick(View v) {
        disclaimerClicked.setValue(true);
    }

    /**
     * Return the found reading's id with live data
     */
    public LiveData<Integer> getDetailIdResult() {
        return detailIdResult;
    }

    /**
     * Validate for empty name inputs
     */
    public TextWatcher getNameWatcher() {
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // String.valueOf on a CharSequence gives its text, or "null" for a null sequence;
                // blank text makes the name invalid.
                if (Validator.isNotBlank(String.valueOf(s))) {
                    listener.clearNameError();
                    nameValid = true;
                    updateValidationState();
                    listener.updateUpdateButton();
                }
                else {
                    // disableSaveButtons and disableUpdateButton run before showEmptyNameError,
                    // so the name error is applied last.
                    listener.disableSaveButtons();
                    listener.disableUpdateButton();
                    listener.showEmptyNameError();
                    nameValid = false;
                }
            }
        };
    }

    /**
     * Validate for shore A range
     * @return watcher accepting shore A values from 1 to 999
     */
    public TextWatcher getShoreAWatcher() {
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                // The bounds 1 and 999 are handed to Validator.isInRange; shore B, shore C and both
                // hardness limits use the same bounds.
                if (Validator.isInRange(String.valueOf(s), 1, 999)) {
                    listener.clearShoreAError();
                    quantityValid = true;
                    updateValidationState();
                    listener.updateUpdateButton();
                }
                else {
                    listener.disableSaveButtons();
                    listener.disableUpdateButton();
                    listener.showShoreAError();
                    quantityValid = false;
                }
            }
        };
    }

    /**
     * Validate on the shore B range
     */
    public TextWatcher getShoreBWatcher() {
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (Validator.isInRange(String.valueOf(s), 1, 999)) {
                    listener.clearShoreBError();
                    widthValid = true;
                    updateValidationState();
                    listener.updateUpdateButton();
                }
                else {
                    listener.disableSaveButtons();
                    listener.disableUpdateButton();
                    listener.showShoreBError();
                    widthValid = false;
                }
            }
        };
    }

    /**
     * Validate on the shore C range
     */
    public TextWatcher getShoreCWatcher() {
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (Validator.isInRange(String.valueOf(s), 1, 999)) {
                    listener.clearShoreCError();
                    heightValid = true;
                    updateValidationState();
                    listener.updateUpdateButton();
                }
                else {
                    listener.disableSaveButtons();
                    listener.disableUpdateButton();
                    listener.showShoreCError();
                    heightValid = false;
                }
            }
        };
    }

    /**
     * Validate on the max hardness range
     */
    public TextWatcher getMaxHardnessWatcher() {
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (Validator.isInRange(String.valueOf(s), 1, 999)) {
                    listener.clearMaxHardnessError();
                    depthValid = true;
                    updateValidationState();
                    listener.updateUpdateButton();
                }
                else {
                    listener.disableSaveButtons();
                    listener.disableUpdateButton();
                    listener.showMaxHardnessError();
                    depthValid = false;
                }
            }
        };
    }

    /**
     * Validate on the min hardness range
     */
    public TextWatcher getMinHardnessWatcher() {
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (Validator.isInRange(String.valueOf(s), 1, 999)) {
                    listener.clearMinHardnessError();
                    thicknessValid = true;
                    updateValidationState();
                    listener.updateUpdateButton();
                }
                else {
                    listener.disableSaveButtons();
                    listener.disableUpdateButton();
                    listener.showMinHardnessError();
                    thicknessValid = false;
                }
            }
        };
    }


    /**
     * Task that queries the repository with a date and a roller name
     */
    private class FindDetailIdTask extends AsyncTask<String, Void, Integer> {
        /**
         * Runs off the main thread. Fewer than two parameters throw
         * ArrayIndexOutOfBoundsException; the result is the id from findDetailId. As a
         * non-static inner class the task keeps this view model reachable until it finishes.
         */
        @Override
        protected Integer doInBackground(String... params) {
            return repository.findDetailId(params[0], params[1]);
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            // onPostExecute runs on the main thread, so detailIdResult and countResult are written
            // only from there.
            detailIdResult.setValue(result);
        }
    }

    /**
     * Class for counting rollers by name
     */
    private class RollerCountTask extends AsyncTask<String, Void, Integer> {
        @Override
        protected Integer doInBackground(String... params) {
            // Only params[0] is read; extra names are ignored.
            return repository.countRollerByName(params[0]);
        }

        @Override
        protected void onPostExecute(Integer result) {
            super.onPostExecute(result);
            countResult.setValue(result);
        }
    }
}

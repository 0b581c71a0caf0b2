package com.alveren.intellilaminating.viewModel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.view.View;

/**
 * View model for the expand image button.
 */

public class ExpandImageViewModel extends ViewModel {

    /** Event when the button is pressed */
    public MutableLiveData<Boolean> expandEvent = new MutableLiveData<>();

    /**
     * Fires the expand event.
     * @param v The view of the expand button pressed
     */
    public void onExpandClick(View v) {
        // The pressed view is not read; every click fires the same event with true.
        expandEvent.setValue(true);
    }
}

package com.alveren.intellilaminating.viewModel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.view.View;

/**
 * View model for the enlarged image's close button.
 */

public class ExpandImageViewModel extends ViewModel {

    /** Event when the button is pressed */
    public MutableLiveData<Boolean> closeEvent = new MutableLiveData<>();

    /**
     * Fires the close event.
     * @param v The view of the close button pressed
     */
    public void onCloseClick(View v) {
        // The pressed view is not read; every click fires the same event with true.
        closeEvent.setValue(true);
    }
}

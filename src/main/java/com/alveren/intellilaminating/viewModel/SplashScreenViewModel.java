package com.alveren.intellilaminating.viewModel;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.ViewModel;

import com.alveren.intellilaminating.units.DelayedTrigger;

/**
 * Loader object for splash screen which uses {@link DelayedTrigger}
 * to signal when loading is done.
 */

public class SplashScreenViewModel extends ViewModel {

    // DelayedTrigger object which exposes a Boolean live data trigger
    private DelayedTrigger loader;

    /**
     * Initializes the DelayedTrigger object and
     * starts the trigger
     */
    public void startLoading() {
        // Each call builds a fresh trigger; observers of an earlier one are not moved to it.
        loader = new DelayedTrigger();
        loader.triggerAfterDelay();
    }

    /**
     * The LiveData getter
     * @return the LiveData<Boolean> object of the delayed trigger which can be observed
     */
    public LiveData<Boolean> getLoadingStatus() {
        // loader is null until startLoading runs, so calling this first throws
        // NullPointerException.
        return loader.trigger;
    }


}

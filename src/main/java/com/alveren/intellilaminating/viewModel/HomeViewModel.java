package com.alveren.intellilaminating.viewModel;

import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.ViewModel;
import android.view.View;
import android.widget.AdapterView;

import com.alveren.intellilaminating.helpers.Reporter;

/**
 * Home view model class for the main dashboard interface.
 */

public class HomeViewModel extends ViewModel {

    public MutableLiveData<Integer> selectedPosition = new MutableLiveData<>();
    public MutableLiveData<Boolean> hideEvent = new MutableLiveData<>();

    public MutableLiveData<Boolean> showTermsOfUse = new MutableLiveData<>();
    public MutableLiveData<Boolean> showLegal = new MutableLiveData<>();

    /**
     * Hides the given view and fires the hide event.
     * @param v The view to hide
     */
    public void hideView(View v) {
        // The view is hidden before the event fires, so observers reacting to hideEvent already
        // find it gone.
        v.setVisibility(View.GONE);
        hideEvent.setValue(true);
    }

    /**
     * Returns a listener that publishes the clicked position of the list.
     */
    public AdapterView.OnItemClickListener getItemClickListener() {
        // Each call builds a new listener, but every instance writes to the same selectedPosition.
        return new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectedPosition.setValue(position);
                // The position is logged as its decimal text, for example 3 becomes "3".
                Reporter.log("CALCULATOR:", position+"");
            }
        };
    }

    /**
     * Fires the terms of use event.
     * @param v This will be the card pressed
     */
    public void onTermsOfUseClick(View v) {
        // The card view is not read; the two cards differ only by which event they fire.
        showTermsOfUse.setValue(true);
    }

    /**
     * Fires the legal event.
     * @param v This will be the card pressed
     */
    public void onLegalClick(View v) {
        showLegal.setValue(true);
    }

}

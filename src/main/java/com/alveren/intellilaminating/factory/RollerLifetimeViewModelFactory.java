/*
 * Lets ViewModelProvider build a RollerLifetimeViewModel. Unlike the other two factories, it takes
 * only the form view and no Context.
 */
package com.alveren.intellilaminating.factory;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import com.alveren.intellilaminating.model.FormValidationView;
import com.alveren.intellilaminating.viewModel.RollerLifetimeViewModel;

/**
 * Creates RollerLifetimeViewModel with the screen that receives its callbacks.
 */
public class RollerLifetimeViewModelFactory implements ViewModelProvider.Factory {
    private final FormValidationView view;

    public RollerLifetimeViewModelFactory(FormValidationView view) {
        this.view = view;
    }

    /**
     * modelClass is ignored, and each call returns a new RollerLifetimeViewModel.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new RollerLifetimeViewModel(view);
    }
}

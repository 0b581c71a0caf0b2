/*
 * Lets ViewModelProvider build an ApplicationWeightViewModel, whose constructor needs the form
 * view and a Context. The factory keeps the two values given at creation and passes them to every
 * model it makes.
 */
package com.alveren.intellilaminating.factory;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;

import com.alveren.intellilaminating.model.ApplicationWeightFormView;
import com.alveren.intellilaminating.viewModel.ApplicationWeightViewModel;

/**
 * Creates ApplicationWeightViewModel with the screen that receives its callbacks.
 */
public class ApplicationWeightViewModelFactory implements ViewModelProvider.Factory {
    private final ApplicationWeightFormView view;
    private final Context context;

    public ApplicationWeightViewModelFactory(ApplicationWeightFormView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * modelClass is never read: every call returns a new ApplicationWeightViewModel, so this
     * factory serves only requests for that class.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new ApplicationWeightViewModel(view, context);
    }
}

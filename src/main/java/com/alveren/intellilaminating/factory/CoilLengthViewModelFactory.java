/*
 * Lets ViewModelProvider build a CoilLengthViewModel with the form view and Context given at
 * creation. Both are passed unchanged to every model made.
 */
package com.alveren.intellilaminating.factory;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;
import android.content.Context;

import com.alveren.intellilaminating.model.CoilLengthFormView;
import com.alveren.intellilaminating.viewModel.CoilLengthViewModel;

/**
 * Creates CoilLengthViewModel with the screen that receives its callbacks.
 */
public class CoilLengthViewModelFactory implements ViewModelProvider.Factory {
    private final CoilLengthFormView view;
    private final Context context;

    public CoilLengthViewModelFactory(CoilLengthFormView view, Context context) {
        this.view = view;
        this.context = context;
    }

    /**
     * modelClass is ignored, and each call returns a new CoilLengthViewModel whatever class was
     * requested.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new CoilLengthViewModel(view, context);
    }
}

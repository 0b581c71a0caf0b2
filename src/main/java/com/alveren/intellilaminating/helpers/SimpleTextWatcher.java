package com.alveren.intellilaminating.helpers;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

/**
 * A TextWatcher whose three methods do nothing, so a subclass overrides only the one it needs.
 */
public class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Takes the watcher that a binding pass put on the view off it again and adds the new one, if
     * any, so repeated passes leave one watcher. Returns the watcher now on the view.
     */
    public static TextWatcher replace(TextView view, TextWatcher previous, TextWatcher watcher) {
        view.removeTextChangedListener(previous);
        if (watcher != null) {
            view.addTextChangedListener(watcher);
        }
        return watcher;
    }
}

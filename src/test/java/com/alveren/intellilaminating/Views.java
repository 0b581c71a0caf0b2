/*
 * Gives tests the text shown by the TextView with a given id on an activity.
 */
package com.alveren.intellilaminating;

import android.app.Activity;
import android.widget.TextView;

/**
 * Reads what a screen shows.
 */
final class Views {
    private Views() {
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}

/*
 * Static Android UI helpers for locale-aware numbers, the soft keyboard, snackbars, alerts and
 * margins. getNumberFormat builds on getLocale and is shared by formatNumber here and by
 * Validator's parsing, so display and input use the same separators and rounding. toggleKeyboard
 * relies on isKeyboardVisible.
 */
package com.alveren.intellilaminating.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.alveren.intellilaminating.R;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.Locale;

public class UiUtils {
    private static final String TAG = "f";

    public UiUtils() {
    }

    /**
     * The condition reduces to isEmpty, so "" returns "" without parsing. Other text must parse
     * with Double.parseDouble, which expects '.', so "1.5" shows as "1,5" in a German locale.
     */
    public static String formatNumber(Context context, String value) {
        return value.isEmpty() && value.equals("")?"":getNumberFormat(context).format(Double.parseDouble(value));
    }

    /**
     * The user locale is read first, from getLocales on Android N and newer or from the locale
     * field before that. Only then is the Configuration's locale set to English, so the return
     * value is the earlier locale.
     */
    public static Locale getLocale(Context context) {
        Resources res = context.getResources();
        Configuration conf = res.getConfiguration();
        Locale userLocale;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            userLocale = conf.getLocales().get(0);
        } else {
            userLocale = conf.locale;
        }

        conf.setLocale(new Locale("en"));
        return userLocale;
    }

    /**
     * toggleSoftInput flips the keyboard state, so calling it only while the keyboard is visible
     * hides it; when the keyboard is hidden, nothing happens.
     */
    public static void toggleKeyboard(Activity context) {
        if(isKeyboardVisible(context)) {
            InputMethodManager imm = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        }

    }

    public static void showSnackbar(Context context, View view, String message, int fontColor, int backgroundColor) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        sbView.setBackgroundColor(backgroundColor);
        TextView actionTextView = sbView.findViewById(R.id.snackbar_text);
        actionTextView.setTextColor(fontColor);
        snackbar.show();
    }

    public static void showAlert(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(title).setMessage(message).setPositiveButton(context.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Only views whose layout params carry margins change; the other three margins are kept, and
     * requestLayout applies the new value.
     */
    public static void setBottomMargin(View view, int bottomMargin) {
        if(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams)view.getLayoutParams();
            p.setMargins(p.leftMargin, p.topMargin, p.rightMargin, bottomMargin);
            view.requestLayout();
        }

    }

    /**
     * Builds a new formatter on each call with up to 10 fraction digits, no grouping and rounding
     * away from zero, e.g. 1234.5 formats as "1234.5" in English.
     */
    public static NumberFormat getNumberFormat(Context context) {
        NumberFormat formatter;
        formatter = NumberFormat.getInstance(getLocale(context));
        formatter.setMaximumFractionDigits(10);
        formatter.setGroupingUsed(false);
        formatter.setRoundingMode(RoundingMode.UP);
        return formatter;
    }

    /**
     * Treats the keyboard as shown when more than 15% of the root height lies below the visible
     * frame. For example, a 2000 px root with bottom 1400 gives 600 > 300, so true; bottom 1900
     * gives 100, so false.
     */
    public static boolean isKeyboardVisible(Activity activity) {
        Rect r1 = new Rect();
        View contentView = activity.findViewById(android.R.id.content);
        contentView.getWindowVisibleDisplayFrame(r1);
        int screenHeight = contentView.getRootView().getHeight();
        int keypadHeight = screenHeight - r1.bottom;
        return keypadHeight > screenHeight * 0.15D;
    }
}

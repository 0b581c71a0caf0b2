/*
 * Static checks on typed values: a blank test, inclusive range tests using Double.parseDouble or
 * UiUtils' locale-aware NumberFormat, and a label builder for range messages. Each range test
 * rejects null, empty, "." and "," before parsing.
 */
package com.alveren.intellilaminating.helpers;

import android.content.Context;

import java.text.ParseException;

public class Validator {
    public Validator() {
    }

    /**
     * The conjunction goes between the two bounds, e.g. ("Enter", "1", "2", "and") gives
     * "Enter 1 and 2".
     */
    public static String formatLabel(String message, String min, String max, String conjunction) {
        return message + " " + min + " " + conjunction + " " + max;
    }

    public static boolean isNotBlank(String value) {
        return value != null && !value.trim().isEmpty();
    }

    /**
     * NumberFormat.parse reads a leading number and stops there, so "12abc" counts as 12; a
     * ParseException gives false.
     */
    public static boolean isLocalizedInRange(String value, double min, int max, Context context) {
        Number num = null;
        if(value != null && !value.isEmpty() && !value.equalsIgnoreCase(".") && !value.equalsIgnoreCase(",")) {
            try {
                num = UiUtils.getNumberFormat(context).parse(String.valueOf(value));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if(num != null && num.doubleValue() >= min && num.doubleValue() <= max) {
                return true;
            }
        }

        return false;
    }

    /**
     * Not locale-aware: "1,5" throws NumberFormatException instead of returning false.
     */
    public static boolean isInRange(String value, int min, int max) {
        return value != null && !value.isEmpty() && !value.equalsIgnoreCase(".") && !value.equalsIgnoreCase(",") && Double.parseDouble(value) >= min && Double.parseDouble(value) <= max;
    }

    /**
     * Same check as isLocalizedInRange but with an int minimum; fractions are accepted, so "5.5"
     * between 1 and 10 is true in an English locale.
     */
    public static boolean isLocalizedIntInRange(String value, int min, int max, Context context) {
        Number num = null;
        if(value != null && !value.isEmpty() && !value.equalsIgnoreCase(".") && !value.equalsIgnoreCase(",")) {
            try {
                num = UiUtils.getNumberFormat(context).parse(String.valueOf(value));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if(num != null && num.doubleValue() >= min && num.doubleValue() <= max) {
                return true;
            }
        }

        return false;
    }
}

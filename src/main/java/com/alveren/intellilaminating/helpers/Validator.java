package com.alveren.intellilaminating.helpers;

import android.content.Context;

import java.text.ParseException;

public class Validator {
    public Validator() {
    }

    /**
     * The after-treatment level comes before the before-treatment level, e.g. ("A", "B", "2", "1")
     * gives "A B 1 2".
     */
    public static String formatLabel(String defectType, String actionTaken, String beforeTreatmentLevel, String afterTreatmentLevel) {
        String label = defectType + " " + actionTaken + " " + afterTreatmentLevel + " " + beforeTreatmentLevel;
        return label;
    }

    /**
     * Text made only of whitespace counts as blank.
     */
    public static boolean isNotBlank(String value) {
        return value != null && !value.trim().isEmpty();
    }

    /**
     * Parses with the device locale, so "1,5" is accepted where the comma is the decimal
     * separator. A lone separator or unparsable text gives false. Both bounds are inclusive.
     */
    public static boolean isLocalizedInRange(String value, double min, int max, Context context) {
        Number num = null;
        if(value != null && !value.isEmpty() && !value.equalsIgnoreCase(".") && !value.equalsIgnoreCase(",")) {
            try {
                num = UiUtils.getNumberFormat(context).parse(String.valueOf(value));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if(num != null && num.doubleValue() >= min && num.doubleValue() <= (double)max) {
                return true;
            }
        }

        return false;
    }

    /**
     * Uses Double.parseDouble, so only '.' works as the separator. Text that is not a number
     * throws instead of returning false.
     */
    public static boolean isInRange(String value, int min, int max) {
        return value != null && !value.isEmpty() && !value.equalsIgnoreCase(".") && !value.equalsIgnoreCase(",") && Double.parseDouble(value) >= (double)min && Double.parseDouble(value) <= (double)max;
    }

    /**
     * Fractions are not rejected: "2.5" passes for the range 1 to 3.
     */
    public static boolean isLocalizedIntInRange(String value, int min, int max, Context context) {
        Number num = null;
        if(value != null && !value.isEmpty() && !value.equalsIgnoreCase(".") && !value.equalsIgnoreCase(",")) {
            try {
                num = UiUtils.getNumberFormat(context).parse(String.valueOf(value));
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if(num != null && num.doubleValue() >= (double)min && num.doubleValue() <= (double)max) {
                return true;
            }
        }

        return false;
    }
}

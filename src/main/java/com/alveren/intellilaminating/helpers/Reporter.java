/*
 * Static log and report methods that each take two strings and have empty bodies.
 */
package com.alveren.intellilaminating.helpers;

public class Reporter {
    public static void log(String tag, String message) {
    }

    public static void report(String key, String value) {
    }
}

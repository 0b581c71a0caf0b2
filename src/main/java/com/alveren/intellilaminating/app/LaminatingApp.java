/*
 * Sets up the application when its process starts. It first registers Crashlytics with Fabric,
 * then builds the Prefs store with private mode, the package name and default shared preferences,
 * before any code reads Prefs.
 */
package com.alveren.intellilaminating.app;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.pixplicity.easyprefs.library.Prefs;

import io.fabric.sdk.android.Fabric;

public class LaminatingApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Fabric.with(this, new Crashlytics());
        // Prefs must be built before any use.
        new Prefs.Builder()
                .setContext(this)
                .setMode(MODE_PRIVATE)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();
    }

}

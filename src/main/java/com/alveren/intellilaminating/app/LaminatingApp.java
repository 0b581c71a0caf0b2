package com.alveren.intellilaminating.app;

import android.app.Application;

import com.crashlytics.android.Crashlytics;
import com.pixplicity.easyprefs.library.Prefs;

import io.fabric.sdk.android.Fabric;

public class LaminatingApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Crash reporting starts first, so failures in the preference setup below are reported.
        Fabric.with(this, new Crashlytics());
        // Prefs must be built before any use. Mode 0 is Context.MODE_PRIVATE.
        new Prefs.Builder()
                .setContext(this)
                .setMode(0)
                .setPrefsName(getPackageName())
                .setUseDefaultSharedPreference(true)
                .build();
    }

}

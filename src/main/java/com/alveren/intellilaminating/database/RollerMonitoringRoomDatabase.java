package com.alveren.intellilaminating.database;

import android.arch.b.b.e;
import android.content.Context;

public abstract class RollerMonitoringRoomDatabase extends e {

    private static RollerMonitoringRoomDatabase instance;

    public abstract RollerDao getRollerDao();

    /**
     * Both null checks are needed: the outer one skips the lock once the instance exists, and the
     * inner one stops two threads that both passed the outer check from building two instances.
     * The application context is passed so the shared instance never holds on to a caller's
     * Activity.
     */
    public static RollerMonitoringRoomDatabase getInstance(final Context context) {
        if (instance == null) {
            synchronized (RollerMonitoringRoomDatabase.class) {
                if (instance == null) {
                    instance = (RollerMonitoringRoomDatabase)
                            android.arch.b.b.d.a(context.getApplicationContext(), RollerMonitoringRoomDatabase.class, "laminating_database")
                            .a()
                            .b();
                }
            }
        }
        return instance;
    }
}

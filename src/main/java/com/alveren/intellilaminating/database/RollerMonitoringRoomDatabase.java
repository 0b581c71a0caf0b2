/*
 * Holds one Room database per process, stored in the file laminating_database, and exposes its
 * RollerDao. getInstance builds it lazily with double-checked locking on the class, and the
 * volatile field lets other threads see the finished instance.
 */
package com.alveren.intellilaminating.database;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;
import android.content.Context;

public abstract class RollerMonitoringRoomDatabase extends RoomDatabase {

    private static volatile RollerMonitoringRoomDatabase instance;

    public abstract RollerDao getRollerDao();

    public static RollerMonitoringRoomDatabase getInstance(final Context context) {
        if (instance == null) {
            synchronized (RollerMonitoringRoomDatabase.class) {
                if (instance == null) {
                    // The application context keeps a passed-in activity from being held. With
                    // destructive fallback, a version change that has no migration drops and
                    // recreates the tables, losing their rows.
                    instance = (RollerMonitoringRoomDatabase)
                            Room.databaseBuilder(context.getApplicationContext(), RollerMonitoringRoomDatabase.class, "laminating_database")
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }
}

/*
 * Room database that keeps both stats tables and ConnectionDetails in one file named usage_stats,
 * exposed as a process-wide instance built lazily on first request.
 */
package com.dranenor.speedtest.live.store;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Room checks this version against the stored schema, so changing any entity's columns needs a
 * higher version and a migration.
 */
@Database(entities = {AppConnectionUsageStats.class, AppConnectionPingJitterLossStats.class, ConnectionDetails.class},
        version = 1)
public abstract class AppConnectionUsageStatsDB extends RoomDatabase {
    private static AppConnectionUsageStatsDB INSTANCE;

    // synchronized so concurrent first calls build only one instance; using the application
    // context keeps the singleton from holding a short-lived context.
    public static synchronized AppConnectionUsageStatsDB
        getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                    AppConnectionUsageStatsDB.class,
                    "usage_stats").build();
        }
        return INSTANCE;
    }

    // Room generates the implementations behind these abstract DAO getters.
    public abstract AppConnectionUsageStatsDao mAppConnectionUsageStatsDao();
    public abstract ConnectionDetailsDao mConnectionDetailsDao();
}

/*
 * Builds the Room database file named obrazo_metrics once, from the application context, and hands
 * that same instance to every caller.
 */
package com.obrazo.sdk.database;

import android.content.Context;

import androidx.room.Room;

/**
 * Holds the SDK's one database; getDatabase returns null until init has run.
 */
public class DatabaseClient {
    /**
     * Volatile so that getDatabase, which takes no lock, sees the instance that init published.
     */
    private static volatile ObraZoDatabase database;

    public static synchronized void init(Context context) {
        // Later calls, even with another context, keep the first database.
        if (database == null) {
            database = Room.databaseBuilder(context.getApplicationContext(), ObraZoDatabase.class,
                    "obrazo_metrics").build();
        }
    }

    public static ObraZoDatabase getDatabase() {
        return database;
    }
}

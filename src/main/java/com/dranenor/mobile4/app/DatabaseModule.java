/*
 * Dagger module that supplies two app-scoped database objects: a Room AppDatabase stored under the
 * name "speedtest_app_db", and the SQLiteOpenHelper obtained from SpeedTestDB.
 */
package com.dranenor.mobile4.app;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.room.Room;

import com.dranenor.framework.di.AppScope;
import com.dranenor.speedtest.store.AppDatabase;
import com.dranenor.speedtestengine.SpeedTestDB;

import dagger.Module;
import dagger.Provides;

@Module
public class DatabaseModule {
    @AppScope
    @Provides
    public AppDatabase getAppDatabase(Context context) {
        // Builds with the application context rather than the context passed in, so the long-lived
        // database does not hold on to a shorter-lived context.
        return Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class,
                "speedtest_app_db").build();
    }

    @AppScope
    @Provides
    public SQLiteOpenHelper getOpenDbHelper() {
        return SpeedTestDB.getSQLiteOpenHelper();
    }
}

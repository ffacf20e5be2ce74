package com.dranenor.speedtest.store;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dranenor.speedtest.purchase.Receipt;

/**
 * The application database used by Room to store the user's database.
 */
@Database(entities = {Receipt.class}, version = 1)
public abstract class AppDatabase extends RoomDatabase {

    /**
     * The name of the SQLite database for the application.
     */
    public static final String APP_DATABASE_NAME = "speedtest_app_db";

    // Room generates this accessor. Changing the Receipt schema requires raising the version in
    // @Database.
    public abstract Receipt.Dao receiptDao();

}

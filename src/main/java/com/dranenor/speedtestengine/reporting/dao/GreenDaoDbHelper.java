/*
 * Static schema steps for the greenDAO report tables, called by the code that owns the database's
 * create and upgrade.
 */
package com.dranenor.speedtestengine.reporting.dao;

import android.database.sqlite.SQLiteDatabase;

/**
 * Creates and migrates the greenDAO tables inside the database that SpeedTestDB opens.
 */
public class GreenDaoDbHelper {

    public static void createAllTables(SQLiteDatabase db) {
        // The true flag makes the creates use IF NOT EXISTS, so a second call leaves existing
        // tables alone.
        DaoMaster.createAllTables(db, true);
    }

    /**
     * Schema 2 adds the upload attempt bookkeeping. Existing reports read as never attempted: the
     * epoch as last attempt and no attempts counted.
     */
    public static void updateFromSchema_1_to_2(SQLiteDatabase db) {
        db.execSQL("ALTER TABLE \"" + ReportDao.TABLENAME + "\" ADD COLUMN \""
                + ReportDao.Properties.LastUploadAttempt.columnName + "\" INTEGER DEFAULT 0");
        // A NOT NULL column added to a table with rows needs a default to fill them, while the
        // first column stays nullable.
        db.execSQL("ALTER TABLE \"" + ReportDao.TABLENAME + "\" ADD COLUMN \""
                + ReportDao.Properties.AttemptedCount.columnName + "\" INTEGER NOT NULL DEFAULT 0");
    }
}

/*
 * Creates and upgrades the SDK's SQLite file through GreenDaoDbHelper. SQLiteOpenHelper compares
 * the stored version with DaoMaster.SCHEMA_VERSION and calls onCreate for a new file or onUpgrade
 * for an older one.
 */
package com.dranenor.speedtest.sdk.internal

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.dranenor.speedtestengine.reporting.dao.DaoMaster
import com.dranenor.speedtestengine.reporting.dao.GreenDaoDbHelper

/**
 * The SDK's own database holding the report queue tables.
 */
class SDKSQLiteDatabase(context: Context) :
    SQLiteOpenHelper(context, DATABASE_NAME, null, DaoMaster.SCHEMA_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        GreenDaoDbHelper.createAllTables(db)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Only a file older than version 2 is migrated. Opening a version 2 file under a higher
        // schema version runs nothing here.
        if (oldVersion < 2) {
            GreenDaoDbHelper.updateFromSchema_1_to_2(db)
        }
    }

    private companion object {
        const val DATABASE_NAME = "SpeedtestSDK.db"
    }
}

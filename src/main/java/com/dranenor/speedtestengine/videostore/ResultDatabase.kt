/*
 * Holds one process-wide Room database, version 2, for video results and gives out its DAO.
 * getDatabase creates it lazily under a lock, and MIGRATION_1_2 moves a version 1 file forward by
 * adding three nullable columns, which keeps existing rows.
 */
package com.dranenor.speedtestengine.videostore

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.dranenor.framework.VisibleForTesting

@Database(entities = [Result::class], version = 2, exportSchema = false)
abstract class ResultDatabase : RoomDatabase() {

    abstract fun resultDao(): ResultDao

    companion object {

        /**
         * Volatile makes an instance set by one thread visible to the lock-free read in
         * getDatabase on other threads.
         */
        @Volatile private var INSTANCE: ResultDatabase? = null

        @VisibleForTesting
        val MIGRATION_1_2: Migration = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Room requires this path: with no migration from 1 to 2 and no destructive
                // fallback, opening an old file throws.
                database.execSQL("ALTER TABLE video_results ADD COLUMN testQuality TEXT")
                database.execSQL("ALTER TABLE video_results ADD COLUMN appVersion TEXT")
                database.execSQL("ALTER TABLE video_results ADD COLUMN appVersionExtended TEXT")
            }
        }

        /**
         * Checks the field again inside the lock so two threads that both saw null build only one
         * database. The application context is used so that the singleton holds no Activity.
         */
        fun getDatabase(context: Context): ResultDatabase {
            return INSTANCE
                    ?: synchronized(this) {
                        val instance = INSTANCE
                                ?: Room.databaseBuilder(
                                        context.applicationContext,
                                        ResultDatabase::class.java,
                                        "videoresult_database")
                                        .addMigrations(MIGRATION_1_2)
                                        .build()
                        INSTANCE = instance
                        instance
                    }
        }

        /**
         * These constants match column names of Result, so they can be passed as the order
         * argument of ResultDao.findAll.
         */
        const val Date = "timestamp"
        const val LoadTime = "loadTimeMs"
        const val Resolution = "maxResolution"
        const val ConnectionType = "connType"
    }
}

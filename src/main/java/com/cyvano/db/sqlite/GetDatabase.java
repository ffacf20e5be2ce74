/*
 * Lazily opens one writable SQLite database per instance and shares its adapter. execute defers to
 * getDatabase, which is synchronized so that concurrent subscribers never open two helpers. The
 * first call builds an OpenHelper from the IDatabase name and version. Its onCreate runs each
 * table's initTable in list order, and its onUpgrade hands off to the MigrationManager.
 */
package com.cyvano.db.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.NonNull;

import rx.Observable;

/**
 * Opens the database described by IDatabase on first use and hands the same adapter to every
 * subscriber. A new file gets every table created; an older version runs the migrations.
 */
public class GetDatabase {

    private final Context context;
    private final IDatabase database;
    private final MigrationManager migrationManager;
    /**
     * Set once under the lock in getDatabase and reused afterwards; it is never reset or closed
     * here.
     */
    private SqlDatabaseImpl sqlDatabase;

    public GetDatabase(Context context, IDatabase database, MigrationManager migrationManager) {
        this.context = context;
        this.database = database;
        this.migrationManager = migrationManager;
    }

    /**
     * The database is opened when this is subscribed to, not when it is called.
     */
    @NonNull
    public Observable<ISQLiteDatabase> execute() {
        return Observable.fromCallable(this::getDatabase);
    }

    private synchronized ISQLiteDatabase getDatabase() {
        if (sqlDatabase == null) {
            // getWritableDatabase runs onCreate or onUpgrade synchronously, so schema setup
            // finishes before the adapter is cached. If it throws, the field stays null and the
            // next subscriber tries again.
            sqlDatabase = new SqlDatabaseImpl(new OpenHelper().getWritableDatabase());
        }
        return sqlDatabase;
    }

    private class OpenHelper extends SQLiteOpenHelper {

        OpenHelper() {
            super(context, database.getName(), null, database.getVersion());
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // Wraps the db passed in, not the cached field, because that field is still null while
            // creation runs.
            ISQLiteDatabase adapter = new SqlDatabaseImpl(db);
            for (DatabaseTable table : database.getTables()) {
                table.initTable(adapter);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Receives both versions, such as 3 and 5, and leaves the choice of migrations to run
            // to MigrationManager.
            migrationManager.startMigration(context, db, oldVersion, newVersion);
        }
    }
}

/*
 * A migration step: getMigrationVersion gives the version it belongs to, and onMigrateAction
 * applies it to the raw database.
 */
package com.cyvano.db.sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * One schema change, run by MigrationManager when the database is upgraded past its version.
 */
public interface IMigrationEvent {

    void onMigrateAction(Context context, SQLiteDatabase db);

    int getMigrationVersion();
}

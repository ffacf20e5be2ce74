/*
 * Mirrors a subset of SQLiteDatabase signatures, so an adapter can wrap a real database and
 * callers see the same contract.
 */
package com.cyvano.db.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;

/**
 * The SQLiteDatabase calls the DAOs and tables use, so they can run against any adapter.
 */
public interface ISQLiteDatabase {

    /**
     * Transactions follow the SQLiteDatabase pattern: begin, then setTransactionSuccessful, then
     * endTransaction in a finally block, as PopDao.updateAllCountryNames does. Ending without
     * marking success rolls the transaction back.
     */
    void beginTransaction();

    void close();

    @NonNull
    SQLiteStatement compileStatement(@NonNull String sql) throws SQLException;

    int delete(String table, String whereClause, String[] whereArgs);

    void endTransaction();

    void execSQL(String sql, Object... bindArgs);

    boolean inTransaction();

    long insertWithOnConflict(String table, String nullColumnHack, ContentValues initialValues, int conflictAlgorithm);

    Cursor rawQuery(String sql, String[] selectionArgs);

    void setTransactionSuccessful();

    boolean yieldIfContendedSafely();
}

/*
 * Stores, updates and rereads pops in pop_table by overriding FilterableBaseDao's hooks.
 * buildResult turns a query cursor into pops, bulkInsert writes many rows with one compiled
 * statement, updateItem writes a single row, and the post hooks log. updateAllCountryNames stands
 * apart: it rewrites the country column from each country code in one transaction.
 */
package com.cyvano.vpn.db.sqlite.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.log.TimberBreeze;
import com.cyvano.vpn.db.sqlite.delegates.PopCursorDelegate;
import com.cyvano.vpn.models.Pop;

import java.util.Locale;

import javax.inject.Inject;

import rx.Observable;

/**
 * DAO for pop_table. Pops are keyed by name, so storing a pop again replaces it.
 */
public class PopDao extends FilterableBaseDao<Pop> {

    @Inject
    public PopDao() {
    }

    @NonNull
    @Override
    protected Observable<Pop> buildResult(@NonNull Cursor cursor) {
        // Reading each row is left to PopCursorDelegate, which emits the pops as an Observable.
        return new PopCursorDelegate(cursor).getObjectList();
    }

    @Override
    protected void bulkInsert(@NonNull ISQLiteDatabase database, @NonNull Pop[] pops) {
        // REPLACE deletes any row that clashes on a unique key and then inserts the new one, so
        // storing an existing pop overwrites it instead of failing.
        String sql = "REPLACE INTO pop_table(pop_table_name, pop_table_city, pop_table_country, pop_table_country_code, pop_table_lat, pop_table_lng) VALUES (?, ?, ?, ?, ?, ?);";

        // Compiled once and rebound for each pop; all six parameters are bound on every pass, so
        // no stale value carries over.
        SQLiteStatement statement = database.compileStatement(sql);
        for (Pop pop : pops) {
            // bindString rejects null, so every pop needs a name, city, country and country code.
            statement.bindString(1, pop.getName());
            statement.bindString(2, pop.getCity());
            statement.bindString(3, pop.getCountry());
            statement.bindString(4, pop.getCountryCode());
            statement.bindDouble(5, pop.getLatitude());
            statement.bindDouble(6, pop.getLongitude());

            // No transaction is opened here; whether the loop runs inside one is up to the caller.
            statement.execute();
        }
    }

    @Override
    protected void postStore(@NonNull ISQLiteDatabase database, @NonNull Pop[] pops) {
        // Logs the count, for example "Stored Pops: 12" for twelve pops.
        TimberBreeze.INSTANCE.d("Stored Pops: %s", pops.length);
    }

    @Override
    protected void postUpdate(@NonNull ISQLiteDatabase database, @NonNull Pop pop) {
        TimberBreeze.INSTANCE.d("Updated Pop: %s", pop.getName());
    }

    @Override
    protected long updateItem(@NonNull ISQLiteDatabase database, @NonNull Pop pop) {
        ContentValues popValues = new ContentValues();
        popValues.put("pop_table_name", pop.getName());
        popValues.put("pop_table_city", pop.getCity());
        popValues.put("pop_table_country", pop.getCountry());
        popValues.put("pop_table_country_code", pop.getCountryCode());
        popValues.put("pop_table_lat", pop.getLatitude());
        popValues.put("pop_table_lng", pop.getLongitude());
        // CONFLICT_REPLACE makes this an upsert: an existing row is replaced, otherwise a new one
        // is inserted. The result is whatever the adapter's insertWithOnConflict returns, which
        // for SQLiteDatabase is the row id, or -1 on error.
        return database.insertWithOnConflict("pop_table", null, popValues, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Rewrites every pop's country name in the given locale's language, from its country code.
     */
    public void updateAllCountryNames(@NonNull ISQLiteDatabase database, @NonNull Locale locale) {
        // One transaction covers all the updates, so either every country name changes or none
        // does.
        database.beginTransaction();
        try {
            // DISTINCT yields each code once, so pops that share a code get one UPDATE between
            // them.
            Cursor cursor = database.rawQuery("SELECT DISTINCT pop_table_country_code FROM pop_table", new String[]{});
            try {
                while (cursor.moveToNext()) {
                    String countryCode = cursor.getString(0);
                    // The name comes from JDK locale data: code "DE" gives "Deutschland" under a
                    // German locale and "Germany" under an English one. getDisplayCountry falls
                    // back to English and, last of all, to the code itself.
                    String country = new Locale(locale.getLanguage(), countryCode).getDisplayCountry(locale);
                    database.execSQL("UPDATE pop_table SET pop_table_country = ? WHERE pop_table_country_code = ?", country, countryCode);
                }
            } finally {
                // Closed in finally so the cursor is released even if an update throws.
                cursor.close();
            }
            // Reached only when every row has updated; an exception skips it, and endTransaction
            // then rolls back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}

/*
 * Keeps Ping records, each a name and a ping value, in ping_table on top of BaseDao. bulkInsert
 * and updateItem both write with replace semantics. getPingByName reads the rows for one name
 * through performQuery, and buildResult turns the cursor into an Observable via
 * PingCursorDelegate.
 */
package com.cyvano.vpn.db.sqlite.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.BaseDao;
import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.log.TimberBreeze;
import com.cyvano.vpn.db.sqlite.delegates.PingCursorDelegate;
import com.cyvano.vpn.models.Ping;

import javax.inject.Inject;

import rx.Observable;

public class PingDao extends BaseDao<Ping> {

  @Inject public PingDao() {}

  @Override
  protected void bulkInsert(@NonNull ISQLiteDatabase database, @NonNull Ping[] items) {
    String replaceQuery = "REPLACE INTO ping_table(" +
      "ping_table_ping_name, " +
      "ping_table_ping" +
      ") VALUES (?, ?);";

    // The statement is compiled once and rebound for each item, so the SQL is parsed a single time
    // per batch; a null name makes bindString throw.
    SQLiteStatement sqLiteStatement = database.compileStatement(replaceQuery);
    for(Ping item : items) {
      sqLiteStatement.bindString(1, item.getName());
      sqLiteStatement.bindLong(2, item.getPing());
      sqLiteStatement.execute();
    }
  }

  @NonNull @Override
  protected Observable<Ping> buildResult(@NonNull Cursor cursor) {
    return new PingCursorDelegate(cursor).getObjectList();
  }

  @Override
  protected void postUpdate(@NonNull ISQLiteDatabase database, @NonNull Ping object) {
    TimberBreeze.INSTANCE.d("Updated Ping %s with a ping of %d", object.getName(), object.getPing());
  }

  @Override
  protected void postStore(@NonNull ISQLiteDatabase database, @NonNull Ping[] objects) {
    TimberBreeze.INSTANCE.d("Stored Pings %s", objects.length);
  }

  @Override protected long updateItem(@NonNull ISQLiteDatabase database, @NonNull Ping object) {
    ContentValues contentValues = new ContentValues();
    contentValues.put("ping_table_ping_name",
      object.getName());
    contentValues.put("ping_table_ping",
      object.getPing());
    // CONFLICT_REPLACE turns a clash on a table constraint into a replacement of the old row, so
    // this write serves as both insert and update.
    return database.insertWithOnConflict("ping_table",
      null,
      contentValues,
      SQLiteDatabase.CONFLICT_REPLACE);
  }

  public Observable<Ping> getPingByName(@NonNull ISQLiteDatabase database, String name) {
    String query = "SELECT * FROM ping_table " +
      "WHERE ping_table_ping_name = ?";
    // The name is passed as a bound argument, so quotes in it need no escaping in the query text.
    return performQuery(database, query, name);
  }
}

/*
 * Persists Capacity records, each holding a server name, a protocol id and a capacity value, in
 * server_protocol_table on top of BaseDao. storeItems replaces the whole table in one transaction:
 * it deletes every row, runs bulkInsert, then calls postStore. updateItem writes one row with
 * replace-on-conflict. Reads go through performQuery, with buildResult turning the cursor into an
 * Observable via CapacityCursorDelegate.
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
import com.cyvano.vpn.db.sqlite.delegates.CapacityCursorDelegate;
import com.cyvano.vpn.db.sqlite.models.Capacity;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;

public class CapacityDao extends BaseDao<Capacity> {

  @Inject public CapacityDao() {}

  @Override
  protected void bulkInsert(@NonNull ISQLiteDatabase database, @NonNull Capacity[] items) {
    String replaceQuery = "REPLACE INTO server_protocol_table(" +
      "server_protocol_table_server_name, " +
      "server_protocol_table_protocol_id, " +
      "server_protocol_table_capacity" +
      ") VALUES (?, ?, ?);";

    // One compiled statement is reused for every item, with all three parameters rebound before
    // each execute; an empty array executes nothing, and a null server name makes bindString
    // throw.
    SQLiteStatement sqLiteStatement = database.compileStatement(replaceQuery);
    for(Capacity item : items) {
      sqLiteStatement.bindString(1, item.getServer());
      sqLiteStatement.bindLong(2, item.getProtocol());
      sqLiteStatement.bindLong(3, item.getCapacity());
      sqLiteStatement.execute();
    }
  }

  private void deleteAllCapacityTableRows(@NonNull ISQLiteDatabase database) {
    database.delete("server_protocol_table", null, null);
  }

  @NonNull @Override
  protected Observable<Capacity> buildResult(@NonNull Cursor cursor) {
    return new CapacityCursorDelegate(cursor).getObjectList();
  }

  @Override
  protected void postUpdate(@NonNull ISQLiteDatabase database, @NonNull Capacity object) {
    TimberBreeze.INSTANCE.d("Updated Capacity of Server %s and Protocol Id %d", object.getServer(), object.getProtocol());
  }

  @Override protected void postStore(@NonNull ISQLiteDatabase database, @NonNull Capacity[] objects) {
    TimberBreeze.INSTANCE.d("Stored Capacity for %d servers", objects.length);
  }

  @Override protected long updateItem(@NonNull ISQLiteDatabase database, @NonNull Capacity object) {
    ContentValues contentValues = new ContentValues();
    contentValues.put("server_protocol_table_server_name",
      object.getServer());
    contentValues.put("server_protocol_table_protocol_id",
      object.getProtocol());
    contentValues.put("server_protocol_table_capacity",
      object.getCapacity());
    // With CONFLICT_REPLACE, a row that clashes with an existing row on a table constraint
    // replaces it instead of failing, so this update works as an upsert.
    return database.insertWithOnConflict("server_protocol_table",
      null,
      contentValues,
      SQLiteDatabase.CONFLICT_REPLACE);
  }

  public Observable<Capacity> getCapacityByProtocolAndServer(@NonNull ISQLiteDatabase database, int protocolId, String serverName) {
    String query = "SELECT * FROM server_protocol_table " +
      "WHERE server_protocol_table_protocol_id = ? " +
      "AND server_protocol_table_server_name = ?";
    // Selection arguments are strings, so the protocol id is passed as decimal text: protocol 7
    // becomes "7".
    return performQuery(database, query, Integer.toString(protocolId), serverName);
  }


  @Override
  public void storeItems(@NotNull ISQLiteDatabase database, @NotNull Capacity ... objects) {
    long now = System.currentTimeMillis();
    database.beginTransaction();
    try {
      // Deleting before inserting leaves the table holding exactly the given items, and an empty
      // array leaves it empty. If the delete or the insert throws, endTransaction runs without the
      // success mark, so the delete is not committed.
      deleteAllCapacityTableRows(database);
      bulkInsert(database, objects);
      database.setTransactionSuccessful();
      postStore(database, objects);
    }
    finally {
      database.endTransaction();
    }
    // The measured time covers the whole transaction, including the postStore logging.
    long time = System.currentTimeMillis() - now;
    TimberBreeze.INSTANCE.d("Timing: Store Item took %s ms", time);
  }
}

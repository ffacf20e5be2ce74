/*
 * Stores and reads Favorite records in favorite_table, each holding a favorite name, an item name
 * and a protocol id, on top of FilterableBaseDao. Writes use replace-on-conflict, either one row
 * at a time through storeItem and updateItem or in bulk through one compiled REPLACE statement.
 * Reads go through performQuery and FavoriteCursorDelegate, and deleteFavorite removes rows by
 * item name and protocol.
 */
package com.cyvano.vpn.db.sqlite.dao;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import androidx.annotation.NonNull;

import com.cyvano.db.sqlite.ISQLiteDatabase;
import com.cyvano.log.TimberBreeze;
import com.cyvano.vpn.db.sqlite.delegates.FavoriteCursorDelegate;
import com.cyvano.vpn.models.Favorite;

import javax.inject.Inject;

import rx.Observable;

public class FavoriteDao extends FilterableBaseDao<Favorite> {

  @Inject public FavoriteDao() {}

  public void deleteFavorite(ISQLiteDatabase database, @NonNull Favorite item) {
    String query = "DELETE  FROM favorite_table" +
      " WHERE favorite_table_item_name = ? AND " +
      "favorite_table_protocol_id = ?";
    // Rows are matched on item name and protocol id together, with the protocol turned into text
    // for the string argument array; the favorite name plays no part in the match.
    Cursor cursor = database.rawQuery(query, new String[] { item.getName(), String.valueOf(item.getProtocol()) });
    try {
      int count = cursor.getCount();
      TimberBreeze.INSTANCE.d("%s Favorites Deleted", count);
    } finally {
      // Closing in finally releases the cursor even if getCount or the logging throws.
      cursor.close();
    }
  }

  public Observable<Favorite> getAll(@NonNull ISQLiteDatabase database) {
    String query = "SELECT * FROM favorite_table";
    return performQuery(database, query);
  }

  /**
   * This is not an override; it writes the same three columns with the same replace-on-conflict
   * behaviour as updateItem and differs only in the order the values are put.
   */
  protected long storeItem(@NonNull ISQLiteDatabase database, @NonNull Favorite item) {
    ContentValues contentValues = new ContentValues();
    contentValues.put("favorite_table_favorite_name", item.getFavoriteName());
    contentValues.put("favorite_table_item_name", item.getName());
    contentValues.put("favorite_table_protocol_id", item.getProtocol());
    return database.insertWithOnConflict("favorite_table", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
  }

  @NonNull @Override
  protected Observable<Favorite> buildResult(@NonNull Cursor cursor) {
    return new FavoriteCursorDelegate(cursor).getObjectList();
  }

  @Override
  protected void bulkInsert(@NonNull ISQLiteDatabase database, @NonNull Favorite[] items) {
    String replaceQuery = "REPLACE INTO favorite_table(" +
      "favorite_table_favorite_name, " +
      "favorite_table_item_name, " +
      "favorite_table_protocol_id" +
      ") VALUES (?, ?, ?);";
    // The statement is compiled once, then rebound and executed for each item; an empty array
    // executes nothing, and a null favorite name or item name makes bindString throw.
    SQLiteStatement sqLiteStatement = database.compileStatement(replaceQuery);
    for(Favorite item : items) {
      sqLiteStatement.bindString(1, item.getFavoriteName());
      sqLiteStatement.bindString(2, item.getName());
      sqLiteStatement.bindLong(3, item.getProtocol());
      sqLiteStatement.execute();
    }
  }

  @Override
  protected void postStore(@NonNull ISQLiteDatabase database, @NonNull Favorite[] objects) {
    TimberBreeze.INSTANCE.d("Stored Favorites %s", objects.length);
  }

  @Override protected void postUpdate(@NonNull ISQLiteDatabase database, @NonNull Favorite object) {
    TimberBreeze.INSTANCE.d("Updated Favorite: %s", object.getName());
  }

  @Override protected long updateItem(@NonNull ISQLiteDatabase database, @NonNull Favorite object) {
    ContentValues contentValues = new ContentValues();
    contentValues.put("favorite_table_item_name", object.getName());
    contentValues.put("favorite_table_favorite_name", object.getFavoriteName());
    contentValues.put("favorite_table_protocol_id", object.getProtocol());
    return database.insertWithOnConflict("favorite_table", null, contentValues, SQLiteDatabase.CONFLICT_REPLACE);
  }
}

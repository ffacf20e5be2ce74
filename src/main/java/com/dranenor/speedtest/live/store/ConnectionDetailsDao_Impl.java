/*
 * Implements ConnectionDetailsDao over a RoomDatabase. A prepared insertion adapter binds an
 * entity's four fields to INSERT OR IGNORE, and a shared statement holds the table-wide DELETE for
 * reuse. recordCount runs a one-off query through a cursor. Each write runs inside a transaction
 * that commits only after setTransactionSuccessful.
 */
package com.dranenor.speedtest.live.store;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ConnectionDetailsDao_Impl extends ConnectionDetailsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ConnectionDetails> __insertionAdapterOfConnectionDetails;

  private final SharedSQLiteStatement __preparedStmtOfNuke;

  public ConnectionDetailsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConnectionDetails = new EntityInsertionAdapter<ConnectionDetails>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `ConnectionDetails` (`uid`,`connection`,`type`,`name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConnectionDetails value) {
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.uid);
        }
        if (value.connection == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.connection);
        }
        if (value.type == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.type);
        }
        if (value.name == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.name);
        }
      }
    };
    this.__preparedStmtOfNuke = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ConnectionDetails";
        return _query;
      }
    };
  }

  // Empty because this DAO needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insert(ConnectionDetails connectionDetails) {
    __db.assertNotSuspendingTransaction();
    // endTransaction in the finally block rolls the insert back if it threw before
    // setTransactionSuccessful.
    __db.beginTransaction();
    try {
      __insertionAdapterOfConnectionDetails.insert(connectionDetails);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void nuke() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released only after it ends, so
    // the same prepared DELETE can be handed out again.
    final SupportSQLiteStatement _stmt = __preparedStmtOfNuke.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfNuke.release(_stmt);
    }
  }

  @Override
  public long recordCount() {
    final String _sql = "SELECT COUNT(*) FROM ConnectionDetails";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) always returns one row, so the 0 fallback covers only an empty cursor; the cursor
      // and the pooled query are freed in the finally block.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getLong(0);
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}

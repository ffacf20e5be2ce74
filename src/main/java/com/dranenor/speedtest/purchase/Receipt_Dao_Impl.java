/*
 * Stores and queries purchase receipts in the Receipt table through Room. Writes (store,
 * markAsSynchronized) are wrapped in Completables and two reads (loadAll, getUnsynchronized) in
 * Singles, so their SQL runs only on subscription; loadAllNonRx and countInstanceWithToken run at
 * once on the calling thread. Every read maps result columns by position: 0 id, 1 store, 2 token,
 * 3 sku, 4 synchronized as an integer flag.
 */
package com.dranenor.speedtest.purchase;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Single;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class Receipt_Dao_Impl extends Receipt.Dao {
  private final RoomDatabase __db;

  /**
   * Owns the insert SQL and the binding of a Receipt's fields to its five placeholders.
   */
  private final EntityInsertionAdapter<Receipt> __insertionAdapterOfReceipt;

  public Receipt_Dao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfReceipt = new EntityInsertionAdapter<Receipt>(__db) {
      @Override
      public String createQuery() {
        // nullif writes an id of 0 as NULL rather than 0; OR ABORT makes a constraint conflict
        // fail the statement.
        return "INSERT OR ABORT INTO `Receipt` (`id`,`store`,`token`,`sku`,`synchronized`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Receipt value) {
        // Placeholder indices 1 to 5 follow the column order in the insert statement; null strings
        // are bound as SQL NULL.
        stmt.bindLong(1, value.getId());
        if (value.getStore() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getStore());
        }
        if (value.getToken() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getToken());
        }
        if (value.getSku() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSku());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0; the reads turn any nonzero value back into true.
        _tmp = value.getSynkronized() ? 1 : 0;
        stmt.bindLong(5, _tmp);
      }
    };
  }

  /**
   * Returns an empty list because every column is bound as a plain long or string value.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable store(final List<Receipt> receipts) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The whole list goes in one transaction: if any row throws, setTransactionSuccessful is
        // skipped, endTransaction rolls back the rows already inserted, and the Completable
        // signals the error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfReceipt.insert(receipts);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Single<List<Receipt>> loadAll() {
    final String _sql = "SELECT `RECEIPT`.`id` AS `id`, `RECEIPT`.`store` AS `store`, `RECEIPT`.`token` AS `token`, `RECEIPT`.`sku` AS `sku`, `RECEIPT`.`synchronized` AS `synchronized` FROM RECEIPT";
    // Acquired once per loadAll call and released only in the callable's finalize, because every
    // subscription reruns call() with the same statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Receipt>>() {
      @Override
      public List<Receipt> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the cursor's row count; an empty table gives an empty list, never null.
          final List<Receipt> _result = new ArrayList<Receipt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Receipt _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final String _tmpStore;
            // SQL NULL in store, token or sku becomes a Java null in the Receipt.
            if (_cursor.isNull(1)) {
              _tmpStore = null;
            } else {
              _tmpStore = _cursor.getString(1);
            }
            final String _tmpToken;
            if (_cursor.isNull(2)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(2);
            }
            final String _tmpSku;
            if (_cursor.isNull(3)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(3);
            }
            final boolean _tmpSynchronized;
            final int _tmp;
            _tmp = _cursor.getInt(4);
            _tmpSynchronized = _tmp != 0;
            // Rebuilds each Receipt through its five-argument constructor in column order.
            _item = new Receipt(_tmpId,_tmpStore,_tmpToken,_tmpSku,_tmpSynchronized);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's shared query pool once the callable is garbage
        // collected.
        _statement.release();
      }
    });
  }

  @Override
  public List<Receipt> loadAllNonRx() {
    final String _sql = "SELECT `RECEIPT`.`id` AS `id`, `RECEIPT`.`store` AS `store`, `RECEIPT`.`token` AS `token`, `RECEIPT`.`sku` AS `sku`, `RECEIPT`.`synchronized` AS `synchronized` FROM RECEIPT";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Receipt> _result = new ArrayList<Receipt>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Receipt _item;
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        final String _tmpStore;
        if (_cursor.isNull(1)) {
          _tmpStore = null;
        } else {
          _tmpStore = _cursor.getString(1);
        }
        final String _tmpToken;
        if (_cursor.isNull(2)) {
          _tmpToken = null;
        } else {
          _tmpToken = _cursor.getString(2);
        }
        final String _tmpSku;
        if (_cursor.isNull(3)) {
          _tmpSku = null;
        } else {
          _tmpSku = _cursor.getString(3);
        }
        final boolean _tmpSynchronized;
        final int _tmp;
        _tmp = _cursor.getInt(4);
        _tmpSynchronized = _tmp != 0;
        _item = new Receipt(_tmpId,_tmpStore,_tmpToken,_tmpSku,_tmpSynchronized);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the Rx reads, the statement is released here because it serves exactly one query.
      _statement.release();
    }
  }

  @Override
  public Single<List<Receipt>> getUnsynchronized() {
    // NOT synchronized matches rows with flag 0, the value store writes for a Receipt whose
    // getSynkronized is false.
    final String _sql = "SELECT `Receipt`.`id` AS `id`, `Receipt`.`store` AS `store`, `Receipt`.`token` AS `token`, `Receipt`.`sku` AS `sku`, `Receipt`.`synchronized` AS `synchronized` FROM Receipt WHERE NOT synchronized ORDER BY id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<Receipt>>() {
      @Override
      public List<Receipt> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<Receipt> _result = new ArrayList<Receipt>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Receipt _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(0);
            final String _tmpStore;
            if (_cursor.isNull(1)) {
              _tmpStore = null;
            } else {
              _tmpStore = _cursor.getString(1);
            }
            final String _tmpToken;
            if (_cursor.isNull(2)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(2);
            }
            final String _tmpSku;
            if (_cursor.isNull(3)) {
              _tmpSku = null;
            } else {
              _tmpSku = _cursor.getString(3);
            }
            final boolean _tmpSynchronized;
            final int _tmp;
            _tmp = _cursor.getInt(4);
            _tmpSynchronized = _tmp != 0;
            _item = new Receipt(_tmpId,_tmpStore,_tmpToken,_tmpSku,_tmpSynchronized);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public int countInstanceWithToken(final String token) {
    final String _sql = "SELECT COUNT(*) FROM RECEIPT WHERE token == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null token binds NULL, and token == NULL is never true in SQL, so the count is 0.
    if (token == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, token);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) yields one row; the 0 fallback covers a cursor with none.
      if (_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Completable markAsSynchronized(final List<String> tokens) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // One placeholder per token: three tokens produce IN (?,?,?) bound at indices 1, 2 and 3.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("UPDATE Receipt SET synchronized = 1 WHERE token IN (");
        final int _inputSize = tokens.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : tokens) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          // The index advances for every token, so a null entry still takes its slot and is bound
          // as NULL.
          _argIndex ++;
        }
        __db.beginTransaction();
        try {
          // Rows whose token is not listed are untouched; if the update throws,
          // setTransactionSuccessful is skipped, the flags stay as they were and the Completable
          // signals the error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}

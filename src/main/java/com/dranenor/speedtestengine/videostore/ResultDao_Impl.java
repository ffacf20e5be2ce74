/*
 * Implements ResultDao over Room for the video_results table. Writes either run on the calling
 * thread inside a transaction (insert, setSharable) or are deferred as Completables. Reads return
 * Single or Observable values whose query runs on subscription. Every row read goes through one
 * cursor converter that maps each column by name, so the same code serves SELECT * and
 * caller-supplied queries. The shared statements built in the constructor are acquired and
 * released around each use, so one compiled statement is reused.
 */
package com.dranenor.speedtestengine.videostore;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room access to video_results. Rows are read by column name, so every query may select the
 * columns in any order.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResultDao_Impl implements ResultDao {
  private final RoomDatabase __db;

  // Binds a Result to the insert statement's seventeen placeholders, in the order of the column
  // list.
  private final EntityInsertionAdapter<Result> __insertionAdapterOfResult;

  // Reusable compiled statements; each use must acquire, bind, run and release.
  private final SharedSQLiteStatement __preparedStmtOfSetSharable;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByGuid;

  public ResultDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfResult = new EntityInsertionAdapter<Result>(__db) {
      @Override
      public String createQuery() {
        // OR IGNORE: a row that would break a unique or primary-key constraint is skipped without
        // error, and the stored row stays unchanged.
        return "INSERT OR IGNORE INTO `video_results` (`guid`,`timestamp`,`shareable`,`provider`,`connType`,`isSpeedtestVpn`,`latitude`,`longitude`,`loadTimeMs`,`maxResolution`,`bufferingPct`,`internalIp`,`externalIp`,`ssid`,`testQuality`,`appVersion`,`appVersionExtended`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Result value) {
        // Index 1 is guid, the first column; each later index matches the column in the same
        // position of the list.
        stmt.bindString(1, value.getGuid());
        if (value.getTimestamp() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getTimestamp());
        }
        // Booleans are stored as 1 or 0; shareable is a primitive, so it is never NULL.
        stmt.bindLong(3, value.getShareable() ? 1 : 0);
        if (value.getProvider() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProvider());
        }
        if (value.getConnType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getConnType());
        }
        // A nullable Boolean keeps three states: NULL, 1 or 0.
        if (value.isSpeedtestVpn() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.isSpeedtestVpn() ? 1 : 0);
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.getLongitude());
        }
        if (value.getLoadTimeMs() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getLoadTimeMs());
        }
        if (value.getMaxResolution() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMaxResolution());
        }
        if (value.getBufferingPct() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getBufferingPct());
        }
        if (value.getInternalIp() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getInternalIp());
        }
        if (value.getExternalIp() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExternalIp());
        }
        if (value.getSsid() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getSsid());
        }
        if (value.getTestQuality() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getTestQuality());
        }
        if (value.getAppVersion() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getAppVersion());
        }
        if (value.getAppVersionExtended() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getAppVersionExtended());
        }
      }
    };
    this.__preparedStmtOfSetSharable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only ever sets the flag; nothing here clears it.
        return "UPDATE video_results set shareable = 1 where guid = ?";
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM video_results";
      }
    };
    this.__preparedStmtOfDeleteByGuid = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM video_results where guid = ?";
      }
    };
  }

  // No type converters are needed, since every field maps to a plain SQLite type.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  private Result __entityCursorConverter_comDranenorSpeedtestengineVideostoreResult(Cursor cursor) {
    // getColumnIndex gives -1 for a column the query did not select; each read below checks for
    // that.
    final int _cursorIndexOfGuid = CursorUtil.getColumnIndex(cursor, "guid");
    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndex(cursor, "timestamp");
    final int _cursorIndexOfShareable = CursorUtil.getColumnIndex(cursor, "shareable");
    final int _cursorIndexOfProvider = CursorUtil.getColumnIndex(cursor, "provider");
    final int _cursorIndexOfConnType = CursorUtil.getColumnIndex(cursor, "connType");
    final int _cursorIndexOfIsSpeedtestVpn = CursorUtil.getColumnIndex(cursor, "isSpeedtestVpn");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(cursor, "longitude");
    final int _cursorIndexOfLoadTimeMs = CursorUtil.getColumnIndex(cursor, "loadTimeMs");
    final int _cursorIndexOfMaxResolution = CursorUtil.getColumnIndex(cursor, "maxResolution");
    final int _cursorIndexOfBufferingPct = CursorUtil.getColumnIndex(cursor, "bufferingPct");
    final int _cursorIndexOfInternalIp = CursorUtil.getColumnIndex(cursor, "internalIp");
    final int _cursorIndexOfExternalIp = CursorUtil.getColumnIndex(cursor, "externalIp");
    final int _cursorIndexOfSsid = CursorUtil.getColumnIndex(cursor, "ssid");
    final int _cursorIndexOfTestQuality = CursorUtil.getColumnIndex(cursor, "testQuality");
    final int _cursorIndexOfAppVersion = CursorUtil.getColumnIndex(cursor, "appVersion");
    final int _cursorIndexOfAppVersionExtended = CursorUtil.getColumnIndex(cursor, "appVersionExtended");
    final Result _entity;
    final String _tmpGuid = cursor.getString(_cursorIndexOfGuid);
    // A missing column and a SQL NULL both give null for nullable fields.
    final Long _tmpTimestamp = _cursorIndexOfTimestamp == -1 || cursor.isNull(_cursorIndexOfTimestamp) ? null : cursor.getLong(_cursorIndexOfTimestamp);
    // shareable cannot be null, so a missing column reads as false and any nonzero value as true.
    final boolean _tmpShareable = _cursorIndexOfShareable != -1 && cursor.getInt(_cursorIndexOfShareable) != 0;
    final String _tmpProvider = _cursorIndexOfProvider == -1 || cursor.isNull(_cursorIndexOfProvider) ? null : cursor.getString(_cursorIndexOfProvider);
    final Integer _tmpConnType = _cursorIndexOfConnType == -1 || cursor.isNull(_cursorIndexOfConnType) ? null : cursor.getInt(_cursorIndexOfConnType);
    // Stored integers become Booleans: 0 gives false, any other value true, and NULL stays null.
    final Boolean _tmpIsSpeedtestVpn = _cursorIndexOfIsSpeedtestVpn == -1 || cursor.isNull(_cursorIndexOfIsSpeedtestVpn) ? null : cursor.getInt(_cursorIndexOfIsSpeedtestVpn) != 0;
    final Double _tmpLatitude = _cursorIndexOfLatitude == -1 || cursor.isNull(_cursorIndexOfLatitude) ? null : cursor.getDouble(_cursorIndexOfLatitude);
    final Double _tmpLongitude = _cursorIndexOfLongitude == -1 || cursor.isNull(_cursorIndexOfLongitude) ? null : cursor.getDouble(_cursorIndexOfLongitude);
    final Integer _tmpLoadTimeMs = _cursorIndexOfLoadTimeMs == -1 || cursor.isNull(_cursorIndexOfLoadTimeMs) ? null : cursor.getInt(_cursorIndexOfLoadTimeMs);
    final String _tmpMaxResolution = _cursorIndexOfMaxResolution == -1 || cursor.isNull(_cursorIndexOfMaxResolution) ? null : cursor.getString(_cursorIndexOfMaxResolution);
    final Float _tmpBufferingPct = _cursorIndexOfBufferingPct == -1 || cursor.isNull(_cursorIndexOfBufferingPct) ? null : cursor.getFloat(_cursorIndexOfBufferingPct);
    final String _tmpInternalIp = _cursorIndexOfInternalIp == -1 || cursor.isNull(_cursorIndexOfInternalIp) ? null : cursor.getString(_cursorIndexOfInternalIp);
    final String _tmpExternalIp = _cursorIndexOfExternalIp == -1 || cursor.isNull(_cursorIndexOfExternalIp) ? null : cursor.getString(_cursorIndexOfExternalIp);
    final String _tmpSsid = _cursorIndexOfSsid == -1 || cursor.isNull(_cursorIndexOfSsid) ? null : cursor.getString(_cursorIndexOfSsid);
    final String _tmpTestQuality = _cursorIndexOfTestQuality == -1 || cursor.isNull(_cursorIndexOfTestQuality) ? null : cursor.getString(_cursorIndexOfTestQuality);
    final String _tmpAppVersion = _cursorIndexOfAppVersion == -1 || cursor.isNull(_cursorIndexOfAppVersion) ? null : cursor.getString(_cursorIndexOfAppVersion);
    final String _tmpAppVersionExtended = _cursorIndexOfAppVersionExtended == -1 || cursor.isNull(_cursorIndexOfAppVersionExtended) ? null : cursor.getString(_cursorIndexOfAppVersionExtended);
    // Example: for "SELECT guid, shareable FROM video_results", every other field is null.
    _entity = new Result(_tmpGuid,_tmpTimestamp,_tmpShareable,_tmpProvider,_tmpConnType,_tmpIsSpeedtestVpn,_tmpLatitude,_tmpLongitude,_tmpLoadTimeMs,_tmpMaxResolution,_tmpBufferingPct,_tmpInternalIp,_tmpExternalIp,_tmpSsid,_tmpTestQuality,_tmpAppVersion,_tmpAppVersionExtended);
    return _entity;
  }

  private List<Result> __readResults(Cursor cursor) {
    // getCount sizes the list up front; moveToNext starts before the first row, so every row is
    // read once.
    final List<Result> _result = new ArrayList<Result>(cursor.getCount());
    while(cursor.moveToNext()) {
      _result.add(__entityCursorConverter_comDranenorSpeedtestengineVideostoreResult(cursor));
    }
    return _result;
  }

  @Override
  public Single<List<Result>> getAll() {
    // Newest first. SQLite sorts NULL below every value, so rows with no timestamp come last.
    final String _sql = "SELECT * from video_results ORDER BY timestamp DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement is built now, but the query runs each time the Single is subscribed.
    return RxRoom.createSingle(new Callable<List<Result>>() {
      @Override
      public List<Result> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return __readResults(_cursor);
        } finally {
          // The cursor is closed on every path, including when conversion throws.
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
  public Single<Result> findByGuid(final String guid) {
    final String _sql = "SELECT * from video_results where guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bound here on the caller's thread, before any subscription.
    _statement.bindString(1, guid);
    return RxRoom.createSingle(new Callable<Result>() {
      @Override
      public Result call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the first row is read if several match; no match makes the Single fail with
          // EmptyResultSetException.
          if (_cursor.moveToFirst()) {
            return __entityCursorConverter_comDranenorSpeedtestengineVideostoreResult(_cursor);
          }
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
  public Observable<List<Result>> findAll(final SupportSQLiteQuery query) {
    // Emits the list on subscribe and again whenever Room sees video_results change; changes to
    // other tables the query reads do not trigger it.
    return RxRoom.createObservable(__db, false, new String[] {"video_results"}, new Callable<List<Result>>() {
      @Override
      public List<Result> call() throws Exception {
        // The query belongs to the caller and is not released here.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          return __readResults(_cursor);
        } finally {
          _cursor.close();
        }
      }
    });
  }

  @Override
  public Single<Boolean> isSharable(final String guid) {
    // The value is read at index 0 since shareable is the only column selected.
    final String _sql = "SELECT shareable from video_results where guid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, guid);
    return RxRoom.createSingle(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // A NULL shareable is treated like a missing row and fails the Single.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            return _cursor.getInt(0) != 0;
          }
          throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
  public void insert(final Result report) {
    // Throws if called inside a suspending transaction; the insert runs on the calling thread.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfResult.insert(report);
      // Without this mark, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs even on failure, ending the transaction as committed or rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void setSharable(final String guid) {
    // Like insert, this runs synchronously on the calling thread.
    __db.assertNotSuspendingTransaction();
    // Acquired before the transaction and released in the outer finally, so the statement returns
    // to the pool even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfSetSharable.acquire();
    _stmt.bindString(1, guid);
    try {
      __db.beginTransaction();
      try {
        // A guid with no row updates nothing and raises no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfSetSharable.release(_stmt);
    }
  }

  @Override
  public Completable deleteAll() {
    // Completables are lazy: nothing is deleted until subscription, and each subscription runs the
    // delete again.
    return executeUpdateDelete(__preparedStmtOfDeleteAll, null);
  }

  @Override
  public Completable deleteByGuid(final String guid) {
    return executeUpdateDelete(__preparedStmtOfDeleteByGuid, guid);
  }

  // Shared by both deletes: acquires the given statement, binds guid if given, runs it in a
  // transaction and always releases it.
  private Completable executeUpdateDelete(final SharedSQLiteStatement statement, final String guid) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = statement.acquire();
        // A null guid binds nothing, which suits the DELETE of deleteAll, since it has no
        // placeholder.
        if (guid != null) {
          _stmt.bindString(1, guid);
        }
        try {
          __db.beginTransaction();
          try {
            // The returned row count is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            // Returning null completes the Completable; an exception from the update instead fails
            // it after the rollback.
            return null;
          } finally {
            __db.endTransaction();
          }
        } finally {
          statement.release(_stmt);
        }
      }
    });
  }
}

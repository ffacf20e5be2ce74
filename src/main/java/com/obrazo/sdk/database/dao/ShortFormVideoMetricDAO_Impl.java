/*
 * Persists ShortFormVideoMetric rows in SQLite through Room and reads them back as plain objects.
 * The constructor prepares three statements: an insert-or-replace over all forty columns, a delete
 * by id, and a delete of every row. Each write method runs its statement inside a database
 * transaction that commits only if the statement finishes without throwing. getAll reads every row
 * with no filter and maps each column, found by name, onto a new object. The column list in the
 * insert query, the bind indices and the reads in getAll must all change together whenever the
 * entity gains or loses a field.
 */
package com.obrazo.sdk.database.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.obrazo.sdk.networking.beans.request.ShortFormVideoMetric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room implementation of ShortFormVideoMetricDAO. Inserts replace the row with the same id, so
 * writing back rows read by getAll updates them.
 */
public final class ShortFormVideoMetricDAO_Impl implements ShortFormVideoMetricDAO {
  /**
   * The database that every statement here runs against; it also opens and ends each transaction.
   */
  private final RoomDatabase __db;

  /**
   * Room's shared-statement base compiles this insert once and reuses it for later inserts.
   */
  private final EntityInsertionAdapter<ShortFormVideoMetric> __insertionAdapterOfShortFormVideoMetric;

  /**
   * Only the delete query is defined on this adapter; delete runs it once per listed metric.
   */
  private final EntityDeletionOrUpdateAdapter<ShortFormVideoMetric> __deletionAdapterOfShortFormVideoMetric;

  /**
   * Statement with no parameters, reused by each deleteAll call through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Nothing touches the database in this constructor; it only sets up the three statement objects.
   */
  public ShortFormVideoMetricDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfShortFormVideoMetric = new EntityInsertionAdapter<ShortFormVideoMetric>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new object whose id is still 0 is not
        // stored under key 0. A nonzero id such as 17 replaces the row whose id is 17.
        return "INSERT OR REPLACE INTO `ShortFormVideoMetric` (`id`,`metricId`,`measurementSequenceId`,`timestamp`,`deviceId`,`fileUrl`,`serverIp`,`videoSource`,`stateDuringMeasurement`,`accessTechStart`,`accessTechEnd`,`accessTechNumChanges`,`bytesSent`,`bytesReceived`,`videoLength`,`videoTimeToStart`,`videoInitialBufferingTime`,`videoRebufferingCount`,`videoRebufferingTime`,`videoStalledCount`,`videoStalledTime`,`videoQualityTime144p`,`videoQualityTime240p`,`videoQualityTime360p`,`videoQualityTime480p`,`videoQualityTime720p`,`videoQualityTime1080p`,`videoQualityTime1440p`,`videoQualityTime2160p`,`videoQualityTimeHighRes`,`videoQualityTimeDefault`,`videoQualityTimeUnknown`,`isVideoFailsToStart`,`inStreamFailure`,`videoScore`,`latitude`,`longitude`,`deviceState`,`cellInfo`,`isSending`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShortFormVideoMetric value) {
        // Bind index n fills the nth column named in the query above, so id is index 1 and
        // isSending is index 40. Shifting either the list or the indices writes values into the
        // wrong columns.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.metricId);
        // Nullable strings are bound as SQL NULL when absent. Primitive fields further down always
        // get a value.
        if (value.measurementSequenceId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.measurementSequenceId);
        }
        stmt.bindLong(4, value.timestamp);
        if (value.deviceId == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.deviceId);
        }
        if (value.fileUrl == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.fileUrl);
        }
        if (value.serverIp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.serverIp);
        }
        if (value.videoSource == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.videoSource);
        }
        // Int fields such as this one are widened by bindLong, and getAll reads them back with
        // getInt.
        stmt.bindLong(9, value.stateDuringMeasurement);
        if (value.accessTechStart == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.accessTechStart);
        }
        if (value.accessTechEnd == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.accessTechEnd);
        }
        stmt.bindLong(12, value.accessTechNumChanges);
        stmt.bindLong(13, value.bytesSent);
        stmt.bindLong(14, value.bytesReceived);
        stmt.bindLong(15, value.videoLength);
        stmt.bindLong(16, value.videoTimeToStart);
        stmt.bindLong(17, value.videoInitialBufferingTime);
        stmt.bindLong(18, value.videoRebufferingCount);
        stmt.bindLong(19, value.videoRebufferingTime);
        stmt.bindLong(20, value.videoStalledCount);
        stmt.bindLong(21, value.videoStalledTime);
        stmt.bindLong(22, value.videoQualityTime144p);
        stmt.bindLong(23, value.videoQualityTime240p);
        stmt.bindLong(24, value.videoQualityTime360p);
        stmt.bindLong(25, value.videoQualityTime480p);
        stmt.bindLong(26, value.videoQualityTime720p);
        stmt.bindLong(27, value.videoQualityTime1080p);
        stmt.bindLong(28, value.videoQualityTime1440p);
        stmt.bindLong(29, value.videoQualityTime2160p);
        stmt.bindLong(30, value.videoQualityTimeHighRes);
        stmt.bindLong(31, value.videoQualityTimeDefault);
        stmt.bindLong(32, value.videoQualityTimeUnknown);
        // Booleans are stored as 1 for true and 0 for false.
        final int _tmp_isVideoFailsToStart = value.isVideoFailsToStart ? 1 : 0;
        stmt.bindLong(33, _tmp_isVideoFailsToStart);
        final int _tmp_inStreamFailure = value.inStreamFailure ? 1 : 0;
        stmt.bindLong(34, _tmp_inStreamFailure);
        stmt.bindDouble(35, value.videoScore);
        // Latitude and longitude are boxed, so a missing position is stored as NULL rather than as
        // 0.0, which would read back as a real coordinate.
        if (value.latitude == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindDouble(36, value.latitude);
        }
        if (value.longitude == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindDouble(37, value.longitude);
        }
        if (value.deviceState == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindString(38, value.deviceState);
        }
        if (value.cellInfo == null) {
          stmt.bindNull(39);
        } else {
          stmt.bindString(39, value.cellInfo);
        }
        final int _tmp_isSending = value.isSending ? 1 : 0;
        stmt.bindLong(40, _tmp_isSending);
      }
    };
    // Matches rows on id alone, so every other field of the passed object is ignored. A metric
    // with id 3 removes row 3 whatever its other values are.
    this.__deletionAdapterOfShortFormVideoMetric = new EntityDeletionOrUpdateAdapter<ShortFormVideoMetric>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `ShortFormVideoMetric` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ShortFormVideoMetric value) {
        stmt.bindLong(1, value.id);
      }
    };
    // The lowercase table name refers to the same table as `ShortFormVideoMetric` in the other
    // queries, because SQLite table names are case-insensitive.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM shortformvideometric";
        return _query;
      }
    };
  }

  /**
   * Runs one insert inside its own transaction. If the insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the write back.
   */
  @Override
  public void insert(final ShortFormVideoMetric metric) {
    // Room check that throws when this blocking call is made inside a coroutine-based transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShortFormVideoMetric.insert(metric);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All rows go in under one transaction, so if the second of three rows fails, none of the three
   * is kept. An empty list commits a transaction that writes nothing.
   */
  @Override
  public void insertAll(final List<ShortFormVideoMetric> metrics) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfShortFormVideoMetric.insert(metrics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds each metric's id in turn, all inside one transaction. An id that is not in the table
   * matches no row: deleting ids 3 and 9 when only row 3 exists removes row 3 and nothing else.
   */
  @Override
  public void delete(final List<ShortFormVideoMetric> metrics) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfShortFormVideoMetric.handleMultiple(metrics);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after the
    // transaction ends, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // The count of deleted rows that this call returns is not used; an empty table simply
      // deletes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Reads outside any explicit transaction and applies no WHERE clause, so rows of every isSending
   * value are returned, in the order SQLite yields them.
   */
  @Override
  public List<ShortFormVideoMetric> getAll() {
    final String _sql = "SELECT * FROM shortformvideometric";
    // Takes a query object with zero bind arguments from Room's pool; the finally block below
    // returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if any name is missing, so renaming a column without updating these lookups fails here on
      // the first read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMetricId = CursorUtil.getColumnIndexOrThrow(_cursor, "metricId");
      final int _cursorIndexOfMeasurementSequenceId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementSequenceId");
      final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
      final int _cursorIndexOfDeviceId = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceId");
      final int _cursorIndexOfFileUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "fileUrl");
      final int _cursorIndexOfServerIp = CursorUtil.getColumnIndexOrThrow(_cursor, "serverIp");
      final int _cursorIndexOfVideoSource = CursorUtil.getColumnIndexOrThrow(_cursor, "videoSource");
      final int _cursorIndexOfStateDuringMeasurement = CursorUtil.getColumnIndexOrThrow(_cursor, "stateDuringMeasurement");
      final int _cursorIndexOfAccessTechStart = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTechStart");
      final int _cursorIndexOfAccessTechEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTechEnd");
      final int _cursorIndexOfAccessTechNumChanges = CursorUtil.getColumnIndexOrThrow(_cursor, "accessTechNumChanges");
      final int _cursorIndexOfBytesSent = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesSent");
      final int _cursorIndexOfBytesReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesReceived");
      final int _cursorIndexOfVideoLength = CursorUtil.getColumnIndexOrThrow(_cursor, "videoLength");
      final int _cursorIndexOfVideoTimeToStart = CursorUtil.getColumnIndexOrThrow(_cursor, "videoTimeToStart");
      final int _cursorIndexOfVideoInitialBufferingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoInitialBufferingTime");
      final int _cursorIndexOfVideoRebufferingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "videoRebufferingCount");
      final int _cursorIndexOfVideoRebufferingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoRebufferingTime");
      final int _cursorIndexOfVideoStalledCount = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStalledCount");
      final int _cursorIndexOfVideoStalledTime = CursorUtil.getColumnIndexOrThrow(_cursor, "videoStalledTime");
      final int _cursorIndexOfVideoQualityTime144p = CursorUtil.getColumnIndexOrThrow(_cursor, "videoQualityTime144p");
      final int _cursorIndexOfVideoQualityTime240p = CursorUtil.getColumnIndexOrThrow(_cursor, "videoQualityTime240p");
      final int _cursorIndexOfVideoQualityTime360p = CursorUtil.getColumnIndexOrThrow(_cursor, "videoQualityTime360p");
      final int _cursorIndexOfVideoQualityTime480p = CursorUtil.getColumnIndexOrThrow(_cursor, "videoQualityTime480p");
      final int _cursorIndexOfVideoQualityTime720p = CursorUtil.getColumnIndexOrThrow(_cursor, "videoQualityTime720p");
      final int _cursorIndexOfVideoQualityTime1080p = CursorUtil.getColumnIndexOrThrow(_cursor, "videoQualityTime1080p");
      final int _cursorIndexOfVideoQualityTime1440p = CursorUtil.getColumnIndexOrThrow(_cursor, "videoQualityTime1440p");
      final int _cursorIndexOfVideoQualityTime2160p = CursorUtil.getColumnIndexOrThrow(_cursor, "videoQualityTime2160p");
      final int _cursorIndexOfVideoQualityTimeHighRes = CursorUtil.getColumnIndexOrThrow(_cursor, "videoQualityTimeHighRes");
      final int _cursorIndexOfVideoQualityTimeDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "videoQualityTimeDefault");
      final int _cursorIndexOfVideoQualityTimeUnknown = CursorUtil.getColumnIndexOrThrow(_cursor, "videoQualityTimeUnknown");
      final int _cursorIndexOfIsVideoFailsToStart = CursorUtil.getColumnIndexOrThrow(_cursor, "isVideoFailsToStart");
      final int _cursorIndexOfInStreamFailure = CursorUtil.getColumnIndexOrThrow(_cursor, "inStreamFailure");
      final int _cursorIndexOfVideoScore = CursorUtil.getColumnIndexOrThrow(_cursor, "videoScore");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDeviceState = CursorUtil.getColumnIndexOrThrow(_cursor, "deviceState");
      final int _cursorIndexOfCellInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "cellInfo");
      final int _cursorIndexOfIsSending = CursorUtil.getColumnIndexOrThrow(_cursor, "isSending");
      // The list is sized to the row count up front. An empty table yields an empty list, never
      // null.
      final List<ShortFormVideoMetric> _result = new ArrayList<ShortFormVideoMetric>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ShortFormVideoMetric _item;
        _item = new ShortFormVideoMetric();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        _item.metricId = _cursor.getInt(_cursorIndexOfMetricId);
        // Each nullable column is tested with isNull first, so a NULL comes back as a Java null
        // rather than as whatever the cursor would return for it.
        if (_cursor.isNull(_cursorIndexOfMeasurementSequenceId)) {
          _item.measurementSequenceId = null;
        } else {
          _item.measurementSequenceId = _cursor.getString(_cursorIndexOfMeasurementSequenceId);
        }
        _item.timestamp = _cursor.getLong(_cursorIndexOfTimestamp);
        if (_cursor.isNull(_cursorIndexOfDeviceId)) {
          _item.deviceId = null;
        } else {
          _item.deviceId = _cursor.getString(_cursorIndexOfDeviceId);
        }
        if (_cursor.isNull(_cursorIndexOfFileUrl)) {
          _item.fileUrl = null;
        } else {
          _item.fileUrl = _cursor.getString(_cursorIndexOfFileUrl);
        }
        if (_cursor.isNull(_cursorIndexOfServerIp)) {
          _item.serverIp = null;
        } else {
          _item.serverIp = _cursor.getString(_cursorIndexOfServerIp);
        }
        if (_cursor.isNull(_cursorIndexOfVideoSource)) {
          _item.videoSource = null;
        } else {
          _item.videoSource = _cursor.getString(_cursorIndexOfVideoSource);
        }
        _item.stateDuringMeasurement = _cursor.getInt(_cursorIndexOfStateDuringMeasurement);
        if (_cursor.isNull(_cursorIndexOfAccessTechStart)) {
          _item.accessTechStart = null;
        } else {
          _item.accessTechStart = _cursor.getString(_cursorIndexOfAccessTechStart);
        }
        if (_cursor.isNull(_cursorIndexOfAccessTechEnd)) {
          _item.accessTechEnd = null;
        } else {
          _item.accessTechEnd = _cursor.getString(_cursorIndexOfAccessTechEnd);
        }
        _item.accessTechNumChanges = _cursor.getInt(_cursorIndexOfAccessTechNumChanges);
        _item.bytesSent = _cursor.getLong(_cursorIndexOfBytesSent);
        _item.bytesReceived = _cursor.getLong(_cursorIndexOfBytesReceived);
        _item.videoLength = _cursor.getInt(_cursorIndexOfVideoLength);
        _item.videoTimeToStart = _cursor.getLong(_cursorIndexOfVideoTimeToStart);
        _item.videoInitialBufferingTime = _cursor.getLong(_cursorIndexOfVideoInitialBufferingTime);
        _item.videoRebufferingCount = _cursor.getInt(_cursorIndexOfVideoRebufferingCount);
        _item.videoRebufferingTime = _cursor.getLong(_cursorIndexOfVideoRebufferingTime);
        _item.videoStalledCount = _cursor.getInt(_cursorIndexOfVideoStalledCount);
        _item.videoStalledTime = _cursor.getLong(_cursorIndexOfVideoStalledTime);
        _item.videoQualityTime144p = _cursor.getLong(_cursorIndexOfVideoQualityTime144p);
        _item.videoQualityTime240p = _cursor.getLong(_cursorIndexOfVideoQualityTime240p);
        _item.videoQualityTime360p = _cursor.getLong(_cursorIndexOfVideoQualityTime360p);
        _item.videoQualityTime480p = _cursor.getLong(_cursorIndexOfVideoQualityTime480p);
        _item.videoQualityTime720p = _cursor.getLong(_cursorIndexOfVideoQualityTime720p);
        _item.videoQualityTime1080p = _cursor.getLong(_cursorIndexOfVideoQualityTime1080p);
        _item.videoQualityTime1440p = _cursor.getLong(_cursorIndexOfVideoQualityTime1440p);
        _item.videoQualityTime2160p = _cursor.getLong(_cursorIndexOfVideoQualityTime2160p);
        _item.videoQualityTimeHighRes = _cursor.getLong(_cursorIndexOfVideoQualityTimeHighRes);
        _item.videoQualityTimeDefault = _cursor.getLong(_cursorIndexOfVideoQualityTimeDefault);
        _item.videoQualityTimeUnknown = _cursor.getLong(_cursorIndexOfVideoQualityTimeUnknown);
        // Any nonzero stored value reads back as true; a stored 2 becomes true just as 1 does.
        final int _tmp_isVideoFailsToStart = _cursor.getInt(_cursorIndexOfIsVideoFailsToStart);
        _item.isVideoFailsToStart = _tmp_isVideoFailsToStart != 0;
        final int _tmp_inStreamFailure = _cursor.getInt(_cursorIndexOfInStreamFailure);
        _item.inStreamFailure = _tmp_inStreamFailure != 0;
        _item.videoScore = _cursor.getDouble(_cursorIndexOfVideoScore);
        // Without this isNull check, a stored NULL would not come back as a null Double.
        if (_cursor.isNull(_cursorIndexOfLatitude)) {
          _item.latitude = null;
        } else {
          _item.latitude = _cursor.getDouble(_cursorIndexOfLatitude);
        }
        if (_cursor.isNull(_cursorIndexOfLongitude)) {
          _item.longitude = null;
        } else {
          _item.longitude = _cursor.getDouble(_cursorIndexOfLongitude);
        }
        if (_cursor.isNull(_cursorIndexOfDeviceState)) {
          _item.deviceState = null;
        } else {
          _item.deviceState = _cursor.getString(_cursorIndexOfDeviceState);
        }
        if (_cursor.isNull(_cursorIndexOfCellInfo)) {
          _item.cellInfo = null;
        } else {
          _item.cellInfo = _cursor.getString(_cursorIndexOfCellInfo);
        }
        final int _tmp_isSending = _cursor.getInt(_cursorIndexOfIsSending);
        _item.isSending = _tmp_isSending != 0;
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and then releases the pooled query, even if mapping a row throws partway
      // through.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns an empty list because every field here maps straight to a SQLite type, so no type
   * converter has to be registered for this DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

/*
 * Implements the ping-report DAO on a RoomDatabase: writes go through an insertion adapter, a
 * deletion adapter and a shared DELETE statement, while getAll walks a cursor and rebuilds each
 * PingDetailsReport field by field. The app, config, device and serverSelectionResult fields are
 * stored as text: the four converter fields turn them into strings on insert and back into objects
 * on read, so each column must use the same converter in both directions. Every method first
 * asserts it is not inside a suspending transaction, and each write runs in its own transaction
 * that rolls back if the statement throws.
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

import com.obrazo.sdk.database.closestpingdetails.AppConverter;
import com.obrazo.sdk.database.closestpingdetails.ConfigConverter;
import com.obrazo.sdk.database.closestpingdetails.DeviceConverter;
import com.obrazo.sdk.database.closestpingdetails.PingDetailsReport;
import com.obrazo.sdk.database.closestpingdetails.ServerSelectionResultConverter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PingDetailsDAO_Impl implements PingDetailsDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PingDetailsReport> __insertionAdapterOfPingDetailsReport;

  private final EntityDeletionOrUpdateAdapter<PingDetailsReport> __deletionAdapterOfPingDetailsReport;

  /**
   * Converters are plain instances shared by the insert binder and getAll; each pairs
   * convertToDatabaseColumn on write with convertToEntityAttribute on read.
   */
  private final AppConverter appConverter = new AppConverter();

  private final ConfigConverter configConverter = new ConfigConverter();

  private final DeviceConverter deviceConverter = new DeviceConverter();

  private final ServerSelectionResultConverter serverSelectionResultConverter = new ServerSelectionResultConverter();

  /**
   * Compiled DELETE statement reused across deleteAll calls; each use must acquire it and release
   * it afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PingDetailsDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPingDetailsReport = new EntityInsertionAdapter<PingDetailsReport>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an id of 0 as NULL, so SQLite picks the key for the new row; any
        // other id is written as given, and OR REPLACE overwrites an existing row with that key.
        // Placeholders 1 to 7 follow the column list order, which the bind method below must
        // match.
        return "INSERT OR REPLACE INTO `PingDetailsReport` (`id`,`measurementId`,`measurementType`,`app`,`config`,`device`,`serverSelectionResult`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PingDetailsReport value) {
        // id is a primitive long, so it is always bound; a new report left at 0 becomes NULL
        // through the nullif above.
        stmt.bindLong(1, value.id);
        if (value.measurementId == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.measurementId);
        }
        if (value.measurementType == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.measurementType);
        }
        // A null string from a converter is stored as SQL NULL rather than as text.
        final String _tmp = appConverter.convertToDatabaseColumn(value.app);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = configConverter.convertToDatabaseColumn(value.config);
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = deviceConverter.convertToDatabaseColumn(value.device);
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        final String _tmp_3 = serverSelectionResultConverter.convertToDatabaseColumn(value.serverSelectionResult);
        if (_tmp_3 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_3);
        }
      }
    };
    this.__deletionAdapterOfPingDetailsReport = new EntityDeletionOrUpdateAdapter<PingDetailsReport>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by id alone, so a report whose id is not in the table deletes nothing
        // and its other fields are ignored.
        return "DELETE FROM `PingDetailsReport` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PingDetailsReport value) {
        stmt.bindLong(1, value.id);
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM pingdetailsreport";
        return _query;
      }
    };
  }

  @Override
  public void insert(final PingDetailsReport pingDetailsReport) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the insert back.
      __insertionAdapterOfPingDetailsReport.insert(pingDetailsReport);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<PingDetailsReport> pingDetailsReports) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds and runs the DELETE once per report inside this one transaction, so a failure
      // part-way undoes the earlier deletions; an empty list deletes nothing.
      __deletionAdapterOfPingDetailsReport.handleMultiple(pingDetailsReports);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction starts and released only after it
    // ends, in the finally block, so it is returned even if the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<PingDetailsReport> getAll() {
    final String _sql = "SELECT * from pingdetailsreport";
    // Zero is the number of bound arguments; the query takes none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfMeasurementId = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementId");
      final int _cursorIndexOfMeasurementType = CursorUtil.getColumnIndexOrThrow(_cursor, "measurementType");
      final int _cursorIndexOfApp = CursorUtil.getColumnIndexOrThrow(_cursor, "app");
      final int _cursorIndexOfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, "config");
      final int _cursorIndexOfDevice = CursorUtil.getColumnIndexOrThrow(_cursor, "device");
      final int _cursorIndexOfServerSelectionResult = CursorUtil.getColumnIndexOrThrow(_cursor, "serverSelectionResult");
      // Presized to the row count; an empty table yields an empty list, never null.
      final List<PingDetailsReport> _result = new ArrayList<PingDetailsReport>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PingDetailsReport _item;
        _item = new PingDetailsReport();
        _item.id = _cursor.getLong(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfMeasurementId)) {
          _item.measurementId = null;
        } else {
          _item.measurementId = _cursor.getString(_cursorIndexOfMeasurementId);
        }
        if (_cursor.isNull(_cursorIndexOfMeasurementType)) {
          _item.measurementType = null;
        } else {
          _item.measurementType = _cursor.getString(_cursorIndexOfMeasurementType);
        }
        // A NULL column passes null to the converter, so what an absent value becomes is up to
        // each converter.
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfApp)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfApp);
        }
        _item.app = appConverter.convertToEntityAttribute(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfConfig)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfConfig);
        }
        _item.config = configConverter.convertToEntityAttribute(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDevice)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDevice);
        }
        _item.device = deviceConverter.convertToEntityAttribute(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfServerSelectionResult)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfServerSelectionResult);
        }
        _item.serverSelectionResult = serverSelectionResultConverter.convertToEntityAttribute(_tmp_3);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both run even when reading a row throws: the cursor is closed, then the query object is
      // released.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Reports no external converter classes; the four converters used here are created directly as
   * fields.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}

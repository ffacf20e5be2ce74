/*
 * Implements ObraZoDatabase for Room. createOpenHelper supplies the callback that creates,
 * validates and drops the PingDetailsReport and ShortFormVideoMetric tables.
 * createInvalidationTracker tells Room which tables observers can watch, and each of the two DAO
 * getters builds its DAO on first use and then reuses it. clearAllTables empties both tables in
 * one transaction and then compacts the file. The table names, column lists and identity string
 * below must stay in step with each other and with the entity classes, or the schema check on open
 * fails.
 */
package com.obrazo.sdk.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.obrazo.sdk.database.dao.PingDetailsDAO;
import com.obrazo.sdk.database.dao.PingDetailsDAO_Impl;
import com.obrazo.sdk.database.dao.ShortFormVideoMetricDAO;
import com.obrazo.sdk.database.dao.ShortFormVideoMetricDAO_Impl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the measurement SDK, schema version 1: stored ping reports and short video
 * metrics waiting to be sent.
 */
final public class ObraZoDatabase_Impl extends ObraZoDatabase {
  /**
   * Volatile so that the unlocked first read in pingDetailsDAO sees a fully built DAO that another
   * thread wrote.
   */
  private volatile PingDetailsDAO _pingDetailsDAO;

  /**
   * Same lazy holder as the ping DAO, used by shortFormVideoDao.
   */
  private volatile ShortFormVideoMetricDAO _shortFormVideoMetricDAO;

  @Override
  public void clearAllTables() {
    // Fails when called on the main thread unless the database allows main-thread queries, since
    // the deletes, checkpoint and VACUUM all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so a failure in the second rolls back the first and
      // neither table is emptied. No foreign keys link the tables, so their order does not matter.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PingDetailsReport`");
      _db.execSQL("DELETE FROM `ShortFormVideoMetric`");
      super.setTransactionSuccessful();
    } finally {
      // Ends the transaction first because the checkpoint and VACUUM below need it closed. Since
      // they sit in finally, they also run after a failed delete.
      super.endTransaction();
      // If the database uses a write-ahead log, this copies the log back into the main file. The
      // returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. When this call is nested in an outer
      // transaction, the freed space is left unreclaimed instead of failing.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no shadow tables and no views, so both maps are empty and only the two tables
    // named here are tracked. A new table must be added to this list before observers hear about
    // changes to it.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PingDetailsReport","ShortFormVideoMetric");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version, which has to match the version in the @Database annotation on
    // ObraZoDatabase.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run on a file that already has the table. Because id is
        // AUTOINCREMENT, SQLite never reuses the id of a deleted row, even after every row has
        // been deleted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PingDetailsReport` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `measurementId` TEXT, `measurementType` TEXT, `app` TEXT, `config` TEXT, `device` TEXT, `serverSelectionResult` TEXT)");
        // Every primitive field is NOT NULL, while strings and the boxed latitude and longitude
        // may be NULL. Inserts name their columns, so the order here only has to agree with the
        // entity, not with the insert statement.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShortFormVideoMetric` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `metricId` INTEGER NOT NULL, `measurementSequenceId` TEXT, `timestamp` INTEGER NOT NULL, `deviceId` TEXT, `fileUrl` TEXT, `serverIp` TEXT, `videoSource` TEXT, `stateDuringMeasurement` INTEGER NOT NULL, `accessTechStart` TEXT, `accessTechEnd` TEXT, `accessTechNumChanges` INTEGER NOT NULL, `bytesSent` INTEGER NOT NULL, `bytesReceived` INTEGER NOT NULL, `videoLength` INTEGER NOT NULL, `videoTimeToStart` INTEGER NOT NULL, `videoInitialBufferingTime` INTEGER NOT NULL, `videoRebufferingCount` INTEGER NOT NULL, `videoRebufferingTime` INTEGER NOT NULL, `videoStalledCount` INTEGER NOT NULL, `videoStalledTime` INTEGER NOT NULL, `videoQualityTime144p` INTEGER NOT NULL, `videoQualityTime240p` INTEGER NOT NULL, `videoQualityTime360p` INTEGER NOT NULL, `videoQualityTime480p` INTEGER NOT NULL, `videoQualityTime720p` INTEGER NOT NULL, `videoQualityTime1080p` INTEGER NOT NULL, `videoQualityTime1440p` INTEGER NOT NULL, `videoQualityTime2160p` INTEGER NOT NULL, `videoQualityTimeHighRes` INTEGER NOT NULL, `videoQualityTimeDefault` INTEGER NOT NULL, `videoQualityTimeUnknown` INTEGER NOT NULL, `isVideoFailsToStart` INTEGER NOT NULL, `inStreamFailure` INTEGER NOT NULL, `videoScore` REAL NOT NULL, `latitude` REAL, `longitude` REAL, `deviceState` TEXT, `cellInfo` TEXT, `isSending` INTEGER NOT NULL)");
        // room_master_table holds a single row, id 42, with the identity string that
        // RoomOpenHelper checks on open. It must equal the first string passed to RoomOpenHelper
        // at the end of this constructor call.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2cd9ab186fda239075c6fcaecc2ead75')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops both tables and then lets each registered callback react to the destructive
        // migration. mCallbacks is null when no callback was added, hence the check.
        _db.execSQL("DROP TABLE IF EXISTS `PingDetailsReport`");
        _db.execSQL("DROP TABLE IF EXISTS `ShortFormVideoMetric`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Only forwards the creation event to registered callbacks; the tables themselves come
        // from createAllTables.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the invalidation tracker starts and before the callbacks run, so
        // both can already use the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's full-text sync triggers before a migration; this schema declares no such
        // tables, as the empty shadow map shows.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected PingDetailsReport layout. The Column arguments are name, SQL type,
        // not-null flag, primary-key position, default value and origin. So id is not-null at
        // position 1, and the six TEXT columns are nullable at position 0; the map capacity 7 is
        // the column count.
        final HashMap<String, TableInfo.Column> _columnsPingDetailsReport = new HashMap<String, TableInfo.Column>(7);
        _columnsPingDetailsReport.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPingDetailsReport.put("measurementId", new TableInfo.Column("measurementId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPingDetailsReport.put("measurementType", new TableInfo.Column("measurementType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPingDetailsReport.put("app", new TableInfo.Column("app", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPingDetailsReport.put("config", new TableInfo.Column("config", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPingDetailsReport.put("device", new TableInfo.Column("device", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPingDetailsReport.put("serverSelectionResult", new TableInfo.Column("serverSelectionResult", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPingDetailsReport = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPingDetailsReport = new HashSet<TableInfo.Index>(0);
        // No foreign keys or indices are expected, so adding either to the stored table would also
        // fail the comparison.
        final TableInfo _infoPingDetailsReport = new TableInfo("PingDetailsReport", _columnsPingDetailsReport, _foreignKeysPingDetailsReport, _indicesPingDetailsReport);
        // Reads the table as it exists in the file, so the comparison below judges the real schema
        // rather than the entity.
        final TableInfo _existingPingDetailsReport = TableInfo.read(_db, "PingDetailsReport");
        // On a mismatch this returns at once with the expected and found layouts in the message,
        // so ShortFormVideoMetric is not checked when this table is already wrong.
        if (!_infoPingDetailsReport.equals(_existingPingDetailsReport)) {
          return new RoomOpenHelper.ValidationResult(false, "PingDetailsReport(com.obrazo.sdk.database.closestpingdetails.PingDetailsReport).\n"
                  + " Expected:\n" + _infoPingDetailsReport + "\n"
                  + " Found:\n" + _existingPingDetailsReport);
        }
        // Same check for ShortFormVideoMetric's 40 columns. The int, long and boolean fields are
        // not-null INTEGER, videoScore is not-null REAL, latitude and longitude are nullable REAL,
        // and strings are nullable TEXT.
        final HashMap<String, TableInfo.Column> _columnsShortFormVideoMetric = new HashMap<String, TableInfo.Column>(40);
        _columnsShortFormVideoMetric.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("metricId", new TableInfo.Column("metricId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("measurementSequenceId", new TableInfo.Column("measurementSequenceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("deviceId", new TableInfo.Column("deviceId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("fileUrl", new TableInfo.Column("fileUrl", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("serverIp", new TableInfo.Column("serverIp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("videoSource", new TableInfo.Column("videoSource", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("stateDuringMeasurement", new TableInfo.Column("stateDuringMeasurement", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("accessTechStart", new TableInfo.Column("accessTechStart", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("accessTechEnd", new TableInfo.Column("accessTechEnd", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("accessTechNumChanges", new TableInfo.Column("accessTechNumChanges", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("bytesSent", new TableInfo.Column("bytesSent", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("bytesReceived", new TableInfo.Column("bytesReceived", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("videoLength", new TableInfo.Column("videoLength", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("videoTimeToStart", new TableInfo.Column("videoTimeToStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("videoInitialBufferingTime", new TableInfo.Column("videoInitialBufferingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("videoRebufferingCount", new TableInfo.Column("videoRebufferingCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("videoRebufferingTime", new TableInfo.Column("videoRebufferingTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("videoStalledCount", new TableInfo.Column("videoStalledCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("videoStalledTime", new TableInfo.Column("videoStalledTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("videoQualityTime144p", new TableInfo.Column("videoQualityTime144p", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("videoQualityTime240p", new TableInfo.Column("videoQualityTime240p", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("videoQualityTime360p", new TableInfo.Column("videoQualityTime360p", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("videoQualityTime480p", new TableInfo.Column("videoQualityTime480p", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("videoQualityTime720p", new TableInfo.Column("videoQualityTime720p", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("videoQualityTime1080p", new TableInfo.Column("videoQualityTime1080p", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("videoQualityTime1440p", new TableInfo.Column("videoQualityTime1440p", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("videoQualityTime2160p", new TableInfo.Column("videoQualityTime2160p", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("videoQualityTimeHighRes", new TableInfo.Column("videoQualityTimeHighRes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("videoQualityTimeDefault", new TableInfo.Column("videoQualityTimeDefault", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("videoQualityTimeUnknown", new TableInfo.Column("videoQualityTimeUnknown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("isVideoFailsToStart", new TableInfo.Column("isVideoFailsToStart", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("inStreamFailure", new TableInfo.Column("inStreamFailure", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("videoScore", new TableInfo.Column("videoScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("deviceState", new TableInfo.Column("deviceState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsShortFormVideoMetric.put("cellInfo", new TableInfo.Column("cellInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // isSending is an INTEGER column because booleans are written as 1 or 0.
        _columnsShortFormVideoMetric.put("isSending", new TableInfo.Column("isSending", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShortFormVideoMetric = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShortFormVideoMetric = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShortFormVideoMetric = new TableInfo("ShortFormVideoMetric", _columnsShortFormVideoMetric, _foreignKeysShortFormVideoMetric, _indicesShortFormVideoMetric);
        final TableInfo _existingShortFormVideoMetric = TableInfo.read(_db, "ShortFormVideoMetric");
        if (!_infoShortFormVideoMetric.equals(_existingShortFormVideoMetric)) {
          return new RoomOpenHelper.ValidationResult(false, "ShortFormVideoMetric(com.obrazo.sdk.networking.beans.request.ShortFormVideoMetric).\n"
                  + " Expected:\n" + _infoShortFormVideoMetric + "\n"
                  + " Found:\n" + _existingShortFormVideoMetric);
        }
        // Reached only when both tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "2cd9ab186fda239075c6fcaecc2ead75", "de9e52c9c172929cac79a0c31d4e9c13");
    // Hands the configured database name and the callback above to the configured open-helper
    // factory, which builds the helper that actually opens the file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the type converter classes it needs; ShortFormVideoMetricDAO_Impl
    // reports an empty list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(PingDetailsDAO.class, PingDetailsDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(ShortFormVideoMetricDAO.class, ShortFormVideoMetricDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public PingDetailsDAO pingDetailsDAO() {
    // Double-checked locking. The unlocked read serves every call after the first, and the second
    // check under the lock stops two threads from each building a DAO, so all callers share one
    // instance.
    if (_pingDetailsDAO != null) {
      return _pingDetailsDAO;
    } else {
      synchronized(this) {
        if(_pingDetailsDAO == null) {
          _pingDetailsDAO = new PingDetailsDAO_Impl(this);
        }
        return _pingDetailsDAO;
      }
    }
  }

  @Override
  public ShortFormVideoMetricDAO shortFormVideoDao() {
    // Same double-checked pattern as pingDetailsDAO, using its own field.
    if (_shortFormVideoMetricDAO != null) {
      return _shortFormVideoMetricDAO;
    } else {
      synchronized(this) {
        if(_shortFormVideoMetricDAO == null) {
          _shortFormVideoMetricDAO = new ShortFormVideoMetricDAO_Impl(this);
        }
        return _shortFormVideoMetricDAO;
      }
    }
  }
}

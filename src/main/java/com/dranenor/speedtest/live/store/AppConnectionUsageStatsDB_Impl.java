/*
 * Provides the concrete database behind AppConnectionUsageStatsDB, with three tables: per-app
 * traffic rows, per-app ping, jitter and loss rows, and a ConnectionDetails table that both stats
 * tables reference by its connection column. createOpenHelper wires a schema delegate into
 * RoomOpenHelper. On a fresh file that delegate creates the tables and indices. On every open it
 * turns on foreign-key enforcement and starts the invalidation tracker, and it checks the live
 * schema against the expected one. The two DAO accessors each build a single DAO per database
 * instance on first use, and clearAllTables wipes every row while keeping foreign-key checks from
 * failing midway.
 */
package com.dranenor.speedtest.live.store;

import android.os.Build;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The DAO fields are the only mutable state here besides what the superclass holds, and each DAO
 * receives this database instance so it runs its queries through the same open helper.
 */
final public class AppConnectionUsageStatsDB_Impl extends com.dranenor.speedtest.live.store.AppConnectionUsageStatsDB {
  /**
   * Volatile is required by the double-checked locking in mAppConnectionUsageStatsDao: a thread
   * that reads a non-null value outside the lock must see a fully constructed DAO.
   */
  private volatile com.dranenor.speedtest.live.store.AppConnectionUsageStatsDao _appConnectionUsageStatsDao;

  /**
   * Volatile for the same reason, serving the unlocked fast path in mConnectionDetailsDao.
   */
  private volatile com.dranenor.speedtest.live.store.ConnectionDetailsDao _connectionDetailsDao;

  /**
   * Deletes all rows in one transaction and then reclaims file space; assertNotMainThread rejects
   * calls from the main thread before anything is touched.
   */
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    final boolean _supportsDeferForeignKeys = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    try {
      if (!_supportsDeferForeignKeys) {
        _db.execSQL("PRAGMA foreign_keys = FALSE");
      }
      super.beginTransaction();
      if (_supportsDeferForeignKeys) {
        // Deferred checks run only at commit and the setting resets when the transaction ends, so
        // no cleanup is needed on this path.
        _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      }
      // The two tables that hold foreign keys are emptied before their parent ConnectionDetails,
      // so no statement leaves a child row pointing at a deleted connection.
      _db.execSQL("DELETE FROM `AppConnectionUsageStats`");
      _db.execSQL("DELETE FROM `AppConnectionPingJitterLossStats`");
      _db.execSQL("DELETE FROM `ConnectionDetails`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction sits in finally so a failing DELETE rolls back every delete:
      // setTransactionSuccessful is never reached in that case.
      super.endTransaction();
      if (!_supportsDeferForeignKeys) {
        // Enforcement is switched back on even if a delete threw, so later writes on this
        // connection are checked again.
        _db.execSQL("PRAGMA foreign_keys = TRUE");
      }
      // A full WAL checkpoint moves pending pages into the main file before VACUUM rebuilds it;
      // the cursor is closed at once because its rows are not used.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside a transaction, so it is skipped while an outer transaction begun by
      // the caller is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * The three names passed here must match the CREATE TABLE names, or observers of a table would
   * never be notified. Both maps are empty because the schema has no shadow tables and no views.
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "AppConnectionUsageStats","AppConnectionPingJitterLossStats","ConnectionDetails");
  }

  /**
   * Builds the platform open helper for schema version 1 from the caller's configuration, using
   * the configured database name and a callback that runs the delegate below.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // ON DELETE CASCADE removes a connection's traffic rows when its ConnectionDetails row is
        // deleted, but only while foreign keys are enabled, which onOpen arranges.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppConnectionUsageStats` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `app` TEXT, `connection` TEXT, `rxSize` INTEGER, `txSize` INTEGER, `ts` INTEGER, `te` INTEGER, FOREIGN KEY(`connection`) REFERENCES `ConnectionDetails`(`connection`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AppConnectionUsageStats_app` ON `AppConnectionUsageStats` (`app`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AppConnectionUsageStats_connection` ON `AppConnectionUsageStats` (`connection`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AppConnectionUsageStats_ts` ON `AppConnectionUsageStats` (`ts`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AppConnectionUsageStats_te` ON `AppConnectionUsageStats` (`te`)");
        // Same foreign key and cascade as the traffic table, so one delete in ConnectionDetails
        // clears both stats tables for that connection.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppConnectionPingJitterLossStats` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `app` TEXT, `connection` TEXT, `proto` TEXT, `stream` TEXT, `txCnt` INTEGER, `tcpLost` INTEGER, `tcpRtt` REAL, `tcpRttvar` REAL, `ts` INTEGER, `te` INTEGER, FOREIGN KEY(`connection`) REFERENCES `ConnectionDetails`(`connection`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AppConnectionPingJitterLossStats_app` ON `AppConnectionPingJitterLossStats` (`app`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AppConnectionPingJitterLossStats_connection` ON `AppConnectionPingJitterLossStats` (`connection`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AppConnectionPingJitterLossStats_proto` ON `AppConnectionPingJitterLossStats` (`proto`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AppConnectionPingJitterLossStats_stream` ON `AppConnectionPingJitterLossStats` (`stream`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AppConnectionPingJitterLossStats_ts` ON `AppConnectionPingJitterLossStats` (`ts`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_AppConnectionPingJitterLossStats_te` ON `AppConnectionPingJitterLossStats` (`te`)");
        // The connection column is the key the other tables reference, not uid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConnectionDetails` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `connection` TEXT, `type` TEXT, `name` TEXT)");
        // SQLite requires a referenced parent column to be unique, so this unique index is what
        // makes the two foreign keys valid.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_ConnectionDetails_connection` ON `ConnectionDetails` (`connection`)");
        // room_master_table records the schema identity. The hash inserted here equals the
        // identity hash passed to RoomOpenHelper, and both must stay in step with the entity
        // definitions or the check on open will fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '432956eefd2f3458bf7e631ce635207c')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `AppConnectionUsageStats`");
        _db.execSQL("DROP TABLE IF EXISTS `AppConnectionPingJitterLossStats`");
        _db.execSQL("DROP TABLE IF EXISTS `ConnectionDetails`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsAppConnectionUsageStats = new HashMap<String, TableInfo.Column>(7);
        // The 1 marks uid as the first primary-key column; every other column passes 0. The false
        // flag means no column is declared NOT NULL, which matches the CREATE TABLE text.
        _columnsAppConnectionUsageStats.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConnectionUsageStats.put("app", new TableInfo.Column("app", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConnectionUsageStats.put("connection", new TableInfo.Column("connection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConnectionUsageStats.put("rxSize", new TableInfo.Column("rxSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConnectionUsageStats.put("txSize", new TableInfo.Column("txSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConnectionUsageStats.put("ts", new TableInfo.Column("ts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConnectionUsageStats.put("te", new TableInfo.Column("te", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppConnectionUsageStats = new HashSet<TableInfo.ForeignKey>(1);
        // The argument order is referenced table, on-delete action, on-update action, then local
        // and referenced columns. It must mirror the FOREIGN KEY clause at table creation.
        _foreignKeysAppConnectionUsageStats.add(new TableInfo.ForeignKey("ConnectionDetails", "CASCADE", "NO ACTION",Arrays.asList("connection"), Arrays.asList("connection")));
        final HashSet<TableInfo.Index> _indicesAppConnectionUsageStats = new HashSet<TableInfo.Index>(4);
        _indicesAppConnectionUsageStats.add(new TableInfo.Index("index_AppConnectionUsageStats_app", false, Arrays.asList("app")));
        _indicesAppConnectionUsageStats.add(new TableInfo.Index("index_AppConnectionUsageStats_connection", false, Arrays.asList("connection")));
        _indicesAppConnectionUsageStats.add(new TableInfo.Index("index_AppConnectionUsageStats_ts", false, Arrays.asList("ts")));
        _indicesAppConnectionUsageStats.add(new TableInfo.Index("index_AppConnectionUsageStats_te", false, Arrays.asList("te")));
        final TableInfo _infoAppConnectionUsageStats = new TableInfo("AppConnectionUsageStats", _columnsAppConnectionUsageStats, _foreignKeysAppConnectionUsageStats, _indicesAppConnectionUsageStats);
        final TableInfo _existingAppConnectionUsageStats = TableInfo.read(_db, "AppConnectionUsageStats");
        // Any difference in columns, foreign keys or indices makes these unequal, and the returned
        // message names the table so it can be traced.
        if (!_infoAppConnectionUsageStats.equals(_existingAppConnectionUsageStats)) {
          return new RoomOpenHelper.ValidationResult(false, "AppConnectionUsageStats(com.dranenor.speedtest.live.store.AppConnectionUsageStats).\n"
                  + " Expected:\n" + _infoAppConnectionUsageStats + "\n"
                  + " Found:\n" + _existingAppConnectionUsageStats);
        }
        final HashMap<String, TableInfo.Column> _columnsAppConnectionPingJitterLossStats = new HashMap<String, TableInfo.Column>(11);
        _columnsAppConnectionPingJitterLossStats.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConnectionPingJitterLossStats.put("app", new TableInfo.Column("app", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConnectionPingJitterLossStats.put("connection", new TableInfo.Column("connection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConnectionPingJitterLossStats.put("proto", new TableInfo.Column("proto", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConnectionPingJitterLossStats.put("stream", new TableInfo.Column("stream", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConnectionPingJitterLossStats.put("txCnt", new TableInfo.Column("txCnt", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConnectionPingJitterLossStats.put("tcpLost", new TableInfo.Column("tcpLost", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConnectionPingJitterLossStats.put("tcpRtt", new TableInfo.Column("tcpRtt", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConnectionPingJitterLossStats.put("tcpRttvar", new TableInfo.Column("tcpRttvar", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConnectionPingJitterLossStats.put("ts", new TableInfo.Column("ts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppConnectionPingJitterLossStats.put("te", new TableInfo.Column("te", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppConnectionPingJitterLossStats = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysAppConnectionPingJitterLossStats.add(new TableInfo.ForeignKey("ConnectionDetails", "CASCADE", "NO ACTION",Arrays.asList("connection"), Arrays.asList("connection")));
        final HashSet<TableInfo.Index> _indicesAppConnectionPingJitterLossStats = new HashSet<TableInfo.Index>(6);
        _indicesAppConnectionPingJitterLossStats.add(new TableInfo.Index("index_AppConnectionPingJitterLossStats_app", false, Arrays.asList("app")));
        _indicesAppConnectionPingJitterLossStats.add(new TableInfo.Index("index_AppConnectionPingJitterLossStats_connection", false, Arrays.asList("connection")));
        _indicesAppConnectionPingJitterLossStats.add(new TableInfo.Index("index_AppConnectionPingJitterLossStats_proto", false, Arrays.asList("proto")));
        _indicesAppConnectionPingJitterLossStats.add(new TableInfo.Index("index_AppConnectionPingJitterLossStats_stream", false, Arrays.asList("stream")));
        _indicesAppConnectionPingJitterLossStats.add(new TableInfo.Index("index_AppConnectionPingJitterLossStats_ts", false, Arrays.asList("ts")));
        _indicesAppConnectionPingJitterLossStats.add(new TableInfo.Index("index_AppConnectionPingJitterLossStats_te", false, Arrays.asList("te")));
        final TableInfo _infoAppConnectionPingJitterLossStats = new TableInfo("AppConnectionPingJitterLossStats", _columnsAppConnectionPingJitterLossStats, _foreignKeysAppConnectionPingJitterLossStats, _indicesAppConnectionPingJitterLossStats);
        final TableInfo _existingAppConnectionPingJitterLossStats = TableInfo.read(_db, "AppConnectionPingJitterLossStats");
        if (!_infoAppConnectionPingJitterLossStats.equals(_existingAppConnectionPingJitterLossStats)) {
          return new RoomOpenHelper.ValidationResult(false, "AppConnectionPingJitterLossStats(com.dranenor.speedtest.live.store.AppConnectionPingJitterLossStats).\n"
                  + " Expected:\n" + _infoAppConnectionPingJitterLossStats + "\n"
                  + " Found:\n" + _existingAppConnectionPingJitterLossStats);
        }
        // ConnectionDetails is the parent table, so its foreign-key set is left empty.
        final HashMap<String, TableInfo.Column> _columnsConnectionDetails = new HashMap<String, TableInfo.Column>(4);
        _columnsConnectionDetails.put("uid", new TableInfo.Column("uid", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionDetails.put("connection", new TableInfo.Column("connection", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionDetails.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionDetails.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConnectionDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConnectionDetails = new HashSet<TableInfo.Index>(1);
        // true marks the index unique, matching the CREATE UNIQUE INDEX statement.
        _indicesConnectionDetails.add(new TableInfo.Index("index_ConnectionDetails_connection", true, Arrays.asList("connection")));
        final TableInfo _infoConnectionDetails = new TableInfo("ConnectionDetails", _columnsConnectionDetails, _foreignKeysConnectionDetails, _indicesConnectionDetails);
        final TableInfo _existingConnectionDetails = TableInfo.read(_db, "ConnectionDetails");
        if (!_infoConnectionDetails.equals(_existingConnectionDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "ConnectionDetails(com.dranenor.speedtest.live.store.ConnectionDetails).\n"
                  + " Expected:\n" + _infoConnectionDetails + "\n"
                  + " Found:\n" + _existingConnectionDetails);
        }
        // Reached only when all three tables matched their expected structure.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Nothing needs restoring after a migration because onPreMigrate dropped no triggers
      // specific to this schema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "432956eefd2f3458bf7e631ce635207c", "6dd4a2eee36de59b6eb3425816486940");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory carried in the configuration decides the concrete helper implementation; this
    // class only supplies the name and callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Maps each DAO interface to the converter classes its implementation declares, taken from each
   * DAO implementation's getRequiredConverters.
   */
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(AppConnectionUsageStatsDao.class, AppConnectionUsageStatsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConnectionDetailsDao.class, ConnectionDetailsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  /**
   * Uses double-checked locking. Once the field is set, calls return it without locking. The first
   * callers synchronize on this database and re-check the field, so only one
   * AppConnectionUsageStatsDao_Impl is ever created.
   */
  @Override
  public AppConnectionUsageStatsDao mAppConnectionUsageStatsDao() {
    if (_appConnectionUsageStatsDao != null) {
      return _appConnectionUsageStatsDao;
    } else {
      synchronized(this) {
        if(_appConnectionUsageStatsDao == null) {
          _appConnectionUsageStatsDao = new AppConnectionUsageStatsDao_Impl(this);
        }
        return _appConnectionUsageStatsDao;
      }
    }
  }

  /**
   * Same lazy, single-instance pattern as mAppConnectionUsageStatsDao, also locking on this
   * database, so the two accessors never build their DAOs at the same time.
   */
  @Override
  public ConnectionDetailsDao mConnectionDetailsDao() {
    if (_connectionDetailsDao != null) {
      return _connectionDetailsDao;
    } else {
      synchronized(this) {
        if(_connectionDetailsDao == null) {
          _connectionDetailsDao = new ConnectionDetailsDao_Impl(this);
        }
        return _connectionDetailsDao;
      }
    }
  }
}

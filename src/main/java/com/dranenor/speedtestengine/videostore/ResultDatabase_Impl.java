/*
 * Implements ResultDatabase on Room's open-helper machinery for the single video_results table.
 * createOpenHelper wires a RoomOpenHelper delegate that creates, drops, validates and opens the
 * schema and passes each of these events on to the registered callbacks. onOpen also hands the
 * open database to the base class and starts its invalidation tracker. createInvalidationTracker
 * names video_results as the only observed table, and clearAllTables empties it through the
 * base-class transaction methods. The DAO is built lazily, once, and shared by every caller of
 * resultDao.
 */
package com.dranenor.speedtestengine.videostore;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database of the video test results, schema version 2: the one table video_results.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ResultDatabase_Impl extends ResultDatabase {
  // Written once under the lock in resultDao and read without it; volatile makes a DAO stored by
  // one thread fully visible to threads that read it on the unlocked path.
  private volatile ResultDao _resultDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 is the schema version: a database stored at another version makes the helper run
    // migrations before onValidateSchema checks the result.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only when the database is new. Only guid, the primary key, and shareable are NOT
        // NULL, and onValidateSchema must describe exactly these flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `video_results` (`guid` TEXT NOT NULL, `timestamp` INTEGER, `shareable` INTEGER NOT NULL, `provider` TEXT, `connType` INTEGER, `isSpeedtestVpn` INTEGER, `latitude` REAL, `longitude` REAL, `loadTimeMs` INTEGER, `maxResolution` TEXT, `bufferingPct` REAL, `internalIp` TEXT, `externalIp` TEXT, `ssid` TEXT, `testQuality` TEXT, `appVersion` TEXT, `appVersionExtended` TEXT, PRIMARY KEY(`guid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id. On each later open the helper
        // compares the hash stored here with the hash passed to the RoomOpenHelper constructor
        // below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5b1d0c3e9a7f42d8b6e0f19c27a4d3e8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // This deletes every stored result along with the table; the callbacks are then told the
        // migration was destructive.
        _db.execSQL("DROP TABLE IF EXISTS `video_results`");
        // mCallbacks is null when none were configured, hence the same check here, in onCreate and
        // in onOpen.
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
        // The database is stored before the tracker and the callbacks run, so both find it already
        // set in the base class.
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
        // Removes Room's FTS content-sync triggers before any migration alters tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The expected shape of each column: its type affinity, NOT NULL flag and position in the
        // primary key, where 1 is guid and 0 means the column is not part of the key.
        final HashMap<String, TableInfo.Column> _columnsVideoResults = new HashMap<String, TableInfo.Column>(17);
        _columnsVideoResults.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoResults.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoResults.put("shareable", new TableInfo.Column("shareable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoResults.put("provider", new TableInfo.Column("provider", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoResults.put("connType", new TableInfo.Column("connType", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoResults.put("isSpeedtestVpn", new TableInfo.Column("isSpeedtestVpn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoResults.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoResults.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoResults.put("loadTimeMs", new TableInfo.Column("loadTimeMs", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoResults.put("maxResolution", new TableInfo.Column("maxResolution", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoResults.put("bufferingPct", new TableInfo.Column("bufferingPct", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoResults.put("internalIp", new TableInfo.Column("internalIp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoResults.put("externalIp", new TableInfo.Column("externalIp", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoResults.put("ssid", new TableInfo.Column("ssid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoResults.put("testQuality", new TableInfo.Column("testQuality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoResults.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVideoResults.put("appVersionExtended", new TableInfo.Column("appVersionExtended", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoResults = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoResults = new HashSet<TableInfo.Index>(0);
        // The expected table has no foreign keys and no indices.
        final TableInfo _infoVideoResults = new TableInfo("video_results", _columnsVideoResults, _foreignKeysVideoResults, _indicesVideoResults);
        // Reads the real columns, keys and indices of the table from the open database; a missing
        // table compares unequal.
        final TableInfo _existingVideoResults = TableInfo.read(_db, "video_results");
        if (!_infoVideoResults.equals(_existingVideoResults)) {
          // A false result makes the helper fail the open with this text, which prints both shapes
          // so the differing column can be found.
          return new RoomOpenHelper.ValidationResult(false, "video_results(com.dranenor.speedtestengine.videostore.Result).\n"
                  + " Expected:\n" + _infoVideoResults + "\n"
                  + " Found:\n" + _existingVideoResults);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5b1d0c3e9a7f42d8b6e0f19c27a4d3e8", "5b1d0c3e9a7f42d8b6e0f19c27a4d3e8");
    // The file name comes from the configuration. The callback above creates or migrates the
    // schema when the helper from the factory first opens the database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so a change to video_results is reported under
    // its own name only.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "video_results");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in the base-class transaction so the invalidation tracker sees the change
      // and notifies observers of video_results.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `video_results`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after endTransaction so the checkpoint sees the committed delete; FULL copies the
      // write-ahead log back into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so the step is skipped while the caller still
      // holds an outer one; otherwise VACUUM rebuilds the file to give back the freed space.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Lists, for each DAO, the type converter classes it needs, so the base class can check that
    // each one was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ResultDao.class, ResultDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ResultDao resultDao() {
    // Once the DAO exists, this path returns it without locking. The second check under the lock
    // keeps two threads from each building a DAO.
    if (_resultDao != null) {
      return _resultDao;
    } else {
      synchronized(this) {
        if(_resultDao == null) {
          _resultDao = new ResultDao_Impl(this);
        }
        return _resultDao;
      }
    }
  }
}

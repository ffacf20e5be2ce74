/*
 * Keeps speed test results in a local SQLite database and a list of test servers in memory, all
 * reached through static methods on one private instance. DbOpenHelper builds or upgrades the
 * schema by replaying a chain of migrateToN steps. insertResultGetLocalId writes a results row and
 * its download and upload progress rows in one transaction, linked through results._id. Reads
 * return raw Cursors or TestResultBinding wrappers looked up by guid. openDatabase must run first,
 * since most methods dereference mDbOpenHelper, and inserts and deletes report to one weakly held
 * listener.
 */
package com.dranenor.speedtestengine;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import com.dranenor.framework.EventListener;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.speedtestengine.reporting.dao.GreenDaoDbHelper;
import com.dranenor.tools.logging.O2DevMetrics;
import com.dranenor.utils.IOUtils;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

public class SpeedTestDB {
  protected static final String LOGTAG = "SpeedTestDB";
  /**
   * Returned by insertResultGetLocalId in place of the caller's guid when the results row could
   * not be inserted.
   */
  public static final String INVALID_ROW_GUID = "00000000-0000-0000-0000-000000000000";

  // Reading types
  public static final int READING_TYPE_DOWNLOAD = -1;
  /**
   * Stored in readings.type: download samples are written as -1 and upload samples as 1, and
   * getReadingsWithTypeForResult filters on these exact values.
   */
  public static final int READING_TYPE_UPLOAD = 1;

  /**
   * Passed as maxItems to getAllResults; any value of 0 or below adds no LIMIT clause, so every
   * row is returned.
   */
  public static final int UNLIMITED = 0;

  /**
   * Created eagerly when the class loads; every static method reaches the helper and server list
   * through this single object.
   */
  private static final SpeedTestDB mInstance = new SpeedTestDB();

  /**
   * Built on the first call to getGeoFormat and reused after that.
   */
  private static DecimalFormat mGeoFormat = null;
  /**
   * Built on the first call to getDistanceFormat and reused after that.
   */
  private static NumberFormat mDistanceFormat = null;

  /**
   * Starts as an empty reference, so notifyResultChange does nothing until a listener is set.
   * Because the reference is weak, this class does not keep the listener alive; once it is
   * collected, notifications stop without any error.
   */
  private static WeakReference<EventListener<SpeedTestDB>> mResultChangeListener =
      new WeakReference<EventListener<SpeedTestDB>>(null);

  /**
   * %1$s is the table and %2$s the column; for example ratings and result_id give "CREATE INDEX IF
   * NOT EXISTS ratings_result_id ON ratings(result_id);".
   */
  static final String SINGLE_COL_IDX_FMT = "CREATE INDEX IF NOT EXISTS %1$s_%2$s ON %1$s(%2$s);";

  /**
   * Used in conjunction with ContentValues to get database table values. Use with care when
   * assuming SQLite's int as boolean feature which is 0 == false, 1 == true.
   */
  public static final int TERNARY_INT_UNKNOWN = 0;
  /**
   * Completion flags are written as 1 for true and -1 for false, which leaves 0 to mean unknown;
   * rows that existed before the v19 migration keep the column default of 0.
   */
  public static final int TERNARY_INT_TRUE = 1;
  public static final int TERNARY_INT_FALSE = -1;

  /**
   * Null until openDatabase assigns it, and replaced on every later call; isOpen only tests
   * whether it is non-null.
   */
  private volatile DbOpenHelper mDbOpenHelper;
  /**
   * Held in memory only and never written to the database; setServerList replaces it and
   * appendServers adds to it.
   */
  private ServerList mServerList;

  /**
   * Private so that mInstance is the only instance.
   */
  private SpeedTestDB() {
    mServerList = new ServerList();
  }

  /**
   * Column names plus the DDL and migration statements for the results table.
   */
  public static class ResultTable {
    public static final String _TableName = "results";

    /**
     * Not part of _CreateTable. ALIAS_ROW_ID adds it as INTEGER PRIMARY KEY, so it aliases rowid;
     * readings rows point at this value.
     */
    public static final String ID = "_id";
    /**
     * Added in v19 with default ''. backFillResultsWithGuids later gives such rows random UUIDs,
     * and lookups by guid depend on that.
     */
    public static final String Guid = "guid";
    /**
     * Nullable. The select queries alias this column as _id, so the _id in their cursors is this
     * value, not the row's key.
     */
    public static final String ResultId = "resultid";
    public static final String ConnectionType = "conntype";
    public static final String Latitude = "latitude";
    public static final String Longitude = "longitude";
    public static final String Download = "download";
    public static final String Upload = "upload";
    public static final String Latency = "latency";
    public static final String ServerId = "serverid";
    public static final String ServerName = "servername";
    public static final String Date = "date";
    public static final String InternalIp = "internalip";
    public static final String ExternalIp = "externalip";
    public static final String Data = "data";
    public static final String PacketsSent = "packetssent";
    public static final String PacketsReceived = "packetsreceived";
    public static final String Jitter = "jitter";
    public static final String NetworkName = "networkname";
    public static final String SponsorName = "sponsorname";
    public static final String IspName = "ispname";
    public static final String DownloadBytes = "downloadBytes";
    public static final String UploadBytes = "uploadBytes";
    /**
     * Holds CONNECTION_MODE_SINGLE or CONNECTION_MODE_MULTI. Rows that existed before v17 are set
     * to "multi".
     */
    public static final String ConnectionMode = "connection_mode";
    public static final String LatencyComplete = "latency_complete";
    public static final String DownloadComplete = "download_complete";
    public static final String UploadComplete = "upload_complete";
    public static final String Notes = "notes";

    public static final String IsSpeedtestVpn = "is_speedtest_vpn";
    public static final String SpeedtestVpnCity = "speedtest_vpn_city";

    public static final String ServerLatitude = "server_latitude";
    public static final String ServerLongitude = "server_longitude";

    // Ping details from bi-directional test
    public static final String IdlePing = "idle_ping";
    public static final String IdleJitter = "idle_jitter";
    public static final String IdlePingMin = "idle_ping_min";
    public static final String IdlePingMax = "idle_ping_max";

    public static final String DownloadPing = "download_ping";
    public static final String DownloadJitter = "download_jitter";
    public static final String DownloadPingMin = "download_ping_min";
    public static final String DownloadPingMax = "download_ping_max";

    public static final String UploadPing = "upload_ping";
    public static final String UploadJitter = "upload_jitter";
    public static final String UploadPingMin = "upload_ping_min";
    public static final String UploadPingMax = "upload_ping_max";

    /**
     * Written to ConnectionMode by insertResultGetLocalId, chosen by
     * TestResult.isSingleConnectionTest.
     */
    public static final String CONNECTION_MODE_SINGLE = "single";
    public static final String CONNECTION_MODE_MULTI = "multi";

    /**
     * On a new database, createCurrentSchema rebuilds this table through ALIAS_ROW_ID, which keeps
     * only the columns it lists. The ping and notes columns here are dropped by that rebuild and
     * then added again by Migrate_to23 and migrateTo24.
     */
    protected static final String _CreateTable =
        "create table " + _TableName + " ("
            + ResultId + " integer"
            + ", " + ConnectionType + " integer not null"
            + ", " + Latitude + " real not null"
            + ", " + Longitude + " real not null"
            + ", " + Download + " integer not null"
            + ", " + Upload + " integer not null"
            + ", " + Latency + " integer not null"
            + ", " + ServerId + " integer not null"
            + ", " + ServerName + " text not null"
            + ", " + Date + " integer not null"
            + ", " + InternalIp + " text not null"
            + ", " + ExternalIp + " text not null"
            + ", " + SponsorName + " text not null"
            + ", " + NetworkName + " text not null"
            + ", " + IspName + " text not null"
            + ", " + Jitter + " real not null"
            + ", " + PacketsSent + " integer not null"
            + ", " + PacketsReceived + " integer not null"
            + ", " + Data + " text"
            + ", " + DownloadBytes + " integer"
            + "," + UploadBytes + " integer"
            + "," + IdlePing + " integer not null"
            + ", " + IdleJitter + " real not null"
            + ", " + IdlePingMin + " integer not null"
            + ", " + IdlePingMax + " integer not null"
            + ", " + DownloadPing + " integer not null"
            + ", " + DownloadJitter + " real not null"
            + ", " + DownloadPingMin + " integer not null"
            + ", " + DownloadPingMax + " integer not null"
            + "," + UploadPing + " integer not null"
            + ", " + UploadJitter + " real not null"
            + ", " + UploadPingMin + " integer not null"
            + ", " + UploadPingMax + " integer not null"
            + ", " + Notes + " text not null"
            + ");";
    /**
     * Recreated inside ALIAS_ROW_ID because dropping the results table also drops its indexes.
     */
    protected static final String _CreateIndex1 =
        "create index if not exists results_idx_date_desc on " + _TableName
            + " (" + Date + " desc);";
    /**
     * Used only when onUpgrade finds a version below 9, which wipes all stored results.
     */
    protected static final String _DropTable =
        "drop table if exists " + _TableName;

    /**
     * Column definitions for the v11 upgrade, which adds the byte count columns as nullable
     * integers.
     */
    private static final String colDefDownloadBytes = DownloadBytes + " integer";
    private static final String colDefUploadBytes = UploadBytes + " integer";

    /**
     * Added without NOT NULL, so rows that existed before v11 hold NULL byte counts.
     */
    protected static final String Migrate_to11_01 = "alter table " + _TableName + " add column " + colDefDownloadBytes + ";";
    protected static final String Migrate_to11_02 = "alter table " + _TableName + " add column " + colDefUploadBytes + ";";

    /**
     * SQLite rejects adding a NOT NULL column without a non-null default, so each column carries
     * one: '' for text and -1 for numbers.
     */
    protected static final String[] Migrate_to14 = {
        "alter table " + _TableName + " add column " + SponsorName + " text not null default '';",
        "alter table " + _TableName + " add column " + NetworkName + " text not null default '';",
        "alter table " + _TableName + " add column " + IspName + " text not null default '';",
        "alter table " + _TableName + " add column " + Jitter + " real not null default -1;",
        "alter table " + _TableName + " add column " + PacketsSent + " integer not null default -1;",
        "alter table " + _TableName + " add column " + PacketsReceived + " integer not null default -1;"
    };

    /**
     * Prefix that the migrateToN methods complete with a column name and type, e.g. "alter table
     * results add column notes TEXT NOT NULL DEFAULT ''".
     */
    static final String ALTER_TABLE_ADD_COLUMN = "alter table " + ResultTable._TableName + " add column ";

    /**
     * SQLite cannot add a primary key column with ALTER TABLE. These steps copy the rows into a
     * temp table with rowid exposed as _id, drop results, recreate it with _id INTEGER PRIMARY
     * KEY, restore the date index and copy the rows back. This keeps each row's existing rowid as
     * its _id. The copy lists only the columns present at v15, so later columns must be added
     * after this runs.
     */
    static final String[] ALIAS_ROW_ID = new String[]
        {
            "DROP TABLE IF EXISTS temp_results;",
            "CREATE TEMP TABLE temp_results AS SELECT rowid AS " + ID + "," + ResultId + "," + ConnectionType + "," + Latitude + "," + Longitude + "," + Download + "," + Upload + "," + Latency + "," + ServerId + "," + ServerName + "," + Date + "," + InternalIp + "," + ExternalIp + "," + SponsorName + "," + NetworkName + "," + IspName +
                "," + Jitter + "," + PacketsSent + "," + PacketsReceived + "," + Data + "," + DownloadBytes + "," + UploadBytes + " FROM " + ResultTable._TableName + ";",
            "DROP TABLE IF EXISTS " + ResultTable._TableName + ";",
            // Mimic ResultTable._CreateTable
            "CREATE TABLE IF NOT EXISTS results (_id INTEGER PRIMARY KEY, resultid INTEGER, conntype integer not null, latitude real not null, longitude real not null, download integer not null, upload integer not null, latency integer not null, serverid integer not null, servername text not null, date integer not null, internalip text not null, externalip text not null, sponsorname text not null, networkname text not null, ispname text not null, jitter real not null, packetssent integer not null, packetsreceived integer not null, data text, downloadBytes integer,uploadBytes integer);",
            ResultTable._CreateIndex1, // Manually fix indexes dropped by altering/dropping a table
            "INSERT INTO results SELECT " + ID + "," + ResultId + "," + ConnectionType + "," + Latitude + "," + Longitude + "," + Download + "," + Upload + "," + Latency + "," + ServerId + "," + ServerName + "," + Date + "," + InternalIp + "," + ExternalIp + "," + SponsorName + "," + NetworkName + "," + IspName +
                "," + Jitter + "," + PacketsSent + "," + PacketsReceived + "," + Data + "," + DownloadBytes + "," + UploadBytes + " FROM temp_results;",
            "DROP TABLE IF EXISTS temp_results;"
        };

  }

  /**
   * Ratings keyed one-to-one to a results row through the UNIQUE result_id, and removed together
   * with that row by the cascade. Created in migrateTo18 and dropped in migrateTo20.
   */
  public static class ProviderRatingsTable {
    public static final String TABLE_NAME = "ratings";

    public static final String ID = "_id";
    public static final String RESULT_ID = "result_id";
    public static final String VALUE = "value";

    static final String CREATE =
        "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
            ID + " INTEGER PRIMARY KEY, " +
            RESULT_ID + " INTEGER NOT NULL UNIQUE, " +
            VALUE + " INTEGER NOT NULL, " +
            "FOREIGN KEY(" + RESULT_ID + ") REFERENCES " + ResultTable._TableName + "(" + ID + ") " +
            "ON UPDATE CASCADE " +
            "ON DELETE CASCADE" +
            ");";

    /**
     * Expands SINGLE_COL_IDX_FMT to the index ratings_result_id on ratings(result_id).
     */
    static final String CREATE_RESULT_ID_VALUE_INDEX =
        String.format(SINGLE_COL_IDX_FMT, TABLE_NAME, RESULT_ID);

    static final String DROP_TABLE =
        "drop table if exists " + TABLE_NAME;

    /**
     * Reused as the Migrate_to18 statements.
     */
    static final String[] INITIAL_CREATION = new String[]{
        CREATE,
        CREATE_RESULT_ID_VALUE_INDEX
    };
  }

  /**
   * Each row is one throughput sample taken during a test. result_id refers to results._id, and ON
   * DELETE CASCADE removes the samples with their result as long as foreign keys are enabled,
   * which onConfigure does.
   */
  public static class ReadingsTable {
    public static final String TABLE_NAME = "readings";

    public static final String ID = "_id";
    public static final String RESULT_ID = "result_id";
    /**
     * Holds READING_TYPE_DOWNLOAD (-1) or READING_TYPE_UPLOAD (1).
     */
    public static final String TYPE = "type";
    public static final String VALUE = "value";
    public static final String PROGRESS = "progress";

    static final String CREATE =
        "CREATE TABLE IF NOT EXISTS " + TABLE_NAME + "(" +
            ID + " INTEGER PRIMARY KEY, " +
            RESULT_ID + " INTEGER NOT NULL, " +
            TYPE + " INTEGER NOT NULL, " +
            VALUE + " INTEGER NOT NULL, " +
            PROGRESS + " REAL NOT NULL, " +
            "FOREIGN KEY(" + RESULT_ID + ") REFERENCES " + ResultTable._TableName + "(" + ID + ") " +
            "ON UPDATE CASCADE " +
            "ON DELETE CASCADE);";
    /**
     * Single-column index on progress, the column the reading queries sort by.
     */
    static final String CREATE_PROGRESS_INDEX =
        String.format(SINGLE_COL_IDX_FMT, TABLE_NAME, PROGRESS);

    /**
     * Has no IF NOT EXISTS, so it must run only once; migrateTo16 is the only place that runs it,
     * after the table exists.
     */
    static final String CREATE_RESULT_ID_TYPE_INDEX =
        "CREATE INDEX " + TABLE_NAME + "_" + RESULT_ID + "_and_" + TYPE
            + " ON " + TABLE_NAME + "(" + RESULT_ID + ", " + TYPE + ")";

    /**
     * Leaves out CREATE_RESULT_ID_TYPE_INDEX, which migrateTo16 adds after migrateTo15 has run
     * these statements.
     */
    static final String[] INITIAL_CREATION = new String[]{
        CREATE,
        CREATE_PROGRESS_INDEX
    };
  }

  /**
   * Creates the schema on a new database and upgrades older ones. The Android framework calls its
   * hooks in this order: onConfigure, then onCreate or onUpgrade, then onOpen.
   */
  protected static class DbOpenHelper extends SQLiteOpenHelper {
    protected static final String DATABASE_NAME = "speedtest";
    /**
     * onUpgrade and createCurrentSchema both end with migrateTo24, so a new version's step has to
     * be reachable from both for new and upgraded databases to match.
     */
    protected static final int DATABASE_VERSION = 24;

    /**
     * Filled by the static initializer below.
     */
    private static final String[] Migrate_to15;

    /**
     * Creates the ratings table and its result_id index.
     */
    private static final String[] Migrate_to18 = ProviderRatingsTable.INITIAL_CREATION;
    /**
     * Adds the twelve ping detail columns with default -1. That default matches the -1 that
     * getIqmValue and the related helpers write when a ping detail is missing.
     */
    protected static final String[] Migrate_to23 = new String[] {
        "alter table " + ResultTable._TableName +
            " add column " + ResultTable.IdlePing + " INTEGER NOT NULL DEFAULT -1",
        "alter table " + ResultTable._TableName +
            " add column " + ResultTable.IdleJitter + " REAL NOT NULL DEFAULT -1",
        "alter table " + ResultTable._TableName +
            " add column " + ResultTable.IdlePingMin + " INTEGER NOT NULL DEFAULT -1",
        "alter table " + ResultTable._TableName +
            " add column " + ResultTable.IdlePingMax + " INTEGER NOT NULL DEFAULT -1",

        "alter table " + ResultTable._TableName +
            " add column " + ResultTable.DownloadPing + " INTEGER NOT NULL DEFAULT -1",
        "alter table " + ResultTable._TableName +
            " add column " + ResultTable.DownloadJitter + " REAL NOT NULL DEFAULT -1",
        "alter table " + ResultTable._TableName +
            " add column " + ResultTable.DownloadPingMin + " INTEGER NOT NULL DEFAULT -1",
        "alter table " + ResultTable._TableName +
            " add column " + ResultTable.DownloadPingMax + " INTEGER NOT NULL DEFAULT -1",

        "alter table " + ResultTable._TableName +
            " add column " + ResultTable.UploadPing + " INTEGER NOT NULL DEFAULT -1",
        "alter table " + ResultTable._TableName +
            " add column " + ResultTable.UploadJitter + " REAL NOT NULL DEFAULT -1",
        "alter table " + ResultTable._TableName +
            " add column " + ResultTable.UploadPingMin + " INTEGER NOT NULL DEFAULT -1",
        "alter table " + ResultTable._TableName +
            " add column " + ResultTable.UploadPingMax + " INTEGER NOT NULL DEFAULT -1",
    };
    /**
     * Holds the application context rather than the caller's context.
     */
    @VisibleForInnerAccess
    final Context mAppContext;

    static {
      // ALIAS_ROW_ID goes first and the readings statements after it, because the readings foreign
      // key names results._id, which only the rebuild creates.
      Migrate_to15 = new String[ReadingsTable.INITIAL_CREATION.length + ResultTable.ALIAS_ROW_ID.length];
      System.arraycopy(ResultTable.ALIAS_ROW_ID, 0, Migrate_to15, 0, ResultTable.ALIAS_ROW_ID.length);
      System.arraycopy(ReadingsTable.INITIAL_CREATION, 0, Migrate_to15, ResultTable.ALIAS_ROW_ID.length,
          ReadingsTable.INITIAL_CREATION.length);
    }

    /**
     * Opens the database named DATABASE_NAME. SQLiteOpenHelper does not open or upgrade the file
     * until getReadableDatabase or getWritableDatabase is first called.
     */
    public DbOpenHelper(Context context) {
      super(context, DATABASE_NAME, null, DATABASE_VERSION);
      mAppContext = context.getApplicationContext();
    }

    /**
     * Same as the other constructor, but uses the given file name instead of DATABASE_NAME.
     */
    public DbOpenHelper(Context context, String name) {
      super(context, name, null, DATABASE_VERSION);
      mAppContext = context.getApplicationContext();
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
      // SQLite leaves foreign key enforcement off for each connection unless it is turned on.
      // Without this, the ON DELETE CASCADE clauses on readings and ratings would do nothing.
      db.setForeignKeyConstraintsEnabled(true);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
      // A new database gets the same end schema as an upgraded one because both paths finish
      // through migrateTo24.
      createCurrentSchema(db);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
      super.onOpen(db);
      // Logs the schema version each time the database is opened.
      Log.v(LOGTAG, String.format("Current db version: %d", db.getVersion()));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
      // The steps below 15 are applied here; migrateTo24 then replays every later step the old
      // version lacks, and greenDAO tables are handled last.
      Log.v(LOGTAG, "Upgrading db: " + oldVersion + " to " + newVersion);
      // If old version is earlier than minimum supported, just create current schema
      if (oldVersion < 9) {
        // Drops a servers table from old schemas; nothing else in this class uses it.
        db.execSQL("drop table if exists servers");
        db.execSQL(ResultTable._DropTable);
        createCurrentSchema(db);
        return;
      }

      // Migrate to 11
      if (oldVersion < 11) {
        // Adds the two nullable byte count columns that v11 introduced.
        db.execSQL(ResultTable.Migrate_to11_01);
        db.execSQL(ResultTable.Migrate_to11_02);
      }

      // Migrate to 14
      if (oldVersion < 14) {
        // Each statement adds one v14 column with its default.
        for (String statement : ResultTable.Migrate_to14) {
          db.execSQL(statement);
        }
      }

      // Each migrateToN first calls the previous step while oldVersion is below N-1, so one call
      // replays every missing step in ascending order. From version 20: migrateTo24 calls 23, 23
      // calls 22, 22 calls 21, and 21 stops because 20 is not below 20. The bodies then run in
      // order 21, 22, 23, 24.
      migrateTo24(db, oldVersion);
      // Runs after the results migrations, with the original version numbers.
      upgradeGreenDaoTables(db, oldVersion, newVersion);
    }

    /**
     * Builds the table as _CreateTable defines it, then replays migrations 15 through 24 as if
     * upgrading from 14.
     */
    private void createCurrentSchema(SQLiteDatabase db) {
      db.execSQL(ResultTable._CreateTable);
      db.execSQL(ResultTable._CreateIndex1);
      // Passing 14 runs every step from 15 on, including the ALIAS_ROW_ID rebuild that creates
      // results._id and the readings table.
      migrateTo24(db, 14);

      // New databases also get every greenDAO table here, because onUpgrade is not called for
      // them.
      GreenDaoDbHelper.createAllTables(db);
    }

    /**
     * Rebuilds results with _id, then creates the readings table and its progress index.
     */
    private void migrateTo15(SQLiteDatabase db) {
      // Create results._id column (alias of rowid)
      for (String statement : Migrate_to15) {
        db.execSQL(statement);
      }
    }

    private void migrateTo16(SQLiteDatabase db, int oldVersion) {
      if (oldVersion < 15) {
        migrateTo15(db);
      }
      // Adds the composite result_id and type index, which the type-filtered reading queries
      // match.
      db.execSQL(ReadingsTable.CREATE_RESULT_ID_TYPE_INDEX);
    }

    private void migrateTo17(SQLiteDatabase db, int oldVersion) {
      if (oldVersion < 16) {
        migrateTo16(db, oldVersion);
      }

      // Existing rows get 'multi' from the column default; the update below then writes 'multi' to
      // every row explicitly.
      db.execSQL(ResultTable.ALTER_TABLE_ADD_COLUMN + ResultTable.ConnectionMode + " " + "DEFAULT " + "'multi'");
      ContentValues values = new ContentValues();
      values.put(ResultTable.ConnectionMode, "multi");
      // A null where clause makes this update apply to every row.
      db.update(ResultTable._TableName, values, null, null);
    }

    /**
     * Creates the ratings table, which migrateTo20 drops again.
     */
    private void migrateTo18(SQLiteDatabase db, int oldVersion) {
      if (oldVersion < 17) {
        migrateTo17(db, oldVersion);
      }

      // Creation SQL for ratings table
      for (String statement : Migrate_to18) {
        // The first statement uses IF NOT EXISTS, so an existing ratings table is left as it is.
        db.execSQL(statement);
      }
    }

    private void migrateTo19(SQLiteDatabase db, int oldVersion) {
      if (oldVersion < 18) {
        migrateTo18(db, oldVersion);
      }

      // Existing rows get '' as their guid; backFillResultsWithGuids replaces these with UUIDs.
      db.execSQL(ResultTable.ALTER_TABLE_ADD_COLUMN + ResultTable.Guid + " " + "TEXT NOT NULL DEFAULT ''");
      // Default 0 is TERNARY_INT_UNKNOWN, so results from before this step read as neither
      // complete nor incomplete.
      db.execSQL(ResultTable.ALTER_TABLE_ADD_COLUMN + ResultTable.LatencyComplete + " " + "INTEGER NOT NULL DEFAULT 0");
      db.execSQL(ResultTable.ALTER_TABLE_ADD_COLUMN + ResultTable.DownloadComplete + " " + "INTEGER NOT NULL DEFAULT 0");
      db.execSQL(ResultTable.ALTER_TABLE_ADD_COLUMN + ResultTable.UploadComplete + " " + "INTEGER NOT NULL DEFAULT 0");
    }

    /**
     * After this step no upgraded or new database has a ratings table, because createCurrentSchema
     * also runs it.
     */
    private void migrateTo20(SQLiteDatabase db, int oldVersion) {
      if (oldVersion < 19) {
        migrateTo19(db, oldVersion);
      }

      // Uses IF EXISTS, so it does not fail when the table is already gone.
      db.execSQL(ProviderRatingsTable.DROP_TABLE);
    }

    private void migrateTo21(SQLiteDatabase db, int oldVersion) {
      if (oldVersion < 20) {
        migrateTo20(db, oldVersion);
      }

      // Existing rows get 0 from the default, and the update below writes TERNARY_INT_UNKNOWN
      // (also 0) to every row explicitly.
      db.execSQL(ResultTable.ALTER_TABLE_ADD_COLUMN + ResultTable.IsSpeedtestVpn + " "
          + "INTEGER NOT NULL DEFAULT 0");
      ContentValues values = new ContentValues();
      values.put(ResultTable.IsSpeedtestVpn, TERNARY_INT_UNKNOWN);
      db.update(ResultTable._TableName, values, null, null);

      // Nullable city name with no default value, left NULL on existing rows.
      db.execSQL(ResultTable.ALTER_TABLE_ADD_COLUMN + ResultTable.SpeedtestVpnCity + " "
          + "STRING DEFAULT NULL");
    }

    private void migrateTo22(SQLiteDatabase db, int oldVersion) {
      if (oldVersion < 21) {
        migrateTo21(db, oldVersion);
      }

      // Server coordinates are nullable, so rows stored before v22 hold NULL here.
      db.execSQL(ResultTable.ALTER_TABLE_ADD_COLUMN + ResultTable.ServerLatitude + " "
          + "REAL DEFAULT NULL");
      db.execSQL(ResultTable.ALTER_TABLE_ADD_COLUMN + ResultTable.ServerLongitude + " "
          + "REAL DEFAULT NULL");
    }

    private void migrateTo23(SQLiteDatabase db, int oldVersion) {
      if (oldVersion < 22) {
        migrateTo22(db, oldVersion);
      }

      // Runs the twelve ping detail column additions in order.
      for (String statement : Migrate_to23) {
        db.execSQL(statement);
      }
    }

    /**
     * Last step of the chain; adds notes as NOT NULL with an empty default.
     */
    private void migrateTo24(SQLiteDatabase db, int oldVersion) {
      if (oldVersion < 23) {
        migrateTo23(db, oldVersion);
      }

      db.execSQL(ResultTable.ALTER_TABLE_ADD_COLUMN + ResultTable.Notes + " " + "TEXT NOT NULL DEFAULT ''");
    }


    /**
     * Versions below 12 get every greenDAO table created. Version 12 runs the schema 1 to 2
     * update. Any later version leaves the greenDAO tables unchanged.
     */
    private void upgradeGreenDaoTables(SQLiteDatabase db, int oldVersion, int newVersion) {

      // Returns after creating the tables, so the version switch below is skipped.
      if (oldVersion < 12) {
        // Ensure all greenDAO tables exist
        GreenDaoDbHelper.createAllTables(db);
        return;
      }

      switch (oldVersion) {

        // Migrate existing tables for latest schema version
        case 12:
          // The only case in the switch, so reaching the end of the switch without a break has no
          // effect.
          GreenDaoDbHelper.updateFromSchema_1_to_2(db);

      }
    }
  }

  /**
   * Only builds the helper; the file is opened and migrated on the first getReadableDatabase or
   * getWritableDatabase call. A failure is logged with only its message, and any earlier helper is
   * left in place.
   */
  public static void openDatabase(Context context) {
    try {
      mInstance.mDbOpenHelper = new DbOpenHelper(context);
    } catch (Exception e) {
      Log.e(LOGTAG, e.getMessage());
    }
  }

  /**
   * Returns null when openDatabase has not run or its helper constructor failed.
   */
  public static SQLiteOpenHelper getSQLiteOpenHelper() {
    return mInstance.mDbOpenHelper;
  }

  /**
   * Reports only that a helper exists. It stays true after closeDatabase because the field is not
   * cleared.
   */
  public static boolean isOpen() {
    return null != mInstance.mDbOpenHelper;
  }

  /**
   * Closes the helper's database but keeps the helper, so a later get*Database call opens the file
   * again.
   */
  public static void closeDatabase() {
    if (null != mInstance.mDbOpenHelper) {
      mInstance.mDbOpenHelper.close();
    }
  }

  /**
   * Always five decimals with '.' as the separator, whatever the device locale; 51.5 formats as
   * "51.50000".
   */
  public static DecimalFormat getGeoFormat() {
    if (null == mGeoFormat) {
      mGeoFormat = new DecimalFormat("0.00000");

      DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
      dfs.setDecimalSeparator('.');
      dfs.setGroupingSeparator(',');
      mGeoFormat.setDecimalFormatSymbols(dfs);
    }
    return mGeoFormat;
  }

  /**
   * Uses the default locale at the first call. Integer instances round half-even, so 2.5 gives "2"
   * and 3.5 gives "4"; under a US locale 12345 gives "12,345".
   */
  public static NumberFormat getDistanceFormat() {
    if (null == mDistanceFormat) {
      mDistanceFormat = DecimalFormat.getIntegerInstance();
    }
    return mDistanceFormat;
  }

  /**
   * Returns null instead of throwing when the file cannot be opened. getAllResults, getResult,
   * getLocalIdCursorFromGuid and hasTestResultsStored check for that null and return null or
   * false.
   */
  private static SQLiteDatabase getReadableDb() {
    try {
      return mInstance.mDbOpenHelper.getReadableDatabase();
    } catch (Exception ex) {
      Log.e(LOGTAG, "Could not open db with name " + SpeedTestDB.DbOpenHelper.DATABASE_NAME, ex);
    }

    return null;
  }

  /**
   * Throws if openDatabase has not set the helper.
   */
  public static SQLiteDatabase getWritableDatabase() {
    return mInstance.mDbOpenHelper.getWritableDatabase();
  }

  /**
   * Inserts the result together with its readings and returns its guid, or INVALID_ROW_GUID if
   * the insertion failed.
   */
  public static String insertResultGetLocalId(TestResult res) {
    // Flattens the TestResult into column values. A missing idle, download or upload ping detail
    // becomes -1 in each of its four columns through the helpers below.
    return insertResultGetLocalId(res.getGuid(), res.getResultId(), res.getConnectionType(),
        res.getLatitude(), res.getLongitude(), res.getDownload(), res.getUpload(),
        res.getLatency(), res.getServerId(), res.getServerName(), res.getJitter(),
        res.getPacketLossSent(), res.getPacketLossReceived(), res.getWifiSsid(),
        res.getIspName(), res.getSponsor(), res.getDate(), res.getPreDeviceIp(),
        res.getPublicIp(), res.getPropertyBagAsJsonString(), res.getDownloadBytes(),
        res.getUploadBytes(), res.getDownloadReadings(), res.getUploadReadings(),
        res.isSingleConnectionTest() ? ResultTable.CONNECTION_MODE_SINGLE :
            ResultTable.CONNECTION_MODE_MULTI,
        res.getLatencyComplete(), res.getDownloadComplete(),
        res.getUploadComplete(),
        res.isSpeedtestVpn(), res.getSpeedtestVpnCity(),
        res.getServerLatitude(), res.getServerLongitude(),
        getIqmValue(res.getIdlePing()),
        getJitterValue(res.getIdlePing()),
        getMinValue(res.getIdlePing()),
        getMaxValue(res.getIdlePing()),

        getIqmValue(res.getDownloadPing()),
        getJitterValue(res.getDownloadPing()),
        getMinValue(res.getDownloadPing()),
        getMaxValue(res.getDownloadPing()),

        getIqmValue(res.getUploadPing()),
        getJitterValue(res.getUploadPing()),
        getMinValue(res.getUploadPing()),
        getMaxValue(res.getUploadPing()),

        res.getNotes());
  }

  /**
   * The -1 for a missing detail is the same value that Migrate_to23 gives existing rows.
   */
  private static long getIqmValue(TestResult.LatencyDetail latency) {
    if (latency != null) {
      return latency.getIqm();
    } else {
      return -1;
    }
  }

  /**
   * Returns -1 when the detail is absent, matching the jitter column default from Migrate_to23.
   */
  private static float getJitterValue(TestResult.LatencyDetail latency) {
    if (latency != null) {
      return latency.getJitter();
    } else {
      return -1;
    }
  }

  /**
   * Returns -1 when the detail is absent, matching the default from Migrate_to23.
   */
  private static long getMinValue(TestResult.LatencyDetail latency) {
    if (latency != null) {
      return latency.getMin();
    } else {
      return -1;
    }
  }

  /**
   * Returns -1 when the detail is absent, matching the default from Migrate_to23.
   */
  private static long getMaxValue(TestResult.LatencyDetail latency) {
    if (latency != null) {
      return latency.getMax();
    } else {
      return -1;
    }
  }

  /**
   * The results row and all its readings are written in one transaction. The reading inserts call
   * getWritableDatabase, which returns the helper's cached database, so they join this
   * transaction, and a failed result row leaves no orphan readings.
   */
  private static String insertResultGetLocalId(String guid, long id, ConnectionType connType,
      double lat, double lng, long download, long upload, long latency,
      long serverId, String serverName, float jitter, int packetSent, int packetsReceived,
      String networkName, String ispName, String sponsorName, Date date,
      String internalIp, String externalIp, String data, Long downloadBytes, Long uploadBytes,
      List<TestResult.ProgressReading> downloadReadings,
      List<TestResult.ProgressReading> uploadReadings,
      String connectionMode,
      boolean latencyComplete, boolean downloadComplete, boolean uploadComplete,
      boolean isSpeedtestVpn, String speedtestVpnCity,
      Double serverLatitude, Double serverLongitude,
      long idleLatency, float idleJitter, long idleLatencyMin, long idleLatencyMax,
      long downloadLatency, float downloadJitter, long downloadLatencyMin,
      long downloadLatencyMax,
      long uploadLatency, float uploadJitter, long uploadLatencyMin,
      long uploadLatencyMax,
      String notes) {
    // Stays -1 if the insert fails.
    long resultRowId = -1;
    SQLiteDatabase db = getWritableDatabase();
    db.beginTransaction();

    try {
      // Only logs a warning; the row is still inserted with the -1 values.
      if (-1 == download && -1 == upload && -1 == latency) {
        Log.w(LOGTAG, "Download, upload and latency values do not exist.");
      }

      ContentValues new_values = new ContentValues();
      new_values.put(ResultTable.Guid, guid);
      new_values.put(ResultTable.ResultId, id);
      new_values.put(ResultTable.ConnectionType, connType.getValue());
      new_values.put(ResultTable.Latitude, lat);
      new_values.put(ResultTable.Longitude, lng);
      new_values.put(ResultTable.Download, download);
      new_values.put(ResultTable.Upload, upload);
      new_values.put(ResultTable.Latency, latency);
      new_values.put(ResultTable.ServerId, serverId);
      new_values.put(ResultTable.ServerName, serverName);
      // Stored as epoch milliseconds; the results_idx_date_desc index and removeResultByDate both
      // work on this number.
      new_values.put(ResultTable.Date, date.getTime());
      // These columns are NOT NULL, so a null value is stored as "" instead of failing the insert.
      new_values.put(ResultTable.InternalIp, ensureNonNull(internalIp));
      new_values.put(ResultTable.ExternalIp, ensureNonNull(externalIp));
      new_values.put(ResultTable.Data, ensureNonNull(data));
      // The byte count columns are nullable, so a null Long is stored as NULL.
      new_values.put(ResultTable.DownloadBytes, downloadBytes);
      new_values.put(ResultTable.UploadBytes, uploadBytes);
      new_values.put(ResultTable.IspName, ensureNonNull(ispName));
      new_values.put(ResultTable.NetworkName, ensureNonNull(networkName));
      new_values.put(ResultTable.SponsorName, ensureNonNull(sponsorName));
      new_values.put(ResultTable.PacketsSent, packetSent);
      new_values.put(ResultTable.PacketsReceived, packetsReceived);
      new_values.put(ResultTable.Jitter, jitter);
      new_values.put(ResultTable.ConnectionMode, connectionMode);
      // Stored as 1 or -1 so that 0 keeps meaning unknown for rows from before v19.
      new_values.put(ResultTable.LatencyComplete,
          latencyComplete ? TERNARY_INT_TRUE : TERNARY_INT_FALSE);
      new_values.put(ResultTable.DownloadComplete,
          downloadComplete ? TERNARY_INT_TRUE : TERNARY_INT_FALSE);
      new_values.put(ResultTable.UploadComplete,
          uploadComplete ? TERNARY_INT_TRUE : TERNARY_INT_FALSE);

      // ContentValues stores a boolean, which SQLite saves as integer 1 or 0.
      new_values.put(ResultTable.IsSpeedtestVpn, isSpeedtestVpn);
      new_values.put(ResultTable.SpeedtestVpnCity, speedtestVpnCity);
      new_values.put(ResultTable.ServerLatitude, serverLatitude);
      new_values.put(ResultTable.ServerLongitude, serverLongitude);

      new_values.put(ResultTable.IdlePing, idleLatency);
      new_values.put(ResultTable.IdleJitter, idleJitter);
      new_values.put(ResultTable.IdlePingMin, idleLatencyMin);
      new_values.put(ResultTable.IdlePingMax, idleLatencyMax);

      new_values.put(ResultTable.DownloadPing, downloadLatency);
      new_values.put(ResultTable.DownloadJitter, downloadJitter);
      new_values.put(ResultTable.DownloadPingMin, downloadLatencyMin);
      new_values.put(ResultTable.DownloadPingMax, downloadLatencyMax);

      new_values.put(ResultTable.UploadPing, uploadLatency);
      new_values.put(ResultTable.UploadJitter, uploadJitter);
      new_values.put(ResultTable.UploadPingMin, uploadLatencyMin);
      new_values.put(ResultTable.UploadPingMax, uploadLatencyMax);

      new_values.put(ResultTable.Notes, ensureNonNull(notes));

      // insert returns the new rowid, which is also the row's _id, or -1 on error.
      resultRowId = db.insert(SpeedTestDB.ResultTable._TableName, null, new_values);
      // A rowid of 0 or below is treated as a failure along with -1.
      if (resultRowId < 1) {
        // The transaction is never marked successful on this path, so endTransaction rolls it
        // back.
        O2DevMetrics.alarm(new Exception("failed result insertion"));
        guid = INVALID_ROW_GUID;
      } else {
        // Each reading is linked to the new row through resultRowId, which is the results _id.
        for (TestResult.ProgressReading reading : downloadReadings) {
          insertDownloadReading(resultRowId, reading);
        }

        for (TestResult.ProgressReading reading : uploadReadings) {
          insertUploadReading(resultRowId, reading);
        }

        // Only this call commits; any exception thrown before it leaves the whole insert rolled
        // back.
        db.setTransactionSuccessful();
      }
    } finally {
      // Runs on success, failure and exception, so the listener is notified even when nothing was
      // stored.
      db.endTransaction();
      notifyResultChange();
    }

    // Either the caller's guid or INVALID_ROW_GUID.
    return guid;
  }

  /**
   * Maps null to "" so that NOT NULL text columns accept it.
   */
  private static String ensureNonNull(String val) {
    if (null == val) {
      return "";
    }
    return val;
  }

  /**
   * Returns the new readings row id, or -1 if the insert failed. Called from
   * insertResultGetLocalId, it runs inside that transaction.
   */
  static long insertReading(long resultRowId, int type, long value, float progress) {
    ContentValues values = new ContentValues();
    values.put(ReadingsTable.RESULT_ID, resultRowId);
    values.put(ReadingsTable.TYPE, type);
    values.put(ReadingsTable.VALUE, value);
    values.put(ReadingsTable.PROGRESS, progress);

    SQLiteDatabase db = getWritableDatabase();
    return db.insert(ReadingsTable.TABLE_NAME, null, values);
  }

  public static long insertDownloadReading(long resultRowId, TestResult.ProgressReading reading) {
    // Stores the sample's bits per second as value and its progress as a REAL.
    return insertReading(resultRowId, READING_TYPE_DOWNLOAD, reading.getBps(), reading.getProgress());
  }

  public static long insertUploadReading(long resultRowId, TestResult.ProgressReading reading) {
    // Same as insertDownloadReading, but tagged with READING_TYPE_UPLOAD.
    return insertReading(resultRowId, READING_TYPE_UPLOAD, reading.getBps(), reading.getProgress());
  }

  /**
   * Returns the new ratings row id, or -1 if the insert failed.
   */
  private static long insertProviderRatingInner(long resultRowId, int rating) {
    ContentValues values = new ContentValues();
    values.put(ProviderRatingsTable.RESULT_ID, resultRowId);
    values.put(ProviderRatingsTable.VALUE, rating);

    SQLiteDatabase db = getWritableDatabase();
    return db.insert(ProviderRatingsTable.TABLE_NAME, null, values);
  }

  /**
   * Returns the number of ratings rows whose _id matched, widened to long.
   */
  private static long updateProviderRatingInner(long ratingRowId, int rating) {
    ContentValues new_values = new ContentValues();
    new_values.put(ProviderRatingsTable.VALUE, rating);

    String[] where_values = new String[1];
    where_values[0] = String.valueOf(ratingRowId);

    SQLiteDatabase db = getWritableDatabase();
    return db.update(ProviderRatingsTable.TABLE_NAME,
        new_values,
        ProviderRatingsTable.ID + " = ?",
        where_values);
  }

  /**
   * Builds a raw SELECT whose sort column passes through the whitelist in
   * sanitizeResultSortColumn, so the text in ORDER BY is always a known column name. The cursor
   * holds resultid aliased as _id, the real rowid, and the stored columns.
   */
  public static Cursor getAllResults(String sortByColumn, boolean descendingSort, int maxItems) {
    // descendingSort true gives "date DESC" when sorting by date.
    final String direction = descendingSort ? "DESC" : "ASC";
    final String sortInstructions = String.format("%s %s",
        sanitizeResultSortColumn(sortByColumn),
        direction);

    // Returns null when the database cannot be opened.
    SQLiteDatabase db = getReadableDb();
    if (db != null) {
      String whereClause = "SELECT "
          + ResultTable.ResultId + " AS " + ResultTable.ID + ", "
          + TextUtils.join(",",
          new String[]{
              "rowid",
              ResultTable.Guid,
              ResultTable.ResultId,
              ResultTable.ConnectionType,
              ResultTable.Latitude,
              ResultTable.Longitude,
              ResultTable.Download,
              ResultTable.Upload,
              ResultTable.Latency,
              ResultTable.ServerId,
              ResultTable.ServerName,
              ResultTable.Date,
              ResultTable.InternalIp,
              ResultTable.ExternalIp,
              ResultTable.Data,
              ResultTable.PacketsSent,
              ResultTable.PacketsReceived,
              ResultTable.Jitter,
              ResultTable.NetworkName,
              ResultTable.SponsorName,
              ResultTable.IspName,
              ResultTable.DownloadBytes,
              ResultTable.UploadBytes,
              ResultTable.ConnectionMode,
              ResultTable.LatencyComplete,
              ResultTable.DownloadComplete,
              ResultTable.UploadComplete,

              ResultTable.IsSpeedtestVpn,
              ResultTable.SpeedtestVpnCity,
              ResultTable.ServerLatitude,
              ResultTable.ServerLongitude,

              ResultTable.IdlePing,
              ResultTable.IdleJitter,
              ResultTable.IdlePingMin,
              ResultTable.IdlePingMax,
              ResultTable.DownloadPing,
              ResultTable.DownloadJitter,
              ResultTable.DownloadPingMin,
              ResultTable.DownloadPingMax,
              ResultTable.UploadPing,
              ResultTable.UploadJitter,
              ResultTable.UploadPingMin,
              ResultTable.UploadPingMax,

              ResultTable.Notes
          }) + " FROM " + ResultTable._TableName + " "
          + "ORDER BY " + sortInstructions;
      // Add limit
      if (maxItems > 0) {
        // For example, maxItems 10 appends " LIMIT 10"; 0 (UNLIMITED) or a negative value appends
        // nothing.
        whereClause += " LIMIT " + maxItems;
      }

      // The caller owns the returned cursor and must close it.
      return db.rawQuery(whereClause, null);
    }

    return null;
  }

  /**
   * Returns every row, since UNLIMITED adds no LIMIT, or null when the database is unavailable.
   */
  public static TestResultBinding getAllResultsAsBinding(String sortByColumn, boolean descendingSort) {
    Cursor result = getAllResults(sortByColumn, descendingSort, UNLIMITED);
    if (null != result) {
      return new TestResultBinding(result);
    }

    return null;
  }

  /**
   * Returns the argument only when it equals a listed column name; null or anything else returns
   * date. For example "download" is kept and "date; drop table results" becomes "date". guid,
   * connection_mode and the completion flags are not listed, so they also sort by date.
   */
  private static String sanitizeResultSortColumn(String column) {
    final String[] VALID_COLUMNS = new String[]{
        ResultTable.ResultId,
        ResultTable.ConnectionType,
        ResultTable.Latitude,
        ResultTable.Longitude,
        ResultTable.Download,
        ResultTable.DownloadBytes,
        ResultTable.Upload,
        ResultTable.UploadBytes,
        ResultTable.Latency,
        ResultTable.ServerId,
        ResultTable.ServerName,
        ResultTable.Date,
        ResultTable.IspName,
        ResultTable.SponsorName,
        ResultTable.NetworkName,
        ResultTable.Jitter,
        ResultTable.PacketsSent,
        ResultTable.PacketsReceived,
        ResultTable.InternalIp,
        ResultTable.ExternalIp,
        ResultTable.Data,

        ResultTable.IsSpeedtestVpn,
        ResultTable.SpeedtestVpnCity,
        ResultTable.ServerLatitude,
        ResultTable.ServerLongitude,

        ResultTable.IdlePing,
        ResultTable.IdleJitter,
        ResultTable.IdlePingMin,
        ResultTable.IdlePingMax,
        ResultTable.DownloadPing,
        ResultTable.DownloadJitter,
        ResultTable.DownloadPingMin,
        ResultTable.DownloadPingMax,
        ResultTable.UploadPing,
        ResultTable.UploadJitter,
        ResultTable.UploadPingMin,
        ResultTable.UploadPingMax,

        ResultTable.Notes
    };

    final int numValCols = VALID_COLUMNS.length;
    for (int valColIdx = 0; valColIdx < numValCols; ++valColIdx) {
      // Calling equals on the constant makes a null argument a simple mismatch.
      if (VALID_COLUMNS[valColIdx].equals(column)) {
        return column;
      }
    }

    // Default to date if column name is not found (to avoid sql injection)
    return ResultTable.Date;
  }

  public static ServerConfig getServer(long id) {
    // Looks the id up in the in-memory list; the database is not used.
    return mInstance.mServerList.getServerById(id);
  }

  public static List<ServerConfig> getAllServers() {
    // Returns a read-only view of the current list. appendServers changes show through it, but a
    // view taken before setServerList keeps the old list.
    return Collections.unmodifiableList(mInstance.mServerList);
  }

  /**
   * Updates each server's stored distance in place, then returns the read-only view.
   */
  public static List<ServerConfig> getAllServersComputeDistance(LatLon homeLocation) {
    for (ServerConfig server : mInstance.mServerList) {
      server.setDistanceToLocation(homeLocation);
    }

    return getAllServers();
  }

  /**
   * A null list is ignored; otherwise the servers are appended as given.
   */
  public static void appendServers(List<ServerConfig> servers) {
    if (null == servers) {
      return;
    }
    final SpeedTestDB db = mInstance;
    db.mServerList.addAll(servers);
  }

  /**
   * A null list is replaced with an empty ServerList so that the field is never null.
   */
  public static void setServerList(ServerList list) {
    if (list == null) {
      list = new ServerList();
    }
    mInstance.mServerList = list;
  }

  /**
   * Returns -1 when the guid matches no row or the database cannot be opened. try-with-resources
   * skips close when the cursor is null.
   */
  public static Long getLocalIdFromGuid(String guid) {
    Long localId = -1L;
    try (Cursor cursor = getLocalIdCursorFromGuid(guid)) {
      if (cursor != null && cursor.getCount() > 0) {
        cursor.moveToFirst();
        localId = cursor.getLong(0);
      }
    }
    return localId;
  }

  /**
   * The guid is bound as a parameter, not concatenated into the SQL. Returns null when the
   * database is unavailable.
   */
  public static Cursor getLocalIdCursorFromGuid(String guid) {
    final SQLiteDatabase db = getReadableDb();
    if (null != db) {
      final String[] argKeys = new String[1];
      argKeys[0] = guid;
      final String sqlStmt = "SELECT " + ResultTable.ID + " FROM " + ResultTable._TableName
          + " WHERE " + ResultTable.Guid + " = ?";
      return db.rawQuery(sqlStmt, argKeys);
    }
    return null;
  }

  /**
   * Same projection as getAllResults, filtered by a bound guid; the caller must close the cursor.
   */
  public static Cursor getResult(String resultGuid) {
    final SQLiteDatabase db = getReadableDb();
    if (null != db) {
      final String[] argKeys = new String[1];
      argKeys[0] = resultGuid;
      final String sqlStmt = "SELECT " + ResultTable.ResultId + " AS " + ResultTable.ID + ", "
          + TextUtils.join(",",
          new String[]{
              "rowid",
              ResultTable.Guid,
              ResultTable.ResultId,
              ResultTable.ConnectionType,
              ResultTable.Latitude,
              ResultTable.Longitude,
              ResultTable.Download,
              ResultTable.Upload,
              ResultTable.Latency,
              ResultTable.ServerId,
              ResultTable.ServerName,
              ResultTable.Date,
              ResultTable.InternalIp,
              ResultTable.ExternalIp,
              ResultTable.Data,
              ResultTable.PacketsSent,
              ResultTable.PacketsReceived,
              ResultTable.Jitter,
              ResultTable.NetworkName,
              ResultTable.SponsorName,
              ResultTable.IspName,
              ResultTable.DownloadBytes,
              ResultTable.UploadBytes,
              ResultTable.ConnectionMode,
              ResultTable.LatencyComplete,
              ResultTable.DownloadComplete,
              ResultTable.UploadComplete,

              ResultTable.IsSpeedtestVpn,
              ResultTable.SpeedtestVpnCity,
              ResultTable.ServerLatitude,
              ResultTable.ServerLongitude,

              ResultTable.IdlePing,
              ResultTable.IdleJitter,
              ResultTable.IdlePingMin,
              ResultTable.IdlePingMax,
              ResultTable.DownloadPing,
              ResultTable.DownloadJitter,
              ResultTable.DownloadPingMin,
              ResultTable.DownloadPingMax,
              ResultTable.UploadPing,
              ResultTable.UploadJitter,
              ResultTable.UploadPingMin,
              ResultTable.UploadPingMax,

              ResultTable.Notes
          })
          + " FROM " + ResultTable._TableName
          + " WHERE " + ResultTable.Guid + "= ?";
      return db.rawQuery(sqlStmt, argKeys);
    }

    return null;
  }

  /**
   * Returns the number of rows updated. Unlike inserts and deletes, it does not notify the result
   * change listener.
   */
  public static int updateResultWithNotes(String guid, String notes) {
    ContentValues args = new ContentValues();
    args.put(ResultTable.Notes, notes);

    String[] keys = new String[1];
    keys[0] = guid;

    return mInstance.mDbOpenHelper.getWritableDatabase().update(
        ResultTable._TableName, args, ResultTable.Guid + " = ?", keys);
  }

  /**
   * Writes the given resultId into the resultid column of the row with this guid and returns the
   * count of rows changed, without notifying the listener.
   */
  public static int updateResultByLocalGuid(String guid, long resultId) {
    ContentValues values = new ContentValues();
    values.put(ResultTable.ResultId, resultId);

    String[] argKeys = new String[1];
    argKeys[0] = String.valueOf(guid);

    return mInstance.mDbOpenHelper.getWritableDatabase().update(
        ResultTable._TableName, values, ResultTable.Guid + " = ?", argKeys);
  }

  /**
   * Returns null when the database is unavailable.
   */
  public static TestResultBinding getResultAsBinding(String resultGuid) {
    Cursor result = getResult(resultGuid);
    if (null != result) {
      return new TestResultBinding(result);
    }

    return null;
  }

  /**
   * Sorting by type first puts download samples (-1) before upload samples (1), each in ascending
   * progress.
   */
  public static Cursor getReadingsForResult(long resultRowId) {
    return getReadingsForResult(resultRowId, ReadingsTable.TYPE + " ASC, "
        + ReadingsTable.PROGRESS + " ASC");
  }

  /**
   * A null column array selects every column of readings.
   */
  private static Cursor getReadingsForResult(long resultRowId, String sortOrder) {
    SQLiteDatabase db = SpeedTestDB.getReadableDb();

    String[] columns = null;
    String selection = ReadingsTable.RESULT_ID + " = ?";
    String[] selectionArgs = new String[1];
    selectionArgs[0] = Long.toString(resultRowId);

    String groupBy = null;
    String having = null;

    return db.query(ReadingsTable.TABLE_NAME,
        columns, selection, selectionArgs, groupBy, having, sortOrder);
  }

  /**
   * Converts the guid to the local _id first. An unknown guid gives -1, which no row stored by
   * insertResultGetLocalId uses, because that method rolls back any id below 1.
   */
  private static Cursor getReadingsWithTypeForResult(String resultGuid, int type) {
    SQLiteDatabase db = SpeedTestDB.getReadableDb();
    long localId = getLocalIdFromGuid(resultGuid);

    String[] columns = null;
    String selection = ReadingsTable.RESULT_ID + " = ?"
        + " AND " + ReadingsTable.TYPE + " = ?";
    String[] selectionArgs = new String[2];
    selectionArgs[0] = Long.toString(localId);
    selectionArgs[1] = Integer.toString(type);

    String groupBy = null;
    String having = null;
    String sortOrder = ReadingsTable.PROGRESS + " ASC";

    return db.query(ReadingsTable.TABLE_NAME,
        columns, selection, selectionArgs, groupBy, having, sortOrder);
  }

  public static Cursor getDownloadReadingsForResult(String resultGuid) {
    // Filters on type -1.
    return getReadingsWithTypeForResult(resultGuid, READING_TYPE_DOWNLOAD);
  }

  public static Cursor getUploadReadingsForResult(String resultGuid) {
    // Filters on type 1.
    return getReadingsWithTypeForResult(resultGuid, READING_TYPE_UPLOAD);
  }

  /**
   * The cascade on readings.result_id deletes the result's samples too. Returns true when at least
   * one row matched, and notifies in finally even if the delete throws.
   */
  public static boolean removeResult(String resultGuid) {
    try {
      return mInstance.mDbOpenHelper.getWritableDatabase().delete(
          ResultTable._TableName,
          ResultTable.Guid + " = ?",
          new String[]{resultGuid}) > 0;
    } finally {
      notifyResultChange();
    }
  }

  /**
   * Matches the stored epoch milliseconds exactly; the long is concatenated into the where clause,
   * so no bound argument is needed.
   */
  public static boolean removeResultByDate(long date) {
    try {
      return mInstance.mDbOpenHelper.getWritableDatabase().delete(
          ResultTable._TableName,
          ResultTable.Date + "=" + date, null) > 0;
    } finally {
      notifyResultChange();
    }
  }

  /**
   * delete never returns a negative count, so this returns true even when the table was already
   * empty.
   */
  public static boolean removeAllResults() {
    try {
      return mInstance.mDbOpenHelper.getWritableDatabase().delete(
          ResultTable._TableName,
          null,
          null) >= 0;
    } finally {
      notifyResultChange();
    }
  }

  /**
   * LIMIT 1 means the cursor holds at most one row, and the cursor is closed before returning.
   */
  public static boolean hasTestResultsStored() {
    SQLiteDatabase db = SpeedTestDB.getReadableDb();
    if (db != null) {
      String whereClause = "SELECT " + ResultTable.ResultId +
          " FROM " + ResultTable._TableName + " LIMIT 1";
      Cursor cursor = db.rawQuery(whereClause, null);
      try {
        return cursor.getCount() > 0;
      } finally {
        IOUtils.safeClose(cursor);
      }
    }
    return false;
  }

  /**
   * Gives every row whose guid is '' its own random UUID, one update per row with no enclosing
   * transaction. Rows migrated at v19 start with that empty guid.
   */
  public static void backFillResultsWithGuids() {
    Cursor cursor = null;
    try {
      SQLiteDatabase sqLiteDatabase = mInstance.mDbOpenHelper.getWritableDatabase();
      if (sqLiteDatabase != null) {
        //select all results with empty string GUID.
        cursor = sqLiteDatabase.rawQuery("SELECT " + SpeedTestDB.ResultTable.ID
            + " FROM " + SpeedTestDB.ResultTable._TableName
            + " WHERE " + SpeedTestDB.ResultTable.Guid
            + " = ''", null);
        if (cursor != null) {
          while (cursor.moveToNext()) {
            ContentValues values = new ContentValues();
            values.put(SpeedTestDB.ResultTable.Guid, UUID.randomUUID().toString());
            sqLiteDatabase.update(
                SpeedTestDB.ResultTable._TableName, values,
                SpeedTestDB.ResultTable.ID + " = ?", new String[]{String.valueOf(cursor.getLong(0))});
          }
        }
      }
    } finally {
      IOUtils.safeClose(cursor);
    }
  }

  /**
   * Replaces any earlier listener. Only a weak reference is kept, so the caller has to hold its
   * own strong reference.
   */
  public static void setResultChangeListener(EventListener<SpeedTestDB> resultChangeListener) {
    mResultChangeListener = new WeakReference<EventListener<SpeedTestDB>>(resultChangeListener);
  }

  /**
   * Calls the listener synchronously on the thread that changed the data, passing the single
   * instance.
   */
  private static void notifyResultChange() {
    EventListener<SpeedTestDB> notify = mResultChangeListener.get();
    if (null == notify) {
      return;
    }
    notify.onEvent(mInstance);
  }

}

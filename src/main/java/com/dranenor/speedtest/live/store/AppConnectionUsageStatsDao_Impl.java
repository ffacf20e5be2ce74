/*
 * Stores per-app, per-connection traffic samples and TCP ping, jitter and loss samples in SQLite
 * through Room, and reads them back as summed totals. Writes and the time-cutoff deletes run
 * synchronously, each inside its own transaction, while the four read queries return RxJava
 * Singles that bind their arguments at call time but only query the database when subscribed.
 * Every read joins the sample tables to ConnectionDetails by the connection column. The two
 * record-count methods query synchronously on the caller's thread.
 */
package com.dranenor.speedtest.live.store;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dranenor.speedtest.live.UsageStatsAppDetails;
import com.dranenor.speedtest.live.UsageStatsSummedByApp;
import com.dranenor.speedtest.live.UsageStatsSummedByTime;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppConnectionUsageStatsDao_Impl extends AppConnectionUsageStatsDao {
  // Room database shared by all adapters and statements below; every transaction and query in this
  // class runs against it.
  private final RoomDatabase __db;

  // Binds one AppConnectionUsageStats row per list element; reused by every insertUsageStats call.
  private final EntityInsertionAdapter<AppConnectionUsageStats> __insertionAdapterOfAppConnectionUsageStats;

  // Same role as the usage adapter, but for the eleven-column ping, jitter and loss table.
  private final EntityInsertionAdapter<AppConnectionPingJitterLossStats> __insertionAdapterOfAppConnectionPingJitterLossStats;

  // Compiled once and shared, so repeated cutoff deletes do not recompile their SQL; acquire and
  // release must stay paired.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUsageStatsBeforeTime;

  private final SharedSQLiteStatement __preparedStmtOfDeletePingJitterLossBeforeTime;

  public AppConnectionUsageStatsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR ABORT, a constraint violation on any row throws. Because insertUsageStats
    // only marks success after the whole list is inserted, the transaction then rolls back and
    // none of the batch is kept.
    this.__insertionAdapterOfAppConnectionUsageStats = new EntityInsertionAdapter<AppConnectionUsageStats>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `AppConnectionUsageStats` (`uid`,`app`,`connection`,`rxSize`,`txSize`,`ts`,`te`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConnectionUsageStats value) {
        // Every column is a boxed value, so each null is bound as SQL NULL instead of being
        // unboxed, which would throw NullPointerException. Parameter indexes follow the column
        // order in the INSERT text above.
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.uid);
        }
        if (value.app == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.app);
        }
        if (value.connection == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.connection);
        }
        if (value.rxSize == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.rxSize);
        }
        if (value.txSize == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.txSize);
        }
        if (value.ts == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.ts);
        }
        if (value.te == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.te);
        }
      }
    };
    // Columns follow the INSERT column list: identity and routing strings first, then counters,
    // then the two timestamps.
    this.__insertionAdapterOfAppConnectionPingJitterLossStats = new EntityInsertionAdapter<AppConnectionPingJitterLossStats>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `AppConnectionPingJitterLossStats` (`uid`,`app`,`connection`,`proto`,`stream`,`txCnt`,`tcpLost`,`tcpRtt`,`tcpRttvar`,`ts`,`te`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AppConnectionPingJitterLossStats value) {
        if (value.uid == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.uid);
        }
        if (value.app == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.app);
        }
        if (value.connection == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.connection);
        }
        if (value.proto == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.proto);
        }
        if (value.stream == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.stream);
        }
        if (value.txCnt == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.txCnt);
        }
        if (value.tcpLost == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.tcpLost);
        }
        // tcpRtt and tcpRttvar are the only columns bound as doubles; the other numeric columns
        // are bound as longs.
        if (value.tcpRtt == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindDouble(8, value.tcpRtt);
        }
        if (value.tcpRttvar == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.tcpRttvar);
        }
        if (value.ts == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.ts);
        }
        if (value.te == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.te);
        }
      }
    };
    // The strict te < ? keeps a row whose end time equals the cutoff, so deleting with cutoff 5000
    // removes te 4999 but not te 5000.
    this.__preparedStmtOfDeleteUsageStatsBeforeTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppConnectionUsageStats WHERE te < ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePingJitterLossBeforeTime = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AppConnectionPingJitterLossStats WHERE te < ?";
        return _query;
      }
    };
  }

  // The entities here need no Room type converters, so the list is empty.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertUsageStats(final List<AppConnectionUsageStats> cons) {
    // Room's check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // One transaction covers the whole list, so the batch is committed or rolled back as a unit
    // and SQLite syncs once rather than once per row.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAppConnectionUsageStats.insert(cons);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPingJitterLossStats(final List<AppConnectionPingJitterLossStats> pjlStats) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Same all-or-nothing rule as insertUsageStats: a failing row skips setTransactionSuccessful
      // and endTransaction rolls the batch back.
      __insertionAdapterOfAppConnectionPingJitterLossStats.insert(pjlStats);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllBeforeTime(final long timeCutoff) {
    // Wraps the superclass body in one transaction, so any deletes it makes through this DAO
    // commit together or not at all. Unlike the other writes, it skips the suspending-transaction
    // check.
    __db.beginTransaction();
    try {
      super.deleteAllBeforeTime(timeCutoff);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUsageStatsBeforeTime(final long timeCutoff) {
    __db.assertNotSuspendingTransaction();
    // The compiled statement is borrowed and must be returned through release once execution and
    // the transaction are done.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUsageStatsBeforeTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timeCutoff);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of removed rows, which this method discards.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release follows endTransaction so the statement is not handed out again while this
      // transaction may still use it.
      __preparedStmtOfDeleteUsageStatsBeforeTime.release(_stmt);
    }
  }

  @Override
  public void deletePingJitterLossBeforeTime(final long timeCutoff) {
    // Same acquire, bind, execute and release sequence as deleteUsageStatsBeforeTime, against the
    // ping, jitter and loss table.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePingJitterLossBeforeTime.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, timeCutoff);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeletePingJitterLossBeforeTime.release(_stmt);
    }
  }

  @Override
  public Single<List<UsageStatsSummedByTime>> getTimeUsageData(final String app,
      final long startingTime, final long currentTime, final int sortOrder) {
    // Buckets usage rows ending in (currentTime - startingTime, currentTime], so startingTime is a
    // window length in te's units. mints is the smallest ts of any app's row whose te falls after
    // the window start, with no upper bound. Each bucket is 1000 units of te - mints under integer
    // division: with mints 10000, te 12500 falls in sequence 2. Interval columns add te - ts only
    // for rows that moved bytes in that direction, so rows (rx 500, ts 1000, te 3000) and (rx 0,
    // ts 3000, te 4000) give bytesReceivedInterval 2000.
    final String _sql = "SELECT  MAX(te) as endTimeMillis,  (te-mints)/1000 as sequence,  SUM(rxSize) as bytesReceived, SUM(txSize) as bytesSent, SUM(CASE      WHEN rxSize > 0          THEN (te - ts)      ELSE 0      END) as bytesReceivedInterval, SUM(CASE      WHEN txSize > 0          THEN (te - ts)      ELSE 0      END) as bytesSentInterval FROM AppConnectionUsageStats us INNER JOIN ConnectionDetails cd ON (us.connection = cd.connection),  (SELECT min(ts) as mints FROM AppConnectionUsageStats WHERE te > ? - ?) WHERE   CASE WHEN ? is NULL    THEN app is not NULL  ELSE    app = ? END  AND te > ? - ? AND te <= ? GROUP BY (te - mints)/1000 ORDER BY   CASE(?) WHEN 1 THEN endTimeMillis ELSE 0 END ASC,   CASE(?) WHEN -1 THEN endTimeMillis ELSE 0 END DESC";
    // The SQL holds nine placeholders. Several arguments are bound twice because each ? is
    // positional.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 9);
    int _argIndex = 1;
    // Placeholders 1 and 2 feed the mints subquery as currentTime - startingTime.
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 2;
    _statement.bindLong(_argIndex, startingTime);
    _argIndex = 3;
    // Placeholders 3 and 4 drive the CASE filter: a null app matches every row with a non-null
    // app, and any other value matches only that app.
    if (app == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, app);
    }
    _argIndex = 4;
    if (app == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, app);
    }
    _argIndex = 5;
    // Placeholders 5 to 7 bound the outer window, which uses the same start as the mints subquery
    // plus the currentTime upper limit.
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 6;
    _statement.bindLong(_argIndex, startingTime);
    _argIndex = 7;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 8;
    // sortOrder 1 orders buckets by endTimeMillis ascending and -1 descending. Any other value
    // turns both CASE keys into 0, leaving the row order unspecified.
    _statement.bindLong(_argIndex, sortOrder);
    _argIndex = 9;
    _statement.bindLong(_argIndex, sortOrder);
    // The callable runs on each subscription, so re-subscribing repeats the query with the
    // arguments bound here.
    return RxRoom.createSingle(new Callable<List<UsageStatsSummedByTime>>() {
      @Override
      public List<UsageStatsSummedByTime> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEndTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeMillis");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfBytesReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesReceived");
          final int _cursorIndexOfBytesSent = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesSent");
          final int _cursorIndexOfBytesReceivedInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesReceivedInterval");
          final int _cursorIndexOfBytesSentInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesSentInterval");
          // The cursor count only presizes the list. An empty window yields an empty list, not an
          // error.
          final List<UsageStatsSummedByTime> _result = new ArrayList<UsageStatsSummedByTime>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UsageStatsSummedByTime _item;
            _item = new UsageStatsSummedByTime();
            _item.endTimeMillis = _cursor.getLong(_cursorIndexOfEndTimeMillis);
            _item.sequence = _cursor.getLong(_cursorIndexOfSequence);
            _item.bytesReceived = _cursor.getLong(_cursorIndexOfBytesReceived);
            _item.bytesSent = _cursor.getLong(_cursorIndexOfBytesSent);
            _item.bytesReceivedInterval = _cursor.getLong(_cursorIndexOfBytesReceivedInterval);
            _item.bytesSentInterval = _cursor.getLong(_cursorIndexOfBytesSentInterval);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query is released only when the callable is garbage-collected, which keeps it
      // usable for repeated subscriptions.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<UsageStatsSummedByTime> getTimeUsageDataSource(final String app,
      final long startingTime) {
    // Sums usage over the last startingTime seconds, ending one second before SQLite's 'now'. te /
    // 1000 turns te into epoch seconds, so only whole seconds are compared: with startingTime 60,
    // rows whose te second is after now-61s and at or before now-1s are included. sequence is
    // fixed at 1 because this is a single total.
    final String _sql = "SELECT  MAX(te) as endTimeMillis,  1 as sequence,  sum(rxSize) as bytesReceived, sum(txSize) as bytesSent, sum(CASE      WHEN rxSize > 0          THEN (te - ts)      ELSE 0      END) as bytesReceivedInterval, sum(CASE      WHEN txSize > 0          THEN (te - ts)      ELSE 0      END) as bytesSentInterval FROM AppConnectionUsageStats us INNER JOIN ConnectionDetails cd ON (us.connection = cd.connection)  WHERE   CASE WHEN ? is NULL    THEN app is not NULL  ELSE    app = ? END  AND datetime(te/1000, 'unixepoch')  > datetime(datetime('now', '-1 second'), '-' || ? || ' second') AND datetime(te/1000, 'unixepoch') <= datetime('now', '-1 second')";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (app == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, app);
    }
    _argIndex = 2;
    if (app == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, app);
    }
    _argIndex = 3;
    // Concatenated into the modifier, this forms text such as '-60 second', so here startingTime
    // is a count of seconds, unlike in getTimeUsageData.
    _statement.bindLong(_argIndex, startingTime);
    return RxRoom.createSingle(new Callable<UsageStatsSummedByTime>() {
      @Override
      public UsageStatsSummedByTime call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfEndTimeMillis = CursorUtil.getColumnIndexOrThrow(_cursor, "endTimeMillis");
          final int _cursorIndexOfSequence = CursorUtil.getColumnIndexOrThrow(_cursor, "sequence");
          final int _cursorIndexOfBytesReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesReceived");
          final int _cursorIndexOfBytesSent = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesSent");
          final int _cursorIndexOfBytesReceivedInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesReceivedInterval");
          final int _cursorIndexOfBytesSentInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesSentInterval");
          final UsageStatsSummedByTime _result;
          // An aggregate without GROUP BY always yields exactly one row, even when no rows match.
          // In that case the SUM and MAX columns are NULL and are still read with getLong.
          if(_cursor.moveToFirst()) {
            _result = new UsageStatsSummedByTime();
            _result.endTimeMillis = _cursor.getLong(_cursorIndexOfEndTimeMillis);
            _result.sequence = _cursor.getLong(_cursorIndexOfSequence);
            _result.bytesReceived = _cursor.getLong(_cursorIndexOfBytesReceived);
            _result.bytesSent = _cursor.getLong(_cursorIndexOfBytesSent);
            _result.bytesReceivedInterval = _cursor.getLong(_cursorIndexOfBytesReceivedInterval);
            _result.bytesSentInterval = _cursor.getLong(_cursorIndexOfBytesSentInterval);
          } else {
            _result = null;
          }
          // Kept so that a Single never emits null: an empty cursor becomes an error for the
          // subscriber.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
  Single<UsageStatsAppDetails> getUsageStatsAppDetails(final String app,
      final long startingTime, final long currentTime) {
    // One summary row for one app. stream_stats has one row per app, stream and proto in the
    // window. It is cross-joined with stream_totals, which holds the window's total txCnt, and
    // usage_totals, which holds the usage sums and maxima. Each of those two subqueries produces
    // exactly one row, so COUNT(*) counts stream groups. The latest tcpRtt and tcpRttvar per
    // stream come from correlated subqueries ordered by te, which ignore the time window and the
    // ConnectionDetails join. Identifier case differs between tcpRttVar_last_micros and its alias,
    // which SQLite matches without regard to case.
    final String _sql = "SELECT"
        + "\n    ? as app"
        + "\n    ,COUNT(*) as numRows"
        + "\n    ,usage_totals.data_used as dataUsed"
        + " \n    ,usage_totals.rx_size_sum as bytesReceived"
        + " \n    ,usage_totals.tx_size_sum as bytesSent"
        + " \n    ,usage_totals.bytesReceivedInterval as bytesReceivedInterval"
        + " \n    ,usage_totals.bytesSentInterval as bytesSentInterval"
        + " \n    ,usage_totals.rx_max_value as maxBytesReceived"
        + "    ,usage_totals.tx_max_value as maxBytesSent"
        + "    ,SUM(CASE"
        + "\n        WHEN proto = \"tcp\" AND stream_totals.tx_count_sum > 0"
        + "\n            THEN ((stream_stats.stream_tx_count * 1.0 / stream_totals.tx_count_sum) * stream_stats.tcpRtt_last_micros) / 1000"
        + "\n            ELSE NULL"
        + "\n    END) AS avgPing"
        + "\n    ,SUM(CASE"
        + "\n        WHEN proto = \"tcp\" AND stream_totals.tx_count_sum > 0"
        + "\n            THEN ((stream_tx_count * 1.0 / stream_totals.tx_count_sum) * tcpRttVar_last_micros) / 1000"
        + "\n        ELSE NULL"
        + "\n    END) AS avgJitter"
        + "\n    ,AVG(CASE"
        + "\n        WHEN proto = \"tcp\" AND stream_tx_count > 0"
        + "\n            THEN (stream_tcp_lost * 1.0 / stream_tx_count)"
        + "\n        ELSE NULL"
        + "\n    END) as avgLoss"
        + "\nFROM"
        + "\n    ("
        + "\n        SELECT"
        + "\n             pjl.stream"
        + "\n            ,pjl.proto"
        + "\n            ,SUM(pjl.txCnt) AS stream_tx_count"
        + "\n            ,SUM(pjl.tcpLost) AS stream_tcp_lost"
        + "\n            ,("
        + "\n                SELECT tcpRtt"
        + "\n                FROM AppConnectionPingJitterLossStats x"
        + "\n                WHERE x.app = pjl.app"
        + "\n                AND x.stream = pjl.stream"
        + "\n                ORDER BY te DESC LIMIT 1"
        + "\n            ) AS tcpRtt_last_micros"
        + "\n            ,("
        + "\n                SELECT tcpRttvar"
        + "\n                FROM AppConnectionPingJitterLossStats x"
        + "\n                WHERE x.app = pjl.app"
        + "\n                AND x.stream = pjl.stream"
        + "\n                ORDER BY te DESC LIMIT 1"
        + "\n            ) AS tcpRttvar_last_micros"
        + "\n        FROM"
        + "\n            AppConnectionPingJitterLossStats pjl"
        + "\n        INNER JOIN ConnectionDetails cd ON pjl.connection = cd.connection"
        + "\n        WHERE app = ? "
        + "\n        --WHERE app = \"org.syrario.android.speedtest.live\""
        + "\n        AND datetime(te/1000, 'unixepoch') > datetime(?, 'unixepoch', '-' || ? || ' second')"
        + "\n        GROUP BY pjl.app, pjl.stream, pjl.proto"
        + "\n    ) AS stream_stats"
        + "\n    ,("
        + "\n        SELECT"
        + "\n            SUM(pjl2.txCnt) tx_count_sum"
        + "\n        FROM"
        + "\n            AppConnectionPingJitterLossStats pjl2"
        + "\n        INNER JOIN ConnectionDetails cd2 ON pjl2.connection = cd2.connection"
        + "\n        WHERE app = ? "
        + "\n        AND datetime(te/1000, 'unixepoch') > datetime(?, 'unixepoch', '-' || ? || ' second')"
        + "\n    ) as stream_totals"
        + "\n    ,("
        + "\n        SELECT"
        + "\n           SUM(rxSize + txSize) data_used"
        + "\n           ,SUM(rxSize) rx_size_sum"
        + "\n           ,SUM(txSize) tx_size_sum"
        + "\n           ,SUM(CASE"
        + "                WHEN rxSize > 0"
        + "                    THEN (te - ts)"
        + "                ELSE 0"
        + "                END) as bytesReceivedInterval,"
        + "           SUM(CASE"
        + "                WHEN txSize > 0"
        + "                    THEN (te - ts)"
        + "                ELSE 0"
        + "                END) as bytesSentInterval,"
        + "           MAX(rxSize) as rx_max_value,"
        + "           MAX(txSize) as tx_max_value"
        + "        FROM"
        + "\n            AppConnectionUsageStats ac"
        + "\n        INNER JOIN ConnectionDetails cd2 ON ac.connection = cd2.connection"
        + "\n        WHERE app = ? "
        + "\n        AND datetime(te/1000, 'unixepoch') > datetime(?, 'unixepoch', '-' || ? || ' second')"
        + "\n    ) as usage_totals"
        + "\n";
    // Ten placeholders in three groups. App is bound first as the output column, then each
    // subquery gets its own app, currentTime and startingTime triple.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 10);
    int _argIndex = 1;
    // Placeholder 1 only echoes the app back as the result's app column. A null app makes every
    // app = ? filter false, leaving stream_stats empty.
    if (app == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, app);
    }
    _argIndex = 2;
    if (app == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, app);
    }
    _argIndex = 3;
    // datetime(?, 'unixepoch', ...) reads currentTime as epoch seconds and startingTime as a count
    // of seconds subtracted from it. For example, currentTime 1000 and startingTime 60 keep rows
    // whose te second is after epoch second 940.
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 4;
    _statement.bindLong(_argIndex, startingTime);
    _argIndex = 5;
    // Placeholders 5 to 7 repeat the same window for stream_totals, so the ping and jitter weights
    // share their denominator with the stream rows.
    if (app == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, app);
    }
    _argIndex = 6;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 7;
    _statement.bindLong(_argIndex, startingTime);
    _argIndex = 8;
    // Placeholders 8 to 10 apply the same window to usage_totals, which reads
    // AppConnectionUsageStats instead of the ping table.
    if (app == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, app);
    }
    _argIndex = 9;
    _statement.bindLong(_argIndex, currentTime);
    _argIndex = 10;
    _statement.bindLong(_argIndex, startingTime);
    return RxRoom.createSingle(new Callable<UsageStatsAppDetails>() {
      @Override
      public UsageStatsAppDetails call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfApp = CursorUtil.getColumnIndexOrThrow(_cursor, "app");
          final int _cursorIndexOfNumRows = CursorUtil.getColumnIndexOrThrow(_cursor, "numRows");
          final int _cursorIndexOfDataUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUsed");
          final int _cursorIndexOfBytesReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesReceived");
          final int _cursorIndexOfBytesSent = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesSent");
          final int _cursorIndexOfBytesReceivedInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesReceivedInterval");
          final int _cursorIndexOfBytesSentInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesSentInterval");
          final int _cursorIndexOfMaxBytesReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBytesReceived");
          final int _cursorIndexOfMaxBytesSent = CursorUtil.getColumnIndexOrThrow(_cursor, "maxBytesSent");
          final int _cursorIndexOfAvgPing = CursorUtil.getColumnIndexOrThrow(_cursor, "avgPing");
          final int _cursorIndexOfAvgJitter = CursorUtil.getColumnIndexOrThrow(_cursor, "avgJitter");
          final int _cursorIndexOfAvgLoss = CursorUtil.getColumnIndexOrThrow(_cursor, "avgLoss");
          final UsageStatsAppDetails _result;
          // numRows comes from COUNT(*), which is 0 when stream_stats is empty.
          if(_cursor.moveToFirst()) {
            _result = new UsageStatsAppDetails();
            if (_cursor.isNull(_cursorIndexOfApp)) {
              _result.app = null;
            } else {
              _result.app = _cursor.getString(_cursorIndexOfApp);
            }
            _result.numRows = _cursor.getLong(_cursorIndexOfNumRows);
            _result.dataUsed = _cursor.getLong(_cursorIndexOfDataUsed);
            _result.bytesReceived = _cursor.getLong(_cursorIndexOfBytesReceived);
            _result.bytesSent = _cursor.getLong(_cursorIndexOfBytesSent);
            _result.bytesReceivedInterval = _cursor.getLong(_cursorIndexOfBytesReceivedInterval);
            _result.bytesSentInterval = _cursor.getLong(_cursorIndexOfBytesSentInterval);
            _result.maxBytesReceived = _cursor.getLong(_cursorIndexOfMaxBytesReceived);
            _result.maxBytesSent = _cursor.getLong(_cursorIndexOfMaxBytesSent);
            // avgPing weights each tcp stream's latest tcpRtt by its share of the window's total
            // txCnt, then divides by 1000. Streams with txCnt 30 and 10 (total 40) and latest
            // tcpRtt 20000 and 40000 give (0.75 × 20000 + 0.25 × 40000) / 1000 = 25. tx_count_sum
            // also counts non-tcp streams, so the tcp weights can add to less than 1. avgJitter
            // follows the same formula using tcpRttvar.
            _result.avgPing = _cursor.getFloat(_cursorIndexOfAvgPing);
            _result.avgJitter = _cursor.getFloat(_cursorIndexOfAvgJitter);
            // avgLoss averages each tcp stream's tcpLost / txCnt ratio, so streams losing 1 of
            // 100 and 3 of 100 give 0.02.
            _result.avgLoss = _cursor.getFloat(_cursorIndexOfAvgLoss);
          } else {
            _result = null;
          }
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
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
  public Single<List<UsageStatsSummedByApp>> getUsageStatsSummedByApp(final long startingTime) {
    // One row per non-null app, covering rows whose te second is within startingTime seconds
    // before SQLite's 'now'. Both sides are UTC epoch based, so startingTime 3600 means the last
    // hour. dataUsed is SUM(rxSize) + SUM(txSize), which is NULL for an app whose rows all lack
    // either column.
    final String _sql = "SELECT app, SUM(rxSize) + SUM(txSize) as dataUsed, SUM(rxSize) as bytesReceived, SUM(txSize) as bytesSent, SUM(CASE      WHEN rxSize > 0          THEN (te - ts)      ELSE 0      END) as bytesReceivedInterval, SUM(CASE      WHEN txSize > 0          THEN (te - ts)      ELSE 0      END) as bytesSentInterval FROM AppConnectionUsageStats us INNER JOIN ConnectionDetails cd ON (us.connection = cd.connection)  WHERE app is not NULL  AND datetime(te/1000, 'unixepoch') > datetime('now', '-' || ? || ' second') GROUP BY app";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The only placeholder; it forms the '-N second' modifier, so startingTime is in seconds.
    _statement.bindLong(_argIndex, startingTime);
    return RxRoom.createSingle(new Callable<List<UsageStatsSummedByApp>>() {
      @Override
      public List<UsageStatsSummedByApp> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfApp = CursorUtil.getColumnIndexOrThrow(_cursor, "app");
          final int _cursorIndexOfDataUsed = CursorUtil.getColumnIndexOrThrow(_cursor, "dataUsed");
          final int _cursorIndexOfBytesReceived = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesReceived");
          final int _cursorIndexOfBytesSent = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesSent");
          final int _cursorIndexOfBytesReceivedInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesReceivedInterval");
          final int _cursorIndexOfBytesSentInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "bytesSentInterval");
          final List<UsageStatsSummedByApp> _result = new ArrayList<UsageStatsSummedByApp>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final UsageStatsSummedByApp _item;
            _item = new UsageStatsSummedByApp();
            // The WHERE clause already drops null apps, but the cursor is still checked before
            // reading the string.
            if (_cursor.isNull(_cursorIndexOfApp)) {
              _item.app = null;
            } else {
              _item.app = _cursor.getString(_cursorIndexOfApp);
            }
            _item.dataUsed = _cursor.getLong(_cursorIndexOfDataUsed);
            _item.bytesReceived = _cursor.getLong(_cursorIndexOfBytesReceived);
            _item.bytesSent = _cursor.getLong(_cursorIndexOfBytesSent);
            _item.bytesReceivedInterval = _cursor.getLong(_cursorIndexOfBytesReceivedInterval);
            _item.bytesSentInterval = _cursor.getLong(_cursorIndexOfBytesSentInterval);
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
  public long recordCountUsageStats() {
    // Runs on the calling thread, unlike the Single-returning reads above, so it blocks until
    // SQLite answers.
    final String _sql = "SELECT COUNT(*) FROM AppConnectionUsageStats";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) always yields one row, so the 0L branch applies only if the cursor comes back
      // empty. The statement is released in finally because nothing else keeps it.
      if(_cursor.moveToFirst()) {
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

  @Override
  public long recordCountPingJitterLoss() {
    // Same blocking count as recordCountUsageStats, over the ping, jitter and loss table.
    final String _sql = "SELECT COUNT(*) FROM AppConnectionPingJitterLossStats";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      if(_cursor.moveToFirst()) {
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

/*
 * Reads and writes Room tables of per-connection traffic samples (AppConnectionUsageStats) and of
 * ping, jitter and loss samples (AppConnectionPingJitterLossStats). The read queries inner-join
 * each sample to ConnectionDetails on the connection column, so they count a sample only when its
 * connection has a row there. Inserts take batches. Deletes prune by the te end timestamp in
 * milliseconds, and deleteAllBeforeTime prunes both tables in one transaction. Reads return RxJava
 * Singles of per-app, per-second or whole-window totals; each window reaches back a set span from
 * SQLite's clock, the device clock or a caller-given end time.
 */
package com.dranenor.speedtest.live.store;

import androidx.annotation.VisibleForTesting;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;

import com.dranenor.speedtest.live.UsageStatsAppDetails;
import com.dranenor.speedtest.live.UsageStatsSummedByApp;
import com.dranenor.speedtest.live.UsageStatsSummedByTime;

import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.TimeUnit;

@Dao
public abstract class AppConnectionUsageStatsDao {

    /**
     * Converts System.currentTimeMillis() to whole seconds, truncating (12,345 ms becomes 12 s).
     * The query variant it delegates to then measures the window from that device-clock time
     * rather than from SQLite's 'now', and that variant can be called directly with a fixed time.
     */
    public Single<UsageStatsAppDetails> getUsageStatsAppDetails(String packageName, long observationPeriodSeconds) {
        return getUsageStatsAppDetails(packageName, observationPeriodSeconds, TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()));
    }

    @Insert
    public abstract void insertUsageStats(List<AppConnectionUsageStats> appConnectionUsageStats);

    /**
     * te is compared directly with a millisecond cutoff using strict less-than, so a row whose end
     * time equals the cutoff is kept.
     */
    @Query("DELETE FROM AppConnectionUsageStats WHERE te < :cutoffTimeMillis")
    public abstract void deleteUsageStatsBeforeTime(long cutoffTimeMillis);
    
    @Insert
    public abstract void insertPingJitterLossStats(List<AppConnectionPingJitterLossStats> appConnectionPingJitterLossStats);

    @Query("DELETE FROM AppConnectionPingJitterLossStats WHERE te < :cutoffTimeMillis")
    public abstract void deletePingJitterLossBeforeTime(long cutoffTimeMillis);

    /**
     * Values for getTimeUsageData's direction argument; the query matches them literally as 1 and
     * -1.
     */
    public @interface Sort {
        int ASC = 1;
        int DESC = -1;
    }

    /**
     * Both deletes run in one Room transaction, so a failure in the second rolls back the first
     * and both tables are pruned to the same cutoff together.
     */
    @Transaction
    public void deleteAllBeforeTime(long cutoffTimeMillis) {
        deleteUsageStatsBeforeTime(cutoffTimeMillis);
        deletePingJitterLossBeforeTime(cutoffTimeMillis);
    }

    /**
     * COUNT(*) always yields exactly one row, so these counts return 0 on an empty table.
     */
    @VisibleForTesting
    @Query("SELECT COUNT(*) FROM AppConnectionUsageStats")
    public abstract long recordCountUsageStats();

    @VisibleForTesting
    @Query("SELECT COUNT(*) FROM AppConnectionPingJitterLossStats")
    public abstract long recordCountPingJitterLoss();

    /**
     * Groups rows that have a non-null app over the last observationPeriodSeconds by SQLite's
     * 'now'. te/1000 truncates to whole seconds, and the strict > drops rows that fall in the
     * cutoff second. dataUsed is received plus sent bytes. Each interval column sums te - ts only
     * over rows that moved bytes in that direction: a row with ts 1,000, te 3,000, rxSize 500 and
     * txSize 0 adds 2,000 ms to bytesReceivedInterval and nothing to bytesSentInterval. Apps with
     * no rows in the window get no result row.
     */
    @Query("SELECT app, SUM(rxSize) + SUM(txSize) as dataUsed, SUM(rxSize) as bytesReceived, SUM(txSize) as bytesSent, SUM(CASE      WHEN rxSize > 0          THEN (te - ts)      ELSE 0      END) as bytesReceivedInterval, SUM(CASE      WHEN txSize > 0          THEN (te - ts)      ELSE 0      END) as bytesSentInterval FROM AppConnectionUsageStats us INNER JOIN ConnectionDetails cd ON (us.connection = cd.connection) " +
           " WHERE app is not NULL " +
           " AND datetime(te/1000, 'unixepoch') > datetime('now', '-' || :observationPeriodSeconds || ' second') GROUP BY app")
    public abstract Single<List<UsageStatsSummedByApp>> getUsageStatsSummedByApp(long observationPeriodSeconds);


    /**
     * Splits the window (lastEndTimestampMillis - observationPeriodMillis, lastEndTimestampMillis]
     * into one-second buckets counted from mints, the smallest ts among all
     * AppConnectionUsageStats rows ending in that window. With mints 10,000, te values 12,500 and
     * 12,999 both land in bucket 2, while 13,000 starts bucket 3; endTimeMillis is the bucket's
     * latest te. A null packageName selects every row with an app, otherwise only that app's rows.
     * Direction 1 sorts ascending and -1 descending; any other value sets both sort keys to 0, so
     * no order is imposed.
     */
    @Query("SELECT  " +
           "MAX(te) as endTimeMillis,  " +
           "(te-mints)/1000 as sequence,  " +
           "SUM(rxSize) as bytesReceived, " +
           "SUM(txSize) as bytesSent, " +
           "SUM(CASE      " +
           "WHEN rxSize > 0          " +
           "THEN (te - ts)      " +
           "ELSE 0      " +
           "END) as bytesReceivedInterval, " +
           "SUM(CASE      " +
           "WHEN txSize > 0          " +
           "THEN (te - ts)      " +
           "ELSE 0      " +
           "END) as bytesSentInterval " +
           "FROM AppConnectionUsageStats us " +
           "INNER JOIN ConnectionDetails cd ON (us.connection = cd.connection),  " +
           "(SELECT min(ts) as mints FROM AppConnectionUsageStats WHERE te > :lastEndTimestampMillis - :observationPeriodMillis) " +
           "WHERE   " +
           "CASE WHEN :packageName is NULL    " +
           "THEN app is not NULL  " +
           "ELSE    " +
           "app = :packageName END  " +
           "AND te > :lastEndTimestampMillis - :observationPeriodMillis AND te <= :lastEndTimestampMillis GROUP BY (te - mints)/1000 ORDER BY   " +
           "CASE(:direction) WHEN 1 THEN endTimeMillis ELSE 0 END ASC,   " +
           "CASE(:direction) WHEN -1 THEN endTimeMillis ELSE 0 END DESC")
    public abstract Single<List<UsageStatsSummedByTime>> getTimeUsageData(String packageName, long lastEndTimestampMillis, long observationPeriodMillis, @Sort int direction);


    /**
     * Returns one totals row for a window that ends one second before SQLite's 'now' and reaches
     * observationPeriodSeconds further back, compared at whole-second resolution. With 60, it
     * covers te seconds from 60 seconds ago up to 1 second ago. sequence is fixed at 1. With no
     * GROUP BY, a row comes back even when nothing matches, with the sums and endTimeMillis NULL.
     * A null packageName selects all apps, as in getTimeUsageData.
     */
    @Query("SELECT  " +
            "MAX(te) as endTimeMillis,  " +
            "1 as sequence,  " +
            "sum(rxSize) as bytesReceived, " +
            "sum(txSize) as bytesSent, " +
            "sum(CASE      " +
            "WHEN rxSize > 0          " +
            "THEN (te - ts)      " +
            "ELSE 0      " +
            "END) as bytesReceivedInterval, " +
            "sum(CASE      " +
            "WHEN txSize > 0          " +
            "THEN (te - ts)      " +
            "ELSE 0      " +
            "END) as bytesSentInterval " +
            "FROM AppConnectionUsageStats us " +
            "INNER JOIN ConnectionDetails cd ON (us.connection = cd.connection)  " +
            "WHERE   " +
            "CASE WHEN :packageName is NULL    " +
            "THEN app is not NULL  " +
            "ELSE    " +
            "app = :packageName END  " +
            "AND datetime(te/1000, 'unixepoch')  > datetime(datetime('now', '-1 second'), '-' || :observationPeriodSeconds || ' second') " +
            "AND datetime(te/1000, 'unixepoch') <= datetime('now', '-1 second')"
    )
    public abstract Single<UsageStatsSummedByTime> getTimeUsageDataSource(String packageName, long observationPeriodSeconds);


    /**
     * avgPing takes each TCP stream's newest tcpRtt, weights it by that stream's share of the sent
     * count, and converts microseconds to ms. For example, txCnt 30 and 10 with RTTs 40,000 and
     * 80,000 µs give 0.75*40 + 0.25*80 = 50. avgLoss averages each TCP stream's lost-to-sent ratio.
     * Non-TCP streams yield NULL, which SUM and AVG skip. numRows counts stream/proto groups, because the
     * totals subqueries each add exactly one row to the cross join.
     */
    @VisibleForTesting
    @Query("SELECT\n" +
            "    :packageName as app\n" +
            "    ,COUNT(*) as numRows\n" +
            "    ,usage_totals.data_used as dataUsed \n" +
            "    ,usage_totals.rx_size_sum as bytesReceived \n" +
            "    ,usage_totals.tx_size_sum as bytesSent \n" +
            "    ,usage_totals.bytesReceivedInterval as bytesReceivedInterval \n" +
            "    ,usage_totals.bytesSentInterval as bytesSentInterval \n" +
            "    ,usage_totals.rx_max_value as maxBytesReceived" +
            "    ,usage_totals.tx_max_value as maxBytesSent" +
            "    ,SUM(CASE\n" +
            "        WHEN proto = \"tcp\" AND stream_totals.tx_count_sum > 0\n" +
            "            THEN ((stream_stats.stream_tx_count * 1.0 / stream_totals.tx_count_sum) * stream_stats.tcpRtt_last_micros) / 1000\n" +
            "            ELSE NULL\n" +
            "    END) AS avgPing\n" +
            "    ,SUM(CASE\n" +
            "        WHEN proto = \"tcp\" AND stream_totals.tx_count_sum > 0\n" +
            "            THEN ((stream_tx_count * 1.0 / stream_totals.tx_count_sum) * tcpRttVar_last_micros) / 1000\n" +
            "        ELSE NULL\n" +
            "    END) AS avgJitter\n" +
            "    ,AVG(CASE\n" +
            "        WHEN proto = \"tcp\" AND stream_tx_count > 0\n" +
            "            THEN (stream_tcp_lost * 1.0 / stream_tx_count)\n" +
            "        ELSE NULL\n" +
            "    END) as avgLoss\n" +
            "FROM\n" +
            "    (\n" +
            "        SELECT\n" +
            "             pjl.stream\n" +
            "            ,pjl.proto\n" +
            "            ,SUM(pjl.txCnt) AS stream_tx_count\n" +
            "            ,SUM(pjl.tcpLost) AS stream_tcp_lost\n" +
            "            ,(\n" +
            "                SELECT tcpRtt\n" +
            "                FROM AppConnectionPingJitterLossStats x\n" +
            "                WHERE x.app = pjl.app\n" +
            "                AND x.stream = pjl.stream\n" +
            "                ORDER BY te DESC LIMIT 1\n" +
            "            ) AS tcpRtt_last_micros\n" +
            "            ,(\n" +
            "                SELECT tcpRttvar\n" +
            "                FROM AppConnectionPingJitterLossStats x\n" +
            "                WHERE x.app = pjl.app\n" +
            "                AND x.stream = pjl.stream\n" +
            "                ORDER BY te DESC LIMIT 1\n" +
            "            ) AS tcpRttvar_last_micros\n" +
            "        FROM\n" +
            "            AppConnectionPingJitterLossStats pjl\n" +
            "        INNER JOIN ConnectionDetails cd ON pjl.connection = cd.connection\n" +
            "        WHERE app = :packageName \n" +
            "        --WHERE app = \"org.syrario.android.speedtest.live\"\n" +
            "        AND datetime(te/1000, 'unixepoch') > datetime(:currentTimeSeconds, 'unixepoch', '-' || :observationPeriodSeconds || ' second')\n" +
            "        GROUP BY pjl.app, pjl.stream, pjl.proto\n" +
            "    ) AS stream_stats\n" +
            "    ,(\n" +
            "        SELECT\n" +
            "            SUM(pjl2.txCnt) tx_count_sum\n" +
            "        FROM\n" +
            "            AppConnectionPingJitterLossStats pjl2\n" +
            "        INNER JOIN ConnectionDetails cd2 ON pjl2.connection = cd2.connection\n" +
            "        WHERE app = :packageName \n" +
            "        AND datetime(te/1000, 'unixepoch') > datetime(:currentTimeSeconds, 'unixepoch', '-' || :observationPeriodSeconds || ' second')\n" +
            "    ) as stream_totals\n" +
            "    ,(\n" +
            "        SELECT\n" +
            "           SUM(rxSize + txSize) data_used\n" +
            "           ,SUM(rxSize) rx_size_sum\n" +
            "           ,SUM(txSize) tx_size_sum\n" +
            "           ,SUM(CASE" +
            "                WHEN rxSize > 0" +
            "                    THEN (te - ts)" +
            "                ELSE 0" +
            "                END) as bytesReceivedInterval," +
            "           SUM(CASE" +
            "                WHEN txSize > 0" +
            "                    THEN (te - ts)" +
            "                ELSE 0" +
            "                END) as bytesSentInterval," +
            "           MAX(rxSize) as rx_max_value," +
            "           MAX(txSize) as tx_max_value" +
            "        FROM\n" +
            "            AppConnectionUsageStats ac\n" +
            "        INNER JOIN ConnectionDetails cd2 ON ac.connection = cd2.connection\n" +
            "        WHERE app = :packageName \n" +
            "        AND datetime(te/1000, 'unixepoch') > datetime(:currentTimeSeconds, 'unixepoch', '-' || :observationPeriodSeconds || ' second')\n" +
            "    ) as usage_totals\n")
    abstract Single<UsageStatsAppDetails> getUsageStatsAppDetails(String packageName, long observationPeriodSeconds, long currentTimeSeconds);
}

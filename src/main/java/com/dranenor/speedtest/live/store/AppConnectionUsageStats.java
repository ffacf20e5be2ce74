/*
 * Room entity storing rxSize and txSize counts for one app on one connection, with ts and te
 * bounds. Like the ping, jitter and loss entity, it references ConnectionDetails by the connection
 * column with cascade delete, and it compares and hashes every column, uid included.
 */
package com.dranenor.speedtest.live.store;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Single-column indexes on app, connection, ts and te, plus a cascade delete from the
 * ConnectionDetails row with the same connection.
 */
@Entity(indices = {@Index("app"), @Index("connection"), @Index("ts"), @Index("te")},
        foreignKeys = @ForeignKey(entity = ConnectionDetails.class,
        parentColumns = "connection",
        childColumns = "connection",
        onDelete = ForeignKey.CASCADE))
public class AppConnectionUsageStats {

    // Left null on new rows so SQLite assigns the id on insert.
    @PrimaryKey(autoGenerate = true)
    public Integer uid;
    public String app;
    public String connection;
    public Long rxSize;
    public Long txSize;
    public Long ts;
    public Long te;

    // Room rebuilds rows through this no-arg constructor.
    public AppConnectionUsageStats() {
    }

    // @Ignore keeps Room from using this constructor; it sets every column except uid, which stays
    // null until insert.
    @Ignore
    public AppConnectionUsageStats(String app, String connection,
                                   Long rxSize, Long txSize, Long ts, Long te) {
        this.app = app;
        this.connection = connection;
        this.rxSize = rxSize;
        this.txSize = txSize;
        this.ts = ts;
        this.te = te;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppConnectionUsageStats that = (AppConnectionUsageStats) o;

        // Comparing uid means an unsaved copy never equals a stored row with the same data.
        if (uid != null ? !uid.equals(that.uid) : that.uid != null) return false;
        if (app != null ? !app.equals(that.app) : that.app != null) return false;
        if (connection != null ? !connection.equals(that.connection) : that.connection != null)
            return false;
        if (rxSize != null ? !rxSize.equals(that.rxSize) : that.rxSize != null) return false;
        if (txSize != null ? !txSize.equals(that.txSize) : that.txSize != null) return false;
        if (ts != null ? !ts.equals(that.ts) : that.ts != null) return false;
        return te != null ? te.equals(that.te) : that.te == null;
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals with the 31 multiplier, and a null field adds 0, so
        // equal objects hash alike.
        int result = uid != null ? uid.hashCode() : 0;
        result = 31 * result + (app != null ? app.hashCode() : 0);
        result = 31 * result + (connection != null ? connection.hashCode() : 0);
        result = 31 * result + (rxSize != null ? rxSize.hashCode() : 0);
        result = 31 * result + (txSize != null ? txSize.hashCode() : 0);
        result = 31 * result + (ts != null ? ts.hashCode() : 0);
        result = 31 * result + (te != null ? te.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Unset fields print as null, which keeps rows that were only partly filled easy to spot
        // in logs.
        return "AppConnectionUsageStats{" +
                "uid=" + uid +
                ", app='" + app + '\'' +
                ", connection='" + connection + '\'' +
                ", rxSize=" + rxSize +
                ", txSize=" + txSize +
                ", ts=" + ts +
                ", te=" + te +
                '}';
    }
}

/*
 * Room entity holding one stats row for an app on a connection: a tx count, TCP lost, rtt and
 * rttvar figures, tagged by app, connection, proto and stream, with ts and te bounds. Rows are
 * built field by field by the Gson adapter in this package and point to a ConnectionDetails row
 * through the connection column, so deleting that parent row deletes its stats rows too. Equality
 * and hashing cover every column, uid included.
 */
package com.dranenor.speedtest.live.store;

import androidx.room.Entity;
import androidx.room.ForeignKey;
import androidx.room.Ignore;
import androidx.room.Index;
import androidx.room.PrimaryKey;

/**
 * Each listed column gets its own single-column index for lookups and range queries; the foreign
 * key requires a non-null connection value to match an existing ConnectionDetails row.
 */
@Entity(indices = {@Index("app"), @Index("connection"), @Index("proto"), @Index("stream"),
        @Index("ts"), @Index("te")}, foreignKeys =
        @ForeignKey(entity = ConnectionDetails.class,
                parentColumns = "connection",
                childColumns = "connection",
                onDelete = ForeignKey.CASCADE))
public class AppConnectionPingJitterLossStats {

    // Boxed Integer so a new row can leave it null, which lets Room have SQLite assign the id on
    // insert.
    @PrimaryKey(autoGenerate = true)
    public Integer uid;
    public String app;
    public String connection;
    public String proto;
    public String stream;
    // Measurement fields are boxed, so a value absent from the parsed JSON stays null instead of
    // reading as zero.
    public Long txCnt;
    public Long tcpLost;
    public Float tcpRtt;
    public Float tcpRttvar;
    public Long ts;
    public Long te;

    // Room uses this no-arg constructor to rebuild rows, and the JSON adapter starts from it and
    // sets fields one at a time.
    public AppConnectionPingJitterLossStats() {
    }

    // @Ignore keeps Room from using this constructor; proto, stream and the count and TCP fields
    // are left null.
    @Ignore
    public AppConnectionPingJitterLossStats(String app, String connection,
                                            Long ts, Long te) {
        this.app = app;
        this.connection = connection;
        this.ts = ts;
        this.te = te;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AppConnectionPingJitterLossStats that = (AppConnectionPingJitterLossStats) o;

        // Because uid is compared, an unsaved copy with a null uid never equals a stored row, even
        // when every other field matches.
        if (uid != null ? !uid.equals(that.uid) : that.uid != null) return false;
        if (app != null ? !app.equals(that.app) : that.app != null) return false;
        if (connection != null ? !connection.equals(that.connection) : that.connection != null)
            return false;
        if (proto != null ? !proto.equals(that.proto) : that.proto != null) return false;
        if (stream != null ? !stream.equals(that.stream) : that.stream != null) return false;
        if (txCnt != null ? !txCnt.equals(that.txCnt) : that.txCnt != null) return false;
        if (tcpLost != null ? !tcpLost.equals(that.tcpLost) : that.tcpLost != null) return false;
        if (tcpRtt != null ? !tcpRtt.equals(that.tcpRtt) : that.tcpRtt != null) return false;
        if (tcpRttvar != null ? !tcpRttvar.equals(that.tcpRttvar) : that.tcpRttvar != null)
            return false;
        if (ts != null ? !ts.equals(that.ts) : that.ts != null) return false;
        return te != null ? te.equals(that.te) : that.te == null;
    }

    @Override
    public int hashCode() {
        // Folds the same fields as equals with the usual 31 multiplier; a null field adds 0, so an
        // object with every field null hashes to 0.
        int result = uid != null ? uid.hashCode() : 0;
        result = 31 * result + (app != null ? app.hashCode() : 0);
        result = 31 * result + (connection != null ? connection.hashCode() : 0);
        result = 31 * result + (proto != null ? proto.hashCode() : 0);
        result = 31 * result + (stream != null ? stream.hashCode() : 0);
        result = 31 * result + (txCnt != null ? txCnt.hashCode() : 0);
        result = 31 * result + (tcpLost != null ? tcpLost.hashCode() : 0);
        result = 31 * result + (tcpRtt != null ? tcpRtt.hashCode() : 0);
        result = 31 * result + (tcpRttvar != null ? tcpRttvar.hashCode() : 0);
        result = 31 * result + (ts != null ? ts.hashCode() : 0);
        result = 31 * result + (te != null ? te.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Unset boxed fields print as null, so a partly parsed row shows which values were
        // missing.
        return "AppConnectionUsageStats{" +
                "uid=" + uid +
                ", app='" + app + '\'' +
                ", connection='" + connection + '\'' +
                ", proto='" + proto + '\'' +
                ", stream='" + stream + '\'' +
                ", txCnt=" + txCnt +
                ", tcpLost=" + tcpLost +
                ", tcpRtt=" + tcpRtt +
                ", tcpRttvar=" + tcpRttvar +
                ", ts=" + ts +
                ", te=" + te +
                '}';
    }
}

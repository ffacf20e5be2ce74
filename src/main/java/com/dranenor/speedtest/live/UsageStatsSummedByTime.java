/*
 * Holds received and sent byte totals, their intervals and a sequence number, stamped with a time
 * in endTimeMillis. The public constructor stamps the current wall-clock time. createSyntheticZero
 * builds one at time 0 with every count 0, as a starting point for add. add sums the byte counts
 * and intervals but leaves endTimeMillis and sequence untouched, so the receiver keeps its own
 * stamp. isEmpty looks only at the byte counts.
 */
package com.dranenor.speedtest.live;

import androidx.room.Entity;

@Entity
public class UsageStatsSummedByTime {
    public long endTimeMillis;
    public long sequence;
    public long bytesReceived;
    public long bytesSent;
    public long bytesReceivedInterval;
    public long bytesSentInterval;

    /**
     * Private, so new instances get either the current time or 0; the public field can still be
     * set afterwards.
     */
    private UsageStatsSummedByTime(long time) {
        endTimeMillis = time;
    }

    public UsageStatsSummedByTime() {
        this(System.currentTimeMillis());
    }

    public static UsageStatsSummedByTime createSyntheticZero() {
        return new UsageStatsSummedByTime(0);
    }

    /**
     * Summing intervals as well as bytes turns the derived rate into an average: 100 bytes over
     * 1000 ms plus 300 bytes over 1000 ms gives 400 bytes over 2000 ms, which getMbps reads as 200
     * bytes per second.
     */
    public void add(UsageStatsSummedByTime other) {
        bytesReceived += other.bytesReceived;
        bytesSent += other.bytesSent;
        bytesReceivedInterval += other.bytesReceivedInterval;
        bytesSentInterval += other.bytesSentInterval;
    }

    public boolean isEmpty() {
        // Intervals are ignored, so a record with nonzero intervals but no bytes still counts as
        // empty.
        return bytesReceived == 0 && bytesSent == 0;
    }

    public float getDownloadMbps() {
        return UsageStatsUtil.getMbps(bytesReceived, bytesReceivedInterval);
    }

    public float getUploadMbps() {
        return UsageStatsUtil.getMbps(bytesSent, bytesSentInterval);
    }

    @Override
    public String toString() {
        return "UsageStatsSummedByTime{" +
                "endTimeMillis=" + endTimeMillis +
                ", sequence=" + sequence +
                ", bytesReceived=" + bytesReceived +
                ", bytesSent=" + bytesSent +
                ", bytesReceivedInterval=" + bytesReceivedInterval +
                ", bytesSentInterval=" + bytesSentInterval +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UsageStatsSummedByTime that = (UsageStatsSummedByTime) o;

        // endTimeMillis takes part in equality, so two instances made at different moments differ
        // even when all their counts match.
        if (endTimeMillis != that.endTimeMillis) return false;
        if (sequence != that.sequence) return false;
        if (bytesReceived != that.bytesReceived) return false;
        if (bytesSent != that.bytesSent) return false;
        if (bytesReceivedInterval != that.bytesReceivedInterval) return false;
        return bytesSentInterval == that.bytesSentInterval;
    }

    @Override
    public int hashCode() {
        int result = (int) (endTimeMillis ^ (endTimeMillis >>> 32));
        result = 31 * result + (int) (sequence ^ (sequence >>> 32));
        result = 31 * result + (int) (bytesReceived ^ (bytesReceived >>> 32));
        result = 31 * result + (int) (bytesSent ^ (bytesSent >>> 32));
        result = 31 * result + (int) (bytesReceivedInterval ^ (bytesReceivedInterval >>> 32));
        result = 31 * result + (int) (bytesSentInterval ^ (bytesSentInterval >>> 32));
        return result;
    }
}

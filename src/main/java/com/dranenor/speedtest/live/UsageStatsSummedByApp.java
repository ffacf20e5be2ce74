/*
 * Holds one app's summed byte counts and the intervals over which they were received and sent. It
 * derives decimal megabytes and megabits per second from them through UsageStatsUtil, and each
 * rate divides a byte count by its own interval. equals and hashCode cover every field, app
 * included, and subclasses such as UsageStatsAppDetails build on them.
 */
package com.dranenor.speedtest.live;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity
public class UsageStatsSummedByApp {
    @NonNull
    public String app;
    public long dataUsed;
    public long bytesReceived;
    public long bytesSent;
    public long bytesReceivedInterval;
    public long bytesSentInterval;

    public float getDataDownloadedMb() {
        // Decimal megabytes: 2500000 bytes gives 2.5.
        return UsageStatsUtil.getMB(bytesReceived);
    }

    public float getDataUploadedMb() {
        return UsageStatsUtil.getMB(bytesSent);
    }

    public float getTotalDataUsageMb() {
        return UsageStatsUtil.getMB(dataUsed);
    }

    public float getDownloadMbps() {
        // Pairs bytesReceived with bytesReceivedInterval, which getMbps reads as milliseconds; if
        // either is 0 the rate is 0.
        return UsageStatsUtil.getMbps(bytesReceived, bytesReceivedInterval);
    }

    public float getUploadMbps() {
        return UsageStatsUtil.getMbps(bytesSent, bytesSentInterval);
    }

    @Override
    public String toString() {
        return "UsageStatsSummedByApp{" +
                ", app='" + app + '\'' +
                ", dataUsed=" + dataUsed +
                ", bytesReceived=" + bytesReceived +
                ", bytesSent=" + bytesSent +
                ", bytesReceivedInterval=" + bytesReceivedInterval +
                ", bytesSentInterval=" + bytesSentInterval +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means a UsageStatsAppDetails never
        // equals a plain UsageStatsSummedByApp, even when the shared fields match.
        if (o == null || getClass() != o.getClass()) return false;

        UsageStatsSummedByApp that = (UsageStatsSummedByApp) o;

        if (dataUsed != that.dataUsed) return false;
        if (bytesReceived != that.bytesReceived) return false;
        if (bytesSent != that.bytesSent) return false;
        if (bytesReceivedInterval != that.bytesReceivedInterval) return false;
        if (bytesSentInterval != that.bytesSentInterval) return false;
        // app is annotated @NonNull but is still null-checked, so an instance whose app was never
        // set still compares without throwing.
        return app != null ? app.equals(that.app) : that.app == null;
    }

    @Override
    public int hashCode() {
        int result = app != null ? app.hashCode() : 0;
        // Folds each 64-bit long into an int by XORing its high and low halves, the same mix
        // Long.hashCode uses.
        result = 31 * result + (int) (dataUsed ^ (dataUsed >>> 32));
        result = 31 * result + (int) (bytesReceived ^ (bytesReceived >>> 32));
        result = 31 * result + (int) (bytesSent ^ (bytesSent >>> 32));
        result = 31 * result + (int) (bytesReceivedInterval ^ (bytesReceivedInterval >>> 32));
        result = 31 * result + (int) (bytesSentInterval ^ (bytesSentInterval >>> 32));
        return result;
    }
}

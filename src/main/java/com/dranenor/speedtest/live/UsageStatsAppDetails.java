/*
 * Extends the per-app sums with averaged ping, jitter and loss, peak received and sent byte
 * counts, and a row count. The two peak-rate getters pass a fixed interval of 1000 to
 * UsageStatsUtil.getMbps, which reads it as milliseconds, so each peak count is taken as the bytes
 * moved in one second. equals and hashCode add the peaks and the three averages to the parent's
 * checks; numRows takes part in neither, nor in toString.
 */
package com.dranenor.speedtest.live;

import androidx.room.Entity;

@Entity
public class UsageStatsAppDetails extends UsageStatsSummedByApp {
    public float avgPing;
    public float avgJitter;
    public float avgLoss;
    public long  maxBytesReceived;
    public long  maxBytesSent;
    public long  numRows;

    public float getMaxDownloadMbps() {
        // With an interval of 1000 the divisor inside getMbps is 1.0, so for example 125000 bytes
        // is passed on unchanged as 125000 bytes per second before the SpeedUnit conversion.
        return UsageStatsUtil.getMbps(maxBytesReceived, 1000L);
    }

    public float getMaxUploadMbps() {
        return UsageStatsUtil.getMbps(maxBytesSent, 1000L);
    }

    public boolean isInactive() {
        return numRows == 0;
    }

    @Override
    public String toString() {
        return "UsageStatsAppDetails{" +
                "avgPing=" + avgPing +
                ", avgJitter=" + avgJitter +
                ", avgLoss=" + avgLoss +
                ", app='" + app + '\'' +
                ", dataUsed=" + dataUsed +
                ", bytesReceived=" + bytesReceived +
                ", bytesSent=" + bytesSent +
                ", bytesReceivedInterval=" + bytesReceivedInterval +
                ", bytesSentInterval=" + bytesSentInterval +
                ", maxBytesReceived=" + maxBytesReceived +
                ", maxBytesSent=" + maxBytesSent +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        UsageStatsAppDetails that = (UsageStatsAppDetails) o;

        if (maxBytesReceived != that.maxBytesReceived) return false;
        if (maxBytesSent != that.maxBytesSent) return false;
        // Float.compare is used rather than == so that NaN equals NaN and 0.0f differs from -0.0f.
        if (Float.compare(that.avgPing, avgPing) != 0) return false;
        if (Float.compare(that.avgJitter, avgJitter) != 0) return false;
        return Float.compare(that.avgLoss, avgLoss) == 0;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (int) (maxBytesReceived ^ (maxBytesReceived >>> 32));
        result = 31 * result + (int) (maxBytesSent ^ (maxBytesSent >>> 32));
        // Both zeros hash to 0 here; that stays consistent with equals, which only needs equal
        // objects to share a hash.
        result = 31 * result + (avgPing != +0.0f ? Float.floatToIntBits(avgPing) : 0);
        result = 31 * result + (avgJitter != +0.0f ? Float.floatToIntBits(avgJitter) : 0);
        result = 31 * result + (avgLoss != +0.0f ? Float.floatToIntBits(avgLoss) : 0);
        return result;
    }
}

/*
 * Value object holding six results: a trigger flag, two bandwidth values, an elapsed value, a byte
 * count and a connection count. The fields are set once in the constructor and afterwards only
 * read. equals compares all six fields and hashCode combines the same six, so a Reading that holds
 * one of these can compare it by value.
 */
package com.dranenor.speedtest.suite;

import com.dranenor.annotations.NativeCallable;

@NativeCallable
public class DynamicAlgReading {
    private boolean mDynEndTriggered;
    private long mDynEndBandwidthSS;
    private long mDynEndBandwidth;
    private long mDynEndElapsed;
    private long mDynEndBytes;
    private int mDynNumConnections;

    /**
     * Stores the values in field order with no checks, so negative or zero values are kept exactly
     * as given.
     */
    public DynamicAlgReading(boolean dynEndTriggered,
                             long dynEndBandwidthSS,
                             long dynEndBandwidth,
                             long dynEndElapsed,
                             long dynEndBytes,
                             int dynNumConnections) {
        mDynEndTriggered = dynEndTriggered;
        mDynEndBandwidthSS = dynEndBandwidthSS;
        mDynEndBandwidth = dynEndBandwidth;
        mDynEndElapsed = dynEndElapsed;
        mDynEndBytes = dynEndBytes;
        mDynNumConnections = dynNumConnections;
    }

    public boolean didDynEndTrigger() {
        return mDynEndTriggered;
    }

    public long getDynEndBandwidthSS() {
        return mDynEndBandwidthSS;
    }

    public long getDynEndBandwidth() {
        return mDynEndBandwidth;
    }

    public long getDynEndElapsed() {
        return mDynEndElapsed;
    }

    public long getDynEndBytes() {
        return mDynEndBytes;
    }

    public int getDynNumConnections() {
        return mDynNumConnections;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DynamicAlgReading that = (DynamicAlgReading) o;

        if (mDynEndTriggered != that.mDynEndTriggered) return false;
        if (mDynEndBandwidthSS != that.mDynEndBandwidthSS) return false;
        if (mDynEndBandwidth != that.mDynEndBandwidth) return false;
        if (mDynEndElapsed != that.mDynEndElapsed) return false;
        if (mDynEndBytes != that.mDynEndBytes) return false;
        return mDynNumConnections == that.mDynNumConnections;
    }

    @Override
    public int hashCode() {
        // A boolean hashes as 1 or 0. Each long is folded to an int by XORing its high 32 bits
        // into its low 32 bits, so 0x1_0000_0001 becomes 0, and the int connection count is added
        // as is.
        int result = (mDynEndTriggered ? 1 : 0);
        result = 31 * result + (int) (mDynEndBandwidthSS ^ (mDynEndBandwidthSS >>> 32));
        result = 31 * result + (int) (mDynEndBandwidth ^ (mDynEndBandwidth >>> 32));
        result = 31 * result + (int) (mDynEndElapsed ^ (mDynEndElapsed >>> 32));
        result = 31 * result + (int) (mDynEndBytes ^ (mDynEndBytes >>> 32));
        result = 31 * result + mDynNumConnections;
        return result;
    }
}

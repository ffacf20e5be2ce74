/*
 * Immutable transfer measurement made of a byte count, a duration in milliseconds and a speed in
 * megabits per second. The three values are stored as passed, and speed is not derived from the
 * other two here. Equality and hashCode both cover all three fields.
 */
package com.dranenor.speedtest.sdk.model;

import androidx.annotation.Nullable;

public final class TransferResult {

    /*
      Number of bytes transferred.
     */
    final long mBytes;

    /*
      Transfer duration in milliseconds.
    */
    final double mDurationMillis;

    /*
      Transfer speed in megabits per second.
     */
    final double mSpeedMbps;

    public TransferResult(long bytes, double durationMillis, double speedMbps) {
        mBytes = bytes;
        mDurationMillis = durationMillis;
        mSpeedMbps = speedMbps;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof TransferResult)) {
            return false;
        }

        final TransferResult other = (TransferResult) obj;

        // All three fields must match exactly; no tolerance is applied to the two double values.
        return this.mBytes == other.mBytes
                && this.mDurationMillis == other.mDurationMillis
                && this.mSpeedMbps == other.mSpeedMbps;
    }

    public long getBytes() {
        return mBytes;
    }

    public double getDurationMillis() {
        return mDurationMillis;
    }

    public double getSpeedMbps() {
        return mSpeedMbps;
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = hash * 31 + ((int) (this.mBytes ^ (this.mBytes >>> 32)));
        // Each double is turned into its 64-bit IEEE bit pattern and folded to an int by XORing
        // the high 32 bits onto the low 32, as Double.hashCode does; the running total is
        // multiplied by 31 before each field is added.
        hash = hash * 31 + ((int) (Double.doubleToLongBits(this.mDurationMillis) ^ (Double.doubleToLongBits(this.mDurationMillis) >>> 32)));
        hash = hash * 31 + ((int) (Double.doubleToLongBits(this.mSpeedMbps) ^ (Double.doubleToLongBits(this.mSpeedMbps) >>> 32)));
        return hash;
    }

    @Override
    public String toString() {
        return "TransferResult{"
                + "mBytes=" + mBytes
                + ",mDurationMillis=" + mDurationMillis
                + ",mSpeedMbps=" + mSpeedMbps
                + "}";
    }
}

/*
 * An immutable pair of doubles set once in the constructor. equals and hashCode are not
 * overridden, so two results compare by identity.
 */
package com.dranenor.speedtest.sdk.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Round-trip latency and its jitter, in milliseconds.
 */
public final class LatencyResult {

    /**
     * Package-private and final, so code in the model package can read it directly.
     */
    final double mLatencyMillis;

    final double mJitterMillis;

    public LatencyResult(
            double latencyMillis,
            double jitterMillis) {
        this.mLatencyMillis = latencyMillis;
        this.mJitterMillis = jitterMillis;
    }

    public double getLatencyMillis() {
        return mLatencyMillis;
    }

    public double getJitterMillis() {
        return mJitterMillis;
    }

    @Override
    public String toString() {
        // Yields, for example, LatencyResult{latencyMillis=12.5,jitterMillis=1.0} for 12.5 and
        // 1.0.
        return "LatencyResult{" +
                "latencyMillis=" + mLatencyMillis +
                ",jitterMillis=" + mJitterMillis +
                "}";
    }
}

/*
 * Holds five mutable live-monitoring settings, four durations in whole seconds and one aggregation
 * flag, each starting at a default that a setter can replace with no range check. equals and
 * hashCode both read all five fields, so two instances with the same values match in sets and
 * maps. Changing a field after the object is used as a key changes its hash.
 */
package com.dranenor.speedtestengine.config;

import androidx.annotation.Nullable;

import java.util.concurrent.TimeUnit;

public class LiveConfig {
    /**
     * Default is 7200 seconds; the long from toSeconds fits easily in an int.
     */
    private int mCleanupIntervalSeconds = (int) TimeUnit.HOURS.toSeconds(2);
    /**
     * Default is 600 seconds.
     */
    private int mMaxSampleAgeSeconds = (int) TimeUnit.MINUTES.toSeconds(10);
    /**
     * Default is 900 seconds.
     */
    private int mServerReportingIntervalSeconds = (int) TimeUnit.MINUTES.toSeconds(15);
    /**
     * Default is 300 seconds.
     */
    private int mServerReportAggregationIntervalSeconds = (int) TimeUnit.MINUTES.toSeconds(5);
    private boolean mServerAggregationEnabled = false;

    public LiveConfig() {
        super();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain LiveConfig.
        if (o == null || getClass() != o.getClass()) return false;

        LiveConfig that = (LiveConfig) o;

        if (mCleanupIntervalSeconds != that.mCleanupIntervalSeconds) return false;
        if (mMaxSampleAgeSeconds != that.mMaxSampleAgeSeconds) return false;
        if (mServerReportingIntervalSeconds != that.mServerReportingIntervalSeconds)
            return false;
        if (mServerReportAggregationIntervalSeconds != that.mServerReportAggregationIntervalSeconds)
            return false;
        return mServerAggregationEnabled == that.mServerAggregationEnabled;
    }

    @Override
    public int hashCode() {
        // Folds the same fields that equals compares with the usual 31 multiplier, so equal
        // objects give equal hashes; the flag adds 17 when true and 0 when false.
        int result = mCleanupIntervalSeconds;
        result = 31 * result + mMaxSampleAgeSeconds;
        result = 31 * result + mServerReportingIntervalSeconds;
        result = 31 * result + mServerReportAggregationIntervalSeconds;
        result = 31 * result + (mServerAggregationEnabled ? 17 : 0);
        return result;
    }

    public int getCleanupIntervalSeconds() {
        return mCleanupIntervalSeconds;
    }

    public void setCleanupIntervalSeconds(int cleanupIntervalSeconds) {
        mCleanupIntervalSeconds = cleanupIntervalSeconds;
    }

    public int getMaxSampleAgeSeconds() {
        return mMaxSampleAgeSeconds;
    }

    public void setMaxSampleAgeSeconds(int maxSampleAgeSeconds) {
        mMaxSampleAgeSeconds = maxSampleAgeSeconds;
    }

    public int getServerReportingIntervalSeconds() {
        return mServerReportingIntervalSeconds;
    }

    public void setServerReportingIntervalSeconds(int serverReportingIntervalSeconds) {
        mServerReportingIntervalSeconds = serverReportingIntervalSeconds;
    }

    public int getServerReportAggregationIntervalSeconds() {
        return mServerReportAggregationIntervalSeconds;
    }

    public void setServerReportAggregationIntervalSeconds(
            int serverReportAggregationIntervalSeconds) {
        mServerReportAggregationIntervalSeconds = serverReportAggregationIntervalSeconds;
    }

    public boolean getServerAggregationEnabled() {
        return mServerAggregationEnabled;
    }

    public void setServerAggregationEnabled(boolean serverAggregationEnabled) {
        mServerAggregationEnabled = serverAggregationEnabled;
    }
}

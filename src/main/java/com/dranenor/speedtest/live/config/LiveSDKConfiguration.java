/*
 * An immutable set of cleanup and server-reporting settings. Two methods report whether either
 * group of values differs from a previous configuration.
 */
package com.dranenor.speedtest.live.config;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class LiveSDKConfiguration {

    public static LiveSDKConfiguration create(int cleanupIntervalSeconds, int maxSampleAgeSeconds, int serverReportingIntervalSeconds, int serverReportAggregationIntervalSeconds, boolean serverAggregationEnabled) {
        return new AutoValue_LiveSDKConfiguration(cleanupIntervalSeconds, maxSampleAgeSeconds,
                serverReportingIntervalSeconds, serverReportAggregationIntervalSeconds, serverAggregationEnabled);
    }

    public abstract int cleanupIntervalSeconds();
    public abstract int maxSampleAgeSeconds();
    public abstract int serverReportingIntervalSeconds();
    public abstract int serverReportAggregationIntervalSeconds();
    public abstract boolean serverAggregationEnabled();

    /**
     * Returns true when previousConfig is null, so a first configuration always counts as changed.
     * Otherwise only the two cleanup fields are compared. For example, 60/3600 against 60/7200
     * returns true.
     */
    public boolean cleanupParametersChanged(@Nullable LiveSDKConfiguration previousConfig) {
        return previousConfig == null || previousConfig.cleanupIntervalSeconds() != this.cleanupIntervalSeconds() || previousConfig.maxSampleAgeSeconds() != this.maxSampleAgeSeconds();
    }

    /**
     * The cleanup fields are ignored here. Changing only maxSampleAgeSeconds returns false, while
     * toggling serverAggregationEnabled returns true.
     */
    public boolean serverReportingParametersChanged(@Nullable LiveSDKConfiguration previousConfig) {
        return previousConfig == null
                || previousConfig.serverAggregationEnabled() != this.serverAggregationEnabled()
                || previousConfig.serverReportingIntervalSeconds() != this.serverReportingIntervalSeconds()
                || previousConfig.serverReportAggregationIntervalSeconds() != this.serverReportAggregationIntervalSeconds();
    }
}

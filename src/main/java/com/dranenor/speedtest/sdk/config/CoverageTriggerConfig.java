/*
 * Holds a fixed set of coverage-report timing and location-sampling settings: eleven long values
 * and a list of enabled trigger names. All are supplied once through the constructor and read back
 * through the getters or, within the package, directly from the final fields. No logic runs beyond
 * assignment, so every value is kept exactly as passed. There is no range or sign check, and no
 * check of ordering between related values such as the interval and keep-alive pairs.
 */
package com.dranenor.speedtest.sdk.config;

import androidx.annotation.NonNull;

import java.util.ArrayList;

public final class CoverageTriggerConfig {
    /*package*/ final long mReportCollectionServiceIntervalMs;
    /*package*/ final long mReportSubmitServiceIntervalMs;
    /*package*/ final long mReportSubmitServiceKeepAliveMs;
    /*package*/ final long mReportCollectionServiceKeepAliveMs;
    /*package*/ final long mMaxSampleFrequencyMs;
    /*package*/ final long mMaxLocationAgeMs;
    /*package*/ final long mMinSampleDistance;
    /*package*/ final long mLocationRequestTimeoutMs;
    /*package*/ final long mLocationRequestPriority;
    /*package*/ final long mMaxSampleAgeMs;
    /*package*/ final long mMaxLocationAgeTimerMs;
    /*package*/ final ArrayList<String> mEnabledTriggers;

    /**
     * Eleven parameters share the long type, so passing two of them in the wrong order still
     * compiles. The order here matches the assignment order below and the order printed by
     * toString.
     */
    public CoverageTriggerConfig(long reportCollectionServiceIntervalMs,
                                 long reportSubmitServiceIntervalMs,
                                 long reportSubmitServiceKeepAliveMs,
                                 long reportCollectionServiceKeepAliveMs,
                                 long maxSampleFrequencyMs,
                                 long maxLocationAgeMs,
                                 long minSampleDistance,
                                 long locationRequestTimeoutMs,
                                 long locationRequestPriority,
                                 long maxSampleAgeMs,
                                 long maxLocationAgeTimerMs,
                                 @NonNull ArrayList<String> enabledTriggers) {
        this.mReportCollectionServiceIntervalMs = reportCollectionServiceIntervalMs;
        this.mReportSubmitServiceIntervalMs = reportSubmitServiceIntervalMs;
        this.mReportSubmitServiceKeepAliveMs = reportSubmitServiceKeepAliveMs;
        this.mReportCollectionServiceKeepAliveMs = reportCollectionServiceKeepAliveMs;
        this.mMaxSampleFrequencyMs = maxSampleFrequencyMs;
        this.mMaxLocationAgeMs = maxLocationAgeMs;
        this.mMinSampleDistance = minSampleDistance;
        this.mLocationRequestTimeoutMs = locationRequestTimeoutMs;
        this.mLocationRequestPriority = locationRequestPriority;
        this.mMaxSampleAgeMs = maxSampleAgeMs;
        this.mMaxLocationAgeTimerMs = maxLocationAgeTimerMs;
        // Stores the caller's list by reference, not as a copy, so later changes to that list show
        // up in this object even though the field is final.
        this.mEnabledTriggers = enabledTriggers;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes names changes this config
     * for every other holder.
     */
    @NonNull
    public ArrayList<String> getEnabledTriggers() {
        return mEnabledTriggers;
    }

    /**
     * Returned exactly as stored; no mapping to any platform constant happens here.
     */
    public long getLocationRequestPriority() {
        return mLocationRequestPriority;
    }

    public long getLocationRequestTimeoutMs() {
        return mLocationRequestTimeoutMs;
    }

    public long getMaxLocationAgeMs() {
        return mMaxLocationAgeMs;
    }

    public long getMaxLocationAgeTimerMs() {
        return mMaxLocationAgeTimerMs;
    }

    public long getMaxSampleAgeMs() {
        return mMaxSampleAgeMs;
    }

    public long getMaxSampleFrequencyMs() {
        return mMaxSampleFrequencyMs;
    }

    /**
     * Unlike most values here, this name carries no Ms suffix; it is stored and returned the same
     * way as the others.
     */
    public long getMinSampleDistance() {
        return mMinSampleDistance;
    }

    public long getReportCollectionServiceIntervalMs() {
        return mReportCollectionServiceIntervalMs;
    }

    public long getReportCollectionServiceKeepAliveMs() {
        return mReportCollectionServiceKeepAliveMs;
    }

    public long getReportSubmitServiceIntervalMs() {
        return mReportSubmitServiceIntervalMs;
    }

    public long getReportSubmitServiceKeepAliveMs() {
        return mReportSubmitServiceKeepAliveMs;
    }

    /**
     * Builds a debug string that lists all twelve fields by field name. The list part uses
     * ArrayList's own format, so triggers a and b print as mEnabledTriggers=[a, b].
     */
    @Override
    public String toString() {
        return "CoverageTriggerConfig{" +
                "mReportCollectionServiceIntervalMs=" + mReportCollectionServiceIntervalMs +
                ",mReportSubmitServiceIntervalMs=" + mReportSubmitServiceIntervalMs +
                ",mReportSubmitServiceKeepAliveMs=" + mReportSubmitServiceKeepAliveMs +
                ",mReportCollectionServiceKeepAliveMs=" + mReportCollectionServiceKeepAliveMs +
                ",mMaxSampleFrequencyMs=" + mMaxSampleFrequencyMs +
                ",mMaxLocationAgeMs=" + mMaxLocationAgeMs +
                ",mMinSampleDistance=" + mMinSampleDistance +
                ",mLocationRequestTimeoutMs=" + mLocationRequestTimeoutMs +
                ",mLocationRequestPriority=" + mLocationRequestPriority +
                ",mMaxSampleAgeMs=" + mMaxSampleAgeMs +
                ",mMaxLocationAgeTimerMs=" + mMaxLocationAgeTimerMs +
                ",mEnabledTriggers=" + mEnabledTriggers +
                "}";
    }
}

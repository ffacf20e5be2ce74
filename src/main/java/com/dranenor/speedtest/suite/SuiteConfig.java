/*
 * Holds the tuning values for one speed-test suite run as a mutable bean. Those values are thread
 * counts, minimum and maximum durations, per-connection byte caps and latency sample counts, plus
 * two flags and an engine configuration string. Callers fill a default-constructed instance
 * through the setters, or clone an existing one with the copy constructor, then read values back
 * through the getters. equals, hashCode and the copy constructor each walk the same thirteen
 * fields, so a field added here has to be added to all three, or copies will differ and equal
 * objects may hash apart.
 */
package com.dranenor.speedtest.suite;

import com.dranenor.annotations.NativeCallable;

@NativeCallable
public class SuiteConfig {

    /**
     * Kept as a string and not parsed here; it is the only reference field, so it is the only one
     * that equals and hashCode check for null.
     */
    private String mEngineConfig;
    /**
     * The setters apply no range checks: any int, including zero or a negative value, is stored as
     * given.
     */
    private int mDownloadThreadCount;
    private int mUploadThreadCount;
    private int mDownloadMinDurationSeconds;
    private int mDownloadMaxDurationSeconds;
    private int mUploadMinDurationSeconds;
    private int mUploadMaxDurationSeconds;
    private int mLatencySampleCount;
    private int mSelectServerLatencySampleCount;
    /**
     * The byte caps are ints, so the largest cap they can express is Integer.MAX_VALUE bytes, just
     * under 2 GiB.
     */
    private int mDownloadMaxBytesPerConnection;
    private int mUploadMaxBytesPerConnection;
    private boolean mUseMonotonicClock;
    private boolean mUseSessionId;

    /**
     * Leaves every count at 0, both flags false and the engine configuration null until the
     * setters run.
     */
    public SuiteConfig() {
    }

    /**
     * Value equality over every field. Using getClass rather than instanceof means a SuiteConfigV2
     * never equals a plain SuiteConfig, even when all shared fields match, which keeps equals
     * symmetric with the subclass override.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SuiteConfig that = (SuiteConfig) o;

        // Primitive fields are compared before the string, so most mismatches return before any
        // String.equals call.
        if (mDownloadThreadCount != that.mDownloadThreadCount) return false;
        if (mUploadThreadCount != that.mUploadThreadCount) return false;
        if (mDownloadMaxDurationSeconds != that.mDownloadMaxDurationSeconds) return false;
        if (mDownloadMinDurationSeconds != that.mDownloadMinDurationSeconds) return false;
        if (mDownloadMaxBytesPerConnection != that.mDownloadMaxBytesPerConnection) return false;
        if (mUploadMaxDurationSeconds != that.mUploadMaxDurationSeconds) return false;
        if (mUploadMinDurationSeconds != that.mUploadMinDurationSeconds) return false;
        if (mUploadMaxBytesPerConnection != that.mUploadMaxBytesPerConnection) return false;
        if (mLatencySampleCount != that.mLatencySampleCount) return false;
        if (mSelectServerLatencySampleCount != that.mSelectServerLatencySampleCount) return false;
        if (mUseMonotonicClock != that.mUseMonotonicClock) return false;
        if (mUseSessionId != that.mUseSessionId) return false;
        // Two configs whose engine configuration is null compare equal here, while null against a
        // non-null string does not.
        return mEngineConfig != null ? mEngineConfig.equals(that.mEngineConfig) : that.mEngineConfig == null;
    }

    public int getDownloadMaxBytesPerConnection() {
        return mDownloadMaxBytesPerConnection;
    }

    public int getDownloadMaxDurationSeconds() {
        return mDownloadMaxDurationSeconds;
    }

    public int getDownloadMinDurationSeconds() {
        return mDownloadMinDurationSeconds;
    }

    public int getDownloadThreadCount() {
        return mDownloadThreadCount;
    }

    public String getEngineConfig() {
        return mEngineConfig;
    }

    public int getLatencySampleCount() {
        return mLatencySampleCount;
    }

    public int getSelectServerLatencySampleCount() { return mSelectServerLatencySampleCount; }

    public int getUploadMaxBytesPerConnection() {
        return mUploadMaxBytesPerConnection;
    }

    public int getUploadMaxDurationSeconds() {
        return mUploadMaxDurationSeconds;
    }

    public int getUploadMinDurationSeconds() {
        return mUploadMinDurationSeconds;
    }

    public int getUploadThreadCount() {
        return mUploadThreadCount;
    }

    /**
     * Folds the same fields as equals with the usual multiply-by-31 step; booleans contribute 1 or
     * 0 and a null string contributes 0, so two equal configs always produce the same hash.
     */
    @Override
    public int hashCode() {
        // Example: with 2 download threads and 3 upload threads the running value is 2, then 31 *
        // 2 + 3 = 65 after the next line; later steps may overflow and wrap, which only changes
        // the value, not its consistency with equals.
        int result = mDownloadThreadCount;
        result = 31 * result + mUploadThreadCount;
        result = 31 * result + mDownloadMaxDurationSeconds;
        result = 31 * result + mDownloadMinDurationSeconds;
        result = 31 * result + mDownloadMaxBytesPerConnection;
        result = 31 * result + mUploadMaxDurationSeconds;
        result = 31 * result + mUploadMinDurationSeconds;
        result = 31 * result + mUploadMaxBytesPerConnection;
        result = 31 * result + mLatencySampleCount;
        result = 31 * result + mSelectServerLatencySampleCount;
        result = 31 * result + (mUseMonotonicClock ? 1 : 0);
        result = 31 * result + (mUseSessionId ? 1 : 0);
        result = 31 * result + (mEngineConfig != null ? mEngineConfig.hashCode() : 0);
        return result;
    }

    public boolean isUseMonotonicClock() {
        return mUseMonotonicClock;
    }

    public boolean isUseSessionId() {
        return mUseSessionId;
    }

    public void setDownloadMaxBytesPerConnection(int downloadMaxBytesPerConnection) {
        mDownloadMaxBytesPerConnection = downloadMaxBytesPerConnection;
    }

    public void setDownloadMaxDurationSeconds(int downloadMaxDurationSeconds) {
        mDownloadMaxDurationSeconds = downloadMaxDurationSeconds;
    }

    public void setDownloadMinDurationSeconds(int downloadMinDurationSeconds) {
        mDownloadMinDurationSeconds = downloadMinDurationSeconds;
    }

    public void setDownloadThreadCount(int downloadThreadCount) {
        mDownloadThreadCount = downloadThreadCount;
    }

    public void setEngineConfig(String engineConfig) {
        mEngineConfig = engineConfig;
    }

    public void setLatencySampleCount(int latencySampleCount) {
        mLatencySampleCount = latencySampleCount;
    }

    public void setSelectServerLatencySampleCount(int selectServerLatencySampleCount) { mSelectServerLatencySampleCount = selectServerLatencySampleCount; }

    public void setUploadMaxBytesPerConnection(int uploadMaxBytesPerConnection) {
        mUploadMaxBytesPerConnection = uploadMaxBytesPerConnection;
    }

    public void setUploadMaxDurationSeconds(int uploadMaxDurationSeconds) {
        mUploadMaxDurationSeconds = uploadMaxDurationSeconds;
    }

    public void setUploadMinDurationSeconds(int uploadMinDurationSeconds) {
        mUploadMinDurationSeconds = uploadMinDurationSeconds;
    }

    public void setUploadThreadCount(int uploadThreadCount) {
        mUploadThreadCount = uploadThreadCount;
    }

    public void setUseMonotonicClock(boolean useMonotonicClock) {
        mUseMonotonicClock = useMonotonicClock;
    }

    public void setUseSessionId(boolean useSessionId) {
        mUseSessionId = useSessionId;
    }

    /**
     * Copies the fields one by one; the engine configuration string is shared, which is harmless
     * since Java strings are immutable. Passing null throws NullPointerException on the first
     * field read.
     */
    public SuiteConfig(SuiteConfig other) {
        mDownloadThreadCount = other.mDownloadThreadCount;
        mUploadThreadCount = other.mUploadThreadCount;
        mDownloadMaxDurationSeconds = other.mDownloadMaxDurationSeconds;
        mUploadMaxDurationSeconds = other.mUploadMaxDurationSeconds;
        mDownloadMinDurationSeconds = other.mDownloadMinDurationSeconds;
        mUploadMinDurationSeconds = other.mUploadMinDurationSeconds;
        // These two fields are read through their getters while the rest are read directly; both
        // give the stored value unless a subclass overrides those getters.
        mLatencySampleCount = other.getLatencySampleCount();
        mSelectServerLatencySampleCount = other.getSelectServerLatencySampleCount();
        mUseMonotonicClock = other.mUseMonotonicClock;
        mDownloadMaxBytesPerConnection = other.mDownloadMaxBytesPerConnection;
        mUploadMaxBytesPerConnection = other.mUploadMaxBytesPerConnection;
        mUseSessionId = other.mUseSessionId;
        mEngineConfig = other.mEngineConfig;
    }
}

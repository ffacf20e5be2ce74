/*
 * Measurement snapshot that covers transfer, latency, jitter and packet-loss results in one shape.
 * Each static factory fills only the fields its kind of test produces and sets the rest to
 * UNDEFINED (-1), or to 0 for the failed-connection count. The percent is clamped into [0, 1] on
 * construction. Bandwidth, samples, per-thread statistics and the dynamic reading stay mutable so
 * they can be attached after creation. Getters that convert units return UNDEFINED unconverted, so
 * callers test for -1 first.
 */
package com.dranenor.speedtest.suite;

import com.dranenor.annotations.NativeCallable;
import com.dranenor.speedtestengine.TestResult;

import java.util.List;
import java.util.concurrent.TimeUnit;

@NativeCallable
public class Reading {
    /**
     * Marks a field the producing test did not measure. Because it is -1, a real value of -1
     * cannot be told apart from it.
     */
    public static final int UNDEFINED = -1;
    private final float mPercent;
    // Instantaneous bandwidth
    private long mBandwidth;
    // Average bandwidth
    private final long mBandwidthAvg;
    private final long mBytes;
    private final long mLatencyMicros;
    private final long mElapsedMicros;
    private final long mJitterMicros;
    private final int mPacketLossSent;
    private final int mPacketLossReceived;
    private final short mNumFailedConnections;
    /**
     * Null until setSamples is called, and the list is then stored by reference rather than
     * copied.
     */
    private List<ThroughputSample> mSamples;
    private List<ThroughputStatistics> mThroughputStatistics;
    private DynamicAlgReading mDynamicAlgReading;

    /**
     * The bandwidth arguments pass through unchanged, and the latency, jitter and packet-loss
     * fields become UNDEFINED.
     */
    public static Reading createTransfer(float percent,
                                         long bandwidthBps,
                                         long bandwidthAvgBps,
                                         long bytes,
                                         long elapsedMicros)
    {
        return new Reading(percent, bandwidthBps, bandwidthAvgBps, bytes, UNDEFINED, elapsedMicros, UNDEFINED, UNDEFINED, UNDEFINED, (short)0);
    }

    /**
     * Same as createTransfer except that the average bandwidth is UNDEFINED, so getBandwidthAvg
     * returns -1.
     */
    public static Reading createTransferNoAvg(float percent,
                                         long bandwidthBps,
                                         long bytes,
                                         long elapsedMicros)
    {
        return new Reading(percent, bandwidthBps, UNDEFINED, bytes, UNDEFINED, elapsedMicros, UNDEFINED, UNDEFINED, UNDEFINED, (short)0);
    }

    public static Reading createLatency(float percent, long latencyMicros) {
        return new Reading(percent, UNDEFINED, UNDEFINED, UNDEFINED, latencyMicros, UNDEFINED, UNDEFINED, UNDEFINED, UNDEFINED, (short)0);
    }

    public static Reading createLatencyWithJitter(float percent, long latencyMicros, long jitterMicros) {
        return new Reading(percent, UNDEFINED, UNDEFINED, UNDEFINED, latencyMicros, UNDEFINED, jitterMicros, UNDEFINED, UNDEFINED, (short) 0);
    }

    /**
     * Only percent and the sent and received counts are set. Everything else, bytes and elapsed
     * time included, is UNDEFINED.
     */
    public static Reading createReadingWithPacketLoss(float percent, int sent, int received) {
        return new Reading(percent, UNDEFINED,
         UNDEFINED, UNDEFINED, UNDEFINED, UNDEFINED, UNDEFINED, sent, received, (short)0);
    }

    /**
     * Takes raw microsecond values. Only percent is altered, and every other value is stored as
     * given.
     */
    public Reading(float percent, long bandwidth, long bandwidthAvg, long bytes, long latencyMicros, long elapsedMicros, long jitterMicros, int packetLossSent, int packetLossReceived, short numFailedConnections) {
        mPercent = clampPercent(percent);
        mBandwidth = bandwidth;
        mBandwidthAvg = bandwidthAvg;
        mBytes = bytes;
        mLatencyMicros = latencyMicros;
        mElapsedMicros = elapsedMicros;
        mJitterMicros = jitterMicros;
        mPacketLossSent = packetLossSent;
        mPacketLossReceived = packetLossReceived;
        mNumFailedConnections = numFailedConnections;
    }

    public float getPercent() {
        return mPercent;
    }

    public long getBandwidth() {
        return mBandwidth;
    }

    /**
     * Overwrites the instantaneous bandwidth after creation. This changes equals and hashCode, so
     * a Reading should not be altered while it sits in a hash-based collection.
     */
    public void setBandwidth(long value) {
        mBandwidth = value;
    }

    public long getBandwidthAvg() {
        return mBandwidthAvg;
    }

    public long getBytes() {
        return mBytes;
    }

    public long getElapsedMillis() {
        // Converts by truncation, so 1999 microseconds gives 1 ms. UNDEFINED is returned as -1
        // because converting it would give 0.
        return mElapsedMicros != UNDEFINED ? TimeUnit.MICROSECONDS.toMillis(mElapsedMicros) : UNDEFINED;
    }

    public long getElapsedMicros() {
        return mElapsedMicros;
    }

    public long getLatencyMillis() {
        return mLatencyMicros != UNDEFINED ? TimeUnit.MICROSECONDS.toMillis(mLatencyMicros) : UNDEFINED;
    }

    public long getLatencyMicros()
    {
        return mLatencyMicros;
    }

    public float getJitter() {
        // Returns milliseconds as a float to keep the fraction, so 2500 microseconds gives 2.5.
        // UNDEFINED stays -1 instead of becoming -0.001.
        return mJitterMicros == UNDEFINED ? UNDEFINED : mJitterMicros / 1000f;
    }

    public long getJitterMicros()
    {
        return mJitterMicros;
    }

    public short getNumFailedConnections() {
        return mNumFailedConnections;
    }

    public List<ThroughputSample> getSamples() {
        return mSamples;
    }

    public void setSamples(List<ThroughputSample> samples) {
        mSamples = samples;
    }

    public List<ThroughputStatistics> getThroughputStatistics()
    {
        return mThroughputStatistics;
    }

    public void setThroughputStatistics(List<ThroughputStatistics> throughputStatistics) {
        mThroughputStatistics = throughputStatistics;
    }

    public int getPacketLossSent() {
        return mPacketLossSent;
    }

    public int getPacketLossReceived() {
        return mPacketLossReceived;
    }

    public float getPacketLossPercent() {
        // Passes the raw counts to TestResult, so on a reading that did not come from a
        // packet-loss test both arguments are UNDEFINED (-1).
        return TestResult.calculatePacketLoss(mPacketLossSent, mPacketLossReceived);
    }

    public DynamicAlgReading getDynamicAlgReading() {
        return mDynamicAlgReading;
    }

    public void setDynamicAlgReading(DynamicAlgReading mDynamicAlgReading) {
        this.mDynamicAlgReading = mDynamicAlgReading;
    }

    @Override
    public String toString() {
        return "Reading [mPercent=" + mPercent + " mBandwidth=" + mBandwidth + " mBytes=" + mBytes + " mElapsedMicros=" + mElapsedMicros + "]";
    }

    private static float clampPercent(float percent) {
        // Clamps into [0, 1], so -0.2 becomes 0 and 1.5 becomes 1. Math.max also turns -0.0 into
        // 0.0, while NaN passes through unchanged.
        return Math.min(1.f, Math.max(0, percent));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Reading reading = (Reading) o;

        // Float.compare makes two NaN percents compare equal, which == would not do.
        if (Float.compare(reading.mPercent, mPercent) != 0) return false;
        if (mLatencyMicros != reading.mLatencyMicros) return false;
        if (mJitterMicros != reading.mJitterMicros) return false;
        if (mBytes != reading.mBytes) return false;
        if (mElapsedMicros != reading.mElapsedMicros) return false;
        if (mBandwidthAvg != reading.mBandwidthAvg) return false;
        if (mBandwidth != reading.mBandwidth) return false;
        if (mPacketLossSent != reading.mPacketLossSent) return false;
        if (mPacketLossReceived != reading.mPacketLossReceived) return false;
        if (mSamples != null ? !mSamples.equals(reading.mSamples) : reading.mSamples != null)
            return false;
        if (mDynamicAlgReading != null ? !mDynamicAlgReading.equals(reading.mDynamicAlgReading)
                : reading.mDynamicAlgReading != null)
            return false;
        return mThroughputStatistics != null ? mThroughputStatistics.equals(reading.mThroughputStatistics)
                : reading.mThroughputStatistics == null;
    }

    @Override
    public int hashCode() {
        // Zero hashes as 0, and any other percent hashes by its bit pattern, in line with the
        // Float.compare test in equals.
        int result = (mPercent != +0.0f ? Float.floatToIntBits(mPercent) : 0);
        result = 31 * result + (int) (mLatencyMicros ^ (mLatencyMicros >>> 32));
        result = 31 * result + (int) (mJitterMicros ^ (mJitterMicros >>> 32));
        result = 31 * result + (int) (mBytes ^ (mBytes >>> 32));
        result = 31 * result + (int) (mElapsedMicros ^ (mElapsedMicros >>> 32));
        result = 31 * result + (int) (mBandwidthAvg ^ (mBandwidthAvg >>> 32));
        result = 31 * result + (int) (mBandwidth ^ (mBandwidth >>> 32));
        result = 31 * result + (mSamples != null ? mSamples.hashCode() : 0);
        result = 31 * result + mPacketLossSent;
        result = 31 * result + mPacketLossReceived;
        result = 31 * result + (mDynamicAlgReading != null ? mDynamicAlgReading.hashCode() : 0);
        result = 31 * result + (mThroughputStatistics != null ? mThroughputStatistics.hashCode() : 0);
        return result;
    }
}

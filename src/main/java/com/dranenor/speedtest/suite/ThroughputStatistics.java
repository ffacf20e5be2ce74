/*
 * Immutable record of transfer totals tagged with a thread id string: bytes transferred, elapsed
 * time, a bandwidth figure and a thread count. The nested Builder collects records in call order
 * and releases them as one list, which is the form Reading accepts in setThroughputStatistics.
 * equals and hashCode cover all five fields, and a null thread id matches only another null.
 */
package com.dranenor.speedtest.suite;

import com.dranenor.annotations.NativeCallable;

import java.util.ArrayList;
import java.util.List;

@NativeCallable
public class ThroughputStatistics {
    private final long mTotalTransferred;
    private final long mTotalElapsed;
    private final String mThreadId;
    private final long mBandwidth;
    /**
     * Declared long although the constructor takes an int, so the value widens without loss and
     * getNumThreads returns it as a long.
     */
    private final long mNumThreads;

    public static Builder createBuilder() {
        return new Builder();
    }

    @NativeCallable
    public static class Builder {
        private List<ThroughputStatistics> mStatistics;

        public Builder() {
            this.mStatistics = new ArrayList<>();
        }

        public Builder addStatistics(long totalTransferred, long totalElapsed, String threadId,
                                     long bandwidth, int numThreads) {
            mStatistics.add(new ThroughputStatistics(totalTransferred, totalElapsed, threadId,
                    bandwidth, numThreads));
            return this;
        }

        /**
         * Returns the collected list and clears the builder's reference. After this, addStatistics
         * throws NullPointerException and another call returns null.
         */
        public List<ThroughputStatistics> createStatistics() {
            List<ThroughputStatistics> statistics = mStatistics;
            mStatistics = null;
            return statistics;
        }
    }

    public ThroughputStatistics(long totalTransferred, long totalElapsed, String threadId,
                                long bandwidth, int numThreads) {
        this.mTotalTransferred = totalTransferred;
        this.mTotalElapsed = totalElapsed;
        this.mThreadId = threadId;
        this.mBandwidth = bandwidth;
        this.mNumThreads = numThreads;
    }

    public long getTotalTransferred() {
        return mTotalTransferred;
    }

    public long getTotalElapsed() {
        return mTotalElapsed;
    }

    public String getThreadId() {
        return mThreadId;
    }

    public long getBandwidth() {
        return mBandwidth;
    }

    public long getNumThreads() {
        return mNumThreads;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Appends the fields with no separators and in a different order from the constructor. For
        // example, 4096, 2000, "t1", 2, 800 prints as 40962000t12800.
        sb.append(mTotalTransferred).append(mTotalElapsed).append(mThreadId).append(mNumThreads).append(mBandwidth);
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ThroughputStatistics that = (ThroughputStatistics) o;

        if (mTotalTransferred != that.mTotalTransferred) return false;
        if (mTotalElapsed != that.mTotalElapsed) return false;
        if (mBandwidth != that.mBandwidth) return false;
        if (mNumThreads != that.mNumThreads) return false;
        return mThreadId != null ? mThreadId.equals(that.mThreadId) : that.mThreadId == null;
    }

    @Override
    public int hashCode() {
        // Each long is folded into an int by XORing its upper 32 bits into the lower ones before
        // the usual multiplier of 31 is applied.
        int result = (int) (mTotalTransferred ^ (mTotalTransferred >>> 32));
        result = 31 * result + (int) (mTotalElapsed ^ (mTotalElapsed >>> 32));
        result = 31 * result + (mThreadId != null ? mThreadId.hashCode() : 0);
        result = 31 * result + (int) (mBandwidth ^ (mBandwidth >>> 32));
        result = 31 * result + (int) (mNumThreads ^ (mNumThreads >>> 32));
        return result;
    }
}

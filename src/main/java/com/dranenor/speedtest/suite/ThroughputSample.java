/*
 * Records one point of a transfer timeline: the elapsed time in microseconds and the total byte
 * count at that moment. The nested Builder collects points in call order and hands them out as a
 * single list, which a Reading can hold through setSamples.
 */
package com.dranenor.speedtest.suite;

import com.dranenor.annotations.NativeCallable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@NativeCallable
public class ThroughputSample {
    private final long mElapsedMicros;
    private final long mTotalBytes;

    public static Builder createBuilder() {
        return new Builder();
    }

    @NativeCallable
    public static class Builder {
        private List<ThroughputSample> mSamples;

        public Builder() {
            mSamples = new ArrayList<>();
        }

        public Builder addSample(long elapsedMicros, long totalBytes) {
            mSamples.add(new ThroughputSample(elapsedMicros, totalBytes));
            return this;
        }

        /**
         * Hands over the list itself and drops the builder's reference, so the builder is
         * single-use. A later addSample throws NullPointerException and a second call returns
         * null.
         */
        public List<ThroughputSample> createSamples() {
            List<ThroughputSample> samples = mSamples;
            mSamples = null;
            return samples;
        }
    }

    public ThroughputSample(long elapsedMicros, long totalBytes) {
        mElapsedMicros = elapsedMicros;
        mTotalBytes = totalBytes;
    }

    public long getElapsedTimeMillis() {
        // Truncates to whole milliseconds, so 2999 microseconds gives 2.
        return TimeUnit.MICROSECONDS.toMillis(mElapsedMicros);
    }

    public long getElapsedMicros() {
        return mElapsedMicros;
    }

    public long getTotalBytes() {
        return mTotalBytes;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Formats as (elapsedMicros,totalBytes), for example (1500,4096).
        sb.append('(').append(mElapsedMicros).append(',').append(mTotalBytes).append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ThroughputSample that = (ThroughputSample) o;

        if (mElapsedMicros != that.mElapsedMicros) return false;
        return mTotalBytes == that.mTotalBytes;
    }

    @Override
    public int hashCode() {
        int result = (int) (mElapsedMicros ^ (mElapsedMicros >>> 32));
        result = 31 * result + (int) (mTotalBytes ^ (mTotalBytes >>> 32));
        return result;
    }
}

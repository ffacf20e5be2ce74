/*
 * Copies engine throughput samples, which pair elapsed microseconds with received bytes, into
 * immutable values. It also converts a whole engine deque into a Java list.
 */
package com.dranenor.sharedsuite;

import com.google.auto.value.AutoValue;
import com.dranenor.sharedsuite.internal.DequeThroughputSample;
import com.dranenor.sharedsuite.internal.Sample;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class ThroughputSample {
    public abstract long elapsedTimeMicros();

    public abstract long totalBytes();


    static private ThroughputSample create(long elapsed, long total) {
        return new AutoValue_ThroughputSample(elapsed, total);
    }

    /**
     * A null sample maps to null, so callers must check the result.
     */
    static ThroughputSample create(Sample stats) {
        if (stats == null) {
            return null;
        }
        return create(
                stats.getElapsed(),
                stats.getReceived());
    }

    /**
     * A null deque gives an empty list that cannot be modified. Null items are skipped, so the
     * result can be shorter than the deque.
     */
    static List<ThroughputSample> createList(DequeThroughputSample dequeMeasurement) {
        if (dequeMeasurement == null) {
            return Collections.emptyList();
        }
        // The deque size is cast to int before it is used as the list capacity and the loop bound.
        int size = (int) dequeMeasurement.size();
        List<ThroughputSample> measurements = new ArrayList<>(size);
        for (int i = 0; i < size; ++i) {
            Sample stats = dequeMeasurement.getitem(i);
            ThroughputSample m = create(stats);
            if (m != null) {
                measurements.add(m);
            }
        }
        return measurements;
    }
}

/*
 * Copies per-thread throughput statistics from the engine into immutable values. Each value holds
 * total bytes, elapsed time, thread id, bandwidth and thread count. The createList method walks an
 * engine deque by index and builds a Java list of these values.
 */
package com.dranenor.sharedsuite;

import com.google.auto.value.AutoValue;
import com.dranenor.sharedsuite.internal.DequeThroughputStatistics;
import com.dranenor.sharedsuite.internal.ThroughputStatistics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class ThroughputStats {
    public abstract long totalBytesTransferred();
    public abstract long totalElapsedMillis();
    public abstract long threadId();
    public abstract long bandwidth();
    public abstract short numThreads();

    static private ThroughputStats create(long totalTransferred,
                                          long totalElapsed,
                                          long threadId,
                                          long bandwidth,
                                          short numThreads) {
        return new AutoValue_ThroughputStats(totalTransferred,
                                             totalElapsed,
                                             threadId,
                                             bandwidth,
                                             numThreads);
    }

    /**
     * A null input returns null rather than an empty value. This lets createList drop missing
     * entries.
     */
    static ThroughputStats create(ThroughputStatistics stats) {
        if (stats == null) {
            return null;
        }
        return create(
                stats.getTotalTransferred(),
                stats.getTotalElapsed(),
                stats.getThreadId(),
                stats.getBandwidth(),
                stats.getNumThreads());
    }

    /**
     * A null deque gives Collections.emptyList(), which cannot be modified. Otherwise the list is
     * pre-sized to the deque's size.
     */
    static List<ThroughputStats> createList(DequeThroughputStatistics dequeStats) {
        if (dequeStats == null) {
            return Collections.emptyList();
        }
        // The size is cast to int. The same int bounds the getitem calls.
        int size = (int)dequeStats.size();
        List<ThroughputStats> samples = new ArrayList<>(size);
        for (int i = 0; i < size; ++i) {
            ThroughputStatistics stats = dequeStats.getitem(i);
            ThroughputStats s = create(stats);
            // Null entries are skipped, so for example three items with one null give a list of
            // two.
            if (s != null) {
                samples.add(s);
            }
        }
        return samples;
    }
}

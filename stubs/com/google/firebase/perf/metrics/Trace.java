// Stand-in for Firebase Performance Monitoring (firebase-perf, not served): a named trace that
// counts its metrics and uploads nothing.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

public final class Trace {
    private final Map<String, Long> mMetrics = new HashMap<>();

    public Trace(String name) {
    }

    public void start() {
    }

    public void stop() {
    }

    /**
     * Drops the attribute; the SDK keeps it for getAttribute.
     */
    public void putAttribute(String attribute, String value) {
    }

    public void incrementMetric(String metricName, long incrementBy) {
        mMetrics.put(metricName, getLongMetric(metricName) + incrementBy);
    }

    public long getLongMetric(String metricName) {
        Long value = mMetrics.get(metricName);
        return value == null ? 0L : value;
    }
}

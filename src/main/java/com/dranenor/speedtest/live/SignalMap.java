package com.dranenor.speedtest.live;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.speedtest.live.aggregation.AggregationFunction;
import com.dranenor.tools.logging.O2DevMetrics;
import com.dranenor.utils.JsonUtils;

import java.util.SortedMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds aggregation functions keyed by dotted JSON paths. Each run turns their current values into
 * one sample object appended to mSamples.
 */
public class SignalMap implements Runnable {

    private final ScheduledExecutorService mExecutor;
    private final ConcurrentHashMap<String, AggregationFunction> mMap = new ConcurrentHashMap<>();
    private final JSONArray mSamples = new JSONArray();
    private final SortedMap<String, Object> mAttributes;


    /**
     * With period <= 0 nothing is scheduled, and samples are taken only by getSamples. The
     * executor is created either way.
     */
    public SignalMap(final long period, SortedMap<String, Object> attributes) {
        mExecutor = Executors.newSingleThreadScheduledExecutor();
        mAttributes = attributes;

        if (period > 0) {
            mExecutor.scheduleAtFixedRate(this, period, period, TimeUnit.MILLISECONDS);
        }
    }

    public synchronized SortedMap<String, Object> getAttributes() {
        return mAttributes;
    }

    /**
     * Flushes the current aggregates first, then returns the accumulating array itself. Samples
     * are never removed here.
     */
    public synchronized JSONArray getSamples() {
        run();
        return mSamples;
    }

    @VisibleForTesting
    boolean isShutDown() {
        return mExecutor.isShutdown();
    }

    public synchronized <T> void put(final String key, final AggregationFunction<T> fn) {
        mMap.put(key, fn);
    }

    @Override
    public synchronized void run() {
        JSONObject root = new JSONObject();
        boolean hasData = false;
        long ts = Long.MAX_VALUE;
        long te = Long.MIN_VALUE;

        // Skips functions with no data. reset runs in finally, so a failing get still clears that
        // function.
        for (final String key : mMap.keySet()) {
            final AggregationFunction fn = mMap.get(key);
            if (fn.getCount() != 0) {
                try {
                    // "tx.size" becomes ["tx", "size"], so the value lands at root.tx.size.
                    final String[] keyParts = key.split("\\.");
                    final Object value = fn.get();
                    JsonUtils.recreateJsonFromObjectChain(root, value, keyParts); // Place value into a new tree in the same position it would have been in from a JSON object it came from.
                    if (fn.getTsMillis() < ts) ts = fn.getTsMillis();
                    if (fn.getTeMillis() > te) te = fn.getTeMillis();
                } finally {
                    fn.reset();
                }
            }
        }

        // Requires at least one instant. With no data, ts stays MAX and te stays MIN,
        // so nothing is added. A single update with ts = te = 1000 is kept.
        if (ts <= te) {
            hasData = true;
            try {
                root.put("ts", ts);
                root.put("te", te);
            } catch (JSONException ex) {
                O2DevMetrics.watch("Could not update JSON ts/te", ex.getMessage());
            }


        }

        if (hasData) {
            mSamples.put(root);
        }
    }

    /**
     * Clears the attributes map passed to the constructor, which is the same object the caller
     * holds.
     */
    public synchronized void shutDown() {
        mExecutor.shutdown();
        mMap.clear();
        mAttributes.clear();
    }

    /**
     * Each registered function reads its own key out of the same JSON object.
     */
    public synchronized void update(final JSONObject jsonObject) {
        // Only one thread read/modify/write to the underlying aggregation function should be happening at the same time.
        // The whole class should basically be an atomic struct but for now this acceptable.
        for (final String key : mMap.keySet()) {
            final AggregationFunction<Object> fn = mMap.get(key);
            fn.apply(key, jsonObject);
        }
    }
}

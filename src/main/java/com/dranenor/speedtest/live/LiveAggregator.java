/*
 * Groups incoming live event JSON by the values of configured key fields and keeps one SignalMap
 * per group, whose signals are aggregated by the function named in the signals map (last, min,
 * max, sum, avg or list). onNext first drops events whose value for a key differs from that key's
 * required value, then finds or creates the group and updates it. toJSON turns every group with
 * samples into a report tagged with the config id, optionally clearing the groups afterwards, and
 * onComplete or onError shuts everything down.
 */
package com.dranenor.speedtest.live;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.speedtest.live.aggregation.AggregationFunctionAvg;
import com.dranenor.speedtest.live.aggregation.AggregationFunctionLast;
import com.dranenor.speedtest.live.aggregation.AggregationFunctionList;
import com.dranenor.speedtest.live.aggregation.AggregationFunctionMax;
import com.dranenor.speedtest.live.aggregation.AggregationFunctionMin;
import com.dranenor.speedtest.live.aggregation.AggregationFunctionSum;
import com.dranenor.tools.logging.O2DevMetrics;
import com.dranenor.utils.JsonUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Take live event JSON objects and aggregate them.
 *
 */

public class LiveAggregator implements Observer<JSONObject> {

    private final String mConfigId;
    private final long mSampleDurationMillis;
    /**
     * Group key, the toString of the sorted attribute map, mapped to that group's SignalMap.
     */
    private final ConcurrentHashMap<String, SignalMap> mKeyToSignalMap = new ConcurrentHashMap<>();
    /**
     * Key field name mapped to a required value; a null value means the field only groups events
     * and does not filter them.
     */
    private final HashMap<String, String> mKeys;
    /**
     * Signal field name mapped to an aggregation method name, matched without regard to case.
     */
    private final HashMap<String, String> mSignals;

    /**
     * The keys and signals maps are stored as given, so shutdown clears the caller's maps too.
     */
    public LiveAggregator(HashMap<String, String> keys, HashMap<String, String> signals, String configId, long sampleDurationMillis) {

        mKeys = keys;
        mSignals = signals;
        mConfigId = configId;
        mSampleDurationMillis = sampleDurationMillis;
    }

    private void addAggregationFunctionsForSignals(SignalMap signalMap, HashMap<String, String> signals) {

        for (String signal : signals.keySet()) {

            String aggregationMethod = signals.get(signal);

            // A null method is reported and that signal gets no aggregation function.
            if (aggregationMethod == null) {
                O2DevMetrics.alarm(new Exception("Aggregation function id null"));
                continue;
            }

            // Lower-casing lets "Avg" or "AVG" pick the average function; any other name is
            // reported and that signal is left without a function in this group.
            switch (aggregationMethod.toLowerCase()) {
                case "last":
                    signalMap.put(signal, new AggregationFunctionLast());
                    break;
                case "min":
                    signalMap.put(signal, new AggregationFunctionMin());
                    break;
                case "max":
                    signalMap.put(signal, new AggregationFunctionMax());
                    break;
                case "sum":
                    signalMap.put(signal, new AggregationFunctionSum());
                    break;
                case "avg":
                    signalMap.put(signal, new AggregationFunctionAvg());
                    break;
                case "list":
                    signalMap.put(signal, new AggregationFunctionList());
                    break;
                default:
                    O2DevMetrics.alarm(new Exception("Unable to find aggregation function for " + aggregationMethod));
                    break;
            }
        }
    }

    private void clearKeySignalMap() {

        for (Map.Entry<String, SignalMap> signalMapEntry : mKeyToSignalMap.entrySet()) {
            // Each SignalMap is shut down before the map is emptied.
            signalMapEntry.getValue().shutDown();
        }

        mKeyToSignalMap.clear();
    }

    private SignalMap getSignalMap(JSONObject liveEvent, HashMap<String, String> keys, HashMap<String, String> signals, ConcurrentHashMap<String, SignalMap> keySignalMap) {

        SortedMap<String, Object> signalSampleAttributes = getSignalSampleAttributes(liveEvent, keys);
        // A TreeMap orders its keys, so its toString works as a group id: with keys type and
        // carrier an event yields "{carrier=A, type=wifi}" whatever the field order in the event.
        String key = signalSampleAttributes.toString();
        SignalMap signalMap = keySignalMap.get(key);

        if (signalMap == null) {
            // Each new group gets its own function instances, so groups never share aggregation
            // objects.
            signalMap = new SignalMap(mSampleDurationMillis, signalSampleAttributes);
            addAggregationFunctionsForSignals(signalMap, signals);
            keySignalMap.put(key, signalMap);
        }

        return signalMap;
    }

    private SortedMap<String, Object> getSignalSampleAttributes(JSONObject liveEvent, HashMap<String, String> keys) {

        SortedMap<String, Object> signalSampleAttributes = new TreeMap<>();

        for (String key : keys.keySet()) {
            signalSampleAttributes.put(key, JsonUtils.getValue(liveEvent, Object.class, key).getValue());
        }

        return signalSampleAttributes;
    }

    private void shutdown() {

        clearKeySignalMap();

        // Afterwards keys and signals are empty, so a later onNext skips filtering and puts the
        // event in a single "{}" group with no functions.
        mSignals.clear();
        mKeys.clear();
    }

    @Override
    public void onComplete() {

       shutdown();
    }

    @Override
    public void onError(Throwable e) {

        shutdown();
    }

    @Override
    public void onNext(JSONObject rawEvent) {

        // Every non-null required value has to match: with keys {type: "wifi"} an event whose type
        // is "cell" is dropped and one whose type is "wifi" is kept.
        for (String key : mKeys.keySet()) {

            String keyValue = mKeys.get(key);
            // Compares string forms, so if the field holds the number 5, String.valueOf gives "5"
            // and matches a required "5".
            String rawEventValue = String.valueOf(JsonUtils.getValue(rawEvent, Object.class, key).getValue());

            if (keyValue != null) {

                if (!rawEventValue.equals(keyValue)) {

                    return;
                }
            }
        }

        getSignalMap(rawEvent, mKeys, mSignals, mKeyToSignalMap)
                .update(rawEvent);
    }

    @Override
    public void onSubscribe(Disposable d) {

    }

    public JSONArray toJSON(boolean clearAfter) {

        JSONArray keySignalMapJSON = new JSONArray();

        // The try covers the whole loop, so a JSONException stops building and returns the reports
        // added so far; clearing still runs afterwards.
        try {

            for (String key : mKeyToSignalMap.keySet()) {

                JSONObject report = new JSONObject();
                report.put("reportCfgId", mConfigId);

                SignalMap signalMap = mKeyToSignalMap.get(key);
                Map<String, Object> attributes = signalMap.getAttributes();

                for (String attributeKey : attributes.keySet()) {

                    // Splits on dots into a path, e.g. "net.type" becomes ["net", "type"], which
                    // recreateJsonFromObjectChain uses to place the value inside the report.
                    String[] keys = attributeKey.split("\\.");

                    JsonUtils.recreateJsonFromObjectChain(
                            report,
                            attributes.get(attributeKey),
                            keys
                    );
                }

                JSONArray samples = signalMap.getSamples();
                report.put("samples", samples);

                // Groups that have no samples yield no report.
                if (samples.length() > 0) {
                    keySignalMapJSON.put(report);
                }
            }

        } catch (JSONException e) {
            O2DevMetrics.alarm(e);
        }

        // Clearing also shuts down every SignalMap, so the next events start new groups.
        if (clearAfter) {
            clearKeySignalMap();
        }

        return keySignalMapJSON;
    }

    @VisibleForTesting
    ConcurrentHashMap<String, SignalMap> getSignalMap() {

        return mKeyToSignalMap;
    }
}

/*
 * Reads a record's time range: the end is its "timestamp" field, and the start is that end minus
 * the "span" field when both are present.
 */
package com.dranenor.speedtest.live.aggregation;

import com.dranenor.framework.ReturnValue;
import com.dranenor.utils.JsonUtils;

import org.json.JSONObject;

public class AggregationJsonUtil {
    public static ReturnValue<Long> getTimestampEndMillis(JSONObject object) {
        return JsonUtils.getLongValueFromObjectChain("timestamp", object);
    }

    public static ReturnValue<Long> getTimestampStartMillis(JSONObject object) {
        ReturnValue<Long> te = getTimestampEndMillis(object);
        // Timestamp 5000 with span 1000 gives a start of 4000. Without a span, or without a
        // timestamp, the end result is returned as it is, so the record is treated as a single
        // instant or reports the same failure.
        ReturnValue<Integer> span = JsonUtils.getValue(object, Integer.class, "span");
        if (span.isOkAndNonNull() && te.isOkAndNonNull()) {
            return ReturnValue.createOk(te.getValue() - span.getValue());
        } else {
            return te;
        }
    }
}

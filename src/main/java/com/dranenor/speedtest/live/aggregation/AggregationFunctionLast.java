/*
 * Keeps the value from the record with the latest end timestamp seen so far. Records without a
 * timestamp, or with one no later than the current end, leave the value unchanged.
 */
package com.dranenor.speedtest.live.aggregation;

import com.dranenor.framework.ReturnValue;
import com.dranenor.utils.JsonUtils;

import org.json.JSONObject;

public class AggregationFunctionLast extends AggregationFunction<Long> {

    @Override
    public void apply(String key, JSONObject object) {
        ReturnValue<Long> value = JsonUtils.getLongValueFromObjectChain(key, object);

        if (!value.isOkAndNonNull()) {
            return;
        }

        // The end time is compared before and after: with an end of 1000, a record stamped 900
        // leaves it at 1000 and returns here. get returns null until some record moves the end
        // forward.
        long te = getTeMillis();
        updateTimestampsAndCount(object);
        if (te == getTeMillis()) {
            return;
        }

        mCurrentValue = value.getValue();
    }

    @Override
    public void reset() {
        super.reset();
        mCurrentValue = null;
    }
}

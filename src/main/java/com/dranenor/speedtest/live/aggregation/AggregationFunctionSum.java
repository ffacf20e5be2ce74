/*
 * Adds each found long into a running total that starts at 0, so get returns 0 when no record
 * carried the key.
 */
package com.dranenor.speedtest.live.aggregation;

import com.dranenor.framework.ReturnValue;
import com.dranenor.utils.JsonUtils;

import org.json.JSONObject;

public class AggregationFunctionSum extends AggregationFunction<Long> {

    public AggregationFunctionSum() {
        super();
        this.mCurrentValue = 0l;
    }

    @Override
    public void apply(String key, JSONObject object) {
        ReturnValue<Long> value = JsonUtils.getLongValueFromObjectChain(key, object);

        if (value.isOkAndNonNull()) {
            // The boxed Long is unboxed, added and boxed again on each call.
            mCurrentValue += value.getValue();
            updateTimestampsAndCount(object);
        }
    }

    @Override
    public void reset() {
        super.reset();
        mCurrentValue = 0l;
    }
}

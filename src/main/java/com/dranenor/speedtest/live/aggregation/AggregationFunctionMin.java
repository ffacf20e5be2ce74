/*
 * Tracks the smallest long seen. It starts at Long.MAX_VALUE, which get returns when nothing was
 * found; getCount tells whether any value arrived.
 */
package com.dranenor.speedtest.live.aggregation;

import com.dranenor.framework.ReturnValue;
import com.dranenor.utils.JsonUtils;

import org.json.JSONObject;

public class AggregationFunctionMin extends AggregationFunction<Long> {

    public AggregationFunctionMin() {
        super();
        mCurrentValue = Long.MAX_VALUE;
    }

    @Override
    public void apply(String key, JSONObject object) {
        ReturnValue<Long> value = JsonUtils.getLongValueFromObjectChain(key, object);

        if (value.isOkAndNonNull()) {
            if (mCurrentValue > value.getValue()) {
                mCurrentValue = value.getValue();
            }
            // Counts every found value, including those that do not lower the minimum.
            updateTimestampsAndCount(object);
        }
    }

    @Override
    public void reset() {
        super.reset();
        mCurrentValue = Long.MAX_VALUE;
    }
}

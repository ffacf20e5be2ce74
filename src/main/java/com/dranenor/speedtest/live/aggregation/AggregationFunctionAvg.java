/*
 * Averages a long field. mCurrentValue holds the running float sum, not the mean, and get divides
 * it by the number of accepted records, returning 0 when none have been taken.
 */
package com.dranenor.speedtest.live.aggregation;

import com.dranenor.framework.ReturnValue;
import com.dranenor.utils.JsonUtils;

import org.json.JSONObject;

public class AggregationFunctionAvg extends AggregationFunction<Float> {

    public AggregationFunctionAvg() {
        super();
        this.mCurrentValue = 0.0f;
    }

    @Override
    public void apply(String key, JSONObject object) {
        ReturnValue<Long> value = JsonUtils.getLongValueFromObjectChain(key, object);

        if (value.isOkAndNonNull()) {
            mCurrentValue = mCurrentValue + value.getValue();
            updateTimestampsAndCount(object);
        }
    }

    @Override
    public void reset() {
        super.reset();
        mCurrentValue = 0.0f;
    }

    @Override
    public Float get() {
        // Values 10, 20 and 40 give a sum of 70 and a count of 3, so this returns about 23.33.
        return mCount == 0 ? 0 : (float) mCurrentValue / mCount;
    }
}

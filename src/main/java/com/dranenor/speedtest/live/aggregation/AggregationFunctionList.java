/*
 * Collects each found long into a JSONArray in arrival order. get returns that same array object,
 * not a copy.
 */
package com.dranenor.speedtest.live.aggregation;

import com.dranenor.framework.ReturnValue;
import com.dranenor.utils.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class AggregationFunctionList extends AggregationFunction<JSONArray> {

    public AggregationFunctionList() {
        super();
        this.mCurrentValue = new JSONArray();
    }

    @Override
    public void apply(String key, JSONObject object) {
        ReturnValue<Long> value = JsonUtils.getLongValueFromObjectChain(key, object);

        if (value.isOkAndNonNull()) {
            // Duplicates are kept, and only values that are found are added, so the array length
            // equals getCount.
            mCurrentValue.put(value.getValue());
            updateTimestampsAndCount(object);
        }
    }

    @Override
    public void reset() {
        super.reset();
        // A new array is assigned rather than the old one cleared, so an array returned earlier
        // keeps its contents.
        mCurrentValue = new JSONArray();
    }

    @Override
    public JSONArray get() {
        return mCurrentValue;
    }
}

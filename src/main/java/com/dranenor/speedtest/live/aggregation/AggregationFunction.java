/*
 * Base for folding a series of JSON records into one value per key. Each subclass implements apply
 * and calls updateTimestampsAndCount for every record it accepts; that call counts the record and
 * widens the covered time range. Start begins at Long.MAX_VALUE and end at Long.MIN_VALUE, so
 * getTsMillis exceeds getTeMillis until a timestamped record arrives. reset restores these
 * sentinels and is marked CallSuper, so overrides must call it.
 */
package com.dranenor.speedtest.live.aggregation;

import androidx.annotation.CallSuper;

import com.dranenor.framework.ReturnValue;

import org.json.JSONObject;

public abstract class AggregationFunction<T> {
    private long mTsMillis = Long.MAX_VALUE;
    private long mTeMillis = Long.MIN_VALUE;
    protected int mCount;
    protected T mCurrentValue;

    public abstract void apply(String key, JSONObject object);

    public T get() {
        return mCurrentValue;
    }

    @CallSuper
    public void reset() {
        mCount = 0;
        mTsMillis = Long.MAX_VALUE;
        mTeMillis = Long.MIN_VALUE;
    }

    protected void updateTimestampsAndCount(JSONObject object) {
        mCount++;

        ReturnValue<Long> ts = AggregationJsonUtil.getTimestampStartMillis(object);
        // The start comes from the record's timestamp minus its span, and the earliest start seen
        // is kept.
        if (ts.isOkAndNonNull() && ts.getValue() < mTsMillis) {
            mTsMillis = ts.getValue();
        }
        ReturnValue<Long> te = AggregationJsonUtil.getTimestampEndMillis(object);
        if (te.isOkAndNonNull() && te.getValue() > mTeMillis) {
            mTeMillis = te.getValue();
        }
    }

    public long getTsMillis() {
        return mTsMillis;
    }

    public long getTeMillis() {
        return mTeMillis;
    }

    public int getCount() {
        return mCount;
    }
}

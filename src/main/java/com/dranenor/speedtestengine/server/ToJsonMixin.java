/*
 * Wraps org.json puts so report converters never see a JSONException and can skip nulls and
 * empties in one call. Each mixin logs under the tag it was built with. The put helpers build on
 * one another: the not-empty check falls through to the not-null check, which calls the plain safe
 * put, so every put ends in the same catch.
 */
package com.dranenor.speedtestengine.server;

import android.util.Log;

import com.dranenor.framework.ReturnValue;
import com.dranenor.func.FArg1;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers shared by the report converters. The "Safe" puts never throw: a value JSON refuses,
 * such as NaN, is logged under the tag and left out.
 */
public class ToJsonMixin {
    private final String mTag;

    public ToJsonMixin(String tag) {
        mTag = tag;
    }

    public JSONObject createEmptyJson() {
        return new JSONObject();
    }

    /**
     * Starts the object of a converted value with its class name under "class".
     */
    public JSONObject createJsonFor(Object object) {
        // getCanonicalName gives null for anonymous and local classes, and then the object gets no
        // "class" key.
        JSONObject json = createEmptyJson();
        jsonPutNotNullSafe(json, "class", object.getClass().getCanonicalName());
        return json;
    }

    /**
     * A null value removes any existing mapping for the key rather than storing null.
     */
    public void jsonPutSafe(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            Log.w(mTag, "Not put: " + key, e);
        }
    }

    public void jsonPutNotNullSafe(JSONObject json, String key, Object value) {
        if (value != null) {
            jsonPutSafe(json, key, value);
        }
    }

    /**
     * An enum is written by its name.
     */
    public void jsonPutNotNullSafe(JSONObject json, String key, Enum<?> value) {
        if (value != null) {
            jsonPutSafe(json, key, value.name());
        }
    }

    /**
     * An empty object, array or string is left out like null.
     */
    public void jsonPutNotNullNotEmptySafe(JSONObject json, String key, Object value) {
        // A null value passes these checks and is then dropped by jsonPutNotNullSafe.
        if ((value instanceof JSONObject && ((JSONObject) value).length() == 0)
                || (value instanceof JSONArray && ((JSONArray) value).length() == 0)
                || (value instanceof CharSequence && ((CharSequence) value).length() == 0)) {
            return;
        }
        jsonPutNotNullSafe(json, key, value);
    }

    /**
     * Drops the null entries of the array, then puts what is left unless it is empty.
     */
    public void jsonFilterNullsPutNotEmptySafe(JSONObject json, String key, JSONArray array) {
        if (array == null) {
            return;
        }
        JSONArray filtered = new JSONArray();
        for (int i = 0; i < array.length(); ++i) {
            // isNull is true for both Java null and JSONObject.NULL. For example, [1, null, 2]
            // becomes [1, 2], and [null] puts nothing.
            if (!array.isNull(i)) {
                filtered.put(array.opt(i));
            }
        }
        jsonPutNotNullNotEmptySafe(json, key, filtered);
    }

    public void jsonArrayPutAtSafe(JSONArray array, int index, Object value) {
        try {
            array.put(index, value);
        } catch (JSONException e) {
            Log.w(mTag, "Not put at " + index, e);
        }
    }

    public <T> JSONArray convertListToJsonArray(List<T> list) {
        // Items go in unconverted, so each must already be a value that JSON accepts.
        return convertListToJsonArray(list, item -> item);
    }

    /**
     * A null list gives null. Each element is converted in order.
     */
    public <T> JSONArray convertListToJsonArray(List<T> list, FArg1<?, ? super T> converter) {
        if (list == null) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (T item : list) {
            // Putting at the current length appends, so the array keeps the list order. A value
            // JSON refuses is logged and skipped, and later items close up behind it.
            jsonArrayPutAtSafe(array, array.length(), converter.exec(item));
        }
        return array;
    }

    /**
     * A failed or empty lookup gives null.
     */
    public JSONArray convertArrayToJsonArray(ReturnValue<int[]> values) {
        if (!values.isOkAndNonNull()) {
            return null;
        }
        JSONArray array = new JSONArray();
        for (int value : values.getValue()) {
            array.put(value);
        }
        return array;
    }
}

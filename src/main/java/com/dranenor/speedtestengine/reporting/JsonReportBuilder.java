/*
 * Builds and merges JSON objects for reports, writing every change into the one JSONObject it
 * wraps, which getJson returns. Values come in either by path, where missing intermediate objects
 * are created, or by a recursive key-by-key merge. In that merge, nested objects are merged,
 * arrays are replaced (or appended to with MERGE_ARRAYS) and other values overwrite. Both routes
 * store each value through addValueAtKey, which converts enums and dates, drops empty strings and
 * rejects Jsonable models. Structural problems are reported to O2DevMetrics and leave the affected
 * key as it was.
 */
package com.dranenor.speedtestengine.reporting;

import android.text.TextUtils;

import com.dranenor.framework.ReturnValue;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.speedtestengine.ConnectionType;
import com.dranenor.speedtestengine.LocationSource;
import com.dranenor.speedtestengine.reporting.models.Jsonable;
import com.dranenor.speedtestengine.server.ToJsonMixin;
import com.dranenor.tools.logging.O2DevMetrics;
import com.dranenor.utils.JsonUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonReportBuilder {

    public enum Config {
        MERGE_ARRAYS
    }

    private static final String TAG = "JsonReportBuilder";

    /**
     * Supplies the put helpers used for every write, tagged with TAG.
     */
    private final ToJsonMixin mToJsonMixin = new ToJsonMixin(TAG);
    private final JSONObject mObject;
    /**
     * Set only by withConfig. merge reads it when both sides of a key hold arrays.
     */
    private boolean mergeArrays = false;

    public static JsonReportBuilder create() {
        return new JsonReportBuilder();
    }

    public static JsonReportBuilder createFrom(JSONObject jsonObject) {
        return new JsonReportBuilder(jsonObject);
    }

    public JsonReportBuilder() {
        mObject = new JSONObject();
    }

    /**
     * The given object is kept, not copied, so every merge changes the caller's object. A null
     * fails here rather than on first use.
     */
    public JsonReportBuilder(JSONObject jsonObject) {
        if (jsonObject == null) {
            throw new NullPointerException("null json object given");
        }
        mObject = jsonObject;
    }

    public JSONObject getJson() {
        return mObject;
    }

    public JsonReportBuilder merge(JSONObject json) {
        return merge(mObject, json);
    }

    /**
     * Returns this so calls can be chained. It affects only merges made afterwards.
     */
    public JsonReportBuilder withConfig(Config config) {
        switch (config) {
            case MERGE_ARRAYS:
                this.mergeArrays = true;
                break;
        }
        return this;
    }

    @VisibleForTesting
    JsonReportBuilder addValueAtPath(Object value, String... path) {
        JSONObject currentObject = mObject;

        // An empty path means the root itself, which can only take an object, merged the same way
        // merge(JSONObject) does.
        if (path.length == 0) {
            if (value instanceof JSONObject) {
                return merge((JSONObject) value);
            } else {
                O2DevMetrics.alarm(new IllegalArgumentException("Cannot merge to non-object into root"));
                return this;
            }
        }

        for (int i = 0; i < path.length; ++i) {
            final String key = path[i];
            // Intermediate keys are walked or created, and the last key gets the value. For
            // example, value 5 with path ("a","b") on {} gives {"a":{"b":5}}.
            final boolean isLastChild = (i + 1) == path.length;
            if (isLastChild) {
                return addValueAtKey(currentObject, value, key);
            } else {
                // A missing intermediate becomes an empty object, but an existing non-object stops
                // the walk. For example, {"a":3} with path ("a","b") is left unchanged and an
                // alarm is raised.
                if (!currentObject.has(key)) {
                    mToJsonMixin.jsonPutSafe(currentObject, key, new JSONObject());
                }
                try {
                    Object jsonChild = currentObject.get(key);
                    if (jsonChild instanceof JSONObject) {
                        currentObject = (JSONObject) jsonChild;
                    } else {
                        final String childType = "nonObjectType=" +
                                                 ((jsonChild == null) ? "null" : jsonChild.getClass().getSimpleName());
                        O2DevMetrics.alarm(new IllegalArgumentException("Cannot add value to non-object key=" + key +
                                                                        " containerType=" + childType));
                        break;
                    }
                } catch (JSONException e) {
                    O2DevMetrics.alarm(new Exception("JsonReportBuilder: Expected key missing key=" + key, e));
                    break;
                }
            }
        }

        return this;
    }

    /**
     * Merges the other object into dest, recursing into nested objects.
     * <p>
     * Assume both jsonObjects are set
     *
     * @param dest object that receives the values
     * @param other object whose values are merged in
     * @return this builder
     */
    private JsonReportBuilder merge(final JSONObject dest,
                                    final JSONObject other) {
        // dest is changed in place; other is only read.
        final Iterator<String> iterator = other.keys();
        while (iterator.hasNext()) {
            final String key = iterator.next();
            // A key new to dest is copied through addValueAtKey, so an empty string from other is
            // not added.
            if (!dest.has(key)) {
                final ReturnValue<Object> newValue =
                        JsonUtils.<Object>getValue(other, Object.class, key);
                if (newValue.isOk()) {
                    addValueAtKey(dest, newValue.getValue(), key);
                }
                continue;
            }

            final ReturnValue<Object> destValue =
                    JsonUtils.<Object>getValue(dest, Object.class, key);

            // Both values are read as plain objects to choose between merging the containers and
            // replacing dest's value.
            final boolean destIsContainer
                    = isJsonContainer(destValue.getValue());

            final ReturnValue<Object> otherValue =
                    JsonUtils.<Object>getValue(other, Object.class, key);

            final boolean toMergeIsContainer
                    = isJsonContainer(otherValue.getValue());

            /*
             * If both values are containers, the data is merged.
             * <p>
             * Otherwise the value from the object being merged in replaces
             * the existing value.
             */
            if (destIsContainer && toMergeIsContainer) {
                if (destValue.getValue() instanceof JSONArray && otherValue.getValue() instanceof JSONArray) {

                    JSONArray destJsonArray;
                    // Without MERGE_ARRAYS, a new array replaces dest's and receives other's
                    // elements, so dest {"x":[1,2]} merged with {"x":[3]} ends as [3]. With it,
                    // the elements are appended to dest's array, giving [1,2,3].
                    if(mergeArrays) {
                        destJsonArray = (JSONArray)destValue.getValue();
                    } else {
                        destJsonArray = new JSONArray();
                        addValueAtKey(dest, destJsonArray, key);
                    }

                    final JSONArray otherJsonArray = (JSONArray) otherValue.getValue();
                    for (int i = 0; i < otherJsonArray.length(); ++i) {
                        final ReturnValue<Object> element =
                                JsonUtils.<Object>getValueAt(otherJsonArray, Object.class, i);
                        if (element.isOk()) {
                            // Each element goes at the current end; elements that cannot be read
                            // are skipped.
                            mToJsonMixin.jsonArrayPutAtSafe(destJsonArray,
                                                            destJsonArray.length(),
                                                            element.getValue());
                        }
                    }
                } else if (destValue.getValue() instanceof JSONObject && otherValue.getValue() instanceof JSONObject) {

                    // Nested objects are merged by the same rules at every depth.
                    merge((JSONObject) destValue.getValue(),
                          (JSONObject) otherValue.getValue());

                } else {
                    // Reached only when one side is an array and the other is an object. dest
                    // keeps its value.
                    O2DevMetrics.alarm(new RuntimeException(
                            "Unhandled merge destType=" + classOrNull(destValue.getValue()) +
                            " toMergeType=" + classOrNull(otherValue.getValue())));
                }
            } else {
                // When either side is not a container, other's value overwrites dest's, even an
                // object or array in dest. An empty string from other is dropped by addValueAtKey,
                // so dest keeps its old value.
                final ReturnValue<Object> replacement =
                        JsonUtils.<Object>getValue(other, Object.class, key);
                if (replacement.isOk()) {
                    addValueAtKey(dest, replacement.getValue(), key);
                }
            }
        }
        return this;
    }

    private String classOrNull(Object o) {
        if (o == null) {
            return "null";
        }
        return o.getClass().getName();
    }

    private boolean isJsonContainer(Object o) {
        return (o instanceof JSONObject) || (o instanceof JSONArray);
    }

    private JsonReportBuilder addValueAtKey(JSONObject dest,
                                            Object added,
                                            String key) {
        // ConnectionType and LocationSource are stored by their getValue() result. Other enums go
        // to the mixin as Enum.
        if (added instanceof Enum) {
            if (added instanceof ConnectionType) {
                mToJsonMixin.jsonPutNotNullSafe(dest, key,
                                                ((ConnectionType) added).getValue());
            } else if (added instanceof LocationSource) {
                mToJsonMixin.jsonPutNotNullSafe(dest, key,
                                                ((LocationSource) added).getValue());
            } else {
                mToJsonMixin.jsonPutNotNullSafe(dest, key, (Enum) added);
            }
        } else if (added instanceof CharSequence) {
            // TextUtils.isEmpty treats null and zero length alike, so empty strings are never
            // stored and leave any existing value in place.
            if (!TextUtils.isEmpty((CharSequence) added)) {
                mToJsonMixin.jsonPutNotNullSafe(dest, key, added);
            }
        } else if (added instanceof Date) {
            // A new formatter is made per call because SimpleDateFormat is not thread-safe. The
            // pattern gives milliseconds and a numeric offset such as -0800, in the device's
            // default time zone.
            final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US);
            dateFormat.setTimeZone(TimeZone.getDefault());
            final String dateString = dateFormat.format((Date) added);
            mToJsonMixin.jsonPutNotNullSafe(dest, key, dateString);
        } else if (added instanceof Jsonable) {
            // The caller must convert models with asJSONObject(). Unlike the other failures here,
            // this throws instead of raising an alarm.
            throw new IllegalArgumentException("Cannot add AutoValueToJSONObject to report path. " +
                                               "Caller must call asJSONObject()");
        } else {
            mToJsonMixin.jsonPutNotNullSafe(dest, key, added);
        }
        return this;
    }


    /**
     * Shortcut for a new object holding value at path. For example, create(5, "a") gives {"a":5}.
     */
    public static JSONObject create(Object value, String... path) {
        return JsonReportBuilder.create()
                                .addValueAtPath(value, path)
                                .getJson();
    }
}

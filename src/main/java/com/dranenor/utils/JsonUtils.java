package com.dranenor.utils;

import com.dranenor.framework.ReturnValue;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {

    /**
     * Extracts a JSON object at the end of an object chain. This method is meant for querying a potentially
     * extant JSON value with a path pointing to it in a very complex JSONObject. It returns a failed
     * ReturnValue if:
     *      1. Any json exception occurs in parsing the chain.
     *      2. Any part of the chain separated by periods is missing.
     *      3. If any part of the chain does not point to a Json Object except
     *         for when the last portion does.
     *      4. The type of the last-extracted value differs from the given type.
     *
     * @param key dot separated chain of object keys.
     * @param json The object that is at the beginning of the chain.
     * @param type The type of the object that the chain queries
     * @return The value at the end of the key chain or a failed ReturnValue.
     */
    public static <T> ReturnValue<T> getValueFromObjectChain(String key,
                                                             Class<T> type,
                                                             JSONObject json) {
        // A null key throws NullPointerException. An empty key or a null json fails.
        if (key.length() == 0 || json == null) {
            return ReturnValue.createFail();
        }

        // split takes a regex, so the dot is escaped. "a.b.c" gives ["a","b","c"], and trailing
        // empty parts are dropped.
        String[] chainSplit = key.split("\\.");
        return getValueFromObjectChain(json, type, chainSplit);
    }

    /**
     * Extracts a value from an object chain given as already split keys
     */
    public static <T> ReturnValue<T> getValueFromObjectChain(JSONObject obj,
                                                            Class<T> type,
                                                            String... splitKeys) {

        if (obj == null) {
            return ReturnValue.createFail();
        }

        // Every key except the last must name a JSONObject. The last value is read through
        // getValue with the type check.
        for (int i = 0; i < splitKeys.length; ++i) {
            String key = splitKeys[i];

            if (!obj.has(key)) {
                return ReturnValue.createFail();
            }

            try {
                if (i < splitKeys.length - 1) {
                    // A value that is not an object throws JSONException, which is turned into a
                    // failure.
                    obj = obj.getJSONObject(key);
                } else {
                    return getValue(obj, type, key);
                }
            } catch (JSONException e) {
                return ReturnValue.createFail();
            }
        }
        // Reached only when splitKeys is empty.
        return ReturnValue.createFail();
    }

    /**
     * Obtains a value from an object with a key. Fails if the value stored at the key is of a
     * different type than the asserted type.
     */
    public static <T>  ReturnValue<T> getValue(JSONObject json,
                                              Class<T> type,
                                              String key) {

        if (json == null) {
            return ReturnValue.createFail();
        }

        if (json.has(key)) {
            try {
                // cast fails unless the stored class matches exactly. A small whole number parsed
                // as Integer fails for Long.class.
                return ReturnValue.createOk(type.cast(json.get(key)));
            } catch (ClassCastException e) {
                return ReturnValue.createFail();
            } catch (JSONException e) {
                return ReturnValue.createFail();
            }
        } else {
            return ReturnValue.createFail();
        }
    }

    /**
     * Extracts a value at a specific index in an array
     */
    public static <T> ReturnValue<T> getValueAt(JSONArray arr,
                                                Class<T> type,
                                                int index) {

        // An out-of-range index also ends as a failure.
        if (arr == null) {
            return ReturnValue.createFail();
        }

        try {
            return ReturnValue.createOk(type.cast(arr.get(index)));
        } catch (JSONException e) {
            return ReturnValue.createFail();
        } catch (ClassCastException e) {
            return ReturnValue.createFail();
        }
    }

    public static ReturnValue<Long> getLongValueFromObjectChain(String key,
                                                                JSONObject metadata) {
        // Unlike the String overload, an empty key is not rejected here. "" splits to [""] and is
        // looked up as the key "".
        ReturnValue<Object> something = getValueFromObjectChain(metadata, Object.class,
                key.split("\\."));
        if (!something.isOk()) {
            return ReturnValue.createFail();
        }

        Long longSomething = null;
        // Widens Integer to Long. Doubles, strings and other types fail. For example,
        // {"a":{"b":5}} with "a.b" gives 5L.
        if (something.getValue() instanceof Integer) {
            longSomething = Long.valueOf((Integer) something.getValue());
        } else if (something.getValue() instanceof Long) {
            longSomething = (Long)something.getValue();
        }
        if (longSomething == null) {
            return ReturnValue.createFail();
        }
        return ReturnValue.createOk(longSomething);
    }

    /**
     * Recreates object keys recursively from the top-level object to the leaf object.
     * Missing intermediate keys are created as new JSONObjects.
     */
    public static<T> ReturnValue<T> recreateJsonFromObjectChain(JSONObject json,
                                                                T value,
                                                                String... splitKeys) {
        // splitKeys must hold at least one key. For example, {} with ["a","b"] and 1 becomes
        // {"a":{"b":1}}. An existing leaf value is overwritten.
        try {
            if (splitKeys.length == 1) {
                json.put(splitKeys[0], value);
            } else {
                JSONObject present;
                if (!json.has(splitKeys[0])) {
                    present = new JSONObject();
                    json.put(splitKeys[0], present);
                } else {
                    // An existing intermediate that is not an object makes getJSONObject throw.
                    present = json.getJSONObject(splitKeys[0]);
                }
                return recreateJsonFromObjectChain(present, value, Arrays.copyOfRange(splitKeys, 1, splitKeys.length));
            }
        } catch (JSONException e) {
            return ReturnValue.createFail();
        }

        return ReturnValue.createOk(value);
    }

    /**
     * Always creates a new JSONObject from a json serialized form
     */
    public static ReturnValue<JSONObject> newJSONObject(String jsonString) {
        // Null and malformed input both fail, never throw.
        if (jsonString == null) {
            return ReturnValue.createFail();
        }

        try {
            return ReturnValue.createOk(new JSONObject(jsonString));
        } catch (JSONException ex) {
            return ReturnValue.createFail();
        }
    }

    /**
     * @param json A JSONObject to test null or empty against. Returns true on:
     *             - json == null || json.length() == 0
     */
    public static boolean isNullOrEmpty(JSONObject json) {
        return json == null || json.length() == 0;
    }
}

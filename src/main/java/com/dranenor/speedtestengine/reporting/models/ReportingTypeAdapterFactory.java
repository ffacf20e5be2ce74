/*
 * Central Gson setup for the reporting models: one shared static Gson instance converts models to
 * and from JSON strings and org.json JSONObject values. The generated factory returned by create
 * dispatches to each model's static typeAdapter method, so a new model needs such a method to be
 * serialized here.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;
import com.ryanharter.auto.value.gson.GsonTypeAdapterFactory;

import org.json.JSONException;
import org.json.JSONObject;

@GsonTypeAdapterFactory
abstract public class ReportingTypeAdapterFactory implements TypeAdapterFactory {

    private final static Gson sGson = new GsonBuilder()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            .registerTypeAdapterFactory(new JsonableGsonTypeAdapterFactory())
            .registerTypeAdapterFactory(ReportingTypeAdapterFactory.create())
            .create();


    public static TypeAdapterFactory create() {
        return new AutoValueGson_ReportingTypeAdapterFactory();
    }

    public static <T> T fromJSONObject(JSONObject jsonObject, Class<T> cls) {
        return sGson.fromJson(jsonObject.toString(), cls);
    }

    public static <T>JSONObject toJSONObject(T obj) {
        try {
            // A JSONException from reparsing Gson's output is rethrown unchecked, so callers need
            // no checked handling.
            return new JSONObject(sGson.toJson(obj));
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
    }

    public static String toJson(AutoValueToJSONObject obj) {
        return sGson.toJson(obj);
    }
}

/*
 * Plugs into Gson as a TypeAdapterFactory. For each type Gson asks about, it either returns null,
 * which leaves the type to Gson's other factories, or returns an adapter that embeds the value's
 * toJson text through JsonWriter.jsonValue.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.dranenor.speedtestengine.reporting.models.suite.AutoValueToSuiteJSON;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Lets the Gson report models hold Jsonable values that encode themselves (the Kotlin models):
 * such a value is written as its own toJson output. The AutoValue reports are Jsonable through
 * Gson itself, so they are left to their own adapters. The values are only written, never read.
 */
public class JsonableGsonTypeAdapterFactory implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        // The check uses the raw type, so a field declared as any Jsonable subtype matches. The
        // two AutoValue marker types are excluded even though they are Jsonable.
        if (!Jsonable.class.isAssignableFrom(rawType)
                || AutoValueToJSONObject.class.isAssignableFrom(rawType)
                || AutoValueToSuiteJSON.class.isAssignableFrom(rawType)) {
            return null;
        }
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                if (value == null) {
                    out.nullValue();
                } else {
                    // jsonValue writes the string as it is, without escaping it again, so toJson
                    // must return a single well-formed JSON value.
                    out.jsonValue(((Jsonable) value).toJson());
                }
            }

            @Override
            public T read(JsonReader in) {
                throw new UnsupportedOperationException("Jsonable values are only written: " + rawType);
            }
        };
    }
}

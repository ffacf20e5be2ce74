/*
 * Shared reading logic for Gson adapters that parse streamed JSON objects into stats rows by
 * passing each field name to callbacks. read walks a top-level object, sending ordinary fields to
 * one handler and the fields of the first element of a samples array to another, and readValues
 * walks a flat nested object with a single callback. A callback returns true after consuming the
 * value and false to have the reader skip it. Writing throws, so these adapters only read.
 */
package com.dranenor.speedtest.live.store;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dranenor.func.FArg2;

import io.reactivex.functions.Function;

import java.io.IOException;

abstract public class AppConnectionTypeAdapterBase<T> extends TypeAdapter<T> {

    /**
     * Reads one JSON object; fields of the first object in the "samples" array go to
     * sampleHandler, all other fields go to handler. Unhandled values are skipped.
     */
    protected void read(JsonReader jr, FArg2<Boolean, String, JsonReader> handler,
                     FArg2<Boolean, String, JsonReader> sampleHandler) throws IOException {
        jr.beginObject();
        String s = null;
        while (jr.hasNext()) {
            if (jr.peek().equals(JsonToken.NAME)) {
                s = jr.nextName();
            }
            // A samples value that is not an array is skipped whole; for an array, only the first
            // element is parsed, and only if it is an object.
            if ("samples".equals(s)) {
                if (jr.peek().equals(JsonToken.BEGIN_ARRAY)) {
                    jr.beginArray();
                    if (jr.peek().equals(JsonToken.BEGIN_OBJECT)) {
                        jr.beginObject();
                        while (!jr.peek().equals(JsonToken.END_OBJECT)) {
                            if (jr.peek().equals(JsonToken.NAME)) {
                                s = jr.nextName();
                            }
                            if (!sampleHandler.exec(s, jr)) {
                                jr.skipValue();
                            }
                        }
                        jr.endObject();
                    }
                    // Every element after the first is skipped, so with three samples only the one
                    // at index 0 reaches sampleHandler.
                    while (jr.hasNext()) {
                        jr.skipValue();
                    }
                    jr.endArray();
                } else {
                    jr.skipValue();
                }
            } else if (!handler.exec(s, jr)) {
                jr.skipValue();
            }
        }
        jr.endObject();
    }

    /**
     * Walks a nested object such as tcp or tx; an exception thrown by the callback is wrapped in
     * an IOException.
     */
    protected void readValues(JsonReader jr, Function<String, Boolean> fun) throws IOException {
        jr.beginObject();
        String s = null;
        try {
            while (!jr.peek().equals(JsonToken.END_OBJECT)) {
                if (jr.peek().equals(JsonToken.NAME)) {
                    s = jr.nextName();
                }
                try {
                    if (!fun.apply(s)) {
                        jr.skipValue();
                    }
                } catch (Exception e) {
                    throw new IOException(e);
                }
            }
        } finally {
            // Consumes the closing brace so the caller's reader continues after the nested object.
            jr.endObject();
        }
    }

    @Override
    public void write(JsonWriter out, T value) {
        // Any attempt to serialize through Gson fails here.
        throw new UnsupportedOperationException("Serializing object to JSON is not supported");
    }
}

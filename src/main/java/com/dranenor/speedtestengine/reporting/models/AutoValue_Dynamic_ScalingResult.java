/*
 * Converts Dynamic.ScalingResult, which holds one int, to and from a JSON object whose only key is
 * "finalConns", a name shorter than the accessor finalConnections. read() keeps the value in a
 * local int and calls the AutoValue_Dynamic_ScalingResult constructor directly, with no builder.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Dynamic_ScalingResult extends $AutoValue_Dynamic_ScalingResult {

    AutoValue_Dynamic_ScalingResult(
            final int finalConnections) {
        super(finalConnections);
    }

    static final class GsonTypeAdapter extends TypeAdapter<Dynamic.ScalingResult> {

        private final Gson gson;
        private volatile TypeAdapter<Integer> integerAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, Dynamic.ScalingResult object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // The key "finalConns" is spelled the same on write and read. Changing it on one side
            // alone would make reads of the other side's output fall back to 0.
            jsonWriter.beginObject();
            // field: finalConnections
            jsonWriter.name("finalConns");
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
                _integerAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
            }
            _integerAdapter.write(jsonWriter, object.finalConnections());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Dynamic.ScalingResult read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Defaults to 0, so {} and {"finalConns":null} both read as 0 connections, while
            // {"finalConns":4} reads as 4.
            int finalConnections = 0;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "finalConns": {
                        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
                        if (_integerAdapter == null) {
                            _integerAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        // The Integer is unboxed here. A null can't reach this line because
                        // null-valued keys are skipped before the switch.
                        finalConnections = _integerAdapter.read(jsonReader);
                        continue;
                    }
                    // Unknown keys are skipped. A repeated "finalConns" overwrites the local, so
                    // the last value wins.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_Dynamic_ScalingResult(finalConnections);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "Dynamic.ScalingResult" + ")";
        }
    }
}

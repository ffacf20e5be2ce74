/*
 * Converts ConfigReport, a value with a single string component, to and from a JSON object holding
 * one key, "initiation". Unlike the builder-based adapters, read() gathers the value in a local
 * and calls the AutoValue_ConfigReport constructor directly.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ConfigReport extends $AutoValue_ConfigReport {

    AutoValue_ConfigReport(
            final String initiation) {
        super(initiation);
    }

    static final class GsonTypeAdapter extends TypeAdapter<ConfigReport> {

        private final Gson gson;
        /**
         * Cached String adapter, fetched from Gson on first use by either write or read.
         */
        private volatile TypeAdapter<String> stringAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ConfigReport object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // field: initiation
            jsonWriter.name("initiation");
            // A missing initiation is written as "initiation":null, so the key is always present
            // in the output.
            if (object.initiation() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _stringAdapter = this.stringAdapter;
                if (_stringAdapter == null) {
                    _stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                _stringAdapter.write(jsonWriter, object.initiation());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ConfigReport read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Starts as null and stays null when the key is absent, holds JSON null, or only
            // unknown keys appear. {} therefore reads back as a report whose initiation is null.
            String initiation = null;
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // A repeated "initiation" key overwrites the local, so the last value wins:
                // {"initiation":"a","initiation":"b"} yields "b".
                switch (_name) {
                    case "initiation": {
                        TypeAdapter<String> _stringAdapter = this.stringAdapter;
                        if (_stringAdapter == null) {
                            _stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        initiation = _stringAdapter.read(jsonReader);
                        continue;
                    }
                    // For an unknown key, its whole value is skipped, and the loop continues.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return new AutoValue_ConfigReport(initiation);
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ConfigReport" + ")";
        }
    }
}

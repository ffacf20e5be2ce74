/*
 * Converts DisplayReport values, a source class string and an int state, to and from JSON objects
 * with the keys "class" and "state". Writes emit both keys in that order, and reads accept them in
 * any order and pass them to the $AutoValue_DisplayReport builder. The String and Integer adapters
 * are fetched from Gson on first use and cached in fields that both directions share.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DisplayReport extends $AutoValue_DisplayReport {

    /**
     * state is a primitive int, so of the two components only sourceClass can be absent.
     */
    AutoValue_DisplayReport(final String sourceClass, final int state) {
        super(sourceClass, state);
    }

    static final class GsonTypeAdapter extends TypeAdapter<DisplayReport> {

        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, DisplayReport object) throws IOException {
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // field: sourceClass
            jsonWriter.name("class");
            // A null sourceClass is written as "class":null, so both keys are always present.
            if (object.sourceClass() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _stringAdapter = this.stringAdapter;
                if (_stringAdapter == null) {
                    _stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                _stringAdapter.write(jsonWriter, object.sourceClass());
            }
            // field: state
            jsonWriter.name("state");
            // state is boxed and written unconditionally, so a state of 2 becomes "state":2.
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
                _integerAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
            }
            _integerAdapter.write(jsonWriter, object.state());
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public DisplayReport read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The builder gathers the values, and whether a report with no "state" key can be
            // built is up to the builder.
            $AutoValue_DisplayReport.Builder builder_ = new $AutoValue_DisplayReport.Builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null-valued key such as "state":null is skipped, since an int can't hold null,
                // and the builder keeps its own value for that component.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "class": {
                        TypeAdapter<String> _stringAdapter = this.stringAdapter;
                        if (_stringAdapter == null) {
                            _stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder_.sourceClass(_stringAdapter.read(jsonReader));
                        continue;
                    }
                    case "state": {
                        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
                        if (_integerAdapter == null) {
                            _integerAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        builder_.state(_integerAdapter.read(jsonReader));
                        continue;
                    }
                    // For an unknown key, its whole value is skipped and the loop continues.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return builder_.build();
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "DisplayReport" + ")";
        }
    }
}

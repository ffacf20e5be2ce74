/*
 * Converts ClosedSubscriberGroupInfoReport values to and from JSON objects for Gson. The nested
 * adapter writes four properties in a fixed order, with sourceClass under the key "class", and
 * reads them back in any order through the $AutoValue_ClosedSubscriberGroupInfoReport builder. The
 * outer class is the concrete value type and forwards its four components to its superclass.
 * Component adapters are fetched from the shared Gson on first use and cached in fields that write
 * and read share.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_ClosedSubscriberGroupInfoReport extends $AutoValue_ClosedSubscriberGroupInfoReport {

    /**
     * csgIdentity and csgIndicator are primitives and always present. sourceClass and
     * homeNodebName are strings that the adapter writes as null when they are absent.
     */
    AutoValue_ClosedSubscriberGroupInfoReport(
            final String sourceClass,
            final int csgIdentity,
            final boolean csgIndicator,
            final String homeNodebName) {
        super(sourceClass, csgIdentity, csgIndicator, homeNodebName);
    }

    static final class GsonTypeAdapter extends TypeAdapter<ClosedSubscriberGroupInfoReport> {

        private final Gson gson;
        /**
         * Shared by sourceClass and homeNodebName, so whichever of them is handled first triggers
         * the single lookup of Gson's String adapter, and the other reuses it.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, ClosedSubscriberGroupInfoReport object) throws IOException {
            // A null report becomes a JSON null, which read() turns back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // field: sourceClass
            jsonWriter.name("class");
            if (object.sourceClass() == null) {
                jsonWriter.nullValue();
            } else {
                // Reading the volatile field once into a local keeps the null check and the use on
                // the same adapter.
                TypeAdapter<String> _stringAdapter = this.stringAdapter;
                if (_stringAdapter == null) {
                    _stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                _stringAdapter.write(jsonWriter, object.sourceClass());
            }
            // field: csgIdentity
            jsonWriter.name("csgIdentity");
            // csgIdentity is an int, so it is boxed and written unconditionally, with no null
            // check, and a value of 0 is written as "csgIdentity":0.
            TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
            if (_integerAdapter == null) {
                _integerAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
            }
            _integerAdapter.write(jsonWriter, object.csgIdentity());
            // field: csgIndicator
            jsonWriter.name("csgIndicator");
            TypeAdapter<Boolean> _booleanAdapter = this.booleanAdapter;
            if (_booleanAdapter == null) {
                _booleanAdapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            _booleanAdapter.write(jsonWriter, object.csgIndicator());
            // field: homeNodebName
            jsonWriter.name("homeNodebName");
            // homeNodebName is written as an explicit null when missing, so the output always
            // carries all four keys in the same order.
            if (object.homeNodebName() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> _stringAdapter = this.stringAdapter;
                if (_stringAdapter == null) {
                    _stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                _stringAdapter.write(jsonWriter, object.homeNodebName());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ClosedSubscriberGroupInfoReport read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The builder lets the four properties arrive in any order. Whether build() accepts a
            // report missing csgIdentity or csgIndicator is decided by the builder.
            $AutoValue_ClosedSubscriberGroupInfoReport.Builder builder_ = new $AutoValue_ClosedSubscriberGroupInfoReport.Builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // Null-valued properties are skipped, so {"homeNodebName":null} leaves that
                // component unset exactly as if the key were absent.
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
                    case "csgIdentity": {
                        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
                        if (_integerAdapter == null) {
                            _integerAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        builder_.csgIdentity(_integerAdapter.read(jsonReader));
                        continue;
                    }
                    case "csgIndicator": {
                        TypeAdapter<Boolean> _booleanAdapter = this.booleanAdapter;
                        if (_booleanAdapter == null) {
                            _booleanAdapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        builder_.csgIndicator(_booleanAdapter.read(jsonReader));
                        continue;
                    }
                    case "homeNodebName": {
                        TypeAdapter<String> _stringAdapter = this.stringAdapter;
                        if (_stringAdapter == null) {
                            _stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder_.homeNodebName(_stringAdapter.read(jsonReader));
                        continue;
                    }
                    // For an unknown key, its value is skipped, nested structures included, and
                    // the loop moves on to the next key.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return builder_.build();
        }

        /**
         * Returns the fixed label TypeAdapter(ClosedSubscriberGroupInfoReport).
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "ClosedSubscriberGroupInfoReport" + ")";
        }
    }
}

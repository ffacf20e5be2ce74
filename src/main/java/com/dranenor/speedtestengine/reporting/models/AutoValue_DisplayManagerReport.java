/*
 * Converts DisplayManagerReport values, a source class string plus a list of DisplayReport, to and
 * from JSON objects with the keys "class" and "displays". The nested adapter writes both keys in
 * that order and reads them in any order into the $AutoValue_DisplayManagerReport builder. The
 * list adapter is built from a parameterized type, so each element goes through whatever adapter
 * Gson has registered for DisplayReport. It and the String adapter are cached after first use and
 * shared by write and read.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

@SuppressWarnings("ALL")
final class AutoValue_DisplayManagerReport extends $AutoValue_DisplayManagerReport {

    AutoValue_DisplayManagerReport(final String sourceClass, final List<DisplayReport> displays) {
        super(sourceClass, displays);
    }

    static final class GsonTypeAdapter extends TypeAdapter<DisplayManagerReport> {

        private final Gson gson;
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Holds Gson's adapter for List<DisplayReport>. That type can't be named with a plain
         * Class, so it is looked up through a TypeToken.
         */
        private volatile TypeAdapter<List<DisplayReport>> displayReportListAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, DisplayManagerReport object) throws IOException {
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
                TypeAdapter<String> _stringAdapter = this.stringAdapter;
                if (_stringAdapter == null) {
                    _stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                _stringAdapter.write(jsonWriter, object.sourceClass());
            }
            // field: displays
            jsonWriter.name("displays");
            // A null list is written as "displays":null, while an empty list goes through the list
            // adapter and is written as [].
            if (object.displays() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<DisplayReport>> _displayReportListAdapter = this.displayReportListAdapter;
                if (_displayReportListAdapter == null) {
                    // getParameterized returns a token with no static element type, so the adapter
                    // is cast to the list type. The cast is unchecked, but it matches the List and
                    // DisplayReport arguments given to the token.
                    _displayReportListAdapter = this.displayReportListAdapter = (TypeAdapter<List<DisplayReport>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, DisplayReport.class));
                }
                _displayReportListAdapter.write(jsonWriter, object.displays());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public DisplayManagerReport read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // The builder collects both components, and what build() does if either was never set
            // is left to the builder.
            $AutoValue_DisplayManagerReport.Builder builder_ = new $AutoValue_DisplayManagerReport.Builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // "displays":null is skipped, which leaves the list component unset rather than
                // setting it to an empty list.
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
                    case "displays": {
                        TypeAdapter<List<DisplayReport>> _displayReportListAdapter = this.displayReportListAdapter;
                        if (_displayReportListAdapter == null) {
                            _displayReportListAdapter = this.displayReportListAdapter = (TypeAdapter<List<DisplayReport>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, DisplayReport.class));
                        }
                        builder_.displays(_displayReportListAdapter.read(jsonReader));
                        continue;
                    }
                    // For an unknown key, its whole value is skipped, including any nested array
                    // or object.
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
            return "TypeAdapter(" + "DisplayManagerReport" + ")";
        }
    }
}

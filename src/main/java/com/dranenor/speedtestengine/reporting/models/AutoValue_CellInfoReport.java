/*
 * Converts CellInfoReport values to and from JSON objects for Gson. The nested GsonTypeAdapter
 * writes seven properties in a fixed order and reads them back in any order through the
 * $AutoValue_CellInfoReport builder. The outer class is the concrete value type, and its
 * constructor passes all seven components to its superclass. Adapters for the component types are
 * fetched from the shared Gson instance on first use and kept in fields that write and read both
 * use. The accessor sourceClass maps to the JSON key "class", and every other key matches its
 * accessor name.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Concrete value class that adds no state of its own and takes all of its components through the
 * superclass constructor.
 */
final class AutoValue_CellInfoReport extends $AutoValue_CellInfoReport {

    /**
     * Arguments must come in the same order the superclass constructor takes them. isRegistered
     * and timestamp are primitives and can never be null, while cellConnectionStatus and
     * timestampMillis are boxed, and the adapter below writes them as null when they are absent.
     */
    AutoValue_CellInfoReport(
            final String sourceClass,
            final Integer cellConnectionStatus,
            final CellIdentityReport cellIdentity,
            final boolean isRegistered,
            final CellSignalStrengthReport signalStrength,
            final long timestamp,
            final Long timestampMillis) {
        super(sourceClass, cellConnectionStatus, cellIdentity, isRegistered, signalStrength, timestamp, timestampMillis);
    }

    /**
     * Gson adapter for CellInfoReport, tied to the Gson passed in, which it uses to look up the
     * adapter for each component type.
     */
    static final class GsonTypeAdapter extends TypeAdapter<CellInfoReport> {

        private final Gson gson;
        /**
         * Each adapter field starts null and is filled by the first write or read that needs it.
         * volatile makes a stored adapter visible to other threads, and if two threads race, both
         * store what Gson returned for the same type.
         */
        private volatile TypeAdapter<String> stringAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<CellIdentityReport> cellIdentityReportAdapter;
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<CellSignalStrengthReport> cellSignalStrengthReportAdapter;
        /**
         * timestamp and timestampMillis use separate cache fields even though both hold Gson's
         * Long adapter, so each is looked up on its own first use.
         */
        private volatile TypeAdapter<Long> timestampAdapter;
        private volatile TypeAdapter<Long> timestampMillisAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter jsonWriter, CellInfoReport object) throws IOException {
            // A null report is written as a JSON null rather than an object, and read() turns that
            // null back into null.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            // Keys are written in a fixed order, and nullable components are written as explicit
            // nulls, so every output object carries all seven keys. For example, a report with no
            // signal strength yields "signalStrength":null.
            jsonWriter.beginObject();
            // field: sourceClass
            jsonWriter.name("class");
            if (object.sourceClass() == null) {
                jsonWriter.nullValue();
            } else {
                // The volatile field is copied into a local once, so the null check and the write
                // use the same adapter even if another thread stores one meanwhile.
                TypeAdapter<String> _stringAdapter = this.stringAdapter;
                if (_stringAdapter == null) {
                    _stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                }
                _stringAdapter.write(jsonWriter, object.sourceClass());
            }
            // field: cellConnectionStatus
            jsonWriter.name("cellConnectionStatus");
            if (object.cellConnectionStatus() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
                if (_integerAdapter == null) {
                    _integerAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                }
                _integerAdapter.write(jsonWriter, object.cellConnectionStatus());
            }
            // field: cellIdentity
            jsonWriter.name("cellIdentity");
            if (object.cellIdentity() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<CellIdentityReport> _cellIdentityReportAdapter = this.cellIdentityReportAdapter;
                if (_cellIdentityReportAdapter == null) {
                    _cellIdentityReportAdapter = this.cellIdentityReportAdapter = this.gson.getAdapter(CellIdentityReport.class);
                }
                _cellIdentityReportAdapter.write(jsonWriter, object.cellIdentity());
            }
            // field: isRegistered
            jsonWriter.name("isRegistered");
            // isRegistered is a primitive, so it is boxed and always written, with no null check.
            TypeAdapter<Boolean> _booleanAdapter = this.booleanAdapter;
            if (_booleanAdapter == null) {
                _booleanAdapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
            }
            _booleanAdapter.write(jsonWriter, object.isRegistered());
            // field: signalStrength
            jsonWriter.name("signalStrength");
            if (object.signalStrength() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<CellSignalStrengthReport> _cellSignalStrengthReportAdapter = this.cellSignalStrengthReportAdapter;
                if (_cellSignalStrengthReportAdapter == null) {
                    _cellSignalStrengthReportAdapter = this.cellSignalStrengthReportAdapter = this.gson.getAdapter(CellSignalStrengthReport.class);
                }
                _cellSignalStrengthReportAdapter.write(jsonWriter, object.signalStrength());
            }
            // field: timestamp
            jsonWriter.name("timestamp");
            // Like isRegistered, timestamp is primitive and always written, so a report built with
            // timestamp 0 still yields "timestamp":0.
            TypeAdapter<Long> _timestampAdapter = this.timestampAdapter;
            if (_timestampAdapter == null) {
                _timestampAdapter = this.timestampAdapter = this.gson.getAdapter(Long.class);
            }
            _timestampAdapter.write(jsonWriter, object.timestamp());
            // field: timestampMillis
            jsonWriter.name("timestampMillis");
            if (object.timestampMillis() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Long> _timestampMillisAdapter = this.timestampMillisAdapter;
                if (_timestampMillisAdapter == null) {
                    _timestampMillisAdapter = this.timestampMillisAdapter = this.gson.getAdapter(Long.class);
                }
                _timestampMillisAdapter.write(jsonWriter, object.timestampMillis());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public CellInfoReport read(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the object yields null, and the token is consumed so the
            // reader stays positioned after it.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Values are collected in a builder so that properties can arrive in any order. What
            // build() does with components that were never set is up to the builder.
            $AutoValue_CellInfoReport.Builder builder_ = new $AutoValue_CellInfoReport.Builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A property whose value is null is consumed and skipped, so the builder keeps
                // whatever it held for that component. {"cellIdentity":null} therefore has the
                // same effect as leaving the key out.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                // Keys are matched exactly and case-sensitively, and a repeated key calls the same
                // setter again with the later value.
                switch (_name) {
                    case "class": {
                        TypeAdapter<String> _stringAdapter = this.stringAdapter;
                        if (_stringAdapter == null) {
                            _stringAdapter = this.stringAdapter = this.gson.getAdapter(String.class);
                        }
                        builder_.sourceClass(_stringAdapter.read(jsonReader));
                        continue;
                    }
                    case "cellConnectionStatus": {
                        TypeAdapter<Integer> _integerAdapter = this.integerAdapter;
                        if (_integerAdapter == null) {
                            _integerAdapter = this.integerAdapter = this.gson.getAdapter(Integer.class);
                        }
                        builder_.cellConnectionStatus(_integerAdapter.read(jsonReader));
                        continue;
                    }
                    case "cellIdentity": {
                        TypeAdapter<CellIdentityReport> _cellIdentityReportAdapter = this.cellIdentityReportAdapter;
                        if (_cellIdentityReportAdapter == null) {
                            _cellIdentityReportAdapter = this.cellIdentityReportAdapter = this.gson.getAdapter(CellIdentityReport.class);
                        }
                        builder_.cellIdentity(_cellIdentityReportAdapter.read(jsonReader));
                        continue;
                    }
                    case "isRegistered": {
                        TypeAdapter<Boolean> _booleanAdapter = this.booleanAdapter;
                        if (_booleanAdapter == null) {
                            _booleanAdapter = this.booleanAdapter = this.gson.getAdapter(Boolean.class);
                        }
                        builder_.isRegistered(_booleanAdapter.read(jsonReader));
                        continue;
                    }
                    case "signalStrength": {
                        TypeAdapter<CellSignalStrengthReport> _cellSignalStrengthReportAdapter = this.cellSignalStrengthReportAdapter;
                        if (_cellSignalStrengthReportAdapter == null) {
                            _cellSignalStrengthReportAdapter = this.cellSignalStrengthReportAdapter = this.gson.getAdapter(CellSignalStrengthReport.class);
                        }
                        builder_.signalStrength(_cellSignalStrengthReportAdapter.read(jsonReader));
                        continue;
                    }
                    case "timestamp": {
                        TypeAdapter<Long> _timestampAdapter = this.timestampAdapter;
                        if (_timestampAdapter == null) {
                            _timestampAdapter = this.timestampAdapter = this.gson.getAdapter(Long.class);
                        }
                        builder_.timestamp(_timestampAdapter.read(jsonReader));
                        continue;
                    }
                    case "timestampMillis": {
                        TypeAdapter<Long> _timestampMillisAdapter = this.timestampMillisAdapter;
                        if (_timestampMillisAdapter == null) {
                            _timestampMillisAdapter = this.timestampMillisAdapter = this.gson.getAdapter(Long.class);
                        }
                        builder_.timestampMillis(_timestampMillisAdapter.read(jsonReader));
                        continue;
                    }
                    // For an unknown key, its whole value is skipped, including nested objects or
                    // arrays, so unrecognised properties don't stop parsing. Control then falls
                    // out of the switch back to the loop.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return builder_.build();
        }

        /**
         * Returns a fixed label naming the handled type, here TypeAdapter(CellInfoReport).
         */
        @Override
        public String toString() {
            return "TypeAdapter(" + "CellInfoReport" + ")";
        }
    }
}

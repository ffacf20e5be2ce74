/*
 * Converts UserReport to and from a JSON object with the string keys "type" and "gaid" and the
 * Boolean key "gaidOptOut". All three properties are reference types, so read starts each at null,
 * and a missing or JSON-null key leaves it null. The write method emits every key and writes JSON
 * null for null values. Adapters for String and Boolean come from the Gson instance on first use
 * and are cached in volatile fields shared by both directions.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserReport extends $AutoValue_UserReport {

    static final class GsonTypeAdapter extends TypeAdapter<UserReport> {
        /**
         * These caches start null and are filled from gson on first use; "type" and "gaid" share
         * the one String adapter.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "UserReport" + ")";
        }

        @Override
        public UserReport read(JsonReader in) throws IOException {
            // A JSON null where the object should be is consumed and yields a null report.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // Every local starts null and stays null unless its key is present with a non-null
            // value. For example, {"gaid":"a"} reads as (null, "a", null).
            String type = null;
            String gaid = null;
            Boolean gaidOptOut = null;

            while (in.hasNext()) {
                String _name = in.nextName();
                // A key with a JSON null value is consumed and skipped, which has the same effect
                // as leaving the key out.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // If a key appears twice, the later value overwrites the earlier one.
                switch (_name) {
                    case "type": {
                        TypeAdapter<String> t = stringAdapter;
                        if (t == null) {
                            t = gson.getAdapter(String.class);
                            stringAdapter = t;
                        }
                        type = t.read(in);
                        break;
                    }
                    case "gaid": {
                        TypeAdapter<String> t = stringAdapter;
                        if (t == null) {
                            t = gson.getAdapter(String.class);
                            stringAdapter = t;
                        }
                        gaid = t.read(in);
                        break;
                    }
                    // gaidOptOut is kept as a Boolean object, so an absent value stays null and
                    // remains distinct from false.
                    case "gaidOptOut": {
                        TypeAdapter<Boolean> t = booleanAdapter;
                        if (t == null) {
                            t = gson.getAdapter(Boolean.class);
                            booleanAdapter = t;
                        }
                        gaidOptOut = t.read(in);
                        break;
                    }
                    // Unknown keys are skipped together with their entire value, so extra fields
                    // do not break the read.
                    default: {
                        in.skipValue();
                        break;
                    }
                }
            }
            in.endObject();
            return new AutoValue_UserReport(type, gaid, gaidOptOut);
        }

        @Override
        public void write(JsonWriter out, UserReport object) throws IOException {
            // A null report is written as JSON null.
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("type");
            // Each property is null-checked before the String adapter is used; a null is written
            // as JSON null, and the writer's null setting decides whether the name survives.
            if (object.type() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> t = stringAdapter;
                if (t == null) {
                    t = gson.getAdapter(String.class);
                    stringAdapter = t;
                }
                t.write(out, object.type());
            }
            out.name("gaid");
            if (object.gaid() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> t = stringAdapter;
                if (t == null) {
                    t = gson.getAdapter(String.class);
                    stringAdapter = t;
                }
                t.write(out, object.gaid());
            }
            out.name("gaidOptOut");
            // A null gaidOptOut is written as JSON null rather than false, so when nulls are
            // serialized, absence and false stay distinguishable in the output.
            if (object.gaidOptOut() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Boolean> t = booleanAdapter;
                if (t == null) {
                    t = gson.getAdapter(Boolean.class);
                    booleanAdapter = t;
                }
                t.write(out, object.gaidOptOut());
            }
            out.endObject();
        }
    }

    /**
     * The constructor forwards the three possibly-null values to the superclass in the same order.
     */
    AutoValue_UserReport(
            final String type,
            final String gaid,
            final Boolean gaidOptOut) {
        super(
                type,
                gaid,
                gaidOptOut);
    }
}

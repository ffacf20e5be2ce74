/*
 * Converts TelephonyDisplayInfoReport values to and from JSON objects with the members "class",
 * "networkType" and "overrideNetworkType", and declares the final report subclass, which passes
 * its three values up to its superclass. Reading walks the object one member at a time and feeds
 * each known value to a TelephonyDisplayInfoReport.Builder, then calls build once the object
 * closes. Writing emits the three members in a fixed order. The adapter fetches the String and
 * Integer adapters from its Gson instance on first use and keeps them in fields that read and
 * write share.
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

@SuppressWarnings("all")
final class AutoValue_TelephonyDisplayInfoReport extends $AutoValue_TelephonyDisplayInfoReport {

    /**
     * Forwards the values to the superclass in the same order: source class, network type,
     * override network type.
     */
    AutoValue_TelephonyDisplayInfoReport(
            String sourceClass,
            Integer networkType,
            Integer overrideNetworkType) {
        super(sourceClass, networkType, overrideNetworkType);
    }

    static final class GsonTypeAdapter extends TypeAdapter<TelephonyDisplayInfoReport> {

        private final Gson gson;

        /**
         * Filled lazily by whichever of read or write first needs it, and volatile so that one
         * thread sees an adapter stored by another. Two threads racing here may each call
         * gson.getAdapter, and the later store just replaces the earlier reference.
         */
        private volatile TypeAdapter<String> string_adapter;
        /**
         * Shared by both Integer members, so the first of networkType or overrideNetworkType to be
         * read or written fetches it for both.
         */
        private volatile TypeAdapter<Integer> integer_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "TelephonyDisplayInfoReport" + ")";
        }

        @SuppressWarnings("unchecked")
        @Override
        public TelephonyDisplayInfoReport read(JsonReader in) throws IOException {
            // A bare JSON null yields a null report rather than a report with no fields set; the
            // token must be consumed so the reader moves past it.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            TelephonyDisplayInfoReport.Builder builder = TelephonyDisplayInfoReport.builder();
            while (in.hasNext()) {
                String _characters = in.nextName();
                // A member whose value is null is consumed and ignored, so its setter is never
                // called; {"networkType":null} reads the same as an object without that member.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // A key that appears twice calls the same setter again with the later value.
                switch (_characters) {
                    // The JSON member "class" feeds the sourceClass property; this mapping is
                    // repeated in write.
                    case "class": {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.string_adapter = gson.getAdapter(String.class);
                        }
                        builder.sourceClass(string_adapter.read(in));
                        break;
                    }
                    case "networkType": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = this.integer_adapter = gson.getAdapter(Integer.class);
                        }
                        builder.networkType(integer_adapter.read(in));
                        break;
                    }
                    case "overrideNetworkType": {
                        TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                        if (integer_adapter == null) {
                            integer_adapter = this.integer_adapter = gson.getAdapter(Integer.class);
                        }
                        builder.overrideNetworkType(integer_adapter.read(in));
                        break;
                    }
                    // Unknown members are skipped whole, including nested objects or arrays, so
                    // input with extra members still parses.
                    default: {
                        in.skipValue();
                    }
                }
            }
            // The reader is left after the closing brace for the caller's next token, and build is
            // only reached for a complete object.
            in.endObject();
            return builder.build();
        }

        @Override
        public void write(JsonWriter out, TelephonyDisplayInfoReport object) throws IOException {
            // A null report is written as JSON null, matching the null case in read.
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // Each name goes to the writer in this fixed order; a null property goes out through
            // nullValue, which JsonWriter drops together with its name unless the writer
            // serializes nulls. Example: with sourceClass null, networkType 13 and
            // overrideNetworkType null, the default output is {"networkType":13}, and with null
            // serialization on it is {"class":null,"networkType":13,"overrideNetworkType":null}.
            out.name("class");
            if (object.sourceClass() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.string_adapter = gson.getAdapter(String.class);
                }
                string_adapter.write(out, object.sourceClass());
            }
            out.name("networkType");
            if (object.networkType() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = this.integer_adapter = gson.getAdapter(Integer.class);
                }
                integer_adapter.write(out, object.networkType());
            }
            out.name("overrideNetworkType");
            if (object.overrideNetworkType() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Integer> integer_adapter = this.integer_adapter;
                if (integer_adapter == null) {
                    integer_adapter = this.integer_adapter = gson.getAdapter(Integer.class);
                }
                integer_adapter.write(out, object.overrideNetworkType());
            }
            out.endObject();
        }

    }
}

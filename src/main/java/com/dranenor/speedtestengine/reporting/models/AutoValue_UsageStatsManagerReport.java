/*
 * Converts UsageStatsManagerReport to and from a JSON object that holds a string under the key
 * "class" and an int under "appStandbyBucket". The read method gathers both into locals and builds
 * the value through the constructor, and write emits both keys. String and Integer adapters are
 * taken from the Gson instance when first needed and cached in volatile fields shared by both
 * directions.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UsageStatsManagerReport extends $AutoValue_UsageStatsManagerReport {

    static final class GsonTypeAdapter extends TypeAdapter<UsageStatsManagerReport> {
        /**
         * These lazily filled adapter caches stay null until their first read or write.
         */
        private volatile TypeAdapter<Integer> intAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "UsageStatsManagerReport" + ")";
        }

        @Override
        public UsageStatsManagerReport read(JsonReader in) throws IOException {
            // A JSON null where the object should be is consumed and yields a null report.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            String managerClassName = null;
            // The bucket defaults to 0 when its key is absent or null. For example, {"class":"X"}
            // reads as ("X", 0).
            int appStandbyBucket = 0;

            while (in.hasNext()) {
                String _name = in.nextName();
                // A JSON null value is consumed and ignored, so the local keeps its default and
                // the Integer is never unboxed from null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    // The JSON key "class" fills managerClassName, the same key that write uses.
                    case "class": {
                        TypeAdapter<String> t = stringAdapter;
                        if (t == null) {
                            t = gson.getAdapter(String.class);
                            stringAdapter = t;
                        }
                        managerClassName = t.read(in);
                        break;
                    }
                    case "appStandbyBucket": {
                        TypeAdapter<Integer> t = intAdapter;
                        if (t == null) {
                            t = gson.getAdapter(Integer.class);
                            intAdapter = t;
                        }
                        // The Integer result is unboxed into the primitive; null values were
                        // already filtered out before the switch.
                        appStandbyBucket = t.read(in);
                        break;
                    }
                    // Unknown keys are skipped with their whole value.
                    default: {
                        in.skipValue();
                        break;
                    }
                }
            }
            in.endObject();
            return new AutoValue_UsageStatsManagerReport(managerClassName, appStandbyBucket);
        }

        @Override
        public void write(JsonWriter out, UsageStatsManagerReport object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("class");
            // managerClassName can be null and is then written as JSON null, which a writer that
            // omits nulls drops along with its name.
            if (object.managerClassName() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> t = stringAdapter;
                if (t == null) {
                    t = gson.getAdapter(String.class);
                    stringAdapter = t;
                }
                t.write(out, object.managerClassName());
            }
            out.name("appStandbyBucket");
            // The int autoboxes and is always written, including 0, so reading the output back
            // gives the same bucket value.
            TypeAdapter<Integer> t = intAdapter;
            if (t == null) {
                t = gson.getAdapter(Integer.class);
                intAdapter = t;
            }
            t.write(out, object.appStandbyBucket());
            out.endObject();
        }
    }

    /**
     * The constructor forwards both values to the superclass in the same order.
     */
    AutoValue_UsageStatsManagerReport(
            final String managerClassName,
            final int appStandbyBucket) {
        super(managerClassName, appStandbyBucket);
    }

}

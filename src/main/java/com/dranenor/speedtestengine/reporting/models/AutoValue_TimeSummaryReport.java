/*
 * Converts TimeSummaryReport values to and from JSON objects with the keys "timestamp",
 * "elapsedRealtimeNanos" and "uptimeMillis", using a Gson TypeAdapter nested in the concrete value
 * class. The read method collects the three fields into locals and passes them to the
 * package-private constructor, which hands them on to the superclass. The write method emits the
 * same three keys in a fixed order. Date and Long conversion goes to adapters taken from the Gson
 * instance on first use and kept in fields for later calls in either direction.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Date;

final class AutoValue_TimeSummaryReport extends $AutoValue_TimeSummaryReport {

    static final class GsonTypeAdapter extends TypeAdapter<TimeSummaryReport> {
        /**
         * Adapter caches stay null until first needed and are then filled from gson. Volatile
         * makes a value stored by one thread visible to reads in another.
         */
        private volatile TypeAdapter<Date> dateAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "TimeSummaryReport" + ")";
        }

        @Override
        public TimeSummaryReport read(JsonReader in) throws IOException {
            // A JSON null where the object should be is consumed and yields a null report, which
            // leaves the reader positioned after it.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            // These defaults survive when a key is absent or null: timestamp stays null and both
            // counters stay 0. For example, {"uptimeMillis":5} reads as (null, 0, 5).
            Date timestamp = null;
            long elapsedRealtimeNanos = 0;
            long uptimeMillis = 0;
            while (in.hasNext()) {
                String _name = in.nextName();
                // A key whose value is JSON null is consumed and ignored, so the field keeps its
                // default instead of being unboxed from null.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                // If a key appears twice, the later value overwrites the earlier one.
                switch (_name) {
                    case "timestamp": {
                        TypeAdapter<Date> t = this.dateAdapter;
                        if (t == null) {
                            t = gson.getAdapter(Date.class);
                            this.dateAdapter = t;
                        }
                        timestamp = t.read(in);
                        break;
                    }
                    case "elapsedRealtimeNanos": {
                        TypeAdapter<Long> t = this.longAdapter;
                        if (t == null) {
                            t = gson.getAdapter(Long.class);
                            this.longAdapter = t;
                        }
                        // The Long result is unboxed into a primitive; a null value cannot reach
                        // here because null values were skipped before the switch.
                        elapsedRealtimeNanos = t.read(in);
                        break;
                    }
                    case "uptimeMillis": {
                        TypeAdapter<Long> t = this.longAdapter;
                        if (t == null) {
                            t = gson.getAdapter(Long.class);
                            this.longAdapter = t;
                        }
                        uptimeMillis = t.read(in);
                        break;
                    }
                    // Unknown keys are skipped together with their whole value, nested objects and
                    // arrays included, so extra input fields do not break the read.
                    default: {
                        in.skipValue();
                        break;
                    }
                }
            }
            in.endObject();
            return new AutoValue_TimeSummaryReport(timestamp, elapsedRealtimeNanos, uptimeMillis);
        }

        @Override
        public void write(JsonWriter out, TimeSummaryReport object) throws IOException {
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("timestamp");
            // Only timestamp can be null here. A null is written as JSON null, and JsonWriter
            // drops it along with its name unless it is set to serialize nulls.
            if (object.timestamp() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Date> dateAdapter = this.dateAdapter;
                if (dateAdapter == null) {
                    dateAdapter = gson.getAdapter(Date.class);
                    this.dateAdapter = dateAdapter;
                }
                dateAdapter.write(out, object.timestamp());
            }
            out.name("elapsedRealtimeNanos");
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                longAdapter = gson.getAdapter(Long.class);
                this.longAdapter = longAdapter;
            }
            // The primitive autoboxes to Long and is always written, including 0.
            longAdapter.write(out, object.elapsedRealtimeNanos());
            out.name("uptimeMillis");
            // This reads the same cache field as elapsedRealtimeNanos, so by this point it is
            // normally already filled by the step above.
            TypeAdapter<Long> uptimeAdapter = this.longAdapter;
            if (uptimeAdapter == null) {
                uptimeAdapter = gson.getAdapter(Long.class);
                this.longAdapter = uptimeAdapter;
            }
            uptimeAdapter.write(out, object.uptimeMillis());
            out.endObject();
        }
    }

    /**
     * The constructor only forwards the three values to the superclass in the same order; in this
     * file, read is its caller.
     */
    AutoValue_TimeSummaryReport(
            final Date timestamp,
            final long elapsedRealtimeNanos,
            final long uptimeMillis) {
        super(timestamp, elapsedRealtimeNanos, uptimeMillis);
    }

}

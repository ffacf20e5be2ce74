/*
 * Turns transfer reading reports to and from JSON objects for Gson, and supplies the concrete
 * final class that the builder instantiates. Reading walks the object's names, hands each known
 * value to the matching Builder setter and finishes with build(), so the builder's
 * required-property check also guards parsing. Writing emits the seven properties in a fixed order
 * and sends each null reference as JSON null. The per-type delegate adapters are looked up from
 * the Gson instance on first use and kept in volatile fields that read and write share.
 */
package com.dranenor.speedtestengine.reporting.models.suite;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.dranenor.speedtestengine.reporting.models.Dynamic;

import java.io.IOException;
import java.util.List;

/**
 * Adds only a constructor; all value behaviour comes from the abstract parent.
 */
final class AutoValue_TransferReadingReport extends $AutoValue_TransferReadingReport {

    AutoValue_TransferReadingReport(
            long speed,
            List<List<Long>> samples,
            long bytes,
            long elapsed,
            short failedConnections,
            Dynamic.ScalingResult scaling,
            Dynamic.StopResult stop) {
        super(speed, samples, bytes, elapsed, failedConnections, scaling, stop);
    }

    /**
     * Each instance is bound to one Gson; TransferReadingReport.typeAdapter creates it, and the
     * suite factory returns it for the report type and its subtypes.
     */
    static final class GsonTypeAdapter extends TypeAdapter<TransferReadingReport> {

        private final Gson gson;
        /**
         * Shared by speed, bytes and elapsed, whichever use comes first fills it. volatile lets
         * another thread see an adapter once it is stored; if two threads race, each may look one
         * up and store it, and either result is used.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<List<List<Long>>> samplesAdapter;
        private volatile TypeAdapter<Short> shortAdapter;
        private volatile TypeAdapter<Dynamic.ScalingResult> scalingResultAdapter;
        private volatile TypeAdapter<Dynamic.StopResult> stopResultAdapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "TransferReadingReport" + ")";
        }

        @Override
        @SuppressWarnings("unchecked")
        public TransferReadingReport read(JsonReader jsonReader) throws IOException {
            // A JSON null for the whole object yields a null report rather than an exception.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            TransferReadingReport.Builder builder = TransferReadingReport.builder();
            while (jsonReader.hasNext()) {
                String _name = jsonReader.nextName();
                // A null member is consumed and ignored, leaving that builder property unset; for
                // speed, bytes, elapsed or failedConnections that later makes build() throw
                // IllegalStateException, while samples, scaling and stop simply stay null.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_name) {
                    case "speed": {
                        // Copies the field into a local so the volatile is read once, and caches
                        // the looked-up adapter for later calls.
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        // The boxed Long from the adapter is unboxed into the long setter; nulls
                        // never reach here because of the check above.
                        builder.speed(longAdapter.read(jsonReader));
                        break;
                    }
                    case "samples": {
                        TypeAdapter<List<List<Long>>> samplesAdapter = this.samplesAdapter;
                        if (samplesAdapter == null) {
                            // Builds the runtime type List<List<Long>> with nested
                            // TypeToken.getParameterized calls, because a class literal cannot
                            // express it; the unchecked cast restores the static type.
                            samplesAdapter = (TypeAdapter<List<List<Long>>>)
                                    gson.getAdapter(
                                            TypeToken.getParameterized(
                                                    List.class,
                                                    TypeToken.getParameterized(List.class, Long.class)
                                                            .getType()));
                            this.samplesAdapter = samplesAdapter;
                        }
                        builder.samples(samplesAdapter.read(jsonReader));
                        break;
                    }
                    case "bytes": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        builder.bytes(longAdapter.read(jsonReader));
                        break;
                    }
                    case "elapsed": {
                        TypeAdapter<Long> longAdapter = this.longAdapter;
                        if (longAdapter == null) {
                            longAdapter = gson.getAdapter(Long.class);
                            this.longAdapter = longAdapter;
                        }
                        builder.elapsed(longAdapter.read(jsonReader));
                        break;
                    }
                    // The Short adapter reads the number into the short property; for example
                    // {"failedConnections": 3} sets 3.
                    case "failedConnections": {
                        TypeAdapter<Short> shortAdapter = this.shortAdapter;
                        if (shortAdapter == null) {
                            shortAdapter = gson.getAdapter(Short.class);
                            this.shortAdapter = shortAdapter;
                        }
                        builder.failedConnections(shortAdapter.read(jsonReader));
                        break;
                    }
                    case "scaling": {
                        TypeAdapter<Dynamic.ScalingResult> scalingResultAdapter = this.scalingResultAdapter;
                        if (scalingResultAdapter == null) {
                            scalingResultAdapter = gson.getAdapter(Dynamic.ScalingResult.class);
                            this.scalingResultAdapter = scalingResultAdapter;
                        }
                        builder.scaling(scalingResultAdapter.read(jsonReader));
                        break;
                    }
                    case "stop": {
                        TypeAdapter<Dynamic.StopResult> stopResultAdapter = this.stopResultAdapter;
                        if (stopResultAdapter == null) {
                            stopResultAdapter = gson.getAdapter(Dynamic.StopResult.class);
                            this.stopResultAdapter = stopResultAdapter;
                        }
                        builder.stop(stopResultAdapter.read(jsonReader));
                        break;
                    }
                    // An unknown name has its whole value skipped, nested arrays and objects
                    // included, so extra fields do not break parsing.
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            // The closing brace is consumed before build() runs, so the reader is left after this
            // object even when validation then throws.
            jsonReader.endObject();
            return builder.build();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, TransferReadingReport object) throws IOException {
            // A null report is written as JSON null, which mirrors the null case in read.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            // The four primitive properties are always written with a value, so a report written
            // here reads back through build() without a missing-property error.
            jsonWriter.name("speed");
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
                longAdapter = gson.getAdapter(Long.class);
                this.longAdapter = longAdapter;
            }
            longAdapter.write(jsonWriter, object.speed());
            jsonWriter.name("samples");
            // A null reference is written with nullValue; whether the name then appears in the
            // output depends on the writer's serializeNulls setting, and read treats either form
            // as unset.
            if (object.samples() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<List<Long>>> samplesAdapter = this.samplesAdapter;
                if (samplesAdapter == null) {
                    samplesAdapter = (TypeAdapter<List<List<Long>>>)
                            gson.getAdapter(
                                    TypeToken.getParameterized(
                                            List.class,
                                            TypeToken.getParameterized(List.class, Long.class).getType()));
                    this.samplesAdapter = samplesAdapter;
                }
                samplesAdapter.write(jsonWriter, object.samples());
            }
            jsonWriter.name("bytes");
            // Reuses the cached Long adapter from speed through a fresh local, so one lookup
            // serves all three long properties.
            TypeAdapter<Long> longAdapter1 = this.longAdapter;
            if (longAdapter1 == null) {
                longAdapter1 = gson.getAdapter(Long.class);
                this.longAdapter = longAdapter1;
            }
            longAdapter1.write(jsonWriter, object.bytes());
            jsonWriter.name("elapsed");
            TypeAdapter<Long> longAdapter2 = this.longAdapter;
            if (longAdapter2 == null) {
                longAdapter2 = gson.getAdapter(Long.class);
                this.longAdapter = longAdapter2;
            }
            longAdapter2.write(jsonWriter, object.elapsed());
            jsonWriter.name("failedConnections");
            TypeAdapter<Short> shortAdapter = this.shortAdapter;
            if (shortAdapter == null) {
                shortAdapter = gson.getAdapter(Short.class);
                this.shortAdapter = shortAdapter;
            }
            shortAdapter.write(jsonWriter, object.failedConnections());
            jsonWriter.name("scaling");
            if (object.scaling() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Dynamic.ScalingResult> scalingResultAdapter = this.scalingResultAdapter;
                if (scalingResultAdapter == null) {
                    scalingResultAdapter = gson.getAdapter(Dynamic.ScalingResult.class);
                    this.scalingResultAdapter = scalingResultAdapter;
                }
                scalingResultAdapter.write(jsonWriter, object.scaling());
            }
            jsonWriter.name("stop");
            if (object.stop() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<Dynamic.StopResult> stopResultAdapter = this.stopResultAdapter;
                if (stopResultAdapter == null) {
                    stopResultAdapter = gson.getAdapter(Dynamic.StopResult.class);
                    this.stopResultAdapter = stopResultAdapter;
                }
                stopResultAdapter.write(jsonWriter, object.stop());
            }
            // Properties come out in the order speed, samples, bytes, elapsed, failedConnections,
            // scaling, stop; read accepts them in any order.
            jsonWriter.endObject();
        }
    }

}

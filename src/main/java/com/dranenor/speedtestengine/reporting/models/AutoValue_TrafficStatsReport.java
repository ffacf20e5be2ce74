/*
 * Maps TrafficStatsReport to and from a JSON object holding a "class" string, eight packet and
 * byte counters, and an "interfaceTrafficStats" list. Reading feeds each recognized key into a
 * builder from the superclass and builds the report once the object closes. Writing walks the
 * accessors in a fixed order and emits every key. The JSON key "class" corresponds to the
 * sourceClass accessor in both directions, so the JSON name and the property name differ. Adapters
 * for String, Long and the interface list come from the Gson instance when first needed and are
 * cached in volatile fields shared by read and write.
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

final class AutoValue_TrafficStatsReport extends $AutoValue_TrafficStatsReport {

    static final class GsonTypeAdapter extends TypeAdapter<TrafficStatsReport> {
        /**
         * This adapter is obtained for the full parameterized list type, so each element goes
         * through gson's adapter for InterfaceTrafficStatsReport rather than being read as a
         * generic map.
         */
        private volatile TypeAdapter<List<InterfaceTrafficStatsReport>> listInterfaceTrafficStatsReportAdapter;
        /**
         * One Long adapter is shared by all eight counters, in both read and write.
         */
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> stringAdapter;
        private final Gson gson;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "TrafficStatsReport" + ")";
        }

        /**
         * The unchecked suppression covers the cast of the list adapter in the
         * interfaceTrafficStats case.
         */
        @Override
        @SuppressWarnings("unchecked")
        public TrafficStatsReport read(JsonReader in) throws IOException {
            // A JSON null in place of the object is consumed and returns a null report.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();

            // The builder starts empty and receives a setter call only for keys that are present
            // with non-null values.
            $AutoValue_TrafficStatsReport.Builder builder = new $AutoValue_TrafficStatsReport.Builder();

            while (in.hasNext()) {
                String _name = in.nextName();
                // JSON null values are consumed here and never passed to the builder, so a null in
                // the input behaves like an absent key.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    // The JSON key "class" fills the sourceClass property, matching the name write
                    // uses.
                    case "class": {
                        TypeAdapter<String> t = stringAdapter;
                        if (t == null) {
                            t = gson.getAdapter(String.class);
                            stringAdapter = t;
                        }
                        builder.sourceClass(t.read(in));
                        break;
                    }
                    case "totalRxPackets": {
                        TypeAdapter<Long> t = longAdapter;
                        if (t == null) {
                            t = gson.getAdapter(Long.class);
                            longAdapter = t;
                        }
                        // Counters are boxed Long values and go straight to the builder without
                        // unboxing.
                        builder.totalRxPackets(t.read(in));
                        break;
                    }
                    case "totalRxBytes": {
                        TypeAdapter<Long> t = longAdapter;
                        if (t == null) {
                            t = gson.getAdapter(Long.class);
                            longAdapter = t;
                        }
                        builder.totalRxBytes(t.read(in));
                        break;
                    }
                    case "totalTxPackets": {
                        TypeAdapter<Long> t = longAdapter;
                        if (t == null) {
                            t = gson.getAdapter(Long.class);
                            longAdapter = t;
                        }
                        builder.totalTxPackets(t.read(in));
                        break;
                    }
                    case "totalTxBytes": {
                        TypeAdapter<Long> t = longAdapter;
                        if (t == null) {
                            t = gson.getAdapter(Long.class);
                            longAdapter = t;
                        }
                        builder.totalTxBytes(t.read(in));
                        break;
                    }
                    case "mobileRxPackets": {
                        TypeAdapter<Long> t = longAdapter;
                        if (t == null) {
                            t = gson.getAdapter(Long.class);
                            longAdapter = t;
                        }
                        builder.mobileRxPackets(t.read(in));
                        break;
                    }
                    case "mobileRxBytes": {
                        TypeAdapter<Long> t = longAdapter;
                        if (t == null) {
                            t = gson.getAdapter(Long.class);
                            longAdapter = t;
                        }
                        builder.mobileRxBytes(t.read(in));
                        break;
                    }
                    case "mobileTxPackets": {
                        TypeAdapter<Long> t = longAdapter;
                        if (t == null) {
                            t = gson.getAdapter(Long.class);
                            longAdapter = t;
                        }
                        builder.mobileTxPackets(t.read(in));
                        break;
                    }
                    case "mobileTxBytes": {
                        TypeAdapter<Long> t = longAdapter;
                        if (t == null) {
                            t = gson.getAdapter(Long.class);
                            longAdapter = t;
                        }
                        builder.mobileTxBytes(t.read(in));
                        break;
                    }
                    case "interfaceTrafficStats": {
                        TypeAdapter<List<InterfaceTrafficStatsReport>> t = listInterfaceTrafficStatsReportAdapter;
                        if (t == null) {
                            // getParameterized returns a wildcard TypeToken, so getAdapter returns
                            // an untyped adapter; the cast restores the List of
                            // InterfaceTrafficStatsReport type.
                            t = (TypeAdapter<List<InterfaceTrafficStatsReport>>) gson.getAdapter(
                                    TypeToken.getParameterized(List.class, InterfaceTrafficStatsReport.class));
                            listInterfaceTrafficStatsReportAdapter = t;
                        }
                        builder.interfaceTrafficStats(t.read(in));
                        break;
                    }
                    // Unrecognized keys are skipped with their entire value, so extra fields in
                    // the input are tolerated.
                    default: {
                        in.skipValue();
                        break;
                    }
                }
            }
            in.endObject();
            // The report is built only after the closing brace has been consumed, which leaves the
            // reader just past this object.
            return builder.build();
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter out, TrafficStatsReport object) throws IOException {
            // A null report is written as JSON null.
            if (object == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            // The sourceClass value is written under "class", the same key read expects, so a
            // written report reads back into the same property.
            out.name("class");
            if (object.sourceClass() == null) {
                out.nullValue();
            } else {
                TypeAdapter<String> t = stringAdapter;
                if (t == null) {
                    t = gson.getAdapter(String.class);
                    stringAdapter = t;
                }
                t.write(out, object.sourceClass());
            }
            out.name("totalRxPackets");
            // Each counter may be null and is then written as JSON null; whether that key appears
            // depends on the writer's null setting. For example, a report with only totalRxBytes =
            // 10, under a writer that omits nulls, comes out as {"totalRxBytes":10}.
            if (object.totalRxPackets() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Long> t = longAdapter;
                if (t == null) {
                    t = gson.getAdapter(Long.class);
                    longAdapter = t;
                }
                t.write(out, object.totalRxPackets());
            }
            out.name("totalRxBytes");
            if (object.totalRxBytes() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Long> t = longAdapter;
                if (t == null) {
                    t = gson.getAdapter(Long.class);
                    longAdapter = t;
                }
                t.write(out, object.totalRxBytes());
            }
            out.name("totalTxPackets");
            if (object.totalTxPackets() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Long> t = longAdapter;
                if (t == null) {
                    t = gson.getAdapter(Long.class);
                    longAdapter = t;
                }
                t.write(out, object.totalTxPackets());
            }
            out.name("totalTxBytes");
            if (object.totalTxBytes() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Long> t = longAdapter;
                if (t == null) {
                    t = gson.getAdapter(Long.class);
                    longAdapter = t;
                }
                t.write(out, object.totalTxBytes());
            }
            out.name("mobileRxPackets");
            if (object.mobileRxPackets() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Long> t = longAdapter;
                if (t == null) {
                    t = gson.getAdapter(Long.class);
                    longAdapter = t;
                }
                t.write(out, object.mobileRxPackets());
            }
            out.name("mobileRxBytes");
            if (object.mobileRxBytes() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Long> t = longAdapter;
                if (t == null) {
                    t = gson.getAdapter(Long.class);
                    longAdapter = t;
                }
                t.write(out, object.mobileRxBytes());
            }
            out.name("mobileTxPackets");
            if (object.mobileTxPackets() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Long> t = longAdapter;
                if (t == null) {
                    t = gson.getAdapter(Long.class);
                    longAdapter = t;
                }
                t.write(out, object.mobileTxPackets());
            }
            out.name("mobileTxBytes");
            if (object.mobileTxBytes() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Long> t = longAdapter;
                if (t == null) {
                    t = gson.getAdapter(Long.class);
                    longAdapter = t;
                }
                t.write(out, object.mobileTxBytes());
            }
            out.name("interfaceTrafficStats");
            // A null list is written as JSON null. A non-null list is written as an array, with
            // each element serialized by the list adapter.
            if (object.interfaceTrafficStats() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<InterfaceTrafficStatsReport>> t = listInterfaceTrafficStatsReportAdapter;
                if (t == null) {
                    t = (TypeAdapter<List<InterfaceTrafficStatsReport>>) gson.getAdapter(
                            TypeToken.getParameterized(List.class, InterfaceTrafficStatsReport.class));
                    listInterfaceTrafficStatsReportAdapter = t;
                }
                t.write(out, object.interfaceTrafficStats());
            }
            out.endObject();
        }
    }

    /**
     * The ten values are forwarded to the superclass positionally, so their order here must match
     * the superclass constructor.
     */
    AutoValue_TrafficStatsReport(
            final String sourceClass,
            final Long totalRxPackets,
            final Long totalRxBytes,
            final Long totalTxPackets,
            final Long totalTxBytes,
            final Long mobileRxPackets,
            final Long mobileRxBytes,
            final Long mobileTxPackets,
            final Long mobileTxBytes,
            final List<InterfaceTrafficStatsReport> interfaceTrafficStats) {
        super(
                sourceClass,
                totalRxPackets,
                totalRxBytes,
                totalTxPackets,
                totalTxBytes,
                mobileRxPackets,
                mobileRxBytes,
                mobileTxPackets,
                mobileTxBytes,
                interfaceTrafficStats
        );
    }
}

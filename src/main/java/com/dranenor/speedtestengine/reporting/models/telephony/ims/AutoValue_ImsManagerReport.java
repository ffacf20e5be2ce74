/*
 * Converts ImsManagerReport objects to and from JSON through a Gson TypeAdapter, next to a final
 * subclass that only forwards its three values to the parent constructor. Writing emits an object
 * with the keys "class", "imsMmTelManagers" and "imsRcsManagers" in that order. Reading accepts
 * these keys in any order, feeds each non-null value into ImsManagerReport.builder() and finishes
 * with build(). The String adapter and the two list adapters are fetched from the Gson instance on
 * first use and cached in volatile fields that write and read share.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_ImsManagerReport extends $AutoValue_ImsManagerReport {

    AutoValue_ImsManagerReport(
            String sourceClass,
            List<ImsMmTelManagerReport> imsMmTelManagers,
            List<ImsRcsManagerReport> imsRcsManagers) {
        super(sourceClass, imsMmTelManagers, imsRcsManagers);
    }

    /**
     * Keeps the Gson instance it was created with and uses it to resolve nested adapters, so that
     * instance's registered adapters also apply to the source class and the list elements.
     */
    static final class GsonTypeAdapter extends TypeAdapter<ImsManagerReport> {
        private final Gson gson;
        /**
         * Cached adapters start null and are filled on first use. volatile makes a stored adapter
         * visible to other threads, and a thread that still sees null simply asks gson again.
         */
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<List<ImsMmTelManagerReport>>
                list__imsMmTelManagerReport_adapter;
        private volatile TypeAdapter<List<ImsRcsManagerReport>> list__imsRcsManagerReport_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public String toString() {
            return "TypeAdapter(" + "ImsManagerReport" + ")";
        }

        @Override
        @SuppressWarnings("unchecked")
        public void write(JsonWriter jsonWriter, ImsManagerReport object) throws IOException {
            // A null report becomes JSON null rather than an empty object.
            if (object == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("class");
            // Each key is written first, and a null value then goes to nullValue() instead of to a
            // delegate adapter.
            if (object.sourceClass() == null) {
                jsonWriter.nullValue();
            } else {
                // Reads the cached field into a local once, so the null check and the later use
                // see the same adapter even if another thread stores one in between.
                TypeAdapter<String> string_adapter = this.string_adapter;
                if (string_adapter == null) {
                    string_adapter = this.gson.getAdapter(String.class);
                    this.string_adapter = string_adapter;
                }
                string_adapter.write(jsonWriter, object.sourceClass());
            }
            jsonWriter.name("imsMmTelManagers");
            if (object.imsMmTelManagers() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ImsMmTelManagerReport>> list__imsMmTelManagerReport_adapter = this.list__imsMmTelManagerReport_adapter;
                if (list__imsMmTelManagerReport_adapter == null) {
                    // TypeToken.getParameterized builds the List<ImsMmTelManagerReport> type, so
                    // Gson picks an adapter that handles each element as ImsMmTelManagerReport.
                    // getAdapter returns it without that generic type, which is why the cast is
                    // unchecked.
                    list__imsMmTelManagerReport_adapter = (TypeAdapter<List<ImsMmTelManagerReport>>) this.gson.getAdapter(TypeToken.getParameterized(
                            List.class, ImsMmTelManagerReport.class));
                    this.list__imsMmTelManagerReport_adapter = list__imsMmTelManagerReport_adapter;
                }
                list__imsMmTelManagerReport_adapter.write(jsonWriter, object.imsMmTelManagers());
            }
            jsonWriter.name("imsRcsManagers");
            if (object.imsRcsManagers() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<ImsRcsManagerReport>> list__imsRcsManagerReport_adapter = this.list__imsRcsManagerReport_adapter;
                if (list__imsRcsManagerReport_adapter == null) {
                    list__imsRcsManagerReport_adapter = (TypeAdapter<List<ImsRcsManagerReport>>) this.gson.getAdapter(TypeToken.getParameterized(
                            List.class, ImsRcsManagerReport.class));
                    this.list__imsRcsManagerReport_adapter = list__imsRcsManagerReport_adapter;
                }
                list__imsRcsManagerReport_adapter.write(jsonWriter, object.imsRcsManagers());
            }
            jsonWriter.endObject();
        }

        @Override
        @SuppressWarnings("unchecked")
        public ImsManagerReport read(JsonReader jsonReader) throws IOException {
            // A top-level JSON null yields a null report without creating a builder.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Values are collected in a builder, so the keys may appear in any order.
            ImsManagerReport.Builder builderImsManagerReport = ImsManagerReport.builder();
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value is consumed and never reaches the builder, so the result is the
                // same as if the key were absent.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // The key "class" fills sourceClass, matching the key that write() emits.
                    if (nextName.equals("class")) {
                        TypeAdapter<String> string_adapter = this.string_adapter;
                        if (string_adapter == null) {
                            string_adapter = this.gson.getAdapter(String.class);
                            this.string_adapter = string_adapter;
                        }
                        builderImsManagerReport.sourceClass(string_adapter.read(jsonReader));
                    } else if ("imsMmTelManagers".equals(nextName)) {
                        TypeAdapter<List<ImsMmTelManagerReport>> list__imsMmTelManagerReport_adapter = this.list__imsMmTelManagerReport_adapter;
                        if (list__imsMmTelManagerReport_adapter == null) {
                            list__imsMmTelManagerReport_adapter = (TypeAdapter<List<ImsMmTelManagerReport>>) this.gson.getAdapter(TypeToken.getParameterized(
                                    List.class, ImsMmTelManagerReport.class));
                            this.list__imsMmTelManagerReport_adapter = list__imsMmTelManagerReport_adapter;
                        }
                        builderImsManagerReport.imsMmTelManagers(list__imsMmTelManagerReport_adapter.read(jsonReader));
                    } else if ("imsRcsManagers".equals(nextName)) {
                        TypeAdapter<List<ImsRcsManagerReport>> list__imsRcsManagerReport_adapter = this.list__imsRcsManagerReport_adapter;
                        if (list__imsRcsManagerReport_adapter == null) {
                            list__imsRcsManagerReport_adapter = (TypeAdapter<List<ImsRcsManagerReport>>) this.gson.getAdapter(TypeToken.getParameterized(
                                    List.class, ImsRcsManagerReport.class));
                            this.list__imsRcsManagerReport_adapter = list__imsRcsManagerReport_adapter;
                        }
                        builderImsManagerReport.imsRcsManagers(list__imsRcsManagerReport_adapter.read(jsonReader));
                    } else {
                        // Unknown keys are skipped together with their whole value, nested objects
                        // included, so extra fields in the JSON do not make the read fail.
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            // build() runs only after endObject(), so it sees every property the JSON supplied.
            return builderImsManagerReport.build();
        }
    }
}

/*
 * Converts an external storage entry, made of a uuid string, a byte total and two flags, between
 * JSON and StorageReport.ExternalStoragePoint through Gson. The nested adapter's read fills a
 * builder from the known keys and builds after the closing brace, and write emits the four keys in
 * a fixed order. String, Long and Boolean delegate adapters are fetched from the Gson instance on
 * first use and cached for reuse across calls.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_StorageReport_ExternalStoragePoint extends $AutoValue_StorageReport_ExternalStoragePoint {

    /**
     * uuid and totalBytes are reference types and may be null, while isEmulated and isRemovable
     * are primitive booleans with no null state.
     */
    AutoValue_StorageReport_ExternalStoragePoint(
            String uuid,
            Long totalBytes,
            boolean isEmulated,
            boolean isRemovable) {
        super(uuid, totalBytes, isEmulated, isRemovable);
    }

    static final class GsonTypeAdapter extends TypeAdapter<StorageReport.ExternalStoragePoint> {
        private final Gson gson;
        private volatile TypeAdapter<String> string_adapter;
        private volatile TypeAdapter<Long> long__adapter;
        /**
         * One Boolean cache serves both flags: read passes the Boolean the delegate returns to the
         * builder, and write boxes each primitive flag before handing it over.
         */
        private volatile TypeAdapter<Boolean> boolean__adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        public String toString() {
            return "TypeAdapter(" + "StorageReport.ExternalStoragePoint" + ")";
        }

        /**
         * Returns null for a JSON null, otherwise one object whose keys may come in any order;
         * unknown keys are skipped.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public StorageReport.ExternalStoragePoint read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            StorageReport.ExternalStoragePoint.Builder autoValue_StorageReport_ExternalStoragePoint = StorageReport.ExternalStoragePoint.builder();
            while (jsonReader.hasNext()) {
                String _json_name = jsonReader.nextName();
                // A JSON null is consumed and skipped for every key, flags included, so a flag
                // given as null is not set from the input.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_json_name) {
                    case "uuid": {
                        autoValue_StorageReport_ExternalStoragePoint.uuid((string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).read(jsonReader));
                        break;
                    }
                    case "totalBytes": {
                        // totalBytes is read with Gson's Long adapter, which does not truncate a
                        // fractional number such as 1.5 but throws on it.
                        autoValue_StorageReport_ExternalStoragePoint.totalBytes((long__adapter == null ? long__adapter = gson.getAdapter(Long.class) : long__adapter).read(jsonReader));
                        break;
                    }
                    case "isEmulated": {
                        autoValue_StorageReport_ExternalStoragePoint.isEmulated((boolean__adapter == null ? boolean__adapter = gson.getAdapter(Boolean.class) : boolean__adapter).read(jsonReader));
                        break;
                    }
                    case "isRemovable": {
                        autoValue_StorageReport_ExternalStoragePoint.isRemovable((boolean__adapter == null ? boolean__adapter = gson.getAdapter(Boolean.class) : boolean__adapter).read(jsonReader));
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return autoValue_StorageReport_ExternalStoragePoint.build();
        }

        /**
         * A null entry becomes a JSON null; otherwise uuid, totalBytes, isEmulated and isRemovable
         * are written in that order.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void write(JsonWriter jsonWriter, StorageReport.ExternalStoragePoint _externalStoragePoint) throws IOException {
            if (_externalStoragePoint == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("uuid");
            if (_externalStoragePoint.uuid() == null) {
                jsonWriter.nullValue();
            } else {
                (string_adapter == null ? string_adapter = gson.getAdapter(String.class) : string_adapter).write(jsonWriter, _externalStoragePoint.uuid());
            }
            jsonWriter.name("totalBytes");
            if (_externalStoragePoint.totalBytes() == null) {
                jsonWriter.nullValue();
            } else {
                (long__adapter == null ? long__adapter = gson.getAdapter(Long.class) : long__adapter).write(jsonWriter, _externalStoragePoint.totalBytes());
            }
            // The flags are primitives, so unlike uuid and totalBytes they need no null check and
            // are always written as true or false.
            jsonWriter.name("isEmulated");
            (boolean__adapter == null ? boolean__adapter = gson.getAdapter(Boolean.class) : boolean__adapter).write(jsonWriter, _externalStoragePoint.isEmulated());
            jsonWriter.name("isRemovable");
            (boolean__adapter == null ? boolean__adapter = gson.getAdapter(Boolean.class) : boolean__adapter).write(jsonWriter, _externalStoragePoint.isRemovable());
            // Closes the object after isRemovable, the last key.
            jsonWriter.endObject();
        }
    }
}

/*
 * Converts a storage summary with three parts, root, data and external, between JSON and
 * StorageReport using Gson. The nested adapter reads each known key into a StorageReport.Builder
 * and builds once the object closes, and it writes the three keys back in a fixed order with
 * explicit nulls. Two cached delegate adapters are looked up from the Gson instance on first need:
 * one is shared by root and data, the other serves external.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * Final subclass whose constructor only passes the three parts unchanged to
 * $AutoValue_StorageReport.
 */
final class AutoValue_StorageReport extends $AutoValue_StorageReport {

    AutoValue_StorageReport(
            StorageReport.StoragePoint root,
            StorageReport.StoragePoint data,
            StorageReport.ExternalStoragePoint external) {
        super(root, data, external);
    }

    static final class GsonTypeAdapter extends TypeAdapter<StorageReport> {
        private final Gson gson;
        /**
         * root and data share this one cache because both hold StorageReport.StoragePoint values.
         */
        private volatile TypeAdapter<StorageReport.StoragePoint> storagePoint_adapter;
        private volatile TypeAdapter<StorageReport.ExternalStoragePoint> externalStoragePoint_adapter;

        GsonTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        public String toString() {
            return "TypeAdapter(" + "StorageReport" + ")";
        }

        /**
         * Returns null for a JSON null; otherwise null members are consumed and left unset, and
         * unknown keys are skipped. For example {"root":{},"external":null,"x":1} sets only root
         * on the builder before build.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public StorageReport read(JsonReader jsonReader) throws IOException {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            StorageReport.Builder autoValue_StorageReport = StorageReport.builder();
            while (jsonReader.hasNext()) {
                String _json_name = jsonReader.nextName();
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                    continue;
                }
                switch (_json_name) {
                    case "root": {
                        autoValue_StorageReport.root((storagePoint_adapter == null ? storagePoint_adapter = gson.getAdapter(StorageReport.StoragePoint.class) : storagePoint_adapter).read(jsonReader));
                        break;
                    }
                    case "data": {
                        autoValue_StorageReport.data((storagePoint_adapter == null ? storagePoint_adapter = gson.getAdapter(StorageReport.StoragePoint.class) : storagePoint_adapter).read(jsonReader));
                        break;
                    }
                    case "external": {
                        autoValue_StorageReport.external((externalStoragePoint_adapter == null ? externalStoragePoint_adapter = gson.getAdapter(StorageReport.ExternalStoragePoint.class) : externalStoragePoint_adapter).read(jsonReader));
                        break;
                    }
                    default: {
                        jsonReader.skipValue();
                    }
                }
            }
            jsonReader.endObject();
            return autoValue_StorageReport.build();
        }

        /**
         * For a non-null report, emits root, data and external in that order, each as a nested
         * value or null, matching the keys read understands.
         */
        @SuppressWarnings({"unchecked", "rawtypes"})
        public void write(JsonWriter jsonWriter, StorageReport _storageReport) throws IOException {
            if (_storageReport == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("root");
            if (_storageReport.root() == null) {
                jsonWriter.nullValue();
            } else {
                (storagePoint_adapter == null ? storagePoint_adapter = gson.getAdapter(StorageReport.StoragePoint.class) : storagePoint_adapter).write(jsonWriter, _storageReport.root());
            }
            jsonWriter.name("data");
            if (_storageReport.data() == null) {
                jsonWriter.nullValue();
            } else {
                (storagePoint_adapter == null ? storagePoint_adapter = gson.getAdapter(StorageReport.StoragePoint.class) : storagePoint_adapter).write(jsonWriter, _storageReport.data());
            }
            jsonWriter.name("external");
            if (_storageReport.external() == null) {
                jsonWriter.nullValue();
            } else {
                (externalStoragePoint_adapter == null ? externalStoragePoint_adapter = gson.getAdapter(StorageReport.ExternalStoragePoint.class) : externalStoragePoint_adapter).write(jsonWriter, _storageReport.external());
            }
            // Closes the object after external, the last of the three keys.
            jsonWriter.endObject();
        }
    }
}

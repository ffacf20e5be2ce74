/*
 * Converts a StorageReport.StoragePoint to and from a JSON object with two fields, "uuid" and
 * "totalBytes", using Gson's streaming reader and writer. Reading feeds each recognised field into
 * a StoragePoint builder and then calls build(). Writing always emits both names in that order,
 * with null where a value is absent. The String and Long adapters come from the Gson instance on
 * first use and are cached in volatile fields that read and write share.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_StorageReport_StoragePoint extends $AutoValue_StorageReport_StoragePoint {

  AutoValue_StorageReport_StoragePoint(
      final String uuid,
      final Long totalBytes) {
    super(uuid, totalBytes);
  }

  static final class GsonTypeAdapter extends TypeAdapter<StorageReport.StoragePoint> {
    private final Gson gson;
    /**
     * Filled in on first need; volatile, so another thread reading the field sees a fully
     * published reference. Two threads racing can at most call getAdapter twice, and the later
     * assignment wins.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("StorageReport.StoragePoint").append(")").toString();
    }

    @Override
    public StorageReport.StoragePoint read(JsonReader reader) throws IOException {
      // A JSON null where the object should be yields null rather than a StoragePoint.
      if (reader.peek() == JsonToken.NULL) {
        reader.nextNull();
        return null;
      }
      reader.beginObject();
      StorageReport.StoragePoint.Builder builder = StorageReport.StoragePoint.builder();
      while (reader.hasNext()) {
        String _name = reader.nextName();
        // A field whose value is JSON null is consumed and skipped, so its builder setter is never
        // called; for {"uuid":null} the builder never receives a uuid.
        if (reader.peek() == JsonToken.NULL) {
          reader.nextNull();
          continue;
        }
        switch (_name) {
          case "uuid": {
            // Reading the volatile field once into a local avoids a second volatile read between
            // the check and the use.
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
            }
            builder.uuid(stringAdapter.read(reader));
            break;
          }
          case "totalBytes": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              longAdapter = this.longAdapter = gson.getAdapter(Long.class);
            }
            builder.totalBytes(longAdapter.read(reader));
            break;
          }
          // Unknown names are skipped together with their whole value, nested or not, so extra
          // keys in the input do not stop parsing.
          default: {
            reader.skipValue();
          }
        }
      }
      reader.endObject();
      // This method checks no field for presence itself, so any rule about missing fields is
      // applied by build().
      return builder.build();
    }

    @Override
    public void write(JsonWriter writer, StorageReport.StoragePoint object) throws IOException {
      if (object == null) {
        writer.nullValue();
        return;
      }
      writer.beginObject();
      // Both names are written for every object; whether a null value survives in the output
      // depends on the writer's serializeNulls setting.
      writer.name("uuid");
      if (object.uuid() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = this.stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(writer, object.uuid());
      }
      writer.name("totalBytes");
      if (object.totalBytes() == null) {
        writer.nullValue();
      } else {
        TypeAdapter<Long> longAdapter = this.longAdapter;
        if (longAdapter == null) {
          longAdapter = this.longAdapter = gson.getAdapter(Long.class);
        }
        longAdapter.write(writer, object.totalBytes());
      }
      writer.endObject();
    }
  }
}

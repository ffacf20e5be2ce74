/*
 * Turns Perf values into JSON objects and back with a Gson TypeAdapter, using the keys enabled and
 * packetCount. It also defines the concrete immutable class that read builds. Any key that is
 * missing, null or unknown leaves enabled false and packetCount 0. write always emits both keys,
 * and both methods cache the Boolean and Integer adapters from Gson on first use.
 */
package com.dranenor.speedtest.live.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Perf extends $AutoValue_Perf {
  AutoValue_Perf(
      final boolean enabled,
      final int packetCount) {
    super(enabled, packetCount);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Perf> {

    private final Gson gson;
    private volatile TypeAdapter<Boolean> boolean__adapter;
    /**
     * This is filled on first use by whichever of read or write runs first. volatile lets other
     * threads see the cached adapter once it is stored.
     */
    private volatile TypeAdapter<Integer> int__adapter;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return new StringBuilder().append("TypeAdapter(").append("Perf").append(")").toString();
    }

    @Override
    public Perf read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null is consumed and read as a null Perf.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults apply when a key is missing. For example, {"enabled": true} reads as
      // enabled true and packetCount 0.
      boolean enabled = false;
      int packetCount = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null under a key is consumed and ignored, so the primitive keeps its default
        // rather than failing to unbox.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "enabled": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            enabled = boolean__adapter.read(jsonReader).booleanValue();
            break;
          }
          case "packetCount": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            packetCount = int__adapter.read(jsonReader).intValue();
            break;
          }
          // A key other than enabled or packetCount has its value skipped whole, so unexpected
          // fields are ignored.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Perf(
          enabled,
          packetCount);
    }

    @Override
    public void write(JsonWriter jsonWriter, Perf object) throws IOException {
      // A null Perf is written as a JSON null, which read in turn reads back as null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("enabled");
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      boolean__adapter.write(jsonWriter, object.enabled());
      jsonWriter.name("packetCount");
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.packetCount());
      jsonWriter.endObject();
    }
  }
}

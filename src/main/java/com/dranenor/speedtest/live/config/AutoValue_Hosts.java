/*
 * Maps Hosts values to and from a JSON object with the keys enabled, endpoint and packets.
 * GsonTypeAdapter caches Gson's Boolean, String and Integer adapters on first use, in volatile
 * fields shared by write and read. write emits the three keys in a fixed order and treats only
 * endpoint as nullable. read accepts keys in any order, ignores unknown ones and builds the
 * instance after the closing brace.
 */
package com.dranenor.speedtest.live.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Hosts extends $AutoValue_Hosts {

  AutoValue_Hosts(
      final boolean enabled,
      final String endpoint,
      final int packets) {
    super(
        enabled,
        endpoint,
        packets);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Hosts> {
    private final Gson gson;
    /**
     * Each cache is filled on first need. Racing first calls may each fetch an adapter, and the
     * last store is kept.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Integer> int__adapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void write(final JsonWriter jsonWriter, final Hosts object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("enabled");
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(jsonWriter, object.enabled());
      jsonWriter.name("endpoint");
      // Only endpoint can be null. With serializeNulls off, JsonWriter.nullValue drops the pending
      // key too, so endpoint may be missing from the output.
      if (object.endpoint() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.endpoint());
      }
      jsonWriter.name("packets");
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = this.gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.packets());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Hosts read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults for absent or null keys: {"packets":3} reads as enabled false, endpoint null and
      // packets 3.
      boolean enabled = false;
      String endpoint = null;
      int packets = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null is consumed and skipped, keeping the default above. A later duplicate key
        // overwrites an earlier one.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "enabled": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
            }
            // The Boolean from the adapter is unboxed here. Because of the null check above, a
            // JSON null never reaches this line.
            enabled = boolean__adapter.read(jsonReader);
            break;
          }
          case "endpoint": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            endpoint = string_adapter.read(jsonReader);
            break;
          }
          case "packets": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = this.gson.getAdapter(Integer.class);
            }
            packets = int__adapter.read(jsonReader);
            break;
          }
          default: {
            // The whole value of an unknown key is skipped, so parsing stays aligned with the next
            // name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Hosts(
          enabled,
          endpoint,
          packets);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Hosts" + ")";
    }
  }
}

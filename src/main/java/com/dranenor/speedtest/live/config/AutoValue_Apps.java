/*
 * Maps Apps values to and from a flat JSON object with the keys lifecycle, sleep, updates and
 * timeout. The constructor hands all four values to the superclass, and GsonTypeAdapter does the
 * JSON work. It fetches Gson's Boolean and Integer adapters on first use and caches them in fields
 * that both directions share. write emits the keys in a fixed order. read accepts them in any
 * order, ignores unknown keys and builds a new instance once the object closes.
 */
package com.dranenor.speedtest.live.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Apps extends $AutoValue_Apps {

  AutoValue_Apps(
      final boolean lifecycle,
      final int sleep,
      final int updates,
      final int timeout) {
    super(
        lifecycle,
        sleep,
        updates,
        timeout);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Apps> {
    private final Gson gson;
    /**
     * Lazily filled caches. volatile makes a stored adapter visible to other threads, and racing
     * first calls may each fetch one from Gson, with the last store kept.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<Integer> int__adapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void write(final JsonWriter jsonWriter, final Apps object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("lifecycle");
      // Copy the field into a local so that the null check and the write use the same reference.
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
      }
      boolean__adapter.write(jsonWriter, object.lifecycle());
      jsonWriter.name("sleep");
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = this.gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.sleep());
      jsonWriter.name("updates");
      // The three int fields share one cached Integer adapter, so after the sleep step this check
      // finds it already set.
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = this.gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.updates());
      jsonWriter.name("timeout");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = this.gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.timeout());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Apps read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Absent or null keys default to false and 0, not to the createDefault values. So {} reads
      // as lifecycle false, sleep 0, updates 0 and timeout 0.
      boolean lifecycle = false;
      int sleep = 0;
      int updates = 0;
      int timeout = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and skipped, leaving the field at its default. A repeated
        // key overwrites the earlier value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "lifecycle": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              this.boolean__adapter = boolean__adapter = this.gson.getAdapter(Boolean.class);
            }
            lifecycle = boolean__adapter.read(jsonReader);
            break;
          }
          case "sleep": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = this.gson.getAdapter(Integer.class);
            }
            sleep = int__adapter.read(jsonReader);
            break;
          }
          case "updates": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = this.gson.getAdapter(Integer.class);
            }
            updates = int__adapter.read(jsonReader);
            break;
          }
          case "timeout": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = this.gson.getAdapter(Integer.class);
            }
            timeout = int__adapter.read(jsonReader);
            break;
          }
          // The whole value of an unknown key is skipped, nested objects included, so the loop
          // stays aligned with the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Apps(
          lifecycle,
          sleep,
          updates,
          timeout);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Apps" + ")";
    }
  }
}

/*
 * Reads and writes Sockets values as JSON objects with the keys lifecycle, sleep, updates and
 * timeout, through a Gson TypeAdapter. It also provides the concrete value class that read
 * constructs. Keys that are missing, null or unrecognised leave the matching value at false or 0.
 * Every other key is read through a Boolean or Integer adapter that is fetched from Gson once and
 * cached. write always emits all four keys in one fixed order.
 */
package com.dranenor.speedtest.live.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Sockets extends $AutoValue_Sockets {
  /**
   * The arguments are passed on in the same order as the Sockets accessors. The three ints share
   * one type, so a wrong order would still compile.
   */
  AutoValue_Sockets(
      final boolean lifecycle,
      final int sleep,
      final int updates,
      final int timeout) {
    super(lifecycle, sleep, updates, timeout);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Sockets> {

    private final Gson gson;
    /**
     * These are cached lazily. volatile publishes a cached adapter to other threads, and a race
     * only leads to repeated getAdapter calls.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<Integer> int__adapter;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return new StringBuilder().append("TypeAdapter(").append("Sockets").append(")").toString();
    }

    @Override
    public Sockets read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object is consumed and returns a null Sockets.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These are the defaults for absent keys. For example, {"updates": 3, "timeout": 2000} gives
      // lifecycle false, sleep 0, updates 3 and timeout 2000.
      boolean lifecycle = false;
      int sleep = 0;
      int updates = 0;
      int timeout = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value for any key is discarded, so the local keeps its default and no null is
        // unboxed.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "lifecycle": {
            TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
            if (boolean__adapter == null) {
              boolean__adapter = gson.getAdapter(Boolean.class);
              this.boolean__adapter = boolean__adapter;
            }
            lifecycle = boolean__adapter.read(jsonReader).booleanValue();
            break;
          }
          case "sleep": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            sleep = int__adapter.read(jsonReader).intValue();
            break;
          }
          case "updates": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            updates = int__adapter.read(jsonReader).intValue();
            break;
          }
          case "timeout": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              int__adapter = gson.getAdapter(Integer.class);
              this.int__adapter = int__adapter;
            }
            timeout = int__adapter.read(jsonReader).intValue();
            break;
          }
          // Unknown keys are skipped along with their entire value, nested structures included.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Sockets(
          lifecycle,
          sleep,
          updates,
          timeout);
    }

    @Override
    public void write(JsonWriter jsonWriter, Sockets object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("lifecycle");
      TypeAdapter<Boolean> boolean__adapter = this.boolean__adapter;
      if (boolean__adapter == null) {
        boolean__adapter = gson.getAdapter(Boolean.class);
        this.boolean__adapter = boolean__adapter;
      }
      // Output order is lifecycle, sleep, updates, timeout, each boxed and sent through the cached
      // adapter.
      boolean__adapter.write(jsonWriter, object.lifecycle());
      jsonWriter.name("sleep");
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.sleep());
      jsonWriter.name("updates");
      // This is the same cached Integer adapter as the one used for sleep. A fresh local name is
      // needed because int__adapter is still in scope.
      TypeAdapter<Integer> int__adapter1 = this.int__adapter;
      if (int__adapter1 == null) {
        int__adapter1 = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter1;
      }
      int__adapter1.write(jsonWriter, object.updates());
      jsonWriter.name("timeout");
      TypeAdapter<Integer> int__adapter2 = this.int__adapter;
      if (int__adapter2 == null) {
        int__adapter2 = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter2;
      }
      int__adapter2.write(jsonWriter, object.timeout());
      jsonWriter.endObject();
    }
  }
}

/*
 * Turns Networks values into JSON objects and back with a Gson TypeAdapter, using the keys
 * lifecycle, sleep, updates and timeout. It also defines the concrete immutable class that read
 * builds. read walks the object one key at a time and keeps false or 0 for any key that is
 * missing, null or unknown, then hands the four values to the constructor. write always emits all
 * four keys in a fixed order. Both directions get the Boolean and Integer adapters from the shared
 * Gson instance on first use and cache them in fields.
 */
package com.dranenor.speedtest.live.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Networks extends $AutoValue_Networks {
  /**
   * The values go to the parent constructor in the same order as the Networks accessors. Swapping
   * two int arguments would still compile but would mix up sleep, updates and timeout.
   */
  AutoValue_Networks(
      final boolean lifecycle,
      final int sleep,
      final int updates,
      final int timeout) {
    super(lifecycle, sleep, updates, timeout);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Networks> {

    private final Gson gson;
    /**
     * These fields are filled lazily by read and write. volatile makes an adapter cached by one
     * thread visible to other threads. If two threads race here, both simply call getAdapter.
     */
    private volatile TypeAdapter<Boolean> boolean__adapter;
    private volatile TypeAdapter<Integer> int__adapter;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return new StringBuilder().append("TypeAdapter(").append("Networks").append(")").toString();
    }

    @Override
    public Networks read(JsonReader jsonReader) throws IOException {
      // A JSON null for the whole object is consumed and gives a null Networks, which matches
      // write turning a null object into a JSON null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These are the defaults for keys that never appear. For example, {"sleep": 500} gives
      // lifecycle false, sleep 500, updates 0 and timeout 0.
      boolean lifecycle = false;
      int sleep = 0;
      int updates = 0;
      int timeout = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value under any key is consumed and skipped, so the primitive local keeps its
        // default instead of being unboxed from a null.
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
          // An unknown key has its whole value skipped, even a nested object or array, so extra
          // keys do not stop the parse.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Networks(
          lifecycle,
          sleep,
          updates,
          timeout);
    }

    @Override
    public void write(JsonWriter jsonWriter, Networks object) throws IOException {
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
      // Keys are written in the order lifecycle, sleep, updates, timeout. Each primitive is boxed
      // to go through the Boolean or Integer adapter.
      boolean__adapter.write(jsonWriter, object.lifecycle());
      jsonWriter.name("sleep");
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        int__adapter = gson.getAdapter(Integer.class);
        this.int__adapter = int__adapter;
      }
      int__adapter.write(jsonWriter, object.sleep());
      jsonWriter.name("updates");
      // This uses the same cached Integer field as sleep. The new local name is needed only
      // because int__adapter is already declared in this scope.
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

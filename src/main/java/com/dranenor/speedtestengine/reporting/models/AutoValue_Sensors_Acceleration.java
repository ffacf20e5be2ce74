/*
 * Converts a Sensors.Acceleration to and from a JSON object with float keys x, y and z and an int
 * key accuracy. All four are primitives, so write() always emits all four numbers and never writes
 * null for a field. read() starts every field at zero and overwrites only those whose keys carry
 * non-null values, ignoring other keys. Both methods share two lazily filled caches, one Float
 * adapter for the three axes and one Integer adapter for accuracy.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Sensors_Acceleration extends $AutoValue_Sensors_Acceleration {
  AutoValue_Sensors_Acceleration(
      float x,
      float y,
      float z,
      int accuracy) {
    super(x, y, z, accuracy);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Sensors.Acceleration> {
    private final Gson gson;
    /**
     * A single cache serves x, y and z; the locals float__adapter_1 and float__adapter_2 read this
     * same field.
     */
    private volatile TypeAdapter<Float> float__adapter;
    private volatile TypeAdapter<Integer> int__adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Sensors.Acceleration object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("x");
      // Each float is boxed to Float for the adapter; the first axis written fills the cache.
      TypeAdapter<Float> float__adapter = this.float__adapter;
      if (float__adapter == null) {
        this.float__adapter = float__adapter = gson.getAdapter(Float.class);
      }
      float__adapter.write(jsonWriter, object.x());
      jsonWriter.name("y");
      // By this point the cache was filled while writing x, so this check normally finds it set
      // and reuses it.
      TypeAdapter<Float> float__adapter_1 = this.float__adapter;
      if (float__adapter_1 == null) {
        this.float__adapter = float__adapter_1 = gson.getAdapter(Float.class);
      }
      float__adapter_1.write(jsonWriter, object.y());
      jsonWriter.name("z");
      TypeAdapter<Float> float__adapter_2 = this.float__adapter;
      if (float__adapter_2 == null) {
        this.float__adapter = float__adapter_2 = gson.getAdapter(Float.class);
      }
      float__adapter_2.write(jsonWriter, object.z());
      // accuracy goes through its own Integer cache, separate from the float one.
      jsonWriter.name("accuracy");
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.accuracy());
      jsonWriter.endObject();
    }

    @Override
    public Sensors.Acceleration read(JsonReader jsonReader) throws IOException {
      JsonToken token = jsonReader.peek();
      if (JsonToken.NULL == token) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Zero is the value for any key that is missing or null, so a reading of exactly 0.0 and an
      // absent axis look the same after read().
      float x = 0.0f;
      float y = 0.0f;
      float z = 0.0f;
      int accuracy = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Consuming the null here means the Float and Integer reads below never return null into a
        // primitive, which would fail on unboxing.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        
        switch (_name) {
          case "x": {
            TypeAdapter<Float> float__adapter = this.float__adapter;
            if (float__adapter == null) {
              this.float__adapter = float__adapter = gson.getAdapter(Float.class);
            }
            // The boxed Float from the adapter is unboxed into the primitive x.
            x = float__adapter.read(jsonReader);
            break;
          }
          case "y": {
            TypeAdapter<Float> float__adapter_1 = this.float__adapter;
            if (float__adapter_1 == null) {
              this.float__adapter = float__adapter_1 = gson.getAdapter(Float.class);
            }
            y = float__adapter_1.read(jsonReader);
            break;
          }
          case "z": {
            TypeAdapter<Float> float__adapter_2 = this.float__adapter;
            if (float__adapter_2 == null) {
              this.float__adapter = float__adapter_2 = gson.getAdapter(Float.class);
            }
            z = float__adapter_2.read(jsonReader);
            break;
          }
          case "accuracy": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
            }
            accuracy = int__adapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are skipped along with any nested value; a repeated axis key overwrites
            // the earlier value.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For example, {"x":1.5,"z":null,"w":2} yields x 1.5, y 0, z 0 and accuracy 0.
      return new AutoValue_Sensors_Acceleration(x, y, z, accuracy);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Sensors.Acceleration" + ")";
    }
  }
}

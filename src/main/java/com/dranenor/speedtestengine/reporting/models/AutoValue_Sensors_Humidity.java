/*
 * Converts a Sensors.Humidity to and from a JSON object with a float "humidity" key and an int
 * "accuracy" key. write() always emits both numbers. read() defaults each to zero, fills them from
 * non-null values in any order, skips other keys, and passes them to the constructor. Each of the
 * two adapters is fetched from Gson on first use and cached in a volatile field.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Sensors_Humidity extends $AutoValue_Sensors_Humidity {
  AutoValue_Sensors_Humidity(
      float humidity,
      int accuracy) {
    super(humidity, accuracy);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Sensors.Humidity> {
    private final Gson gson;
    private volatile TypeAdapter<Float> float__adapter;
    private volatile TypeAdapter<Integer> int__adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Sensors.Humidity object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // humidity is a primitive float, so it is always written; no null branch exists for either
      // key.
      jsonWriter.name("humidity");
      TypeAdapter<Float> float__adapter = this.float__adapter;
      if (float__adapter == null) {
        this.float__adapter = float__adapter = gson.getAdapter(Float.class);
      }
      float__adapter.write(jsonWriter, object.humidity());
      jsonWriter.name("accuracy");
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.accuracy());
      jsonWriter.endObject();
    }

    @Override
    public Sensors.Humidity read(JsonReader jsonReader) throws IOException {
      JsonToken token = jsonReader.peek();
      if (JsonToken.NULL == token) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Both start at zero, which is what a missing or null key leaves behind.
      float humidity = 0.0f;
      int accuracy = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed and skipped, so it never reaches the unboxing reads below.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        
        switch (_name) {
          case "humidity": {
            TypeAdapter<Float> float__adapter = this.float__adapter;
            if (float__adapter == null) {
              this.float__adapter = float__adapter = gson.getAdapter(Float.class);
            }
            // The boxed Float is unboxed into the local; a repeated "humidity" key overwrites the
            // earlier value.
            humidity = float__adapter.read(jsonReader);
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
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For example, {"accuracy":3,"humidity":40.5} yields humidity 40.5 and accuracy 3; key order
      // has no effect.
      return new AutoValue_Sensors_Humidity(humidity, accuracy);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Sensors.Humidity" + ")";
    }
  }
}

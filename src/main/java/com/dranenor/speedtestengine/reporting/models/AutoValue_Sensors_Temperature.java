/*
 * Converts a temperature value and an accuracy code between JSON and Sensors.Temperature using a
 * Gson TypeAdapter. The value travels under the JSON key "c" in both directions. Locally and in
 * the constructor it is called celsius, and on the object it is read through c(). Reading fills
 * defaults, skips unknown keys and builds an AutoValue_Sensors_Temperature. Writing emits c, then
 * accuracy, using lazily cached Float and Integer adapters.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Sensors_Temperature extends $AutoValue_Sensors_Temperature {

  AutoValue_Sensors_Temperature(
      float celsius,
      final int accuracy) {
    super(celsius, accuracy);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Sensors.Temperature> {
    private final Gson gson;
    private volatile TypeAdapter<Float> floatAdapter;
    private volatile TypeAdapter<Integer> intAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Sensors.Temperature" + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public Sensors.Temperature read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays 0.0 unless a non-null "c" key appears. A key spelled "celsius" is skipped, so
      // {"celsius": 21.5} produces 0.0.
      float celsius = 0.0f;
      int accuracy = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Explicit nulls are consumed without a value, so {"c": null, "accuracy": 2} gives celsius
        // 0.0 and accuracy 2.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "c": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              floatAdapter = gson.getAdapter(Float.class);
              this.floatAdapter = floatAdapter;
            }
            celsius = floatAdapter.read(jsonReader);
            break;
          }
          case "accuracy": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              intAdapter = gson.getAdapter(Integer.class);
              this.intAdapter = intAdapter;
            }
            accuracy = intAdapter.read(jsonReader);
            break;
          }
          default: {
            // skipValue consumes the entire value of an unknown key, including nested arrays or
            // objects, which keeps the reader aligned for the next name.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Sensors_Temperature(
          celsius,
          accuracy);
    }

    @Override
    public void write(JsonWriter jsonWriter, Sensors.Temperature object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Must stay "c" to match the key read accepts, or written JSON would not read back.
      jsonWriter.name("c");
      TypeAdapter<Float> floatAdapter = this.floatAdapter;
      if (floatAdapter == null) {
        floatAdapter = gson.getAdapter(Float.class);
        this.floatAdapter = floatAdapter;
      }
      floatAdapter.write(jsonWriter, object.c());
      jsonWriter.name("accuracy");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.accuracy());
      jsonWriter.endObject();
    }

  }

}

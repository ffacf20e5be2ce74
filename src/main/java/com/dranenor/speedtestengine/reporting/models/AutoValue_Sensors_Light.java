/*
 * Converts a light reading (an lx value and an accuracy code) between JSON and Sensors.Light
 * through a Gson TypeAdapter. The nested adapter reads the object key by key into local defaults
 * and then builds an AutoValue_Sensors_Light. Writing emits both keys in a fixed order. The Float
 * and Integer adapters are fetched from the shared Gson on first use and cached in volatile
 * fields, which both directions use.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Sensors_Light extends $AutoValue_Sensors_Light {

  AutoValue_Sensors_Light(
      float lx,
      final int accuracy) {
    super(lx, accuracy);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Sensors.Light> {
    private final Gson gson;
    /**
     * Starts null and is filled on first use by read or write. If two threads race, each may look
     * up its own adapter, and either stored result is kept.
     */
    private volatile TypeAdapter<Float> floatAdapter;
    private volatile TypeAdapter<Integer> intAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Sensors.Light" + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public Sensors.Light read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // These defaults stay when a key is absent or null. For example, {"lx": 3.5} gives lx 3.5
      // and accuracy 0, and {} gives 0.0 and 0.
      float lx = 0.0f;
      int accuracy = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null for any key is consumed and ignored, so that field keeps its default. A
        // repeated key overwrites the earlier value.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "lx": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              floatAdapter = gson.getAdapter(Float.class);
              this.floatAdapter = floatAdapter;
            }
            lx = floatAdapter.read(jsonReader);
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
            jsonReader.skipValue();
          }
        }
      }
      // Consumes the closing brace so the caller's reader is positioned after this object.
      jsonReader.endObject();
      return new AutoValue_Sensors_Light(
          lx,
          accuracy);
    }

    @Override
    public void write(JsonWriter jsonWriter, Sensors.Light object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("lx");
      TypeAdapter<Float> floatAdapter = this.floatAdapter;
      if (floatAdapter == null) {
        floatAdapter = gson.getAdapter(Float.class);
        this.floatAdapter = floatAdapter;
      }
      floatAdapter.write(jsonWriter, object.lx());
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

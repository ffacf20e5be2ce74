/*
 * Converts a pressure value (JSON key hPa) and an accuracy code between JSON and Sensors.Pressure
 * with a Gson TypeAdapter. Reading collects the two keys into defaults and constructs an
 * AutoValue_Sensors_Pressure. Writing emits hPa, then accuracy. The Float and Integer adapters are
 * obtained from the shared Gson on first use and cached for later calls in either direction.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Sensors_Pressure extends $AutoValue_Sensors_Pressure {

  AutoValue_Sensors_Pressure(
      float hPa,
      final int accuracy) {
    super(hPa, accuracy);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Sensors.Pressure> {
    private final Gson gson;
    private volatile TypeAdapter<Float> floatAdapter;
    private volatile TypeAdapter<Integer> intAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Sensors.Pressure" + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public Sensors.Pressure read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Missing or null keys leave these defaults. For example, {"hPa": 1013.2, "accuracy": null}
      // yields hPa 1013.2 and accuracy 0.
      float hPa = 0.0f;
      int accuracy = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          // The key is case-sensitive, so "hpa" or "HPA" falls to the default branch and is
          // skipped.
          case "hPa": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              floatAdapter = gson.getAdapter(Float.class);
              this.floatAdapter = floatAdapter;
            }
            hPa = floatAdapter.read(jsonReader);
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
      // Required before returning so the enclosing reader resumes after this object.
      jsonReader.endObject();
      return new AutoValue_Sensors_Pressure(
          hPa,
          accuracy);
    }

    @Override
    public void write(JsonWriter jsonWriter, Sensors.Pressure object) throws IOException {
      // A null object becomes a JSON null, which read turns back into null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("hPa");
      // Copies the volatile field into a local once, so the null check and the write use the same
      // adapter.
      TypeAdapter<Float> floatAdapter = this.floatAdapter;
      if (floatAdapter == null) {
        floatAdapter = gson.getAdapter(Float.class);
        this.floatAdapter = floatAdapter;
      }
      floatAdapter.write(jsonWriter, object.hPa());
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

/*
 * Converts a magnetic field reading between JSON and Sensors.MagneticField through a Gson
 * TypeAdapter. The reading has three float axes, a name, a vendor and an accuracy code. read walks
 * the object's keys into local defaults, skips unknown keys and builds an
 * AutoValue_Sensors_MagneticField at the end. write emits all six keys in the order x, y, z, name,
 * vendor, accuracy. Three lazily cached adapters, one per value type, serve x, y and z (Float),
 * name and vendor (String), and accuracy (Integer).
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Sensors_MagneticField extends $AutoValue_Sensors_MagneticField {

  AutoValue_Sensors_MagneticField(
      float x,
      float y,
      float z,
      final String name,
      final String vendor,
      final int accuracy) {
    super(x, y, z, name, vendor, accuracy);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Sensors.MagneticField> {
    private final Gson gson;
    /**
     * One Float adapter serves all three axes in both directions. It and the two fields below
     * start null and are looked up from gson when first needed.
     */
    private volatile TypeAdapter<Float> floatAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    private volatile TypeAdapter<Integer> intAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Sensors.MagneticField" + ")";
    }

    @Override
    @SuppressWarnings("unchecked")
    public Sensors.MagneticField read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null yields a null reference rather than an object with defaults.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      float x = 0.0f;
      float y = 0.0f;
      float z = 0.0f;
      // Strings default to null and numbers to zero, so a key that is missing or explicitly null
      // keeps these values. For example, {"x": 1.5, "name": null} produces x 1.5, y 0, z 0, name
      // null, vendor null and accuracy 0.
      String name = null;
      String vendor = null;
      int accuracy = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // Keys are matched exactly and case-sensitively. Any other key has its whole value
        // skipped, nested objects included, so extra fields do not break parsing.
        switch (_name) {
          case "x": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              floatAdapter = gson.getAdapter(Float.class);
              this.floatAdapter = floatAdapter;
            }
            // The Float read from JSON is unboxed into the primitive. A JSON null never reaches
            // this point because nulls were consumed above.
            x = floatAdapter.read(jsonReader);
            break;
          }
          case "y": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              floatAdapter = gson.getAdapter(Float.class);
              this.floatAdapter = floatAdapter;
            }
            y = floatAdapter.read(jsonReader);
            break;
          }
          case "z": {
            TypeAdapter<Float> floatAdapter = this.floatAdapter;
            if (floatAdapter == null) {
              floatAdapter = gson.getAdapter(Float.class);
              this.floatAdapter = floatAdapter;
            }
            z = floatAdapter.read(jsonReader);
            break;
          }
          case "name": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            name = stringAdapter.read(jsonReader);
            break;
          }
          case "vendor": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              stringAdapter = gson.getAdapter(String.class);
              this.stringAdapter = stringAdapter;
            }
            vendor = stringAdapter.read(jsonReader);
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
      jsonReader.endObject();
      // Arguments go to the constructor in the order x, y, z, name, vendor, accuracy, matching its
      // parameter list.
      return new AutoValue_Sensors_MagneticField(
          x,
          y,
          z,
          name,
          vendor,
          accuracy);
    }

    @Override
    public void write(JsonWriter jsonWriter, Sensors.MagneticField object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("x");
      TypeAdapter<Float> floatAdapter = this.floatAdapter;
      if (floatAdapter == null) {
        floatAdapter = gson.getAdapter(Float.class);
        this.floatAdapter = floatAdapter;
      }
      floatAdapter.write(jsonWriter, object.x());
      jsonWriter.name("y");
      // Uses the same cached field as for x; the separate local only holds the value seen for this
      // step.
      TypeAdapter<Float> floatAdapter1 = this.floatAdapter;
      if (floatAdapter1 == null) {
        floatAdapter1 = gson.getAdapter(Float.class);
        this.floatAdapter = floatAdapter1;
      }
      floatAdapter1.write(jsonWriter, object.y());
      jsonWriter.name("z");
      TypeAdapter<Float> floatAdapter2 = this.floatAdapter;
      if (floatAdapter2 == null) {
        floatAdapter2 = gson.getAdapter(Float.class);
        this.floatAdapter = floatAdapter2;
      }
      floatAdapter2.write(jsonWriter, object.z());
      jsonWriter.name("name");
      // A null name is passed to nullValue instead of the String adapter. On reading, either a
      // JSON null or an absent key gives null again.
      if (object.name() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          stringAdapter = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter;
        }
        stringAdapter.write(jsonWriter, object.name());
      }
      jsonWriter.name("vendor");
      if (object.vendor() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter1 = this.stringAdapter;
        if (stringAdapter1 == null) {
          stringAdapter1 = gson.getAdapter(String.class);
          this.stringAdapter = stringAdapter1;
        }
        stringAdapter1.write(jsonWriter, object.vendor());
      }
      jsonWriter.name("accuracy");
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        intAdapter = gson.getAdapter(Integer.class);
        this.intAdapter = intAdapter;
      }
      intAdapter.write(jsonWriter, object.accuracy());
      // Closes the object opened above. Each name call above must be followed by exactly one value
      // for the writer to accept it.
      jsonWriter.endObject();
    }

  }

}

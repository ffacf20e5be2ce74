/*
 * Converts a MemoryInfoReport into a JSON object and back; the object holds a class label, three
 * long memory figures (availMem, totalMem, threshold) and a lowMemory flag. GsonTypeAdapter.read
 * takes a builder from MemoryInfoReport.builder(), applies each recognised non-null key and calls
 * build. write emits the five keys in a fixed order and null-checks only the class label. Three
 * volatile fields cache the Boolean, Long and String adapters from the supplied Gson; they are
 * filled on first use and shared by read and write.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_MemoryInfoReport extends $AutoValue_MemoryInfoReport {

  /**
   * Forwards its values unchanged to the superclass; only sourceClass is a reference type, and the
   * rest come in as primitives.
   */
  AutoValue_MemoryInfoReport(
      final String sourceClass,
      final long availMem,
      final long totalMem,
      final long threshold,
      final boolean lowMemory) {
    super(sourceClass, availMem, totalMem, threshold, lowMemory);
  }

  static final class GsonTypeAdapter extends TypeAdapter<MemoryInfoReport> {
    private final Gson gson;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    /**
     * Shared by the three long figures in both directions; whichever figure is handled first
     * stores the adapter for the others.
     */
    private volatile TypeAdapter<Long> longAdapter;
    private volatile TypeAdapter<String> stringAdapter;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    public String toString() {
      return "TypeAdapter(" + "MemoryInfoReport" + ")";
    }

    @Override
    public MemoryInfoReport read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Keys that are missing or null never reach the builder, so an unset availMem, totalMem,
      // threshold or lowMemory is left to whatever build does with it.
      MemoryInfoReport.Builder builder = MemoryInfoReport.builder();
      while (jsonReader.hasNext()) {
        final String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "class": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            builder.sourceClass(stringAdapter.read(jsonReader));
            continue;
          }
          // Each key matches its property name except class, which fills sourceClass; a key given
          // twice calls its setter twice.
          case "availMem": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            builder.availMem(longAdapter.read(jsonReader));
            continue;
          }
          case "totalMem": {
            TypeAdapter<Long> longAdapter0 = this.longAdapter;
            if (longAdapter0 == null) {
              this.longAdapter = longAdapter0 = gson.getAdapter(Long.class);
            }
            builder.totalMem(longAdapter0.read(jsonReader));
            continue;
          }
          case "threshold": {
            TypeAdapter<Long> longAdapter1 = this.longAdapter;
            if (longAdapter1 == null) {
              this.longAdapter = longAdapter1 = gson.getAdapter(Long.class);
            }
            builder.threshold(longAdapter1.read(jsonReader));
            continue;
          }
          case "lowMemory": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            builder.lowMemory(booleanAdapter.read(jsonReader));
            continue;
          }
          // Unknown keys are skipped so that fields this adapter does not model do not stop the
          // read.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return builder.build();
    }

    @Override
    public void write(JsonWriter jsonWriter, MemoryInfoReport model) throws IOException {
      if (model == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("class");
      if (model.sourceClass() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, model.sourceClass());
      }
      // The long figures and lowMemory are written with no null check, since the constructor takes
      // them as primitives; for example availMem 1048576 appears as "availMem":1048576.
      jsonWriter.name("availMem");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      longAdapter.write(jsonWriter, model.availMem());
      jsonWriter.name("totalMem");
      TypeAdapter<Long> longAdapter0 = this.longAdapter;
      if (longAdapter0 == null) {
        this.longAdapter = longAdapter0 = gson.getAdapter(Long.class);
      }
      longAdapter0.write(jsonWriter, model.totalMem());
      jsonWriter.name("threshold");
      TypeAdapter<Long> longAdapter1 = this.longAdapter;
      if (longAdapter1 == null) {
        this.longAdapter = longAdapter1 = gson.getAdapter(Long.class);
      }
      longAdapter1.write(jsonWriter, model.threshold());
      jsonWriter.name("lowMemory");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      booleanAdapter.write(jsonWriter, model.lowMemory());
      // read accepts the same five keys, so an object written here can be read back by this
      // adapter.
      jsonWriter.endObject();
    }
  }

}

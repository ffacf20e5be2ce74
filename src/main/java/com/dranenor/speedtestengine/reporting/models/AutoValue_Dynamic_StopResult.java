/*
 * Turns a Dynamic.StopResult into a flat JSON object and back, building the concrete value through
 * this subclass. The constructor only forwards its three longs to the superclass.
 * GsonTypeAdapter.read collects the object's keys into local longs and then calls that
 * constructor. write emits the same three keys, so read accepts what write produces. The only
 * shared state is one Long adapter per adapter instance, cached lazily from the Gson passed in.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Dynamic_StopResult extends $AutoValue_Dynamic_StopResult {

  /**
   * Passes the three values unchanged to the superclass; read calls this directly instead of going
   * through a builder.
   */
  AutoValue_Dynamic_StopResult(
      final long bandwidth,
      final long elapsedMicros,
      final long totalBytes) {
    super(bandwidth, elapsedMicros, totalBytes);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Dynamic.StopResult> {
    private final Gson gson;
    /**
     * Volatile so that an adapter stored by one thread is seen by others; if two threads race on
     * first use, each looks one up and the field keeps whichever is stored last.
     */
    private volatile TypeAdapter<Long> longAdapter;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }
    @Override
    public String toString() {
      return "TypeAdapter(" + "Dynamic.StopResult" + ")";
    }

    @Override
    public Dynamic.StopResult read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Missing keys and keys with a JSON null leave the field at 0; for example {"speed":500}
      // yields bandwidth 500, elapsedMicros 0 and totalBytes 0.
      long bandwidth = 0L;
      long elapsedMicros = 0L;
      long totalBytes = 0L;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // JSON names differ from field names: speed fills bandwidth, bytes fills totalBytes and
        // elapsed fills elapsedMicros; a repeated key overwrites the earlier value.
        switch (_name) {
          case "speed": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            bandwidth = longAdapter.read(jsonReader);
            continue;
          }
          case "bytes": {
            TypeAdapter<Long> longAdapter0 = this.longAdapter;
            if (longAdapter0 == null) {
              this.longAdapter = longAdapter0 = gson.getAdapter(Long.class);
            }
            totalBytes = longAdapter0.read(jsonReader);
            continue;
          }
          case "elapsed": {
            TypeAdapter<Long> longAdapter1 = this.longAdapter;
            if (longAdapter1 == null) {
              this.longAdapter = longAdapter1 = gson.getAdapter(Long.class);
            }
            elapsedMicros = longAdapter1.read(jsonReader);
            continue;
          }
          // Unknown keys are consumed whole with skipValue, so the reader sits at the next name
          // when the loop continues.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Dynamic_StopResult(
          bandwidth,
          elapsedMicros,
          totalBytes);
    }

    @Override
    public void write(JsonWriter jsonWriter, Dynamic.StopResult model) throws IOException {
      if (model == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // All three keys are always written, in the order speed, elapsed, bytes, with no null check
      // because the constructor takes them as primitives.
      jsonWriter.name("speed");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      longAdapter.write(jsonWriter, model.bandwidth());
      jsonWriter.name("elapsed");
      TypeAdapter<Long> longAdapter0 = this.longAdapter;
      if (longAdapter0 == null) {
        this.longAdapter = longAdapter0 = gson.getAdapter(Long.class);
      }
      longAdapter0.write(jsonWriter, model.elapsedMicros());
      jsonWriter.name("bytes");
      TypeAdapter<Long> longAdapter1 = this.longAdapter;
      if (longAdapter1 == null) {
        this.longAdapter = longAdapter1 = gson.getAdapter(Long.class);
      }
      longAdapter1.write(jsonWriter, model.totalBytes());
      jsonWriter.endObject();
    }
  }

}

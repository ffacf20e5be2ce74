/*
 * Completes LiveReportModel with a Gson TypeAdapter that reads and writes the model as a JSON
 * object holding one events array. Both read and write fetch the JsonArray adapter from the
 * supplied Gson on first use and keep it in a volatile field, so later calls reuse it.
 * Construction goes through the parent constructor, which refuses a null events array.
 */
package com.dranenor.speedtest.live.report;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_LiveReportModel extends $AutoValue_LiveReportModel {
  AutoValue_LiveReportModel(
      final JsonArray events) {
    super(events);
  }

  /**
   * Maps LiveReportModel to and from {"events": [...]}. The JsonArray adapter comes from the given
   * Gson on first use and is cached.
   */
  static final class GsonTypeAdapter extends TypeAdapter<LiveReportModel> {
    private final Gson gson;
    private volatile TypeAdapter<JsonArray> jsonArray_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return new StringBuilder().append("TypeAdapter(").append("LiveReportModel").append(")").toString();
    }

    @Override
    public LiveReportModel read(JsonReader jsonReader) throws IOException {
      // A top-level JSON null maps to a null model rather than an error.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      JsonArray events = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value for any key is consumed and ignored. So {"events": null} leaves events
        // null, and the constructor below then throws NullPointerException.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "events": {
            TypeAdapter<JsonArray> jsonArray_adapter = this.jsonArray_adapter;
            if (jsonArray_adapter == null) {
              jsonArray_adapter = gson.getAdapter(JsonArray.class);
              this.jsonArray_adapter = jsonArray_adapter;
            }
            events = jsonArray_adapter.read(jsonReader);
            break;
          }
          // Unknown keys are skipped whole, and a repeated events key keeps the last array read.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // If no events key was seen, this throws NullPointerException "Null events", as it does for
      // {}.
      return new AutoValue_LiveReportModel(
          events);
    }

    @Override
    public void write(JsonWriter jsonWriter, LiveReportModel object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("events");
      TypeAdapter<JsonArray> jsonArray_adapter = this.jsonArray_adapter;
      if (jsonArray_adapter == null) {
        jsonArray_adapter = gson.getAdapter(JsonArray.class);
        this.jsonArray_adapter = jsonArray_adapter;
      }
      jsonArray_adapter.write(jsonWriter, object.events());
      jsonWriter.endObject();
    }
  }
}

/*
 * Maps Events values to and from a JSON object with the int keys memCache and errorLevel.
 * GsonTypeAdapter fetches Gson's Integer adapter on first use and caches it in one volatile field
 * that both keys and both directions share. write emits the keys in a fixed order, while read
 * takes them in any order and skips unknown ones.
 */
package com.dranenor.speedtest.live.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Events extends $AutoValue_Events {

  AutoValue_Events(
      final int memCache,
      final int errorLevel) {
    super(
        memCache,
        errorLevel);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Events> {
    private final Gson gson;
    /**
     * Shared by both int fields. Racing first calls may each fetch an adapter, and the last store
     * is kept.
     */
    private volatile TypeAdapter<Integer> int__adapter;

    GsonTypeAdapter(final Gson gson) {
      this.gson = gson;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public void write(final JsonWriter jsonWriter, final Events object) throws IOException {
      // A null Events becomes a JSON null instead of an object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("memCache");
      TypeAdapter<Integer> int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = this.gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.memCache());
      jsonWriter.name("errorLevel");
      int__adapter = this.int__adapter;
      if (int__adapter == null) {
        this.int__adapter = int__adapter = this.gson.getAdapter(Integer.class);
      }
      int__adapter.write(jsonWriter, object.errorLevel());
      jsonWriter.endObject();
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Events read(final JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Both fields default to 0 when absent or null, so {"memCache":5} reads as memCache 5 and
      // errorLevel 0.
      int memCache = 0;
      int errorLevel = 0;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed and skipped, keeping the default. For a repeated key, the later
        // value wins.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "memCache": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = this.gson.getAdapter(Integer.class);
            }
            memCache = int__adapter.read(jsonReader);
            break;
          }
          case "errorLevel": {
            TypeAdapter<Integer> int__adapter = this.int__adapter;
            if (int__adapter == null) {
              this.int__adapter = int__adapter = this.gson.getAdapter(Integer.class);
            }
            errorLevel = int__adapter.read(jsonReader);
            break;
          }
          default: {
            // Skips the whole value of an unknown key, nested or not, so the next nextName lines
            // up.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Events(
          memCache,
          errorLevel);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Events" + ")";
    }
  }
}

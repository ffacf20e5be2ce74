/*
 * Converts Rating.ResultLink values to and from JSON objects with a "guid" string and an "id"
 * number through Gson. GsonTypeAdapter.read collects the two members from a JSON object and builds
 * an AutoValue_Rating_ResultLink, whose constructor passes them to the superclass. write emits the
 * same two members back in the same shape. Both directions share two delegate adapters, which are
 * fetched lazily from the Gson instance given at construction.
 */
package com.dranenor.mobile4.app.data.ratings;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Rating_ResultLink extends $AutoValue_Rating_ResultLink {

  AutoValue_Rating_ResultLink(
      String guid,
      Long id) {
    super(guid, id);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Rating.ResultLink> {

    private final Gson gson;
    /**
     * Filled from gson.getAdapter on first use and then reused. It is volatile so a value stored
     * by one thread is seen by others, and a race between threads only means the lookup runs
     * twice.
     */
    private volatile TypeAdapter<String> string_adapter;
    private volatile TypeAdapter<Long> long__adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public String toString() {
      return new StringBuilder("TypeAdapter(").append("Rating.ResultLink").append(")")
          .toString();
    }

    @Override
    public Rating.ResultLink read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object yields a null ResultLink rather than one with empty
      // fields.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String guid = null;
      Long id = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose value is JSON null is consumed and skipped, so its field stays null, the
        // same as when the member is absent; e.g. {"guid":null,"id":5} gives guid null and id 5.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "guid": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
            }
            guid = string_adapter.read(jsonReader);
            break;
          }
          case "id": {
            TypeAdapter<Long> long__adapter = this.long__adapter;
            if (long__adapter == null) {
              this.long__adapter = long__adapter = this.gson.getAdapter(Long.class);
            }
            id = long__adapter.read(jsonReader);
            break;
          }
          // Unknown members are consumed whole so the reader stays positioned on the next name.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Rating_ResultLink(
          guid,
          id);
    }

    @Override
    public void write(JsonWriter jsonWriter, Rating.ResultLink object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // Both names are written even when the value is null; whether a name with a null value
      // appears in the output depends on the writer's serializeNulls setting.
      jsonWriter.name("guid");
      if (object.guid() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = this.gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.guid());
      }
      jsonWriter.name("id");
      if (object.id() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Long> long__adapter = this.long__adapter;
        if (long__adapter == null) {
          this.long__adapter = long__adapter = this.gson.getAdapter(Long.class);
        }
        long__adapter.write(jsonWriter, object.id());
      }
      jsonWriter.endObject();
    }

  }

}

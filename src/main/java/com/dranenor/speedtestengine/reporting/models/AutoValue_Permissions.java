/*
 * Converts a Permissions value to and from a JSON object with one "granted" key holding a list of
 * strings. write() always emits the key, writing null for a null list. read() collects the list
 * through a lazily fetched List<String> adapter, skips unknown keys and null values, and passes
 * the result to the constructor.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.List;

final class AutoValue_Permissions extends $AutoValue_Permissions {
  AutoValue_Permissions(
      List<String> granted) {
    super(granted);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Permissions> {
    private final Gson gson;
    /**
     * Fetched on first use in either direction; it is stored in a volatile field and copied to a
     * local before each use.
     */
    private volatile TypeAdapter<List<String>> list__string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Permissions object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("granted");
      if (object.granted() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
        if (list__string_adapter == null) {
          // The unchecked cast is needed because getParameterized returns a TypeToken<?> for
          // List<String>.
          this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
        }
        list__string_adapter.write(jsonWriter, object.granted());
      }
      jsonWriter.endObject();
    }

    @Override
    public Permissions read(JsonReader jsonReader) throws IOException {
      JsonToken token = jsonReader.peek();
      if (JsonToken.NULL == token) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<String> granted = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A "granted": null entry is skipped, leaving granted null, the same as when the key is
        // absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        
        // For example, {"granted":["a","b"],"other":true} yields granted ["a","b"]. A second
        // "granted" key would replace the first list.
        switch (_name) {
          case "granted": {
            TypeAdapter<List<String>> list__string_adapter = this.list__string_adapter;
            if (list__string_adapter == null) {
              this.list__string_adapter = list__string_adapter = (TypeAdapter<List<String>>) gson.getAdapter(TypeToken.getParameterized(List.class, String.class));
            }
            granted = list__string_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Permissions(granted);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Permissions" + ")";
    }
  }
}

/*
 * Converts a DranenorError.Description to and from a JSON object with "class" and "message" string
 * keys. write() always emits both keys, and read() accepts them in any order, ignores other keys,
 * and passes the two strings to the constructor. Both fields share one lazily fetched String
 * adapter from the Gson instance passed in.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_DranenorError_Description extends $AutoValue_DranenorError_Description {
  AutoValue_DranenorError_Description(
      String cls,
      String message) {
    super(cls, message);
  }

  static final class GsonTypeAdapter extends TypeAdapter<DranenorError.Description> {
    private final Gson gson;
    /**
     * A single cache serves both cls and message; whichever field is handled first fetches it, and
     * the other reuses it.
     */
    private volatile TypeAdapter<String> string_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DranenorError.Description object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The JSON key is "class" while the accessor is cls(). Read matches on the same literal, so
      // renaming the key on one side only would make round trips lose the value.
      jsonWriter.name("class");
      // A null cls or message is written as an explicit null, so both keys are always present in
      // the output.
      if (object.cls() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.cls());
      }
      jsonWriter.name("message");
      if (object.message() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> string_adapter = this.string_adapter;
        if (string_adapter == null) {
          this.string_adapter = string_adapter = gson.getAdapter(String.class);
        }
        string_adapter.write(jsonWriter, object.message());
      }
      jsonWriter.endObject();
    }

    @Override
    public DranenorError.Description read(JsonReader jsonReader) throws IOException {
      JsonToken token = jsonReader.peek();
      if (JsonToken.NULL == token) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String cls = null;
      String message = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A null value is consumed without touching the field, so the field keeps its initial
        // null; an explicit null and a missing key give the same result.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        
        // Matching is by exact key text and a repeated key overwrites the earlier value. Unknown
        // keys are skipped with skipValue so the reader stays aligned on the next name.
        switch (_name) {
          case "class": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            cls = string_adapter.read(jsonReader);
            break;
          }
          case "message": {
            TypeAdapter<String> string_adapter = this.string_adapter;
            if (string_adapter == null) {
              this.string_adapter = string_adapter = gson.getAdapter(String.class);
            }
            message = string_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For example, {"message":"boom","class":null,"extra":{}} yields cls null and message
      // "boom".
      return new AutoValue_DranenorError_Description(cls, message);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "DranenorError.Description" + ")";
    }
  }
}

/*
 * Converts a DranenorError to and from a JSON object whose only key, "exceptions", holds its
 * reverseStacktrace list. The nested adapter's write() emits that object, and read() rebuilds the
 * value by passing the decoded list to the constructor. Both directions share one volatile cache
 * field for the list adapter. Whichever call first needs that adapter fetches it from the Gson
 * instance given at construction, and later calls reuse it.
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

final class AutoValue_DranenorError extends $AutoValue_DranenorError {
  AutoValue_DranenorError(
      List<DranenorError.Description> reverseStacktrace) {
    super(reverseStacktrace);
  }

  /**
   * Converts DranenorError to and from a JSON object holding one "exceptions" array. List elements
   * are handled by whatever adapter this Gson instance holds for DranenorError.Description.
   */
  static final class GsonTypeAdapter extends TypeAdapter<DranenorError> {
    private final Gson gson;
    /**
     * Stays null until a non-null list is written or a non-null "exceptions" value is read, so an
     * error whose list is null never causes this lookup.
     */
    private volatile TypeAdapter<List<DranenorError.Description>> list__description_adapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, DranenorError object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("exceptions");
      // A null list is written as "exceptions": null rather than leaving the key out, so every
      // written object has exactly this one key.
      if (object.reverseStacktrace() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is copied into a local once, so the null check and the write use the
        // same reference. If two threads race here, both may fetch an adapter and store it.
        TypeAdapter<List<DranenorError.Description>> list__description_adapter = this.list__description_adapter;
        if (list__description_adapter == null) {
          // getParameterized yields a TypeToken<?> for List<Description>, so the adapter comes
          // back without a usable type argument and has to be cast.
          this.list__description_adapter = list__description_adapter = (TypeAdapter<List<DranenorError.Description>>) gson.getAdapter(TypeToken.getParameterized(List.class, DranenorError.Description.class));
        }
        list__description_adapter.write(jsonWriter, object.reverseStacktrace());
      }
      jsonWriter.endObject();
    }

    @Override
    public DranenorError read(JsonReader jsonReader) throws IOException {
      JsonToken token = jsonReader.peek();
      if (JsonToken.NULL == token) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      List<DranenorError.Description> reverseStacktrace = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A key whose value is JSON null is consumed and skipped, so reverseStacktrace stays null;
        // "exceptions": null and a missing key read back the same.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        
        // If "exceptions" appears twice, the later value replaces the earlier one. Any other key
        // is skipped along with its whole value, including nested arrays or objects.
        switch (_name) {
          case "exceptions": {
            TypeAdapter<List<DranenorError.Description>> list__description_adapter = this.list__description_adapter;
            if (list__description_adapter == null) {
              this.list__description_adapter = list__description_adapter = (TypeAdapter<List<DranenorError.Description>>) gson.getAdapter(TypeToken.getParameterized(List.class, DranenorError.Description.class));
            }
            reverseStacktrace = list__description_adapter.read(jsonReader);
            break;
          }
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // For example, {"exceptions":[],"x":{"y":1}} gives an empty list and ignores x.
      return new AutoValue_DranenorError(reverseStacktrace);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "DranenorError" + ")";
    }
  }
}

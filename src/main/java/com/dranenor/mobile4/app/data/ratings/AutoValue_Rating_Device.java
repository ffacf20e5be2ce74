/*
 * Concrete Device value class plus its Gson TypeAdapter mapping a Device to a JSON object with
 * "guid", "androidId" and "platform" string keys and back. Writing emits the three keys in that
 * fixed order; reading accepts them in any order, ignores unknown keys and then hands all three to
 * the constructor, whose null checks reject any that are missing. One cached String adapter serves
 * all three fields.
 */
package com.dranenor.mobile4.app.data.ratings;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Rating_Device extends $AutoValue_Rating_Device {
  AutoValue_Rating_Device(String guid, String androidId, String platform) {
    super(guid, androidId, platform);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Rating.Device> {

    private final Gson gson;
    /**
     * Shared by all three fields, so once the first string is handled the others reuse it without
     * asking Gson again.
     */
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Rating.Device object) throws IOException {
      // A null Device is written as JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("guid");
      // Devices built by this class never hold null here, but another Rating.Device implementation
      // may, and its null field is written as an explicit JSON null under the key.
      if (object.guid() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.guid());
      }
      jsonWriter.name("androidId");
      if (object.androidId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.androidId());
      }
      jsonWriter.name("platform");
      if (object.platform() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.platform());
      }
      jsonWriter.endObject();
    }

    @Override
    public Rating.Device read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Each starts null so a key that never appears, or appears with a JSON null, leaves its
      // field null.
      String guid = null;
      String androidId = null;
      String platform = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // The null value is consumed before continuing so the reader stays positioned on the next
        // name.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        // For a repeated key the last value read wins.
        switch (_name) {
          case "guid": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            guid = stringAdapter.read(jsonReader);
            break;
          }
          case "androidId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            androidId = stringAdapter.read(jsonReader);
            break;
          }
          case "platform": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            platform = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // skipValue consumes a whole value under an unknown key, including any nested object
            // or array.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Throws NullPointerException naming the first missing field in the order guid, androidId,
      // platform; e.g. {"platform":"x"} reports "Null guid".
      return new AutoValue_Rating_Device(guid, androidId, platform);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Rating.Device" + ")";
    }
  }
}

/*
 * Concrete AppVersion value class plus its Gson TypeAdapter, which turns an AppVersion into a JSON
 * object with a single "version" key and back. The adapter borrows Gson's String adapter, fetched
 * on first use and cached, and builds its result through the constructor, which enforces a
 * non-null version.
 */
package com.dranenor.mobile4.app.data.ratings;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Rating_AppVersion extends $AutoValue_Rating_AppVersion {
  AutoValue_Rating_AppVersion(String version) {
    super(version);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Rating.AppVersion> {

    private final Gson gson;
    /**
     * Filled on first use; volatile so a value stored by one thread is seen by others, and two
     * threads racing on first use may each call getAdapter with either result kept.
     */
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Rating.AppVersion object) throws IOException {
      // A null AppVersion is written as JSON null rather than an empty object.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("version");
      if (object.version() == null) {
        jsonWriter.nullValue();
      } else {
        // The volatile field is read once into a local so the null check and the write use the
        // same adapter.
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.version());
      }
      jsonWriter.endObject();
    }

    @Override
    public Rating.AppVersion read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      String version = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A JSON null value is consumed and treated as if the key were absent.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "version": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            version = stringAdapter.read(jsonReader);
            break;
          }
          default: {
            // Unknown keys are consumed and ignored so extra fields do not stop parsing.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // With no non-null version read, e.g. {} or {"version": null}, the constructor throws
      // NullPointerException.
      return new AutoValue_Rating_AppVersion(version);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Rating.AppVersion" + ")";
    }
  }
}

/*
 * Concrete Response value class plus its Gson TypeAdapter that maps a Response to a JSON object
 * with one "providerSurveyId" number and back. The long goes through Gson's Long adapter, fetched
 * on first use and cached in a volatile field. Because the id is a primitive, reading does not
 * fail on a missing id; it defaults to 0.
 */
package com.dranenor.mobile4.app.data.ratings;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Rating_Response extends $AutoValue_Rating_Response {
  AutoValue_Rating_Response(long providerSurveyId) {
    super(providerSurveyId);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Rating.Response> {

    private final Gson gson;
    private volatile TypeAdapter<Long> longAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Rating.Response object) throws IOException {
      // A null Response writes JSON null, and read maps JSON null back to null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("providerSurveyId");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      // The long is boxed for the adapter and always written, 0 included.
      longAdapter.write(jsonWriter, object.providerSurveyId());
      jsonWriter.endObject();
    }

    @Override
    public Rating.Response read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Stays 0 when the key is absent or its value is JSON null, so {} parses to a Response with
      // id 0.
      long providerSurveyId = 0L;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "providerSurveyId": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            providerSurveyId = longAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other key and its value are skipped.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_Rating_Response(providerSurveyId);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Rating.Response" + ")";
    }
  }
}

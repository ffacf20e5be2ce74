/*
 * Concrete UserRating.Response plus a Gson adapter that maps surveyId to and from the JSON member
 * "provider_survey_id". The Long adapter is fetched from Gson on first use and cached in a
 * volatile field.
 */
package com.dranenor.mobile4.app.data.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserRating_Response extends $AutoValue_UserRating_Response {

  AutoValue_UserRating_Response(
      long surveyId) {
    super(surveyId);
  }

  static final class GsonTypeAdapter extends TypeAdapter<UserRating.Response> {

    private volatile TypeAdapter<Long> longAdapter;

    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public UserRating.Response read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the object reads as null.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // If the member is absent or null, surveyId stays 0. For example, {"other":1} reads as a
      // Response with surveyId 0.
      long surveyId = 0L;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "provider_survey_id": {
            TypeAdapter<Long> longAdapter = this.longAdapter;
            if (longAdapter == null) {
              this.longAdapter = longAdapter = gson.getAdapter(Long.class);
            }
            surveyId = longAdapter.read(jsonReader);
            break;
          }
          default: {
            // Any other member has its value skipped.
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      return new AutoValue_UserRating_Response(
          surveyId);
    }

    @Override
    public void write(JsonWriter jsonWriter, UserRating.Response object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      // The member is always written, even when surveyId is 0.
      jsonWriter.name("provider_survey_id");
      TypeAdapter<Long> longAdapter = this.longAdapter;
      if (longAdapter == null) {
        this.longAdapter = longAdapter = gson.getAdapter(Long.class);
      }
      longAdapter.write(jsonWriter, object.surveyId());
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "UserRating.Response" + ")";
    }
  }
}

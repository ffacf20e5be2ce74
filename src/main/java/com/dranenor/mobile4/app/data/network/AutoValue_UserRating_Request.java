/*
 * Concrete UserRating.Request plus a Gson adapter that reads and writes the JSON members "rating",
 * "surveyType", "resultId" and "deviceId". The adapter looks up Integer and String adapters from
 * its Gson instance on first use and caches them in volatile fields. Two threads racing on that
 * first use only repeat the lookup. Reading goes through the same constructor as direct creation,
 * so the null checks on the string fields apply to parsed JSON too.
 */
package com.dranenor.mobile4.app.data.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_UserRating_Request extends $AutoValue_UserRating_Request {

  AutoValue_UserRating_Request(
      int rating,
      String surveyType,
      String resultId,
      String deviceId) {
    super(rating, surveyType, resultId, deviceId);
  }

  static final class GsonTypeAdapter extends TypeAdapter<UserRating.Request> {

    /**
     * Each use copies the volatile field into a local first, so the null check and the later call
     * work on the same reference.
     */
    private volatile TypeAdapter<Integer> integerAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    private final Gson gson;
    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @SuppressWarnings("unchecked")
    @Override
    public UserRating.Request read(JsonReader jsonReader) throws IOException {
      // A JSON null in place of the whole object reads as null rather than as a Request.
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Members that are absent keep these defaults: rating becomes 0, and the strings stay null.
      // A null string then makes the constructor below throw a NullPointerException, so input
      // without a surveyType, resultId or deviceId fails to parse.
      int rating = 0;
      String surveyType = null;
      String resultId = null;
      String deviceId = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // A member whose value is an explicit JSON null is consumed and skipped, so it behaves
        // like an absent member.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "rating": {
            TypeAdapter<Integer> integerAdapter = this.integerAdapter;
            if (integerAdapter == null) {
              this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
            }
            rating = integerAdapter.read(jsonReader);
            break;
          }
          case "surveyType": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            surveyType = stringAdapter.read(jsonReader);
            break;
          }
          case "resultId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            resultId = stringAdapter.read(jsonReader);
            break;
          }
          case "deviceId": {
            TypeAdapter<String> stringAdapter = this.stringAdapter;
            if (stringAdapter == null) {
              this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
            }
            deviceId = stringAdapter.read(jsonReader);
            break;
          }
          // Unknown member names have their values skipped, so extra fields in the input do not
          // stop parsing.
          default: {
            jsonReader.skipValue();
          }
        }
      }
      jsonReader.endObject();
      // Members may arrive in any order, because the object is built only after the whole JSON
      // object has been read.
      return new AutoValue_UserRating_Request(
          rating,
          surveyType,
          resultId,
          deviceId);
    }

    @Override
    public void write(JsonWriter jsonWriter, UserRating.Request object) throws IOException {
      // A null Request writes a JSON null.
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      // Members are always written in a fixed order. For example, rating 4 with the strings "a",
      // "b" and "c" writes {"rating":4,"surveyType":"a","resultId":"b","deviceId":"c"}.
      jsonWriter.beginObject();
      jsonWriter.name("rating");
      TypeAdapter<Integer> integerAdapter = this.integerAdapter;
      if (integerAdapter == null) {
        this.integerAdapter = integerAdapter = gson.getAdapter(Integer.class);
      }
      integerAdapter.write(jsonWriter, object.rating());
      jsonWriter.name("surveyType");
      // Each string member is written as a JSON null when its accessor returns null, and otherwise
      // goes through the cached String adapter.
      if (object.surveyType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.surveyType());
      }
      jsonWriter.name("resultId");
      if (object.resultId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.resultId());
      }
      jsonWriter.name("deviceId");
      if (object.deviceId() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.deviceId());
      }
      jsonWriter.endObject();
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "UserRating.Request" + ")";
    }
  }
}

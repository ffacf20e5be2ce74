/*
 * Concrete Request value class plus its Gson TypeAdapter that maps a Request to a JSON object with
 * keys rating, result, device, app, partial and surveyType and back. Nested values go through the
 * adapters Gson resolves for Rating.ResultLink, Rating.Device and Rating.AppVersion, so their JSON
 * shape comes from those adapters. Each delegate is fetched on first use and cached in its own
 * volatile field. Reading fills defaults for absent keys and relies on the constructor to reject a
 * missing reference field.
 */
package com.dranenor.mobile4.app.data.ratings;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

final class AutoValue_Rating_Request extends $AutoValue_Rating_Request {
  AutoValue_Rating_Request(int rating, Rating.ResultLink result, Rating.Device device, Rating.AppVersion app, boolean partial, String surveyType) {
    super(rating, result, device, app, partial, surveyType);
  }

  static final class GsonTypeAdapter extends TypeAdapter<Rating.Request> {

    private final Gson gson;
    /**
     * Each cache is filled independently, so a type that is never written or read never has its
     * adapter fetched.
     */
    private volatile TypeAdapter<Integer> intAdapter;
    private volatile TypeAdapter<Rating.ResultLink> resultLinkAdapter;
    private volatile TypeAdapter<Rating.Device> deviceAdapter;
    private volatile TypeAdapter<Rating.AppVersion> appVersionAdapter;
    private volatile TypeAdapter<Boolean> booleanAdapter;
    private volatile TypeAdapter<String> stringAdapter;

    GsonTypeAdapter(Gson gson) {
      this.gson = gson;
    }

    @Override
    public void write(JsonWriter jsonWriter, Rating.Request object) throws IOException {
      if (object == null) {
        jsonWriter.nullValue();
        return;
      }
      jsonWriter.beginObject();
      jsonWriter.name("rating");
      // rating is a primitive, so it is boxed and written with no null check; a rating of 0 is
      // written as 0, not omitted.
      TypeAdapter<Integer> intAdapter = this.intAdapter;
      if (intAdapter == null) {
        this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
      }
      intAdapter.write(jsonWriter, object.rating());
      jsonWriter.name("result");
      // Instances of this class never reach this branch because the constructor rejects a null
      // result, but another Rating.Request implementation may return null here.
      if (object.result() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Rating.ResultLink> resultLinkAdapter = this.resultLinkAdapter;
        if (resultLinkAdapter == null) {
          // Delegates to whatever adapter Gson resolves for Rating.ResultLink, which decides the
          // nested object's JSON shape.
          this.resultLinkAdapter = resultLinkAdapter = gson.getAdapter(Rating.ResultLink.class);
        }
        resultLinkAdapter.write(jsonWriter, object.result());
      }
      jsonWriter.name("device");
      if (object.device() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Rating.Device> deviceAdapter = this.deviceAdapter;
        if (deviceAdapter == null) {
          this.deviceAdapter = deviceAdapter = gson.getAdapter(Rating.Device.class);
        }
        deviceAdapter.write(jsonWriter, object.device());
      }
      jsonWriter.name("app");
      if (object.app() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<Rating.AppVersion> appVersionAdapter = this.appVersionAdapter;
        if (appVersionAdapter == null) {
          this.appVersionAdapter = appVersionAdapter = gson.getAdapter(Rating.AppVersion.class);
        }
        appVersionAdapter.write(jsonWriter, object.app());
      }
      jsonWriter.name("partial");
      TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
      if (booleanAdapter == null) {
        this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
      }
      // partial is always written, false included.
      booleanAdapter.write(jsonWriter, object.partial());
      jsonWriter.name("surveyType");
      if (object.surveyType() == null) {
        jsonWriter.nullValue();
      } else {
        TypeAdapter<String> stringAdapter = this.stringAdapter;
        if (stringAdapter == null) {
          this.stringAdapter = stringAdapter = gson.getAdapter(String.class);
        }
        stringAdapter.write(jsonWriter, object.surveyType());
      }
      jsonWriter.endObject();
    }

    @Override
    public Rating.Request read(JsonReader jsonReader) throws IOException {
      if (jsonReader.peek() == JsonToken.NULL) {
        jsonReader.nextNull();
        return null;
      }
      jsonReader.beginObject();
      // Defaults for absent keys: rating 0 and partial false are accepted as is, while the null
      // references make the constructor throw if their keys never appear.
      int rating = 0;
      Rating.ResultLink result = null;
      Rating.Device device = null;
      Rating.AppVersion app = null;
      boolean partial = false;
      String surveyType = null;
      while (jsonReader.hasNext()) {
        String _name = jsonReader.nextName();
        // Null values are consumed here, before any unboxing, so a JSON null for rating or partial
        // leaves its default of 0 or false.
        if (jsonReader.peek() == JsonToken.NULL) {
          jsonReader.nextNull();
          continue;
        }
        switch (_name) {
          case "rating": {
            TypeAdapter<Integer> intAdapter = this.intAdapter;
            if (intAdapter == null) {
              this.intAdapter = intAdapter = gson.getAdapter(Integer.class);
            }
            // The boxed Integer is unboxed into the int; JSON null has already been filtered out
            // above.
            rating = intAdapter.read(jsonReader);
            break;
          }
          case "result": {
            TypeAdapter<Rating.ResultLink> resultLinkAdapter = this.resultLinkAdapter;
            if (resultLinkAdapter == null) {
              this.resultLinkAdapter = resultLinkAdapter = gson.getAdapter(Rating.ResultLink.class);
            }
            // The nested adapter consumes the whole result object, leaving the reader on the next
            // key.
            result = resultLinkAdapter.read(jsonReader);
            break;
          }
          case "device": {
            TypeAdapter<Rating.Device> deviceAdapter = this.deviceAdapter;
            if (deviceAdapter == null) {
              this.deviceAdapter = deviceAdapter = gson.getAdapter(Rating.Device.class);
            }
            device = deviceAdapter.read(jsonReader);
            break;
          }
          case "app": {
            TypeAdapter<Rating.AppVersion> appVersionAdapter = this.appVersionAdapter;
            if (appVersionAdapter == null) {
              this.appVersionAdapter = appVersionAdapter = gson.getAdapter(Rating.AppVersion.class);
            }
            app = appVersionAdapter.read(jsonReader);
            break;
          }
          case "partial": {
            TypeAdapter<Boolean> booleanAdapter = this.booleanAdapter;
            if (booleanAdapter == null) {
              this.booleanAdapter = booleanAdapter = gson.getAdapter(Boolean.class);
            }
            partial = booleanAdapter.read(jsonReader);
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
          default: {
            // Unknown keys, with any nested content, are skipped.
            jsonReader.skipValue();
            break;
          }
        }
      }
      jsonReader.endObject();
      // Example: {"rating":4,"result":{...},"device":{...},"app":{...},"surveyType":"s"} builds a
      // request with partial false; without "surveyType" the constructor throws "Null surveyType".
      return new AutoValue_Rating_Request(rating, result, device, app, partial, surveyType);
    }

    @Override
    public String toString() {
      return "TypeAdapter(" + "Rating.Request" + ")";
    }
  }
}

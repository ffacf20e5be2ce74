/*
 * Groups the immutable value types that model a rating submission, a Request with its nested
 * ResultLink, Device and AppVersion, together with the Response. Each type is built through its
 * static create method. Each also exposes a typeAdapter factory that hands Gson the matching
 * AutoValue adapter, so these JSON shapes are read and written by those adapters.
 */
package com.dranenor.mobile4.app.data.ratings;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class Rating {

  @AutoValue
  public abstract static class Request {

    /**
     * surveyType is not a parameter: every Request built here carries the fixed value "rating".
     */
    public static Request create(int rating, ResultLink result, Device device, AppVersion app, boolean partial) {
      return new AutoValue_Rating_Request(rating,
              result,
              device,
              app,
              partial,
              "rating");
    }
    
    public static TypeAdapter<Request> typeAdapter(Gson gson) {
      return new AutoValue_Rating_Request.GsonTypeAdapter(gson);
    }

    public abstract int rating();
    public abstract ResultLink result();
    public abstract Device device();
    public abstract AppVersion app();
    public abstract boolean partial();
    public abstract String surveyType();
  }

  @AutoValue
  public abstract static class Response {

    public static Response create(long providerSurveyId) {
      return new AutoValue_Rating_Response(providerSurveyId);
    }

    public static TypeAdapter<Response> typeAdapter(Gson gson) {
      return new AutoValue_Rating_Response.GsonTypeAdapter(gson);
    }

    public abstract long providerSurveyId();
  }

  @AutoValue
  public abstract static class Device {

    /**
     * platform is fixed to "android" for every Device made here, so callers supply only the two
     * identifiers.
     */
    public static Device create(String androidId, String guid) {
      return new AutoValue_Rating_Device(androidId, guid, "android");
    }

    public static TypeAdapter<Device> typeAdapter(Gson gson) {
      return new AutoValue_Rating_Device.GsonTypeAdapter(gson);
    }

    public abstract String androidId();
    public abstract String guid();
    public abstract String platform();
  }

  @AutoValue
  public abstract static class AppVersion {

    public static AppVersion create(String version) {
      return new AutoValue_Rating_AppVersion(version);
    }

    public static TypeAdapter<AppVersion> typeAdapter(Gson gson) {
      return new AutoValue_Rating_AppVersion.GsonTypeAdapter(gson);
    }

    public abstract String version();
  }

  @AutoValue
  public abstract static class ResultLink {

    /**
     * id is a boxed Long rather than a primitive, unlike Response.providerSurveyId, so its value
     * can be null.
     */
    public static ResultLink create(String guid, Long id) {
      return new AutoValue_Rating_ResultLink(guid, id);
    }

    public static TypeAdapter<ResultLink> typeAdapter(Gson gson) {
      return new AutoValue_Rating_ResultLink.GsonTypeAdapter(gson);
    }

    public abstract String guid();
    public abstract Long id();
  }

}

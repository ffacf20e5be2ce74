/*
 * Immutable rating request combining an int rating, a partial flag and four required references:
 * result link, device, app version and survey type. Construction rejects null for each reference;
 * rating and partial are primitives and take any value. Equality, hashing and toString cover all
 * six fields in declaration order.
 */
package com.dranenor.mobile4.app.data.ratings;

abstract class $AutoValue_Rating_Request extends Rating.Request {

  private final int rating;
  private final Rating.ResultLink result;
  private final Rating.Device device;
  private final Rating.AppVersion app;
  private final boolean partial;
  private final String surveyType;

  $AutoValue_Rating_Request(
      int rating,
      Rating.ResultLink result,
      Rating.Device device,
      Rating.AppVersion app,
      boolean partial,
      String surveyType) {
    // rating is stored with no range check, so zero or negative values are accepted as given.
    this.rating = rating;
    // Null checks follow parameter order, so with several null arguments only the first, e.g.
    // result, is reported.
    if (result == null) {
      throw new NullPointerException("Null result");
    }
    this.result = result;
    if (device == null) {
      throw new NullPointerException("Null device");
    }
    this.device = device;
    if (app == null) {
      throw new NullPointerException("Null app");
    }
    this.app = app;
    this.partial = partial;
    if (surveyType == null) {
      throw new NullPointerException("Null surveyType");
    }
    this.surveyType = surveyType;
  }

  @Override
  public int rating() {
    return rating;
  }

  @Override
  public Rating.ResultLink result() {
    return result;
  }

  @Override
  public Rating.Device device() {
    return device;
  }

  @Override
  public Rating.AppVersion app() {
    return app;
  }

  @Override
  public boolean partial() {
    return partial;
  }

  @Override
  public String surveyType() {
    return surveyType;
  }

  @Override
  public String toString() {
    return "Request{"
        + "rating=" + rating + ", "
        + "result=" + result + ", "
        + "device=" + device + ", "
        + "app=" + app + ", "
        + "partial=" + partial + ", "
        + "surveyType=" + surveyType
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Rating.Request) {
      Rating.Request that = (Rating.Request) o;
      // Nested values compare with their own equals, so two requests holding equal but distinct
      // Device objects are equal.
      return (this.rating == that.rating())
           && (this.result.equals(that.result()))
           && (this.device.equals(that.device()))
           && (this.app.equals(that.app()))
           && (this.partial == that.partial())
           && (this.surveyType.equals(that.surveyType()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.rating;
    h$ *= 1000003;
    h$ ^= this.result.hashCode();
    h$ *= 1000003;
    h$ ^= this.device.hashCode();
    h$ *= 1000003;
    h$ ^= this.app.hashCode();
    h$ *= 1000003;
    // Booleans hash as 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= this.partial ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.surveyType.hashCode();
    return h$;
  }

}

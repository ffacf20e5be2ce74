/*
 * Immutable holder for a rating request: an int rating and three required strings. The constructor
 * rejects null strings with a NullPointerException, so toString, equals and hashCode can use the
 * fields without null checks. The @SerializedName annotations on the accessors give the JSON
 * member names.
 */
package com.dranenor.mobile4.app.data.network;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_UserRating_Request extends UserRating.Request {

  private final int rating;
  private final String surveyType;
  private final String resultId;
  private final String deviceId;

  $AutoValue_UserRating_Request(
      int rating,
      String surveyType,
      String resultId,
      String deviceId) {
    this.rating = rating;
    // The checks run in parameter order, so the first null among surveyType, resultId and deviceId
    // is the one named in the exception message.
    if (surveyType == null) {
      throw new NullPointerException("Null surveyType");
    }
    this.surveyType = surveyType;
    if (resultId == null) {
      throw new NullPointerException("Null resultId");
    }
    this.resultId = resultId;
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
  }

  @SerializedName("rating")
  @Override
  public int rating() {
    return rating;
  }

  @SerializedName("surveyType")
  @Override
  public String surveyType() {
    return surveyType;
  }

  @SerializedName("resultId")
  @Override
  public String resultId() {
    return resultId;
  }

  @SerializedName("deviceId")
  @Override
  public String deviceId() {
    return deviceId;
  }

  @Override
  public String toString() {
    return "Request{"
        + "rating=" + rating + ", "
        + "surveyType=" + surveyType + ", "
        + "resultId=" + resultId + ", "
        + "deviceId=" + deviceId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The comparison accepts any UserRating.Request and reads the other side through its
    // accessors, so another implementation holding the same four values is equal to this one.
    if (o instanceof UserRating.Request) {
      UserRating.Request that = (UserRating.Request) o;
      return (this.rating == that.rating())
          && (this.surveyType.equals(that.surveyType()))
          && (this.resultId.equals(that.resultId()))
          && (this.deviceId.equals(that.deviceId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    // Each field is mixed in by multiplying by 1000003 and then XORing in the field's hash, and
    // int overflow simply wraps. For example, with rating 5 the first step gives 1 * 1000003 =
    // 1000003, and 1000003 ^ 5 = 1000006.
    h$ *= 1000003;
    h$ ^= rating;
    h$ *= 1000003;
    h$ ^= surveyType.hashCode();
    h$ *= 1000003;
    h$ ^= resultId.hashCode();
    h$ *= 1000003;
    h$ ^= deviceId.hashCode();
    return h$;
  }

}

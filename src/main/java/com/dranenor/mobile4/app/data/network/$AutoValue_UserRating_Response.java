/*
 * Immutable holder for the survey id of a rating response, with equality and hashing based on that
 * single long value.
 */
package com.dranenor.mobile4.app.data.network;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_UserRating_Response extends UserRating.Response {

  private final long surveyId;

  $AutoValue_UserRating_Response(
      long surveyId) {
    this.surveyId = surveyId;
  }

  @SerializedName("provider_survey_id")
  @Override
  public long surveyId() {
    return surveyId;
  }

  @Override
  public String toString() {
    return "Response{"
        + "surveyId=" + surveyId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserRating.Response) {
      UserRating.Response that = (UserRating.Response) o;
      return (this.surveyId == that.surveyId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The compound assignment narrows the long to int after folding the high 32 bits into the low
    // ones. For example, surveyId 1L << 32 gives 1 ^ (1L << 32), whose low 32 bits are 1.
    h$ ^= (surveyId >>> 32) ^ surveyId;
    return h$;
  }

}

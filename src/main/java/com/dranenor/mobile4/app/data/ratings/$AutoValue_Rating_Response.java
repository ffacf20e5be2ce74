/*
 * Immutable value holding a single long provider survey id, with equality, hashing and toString
 * based on it alone.
 */
package com.dranenor.mobile4.app.data.ratings;

abstract class $AutoValue_Rating_Response extends Rating.Response {

  private final long providerSurveyId;

  $AutoValue_Rating_Response(
      long providerSurveyId) {
    this.providerSurveyId = providerSurveyId;
  }

  @Override
  public long providerSurveyId() {
    return providerSurveyId;
  }

  @Override
  public String toString() {
    return "Response{"
        + "providerSurveyId=" + providerSurveyId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Rating.Response) {
      Rating.Response that = (Rating.Response) o;
      return (this.providerSurveyId == that.providerSurveyId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // Folds the upper 32 bits into the lower ones as Long.hashCode does; for an id of 5 the result
    // is 1000003 ^ 5 = 1000006.
    h$ ^= (int) ((providerSurveyId >>> 32) ^ providerSurveyId);
    return h$;
  }

}

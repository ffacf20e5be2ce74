/*
 * Base value class for a feedback response carrying one long id under the JSON name feedback_id,
 * with toString, equals and hashCode over it.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.feedback;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_UserFeedbackModel_Response extends UserFeedbackModel.Response {

  private final long feedbackId;

  $AutoValue_UserFeedbackModel_Response(
      long feedbackId) {
    this.feedbackId = feedbackId;
  }

  @SerializedName("feedback_id")
  @Override
  public long feedbackId() {
    return feedbackId;
  }

  @Override
  public String toString() {
    return "Response{"
        + "feedbackId=" + feedbackId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserFeedbackModel.Response) {
      UserFeedbackModel.Response that = (UserFeedbackModel.Response) o;
      return (this.feedbackId == that.feedbackId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Folds the long into an int by XORing its high and low halves; with feedbackId 1 the result
    // is 1000003 ^ 1 = 1000002.
    h ^= (this.feedbackId >>> 32) ^ this.feedbackId;
    return h;
  }

}

/*
 * Base value class for a feedback request holding platform, deviceId and comment. The constructor
 * rejects null for each, the accessors carry the Gson names, and toString, equals and hashCode all
 * use the three fields. AutoValue_UserFeedbackModel_Request extends it with the Gson adapter.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.feedback;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_UserFeedbackModel_Request extends UserFeedbackModel.Request {

  private final String platform;
  private final String deviceId;
  private final String comment;

  $AutoValue_UserFeedbackModel_Request(
      String platform,
      String deviceId,
      String comment) {
    // A null argument throws NullPointerException naming the first null field, checked in the
    // order platform, deviceId, comment.
    if (platform == null) {
      throw new NullPointerException("Null platform");
    }
    this.platform = platform;
    if (deviceId == null) {
      throw new NullPointerException("Null deviceId");
    }
    this.deviceId = deviceId;
    if (comment == null) {
      throw new NullPointerException("Null comment");
    }
    this.comment = comment;
  }

  @SerializedName("platform")
  @Override
  public String platform() {
    return platform;
  }

  @SerializedName("deviceId")
  @Override
  public String deviceId() {
    return deviceId;
  }

  @SerializedName("comment")
  @Override
  public String comment() {
    return comment;
  }

  @Override
  public String toString() {
    // Prints all three fields, e.g. Request{platform=p, deviceId=d, comment=c}.
    return "Request{"
        + "platform=" + platform + ", "
        + "deviceId=" + deviceId + ", "
        + "comment=" + comment
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UserFeedbackModel.Request) {
      UserFeedbackModel.Request that = (UserFeedbackModel.Request) o;
      return (this.platform.equals(that.platform()))
          && (this.deviceId.equals(that.deviceId()))
          && (this.comment.equals(that.comment()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same scheme as the other feedback values: multiply by 1000003, then XOR in each
    // field hash in turn.
    int h = 1;
    h *= 1000003;
    h ^= this.platform.hashCode();
    h *= 1000003;
    h ^= this.deviceId.hashCode();
    h *= 1000003;
    h ^= this.comment.hashCode();
    return h;
  }

}

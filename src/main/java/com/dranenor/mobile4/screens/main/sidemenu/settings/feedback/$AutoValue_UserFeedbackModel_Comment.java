/*
 * Base value class for a feedback comment. The constructor takes four strings and rejects any null
 * one, the accessors carry the Gson JSON names, and equals and hashCode cover all four fields.
 * AutoValue_UserFeedbackModel_Comment extends it and adds the Gson adapter that calls this
 * constructor.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.feedback;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_UserFeedbackModel_Comment extends UserFeedbackModel.Comment {

  private final String text;
  private final String userID;
  private final String source;
  private final String appVersion;

  $AutoValue_UserFeedbackModel_Comment(
      String text,
      String userID,
      String source,
      String appVersion) {
    // Checks run in parameter order, so when several arguments are null the NullPointerException
    // names the first, with text checked before userID, source and appVersion.
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    if (userID == null) {
      throw new NullPointerException("Null userID");
    }
    this.userID = userID;
    if (source == null) {
      throw new NullPointerException("Null source");
    }
    this.source = source;
    if (appVersion == null) {
      throw new NullPointerException("Null appVersion");
    }
    this.appVersion = appVersion;
  }

  @SerializedName("text")
  @Override
  public String text() {
    return text;
  }

  @SerializedName("userID")
  @Override
  public String userID() {
    return userID;
  }

  @SerializedName("source")
  @Override
  public String source() {
    return source;
  }

  @SerializedName("appVersion")
  @Override
  public String appVersion() {
    return appVersion;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any UserFeedbackModel.Comment implementation can be equal to this one, compared field by
    // field through its accessors.
    if (o instanceof UserFeedbackModel.Comment) {
      UserFeedbackModel.Comment that = (UserFeedbackModel.Comment) o;
      return (this.text.equals(that.text()))
          && (this.userID.equals(that.userID()))
          && (this.source.equals(that.source()))
          && (this.appVersion.equals(that.appVersion()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash, in
    // declared order; int overflow wraps silently.
    int h = 1;
    h *= 1000003;
    h ^= this.text.hashCode();
    h *= 1000003;
    h ^= this.userID.hashCode();
    h *= 1000003;
    h ^= this.source.hashCode();
    h *= 1000003;
    h ^= this.appVersion.hashCode();
    return h;
  }

}

/*
 * Holds one survey answer: its timestamp, the numeric response, the question id, and an optional
 * locale id, locale, parameter map, question type and display location. Construction rejects a
 * null timestamp, questionParameters or questionType, while questionLocaleId, locale and
 * displayLocation may be null. equals, hashCode and toString all cover the same eight fields, so a
 * field added to one of them must be added to the other two.
 */
package com.dranenor.speedtestengine.reporting.models;

import java.util.Date;
import java.util.Map;

abstract class $AutoValue_SurveyResponseReport extends SurveyResponseReport {

  private final Date timestamp;

  private final int response;

  private final int questionId;

  private final Integer questionLocaleId;

  private final String locale;

  private final Map<String, String> questionParameters;

  private final String questionType;

  private final String displayLocation;

  /**
   * The checks run in parameter order, so with several nulls the first of timestamp,
   * questionParameters and questionType is the one named in the exception.
   */
  $AutoValue_SurveyResponseReport(
      Date timestamp,
      int response,
      int questionId,
      Integer questionLocaleId,
      String locale,
      Map<String, String> questionParameters,
      String questionType,
      String displayLocation) {
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
    this.response = response;
    this.questionId = questionId;
    this.questionLocaleId = questionLocaleId;
    this.locale = locale;
    if (questionParameters == null) {
      throw new NullPointerException("Null questionParameters");
    }
    this.questionParameters = questionParameters;
    if (questionType == null) {
      throw new NullPointerException("Null questionType");
    }
    this.questionType = questionType;
    this.displayLocation = displayLocation;
  }

  @Override
  public Date timestamp() {
    return timestamp;
  }

  @Override
  public int response() {
    return response;
  }

  @Override
  public int questionId() {
    return questionId;
  }

  @Override
  public Integer questionLocaleId() {
    return questionLocaleId;
  }

  @Override
  public String locale() {
    return locale;
  }

  @Override
  public Map<String, String> questionParameters() {
    return questionParameters;
  }

  @Override
  public String questionType() {
    return questionType;
  }

  @Override
  public String displayLocation() {
    return displayLocation;
  }

  @Override
  public String toString() {
    // Null optional fields print as the text null through string concatenation, for example
    // "locale=null".
    return "SurveyResponseReport{"
        + "timestamp=" + timestamp + ", "
        + "response=" + response + ", "
        + "questionId=" + questionId + ", "
        + "questionLocaleId=" + questionLocaleId + ", "
        + "locale=" + locale + ", "
        + "questionParameters=" + questionParameters + ", "
        + "questionType=" + questionType + ", "
        + "displayLocation=" + displayLocation
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SurveyResponseReport) {
      SurveyResponseReport that = (SurveyResponseReport) o;
      // Required fields call equals directly, and the three optional ones compare null-safe.
      // Timestamps match by Date.equals, which compares millisecond values, and the parameter maps
      // match by their entries regardless of iteration order.
      return (this.timestamp.equals(that.timestamp()))
           && (this.response == that.response())
           && (this.questionId == that.questionId())
           && ((this.questionLocaleId == null) ? (that.questionLocaleId() == null) : this.questionLocaleId.equals(that.questionLocaleId()))
           && ((this.locale == null) ? (that.locale() == null) : this.locale.equals(that.locale()))
           && (this.questionParameters.equals(that.questionParameters()))
           && (this.questionType.equals(that.questionType()))
           && ((this.displayLocation == null) ? (that.displayLocation() == null) : this.displayLocation.equals(that.displayLocation()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The int fields are XORed in as they are, and a null optional field adds 0. An Integer of 0
    // also hashes to 0, so a null and a zero questionLocaleId hash alike even though equals
    // separates them.
    int h = 1;
    h *= 1000003;
    h ^= this.timestamp.hashCode();
    h *= 1000003;
    h ^= this.response;
    h *= 1000003;
    h ^= this.questionId;
    h *= 1000003;
    h ^= (questionLocaleId == null) ? 0 : this.questionLocaleId.hashCode();
    h *= 1000003;
    h ^= (locale == null) ? 0 : this.locale.hashCode();
    h *= 1000003;
    h ^= this.questionParameters.hashCode();
    h *= 1000003;
    h ^= this.questionType.hashCode();
    h *= 1000003;
    h ^= (displayLocation == null) ? 0 : this.displayLocation.hashCode();
    return h;
  }

}

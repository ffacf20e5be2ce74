/*
 * Holds the state of one survey question, its type, ids, response, locale, parameters and display
 * location, as an immutable value with field-by-field equals, hashCode and toString. The
 * constructor is private, so instances are made only through the nested Builder. Its build()
 * refuses to proceed without a questionType, while every other field may stay null. Because of
 * that rule, equals and hashCode use questionType without a null guard.
 */
package com.dranenor.speedtestengine.reporting.models;

import java.util.Map;

final class AutoValue_SurveyReport_SurveyState extends SurveyReport.SurveyState {

  private final String questionType;

  private final Integer questionId;

  private final Integer response;

  private final Integer questionLocaleId;

  private final String locale;

  /**
   * Kept by reference from the builder, not copied, so a caller that later changes the map it
   * passed in changes what this object reports, and its hashCode.
   */
  private final Map<String, String> questionParameters;

  private final String displayLocation;

  /**
   * Reached only from Builder.build(), which is what guarantees questionType is never null here.
   */
  private AutoValue_SurveyReport_SurveyState(
      String questionType,
      Integer questionId,
      Integer response,
      Integer questionLocaleId,
      String locale,
      Map<String, String> questionParameters,
      String displayLocation) {
    this.questionType = questionType;
    this.questionId = questionId;
    this.response = response;
    this.questionLocaleId = questionLocaleId;
    this.locale = locale;
    this.questionParameters = questionParameters;
    this.displayLocation = displayLocation;
  }

  @Override
  public String questionType() {
    return questionType;
  }

  /**
   * This accessor, like response() and questionParameters(), has no public modifier, so only code
   * in this package can call it.
   */
  @Override
  Integer questionId() {
    return questionId;
  }

  @Override
  Integer response() {
    return response;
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
  Map<String, String> questionParameters() {
    return questionParameters;
  }

  @Override
  public String displayLocation() {
    return displayLocation;
  }

  @Override
  public String toString() {
    return "SurveyState{"
        + "questionType=" + questionType + ", "
        + "questionId=" + questionId + ", "
        + "response=" + response + ", "
        + "questionLocaleId=" + questionLocaleId + ", "
        + "locale=" + locale + ", "
        + "questionParameters=" + questionParameters + ", "
        + "displayLocation=" + displayLocation
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any SurveyState is accepted and read through its accessors, so another implementation
    // holding equal values compares equal.
    if (o instanceof SurveyReport.SurveyState) {
      SurveyReport.SurveyState that = (SurveyReport.SurveyState) o;
      // questionType is compared directly because build() never lets it be null; each of the other
      // six fields counts null as equal only to null.
      return (this.questionType.equals(that.questionType()))
           && ((this.questionId == null) ? (that.questionId() == null) : this.questionId.equals(that.questionId()))
           && ((this.response == null) ? (that.response() == null) : this.response.equals(that.response()))
           && ((this.questionLocaleId == null) ? (that.questionLocaleId() == null) : this.questionLocaleId.equals(that.questionLocaleId()))
           && ((this.locale == null) ? (that.locale() == null) : this.locale.equals(that.locale()))
           && ((this.questionParameters == null) ? (that.questionParameters() == null) : this.questionParameters.equals(that.questionParameters()))
           && ((this.displayLocation == null) ? (that.displayLocation() == null) : this.displayLocation.equals(that.displayLocation()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order: multiply by 1000003, then XOR the field's hash, with
    // null counting as 0. For a questionType hash of 5, the first steps give 1 * 1000003 =
    // 1000003, then 1000003 ^ 5 = 1000006. Later multiplications wrap around in int arithmetic,
    // and objects that are equal under equals() get the same value.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.questionType.hashCode();
    h$ *= 1000003;
    h$ ^= (questionId == null) ? 0 : this.questionId.hashCode();
    h$ *= 1000003;
    h$ ^= (response == null) ? 0 : this.response.hashCode();
    h$ *= 1000003;
    h$ ^= (questionLocaleId == null) ? 0 : this.questionLocaleId.hashCode();
    h$ *= 1000003;
    h$ ^= (locale == null) ? 0 : this.locale.hashCode();
    h$ *= 1000003;
    h$ ^= (questionParameters == null) ? 0 : this.questionParameters.hashCode();
    h$ *= 1000003;
    h$ ^= (displayLocation == null) ? 0 : this.displayLocation.hashCode();
    return h$;
  }

  /**
   * A mutable holder whose setters return this for chaining; apart from the questionType null
   * check, nothing is validated until build().
   */
  static final class Builder extends SurveyReport.SurveyState.Builder {
    private String questionType;
    private Integer questionId;
    private Integer response;
    private Integer questionLocaleId;
    private String locale;
    private Map<String, String> questionParameters;
    private String displayLocation;
    Builder() {
    }
    @Override
    public SurveyReport.SurveyState.Builder questionType(String questionType) {
      // A null questionType fails here with NullPointerException, at set time rather than at
      // build().
      if (questionType == null) {
        throw new NullPointerException("Null questionType");
      }
      this.questionType = questionType;
      return this;
    }
    @Override
    public SurveyReport.SurveyState.Builder questionId(Integer questionId) {
      this.questionId = questionId;
      return this;
    }
    @Override
    public SurveyReport.SurveyState.Builder response(Integer response) {
      this.response = response;
      return this;
    }
    @Override
    public SurveyReport.SurveyState.Builder questionLocaleId(Integer questionLocaleId) {
      this.questionLocaleId = questionLocaleId;
      return this;
    }
    @Override
    public SurveyReport.SurveyState.Builder locale(String locale) {
      this.locale = locale;
      return this;
    }
    @Override
    public SurveyReport.SurveyState.Builder questionParameters(Map<String, String> questionParameters) {
      this.questionParameters = questionParameters;
      return this;
    }
    @Override
    public SurveyReport.SurveyState.Builder displayLocation(String displayLocation) {
      this.displayLocation = displayLocation;
      return this;
    }
    @Override
    public SurveyReport.SurveyState build() {
      // Collects the names of required properties that were never set; only questionType is
      // required. An empty builder therefore throws IllegalStateException with "Missing required
      // properties: questionType", the space coming from the leading space in " questionType".
      String missing = "";
      if (this.questionType == null) {
        missing += " questionType";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Each call builds a fresh instance from the current field values. Later setter calls leave
      // instances already built untouched, except through a questionParameters map they share.
      return new AutoValue_SurveyReport_SurveyState(
          this.questionType,
          this.questionId,
          this.response,
          this.questionLocaleId,
          this.locale,
          this.questionParameters,
          this.displayLocation);
    }
  }

}

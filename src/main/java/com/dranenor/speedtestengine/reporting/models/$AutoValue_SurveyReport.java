/*
 * Pairs a test result id with its list of survey responses, rejecting null for either at
 * construction, and compares, hashes and prints by both values.
 */
package com.dranenor.speedtestengine.reporting.models;

import java.util.List;

abstract class $AutoValue_SurveyReport extends SurveyReport {

  private final TestResultIdReport result;

  private final List<SurveyResponseReport> responses;

  $AutoValue_SurveyReport(
      TestResultIdReport result,
      List<SurveyResponseReport> responses) {
    // Result is checked first, so when both arguments are null the message names result.
    if (result == null) {
      throw new NullPointerException("Null result");
    }
    this.result = result;
    if (responses == null) {
      throw new NullPointerException("Null responses");
    }
    this.responses = responses;
  }

  @Override
  public TestResultIdReport result() {
    return result;
  }

  @Override
  public List<SurveyResponseReport> responses() {
    return responses;
  }

  @Override
  public String toString() {
    return "SurveyReport{"
        + "result=" + result + ", "
        + "responses=" + responses
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SurveyReport) {
      SurveyReport that = (SurveyReport) o;
      // No null guards are needed because the constructor rules out null fields. The list compares
      // by List.equals, so the order of responses matters.
      return (this.result.equals(that.result()))
           && (this.responses.equals(that.responses()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.result.hashCode();
    h *= 1000003;
    h ^= this.responses.hashCode();
    return h;
  }

}

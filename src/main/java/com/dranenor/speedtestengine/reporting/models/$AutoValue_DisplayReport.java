/*
 * Immutable value pairing a required source class name with an int display state; the nested
 * Builder requires both to be set before build() creates AutoValue_DisplayReport, and equals and
 * hashCode compare and mix both values.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_DisplayReport extends DisplayReport {

  private final String sourceClass;
  private final int state;

  $AutoValue_DisplayReport(
      String sourceClass,
      int state) {
    if (sourceClass == null) {
      throw new NullPointerException("Null sourceClass");
    }
    this.sourceClass = sourceClass;
    this.state = state;
  }

  /**
   * Carries the Gson name "class" for this property.
   */
  @SerializedName("class")
  @Override
  public String sourceClass() {
    return sourceClass;
  }

  @Override
  public int state() {
    return state;
  }

  @Override
  public String toString() {
    return "DisplayReport{"
        + "sourceClass=" + sourceClass + ", "
        + "state=" + state
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DisplayReport) {
      DisplayReport that = (DisplayReport) o;
      return this.sourceClass.equals(that.sourceClass())
          && this.state == that.state();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= sourceClass.hashCode();
    h$ *= 1000003;
    // The state int is XORed in unchanged, after the string's contribution has been multiplied by
    // 1000003.
    h$ ^= state;
    return h$;
  }

  static class Builder extends DisplayReport.Builder {
    private String sourceClass;
    /**
     * Boxed so that if state() is never called the field stays null, which build() reports as
     * missing instead of quietly using 0.
     */
    private Integer state;
    Builder() {
    }
    @Override
    public DisplayReport.Builder sourceClass(String sourceClass) {
      if (sourceClass == null) {
        throw new NullPointerException("Null sourceClass");
      }
      this.sourceClass = sourceClass;
      return this;
    }
    @Override
    public DisplayReport.Builder state(int state) {
      this.state = state;
      return this;
    }
    @Override
    public DisplayReport build() {
      // If neither setter was called, build() fails with "Missing required properties: sourceClass
      // state".
      String missing = "";
      if (this.sourceClass == null) {
        missing += " sourceClass";
      }
      if (this.state == null) {
        missing += " state";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DisplayReport(
          this.sourceClass,
          this.state);
    }
  }

}

/*
 * Immutable value pairing a source class name with a list of display reports, both required. The
 * nested Builder rejects nulls in its setters, and build() names whichever of the two was never
 * set before passing them to AutoValue_DisplayManagerReport. equals and hashCode cover both
 * properties.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_DisplayManagerReport extends DisplayManagerReport {

  private final String sourceClass;
  private final List<DisplayReport> displays;

  $AutoValue_DisplayManagerReport(
      String sourceClass,
      List<DisplayReport> displays) {
    if (sourceClass == null) {
      throw new NullPointerException("Null sourceClass");
    }
    this.sourceClass = sourceClass;
    // The list is stored as passed, without a copy, so equality, hashing and toString reflect
    // whatever it holds when they run; an empty list is accepted.
    if (displays == null) {
      throw new NullPointerException("Null displays");
    }
    this.displays = displays;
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
  public List<DisplayReport> displays() {
    return displays;
  }

  @Override
  public String toString() {
    return "DisplayManagerReport{"
        + "sourceClass=" + sourceClass + ", "
        + "displays=" + displays
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DisplayManagerReport) {
      DisplayManagerReport that = (DisplayManagerReport) o;
      // List equality compares elements in order, so the same displays in a different order make
      // two reports unequal.
      return this.sourceClass.equals(that.sourceClass())
          && this.displays.equals(that.displays());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= sourceClass.hashCode();
    h$ *= 1000003;
    h$ ^= displays.hashCode();
    return h$;
  }

  static class Builder extends DisplayManagerReport.Builder {
    private String sourceClass;
    private List<DisplayReport> displays;
    Builder() {
    }
    @Override
    public DisplayManagerReport.Builder sourceClass(String sourceClass) {
      if (sourceClass == null) {
        throw new NullPointerException("Null sourceClass");
      }
      this.sourceClass = sourceClass;
      return this;
    }
    @Override
    public DisplayManagerReport.Builder displays(List<DisplayReport> displays) {
      if (displays == null) {
        throw new NullPointerException("Null displays");
      }
      this.displays = displays;
      return this;
    }
    @Override
    public DisplayManagerReport build() {
      String missing = "";
      if (this.sourceClass == null) {
        missing += " sourceClass";
      }
      // A builder given only displays fails with "Missing required properties: sourceClass".
      if (this.displays == null) {
        missing += " displays";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DisplayManagerReport(
          this.sourceClass,
          this.displays);
    }
  }

}

/*
 * Immutable value for closed subscriber group info: a source class name, an int identity, an
 * indicator flag and a home node name, all required. The nested Builder gathers them through
 * chained setters, and build() reports every unset one before handing the four values to
 * AutoValue_ClosedSubscriberGroupInfoReport. equals and hashCode use all four, so reports with
 * equal contents are equal.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_ClosedSubscriberGroupInfoReport extends ClosedSubscriberGroupInfoReport {

  private final String sourceClass;
  private final int csgIdentity;
  private final boolean csgIndicator;
  private final String homeNodebName;

  $AutoValue_ClosedSubscriberGroupInfoReport(
      String sourceClass,
      int csgIdentity,
      boolean csgIndicator,
      String homeNodebName) {
    // Both strings are checked before assignment, so an instance never holds null in either, and
    // equals and hashCode can call methods on them directly.
    if (sourceClass == null) {
      throw new NullPointerException("Null sourceClass");
    }
    this.sourceClass = sourceClass;
    this.csgIdentity = csgIdentity;
    this.csgIndicator = csgIndicator;
    if (homeNodebName == null) {
      throw new NullPointerException("Null homeNodebName");
    }
    this.homeNodebName = homeNodebName;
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
  public int csgIdentity() {
    return csgIdentity;
  }

  @Override
  public boolean csgIndicator() {
    return csgIndicator;
  }

  @Override
  public String homeNodebName() {
    return homeNodebName;
  }

  @Override
  public String toString() {
    return "ClosedSubscriberGroupInfoReport{"
        + "sourceClass=" + sourceClass + ", "
        + "csgIdentity=" + csgIdentity + ", "
        + "csgIndicator=" + csgIndicator + ", "
        + "homeNodebName=" + homeNodebName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Matches any ClosedSubscriberGroupInfoReport through its accessors; the int and the boolean
    // are compared with ==, and the strings with equals.
    if (o instanceof ClosedSubscriberGroupInfoReport) {
      ClosedSubscriberGroupInfoReport that = (ClosedSubscriberGroupInfoReport) o;
      return this.sourceClass.equals(that.sourceClass())
          && this.csgIdentity == that.csgIdentity()
          && this.csgIndicator == that.csgIndicator()
          && this.homeNodebName.equals(that.homeNodebName());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= sourceClass.hashCode();
    h$ *= 1000003;
    // The int identity is XORed in unchanged, so it serves as its own hash, while the flag maps to
    // 1231 for true and 1237 for false.
    h$ ^= csgIdentity;
    h$ *= 1000003;
    h$ ^= csgIndicator ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= homeNodebName.hashCode();
    return h$;
  }

  static class Builder extends ClosedSubscriberGroupInfoReport.Builder {
    private String sourceClass;
    /**
     * Unlike in the value class, csgIdentity and csgIndicator are boxed here, so null marks them
     * unset and build() can report them missing instead of defaulting to 0 or false.
     */
    private Integer csgIdentity;
    private Boolean csgIndicator;
    private String homeNodebName;
    Builder() {
    }
    @Override
    public ClosedSubscriberGroupInfoReport.Builder sourceClass(String sourceClass) {
      if (sourceClass == null) {
        throw new NullPointerException("Null sourceClass");
      }
      this.sourceClass = sourceClass;
      return this;
    }
    @Override
    public ClosedSubscriberGroupInfoReport.Builder csgIdentity(int csgIdentity) {
      this.csgIdentity = csgIdentity;
      return this;
    }
    @Override
    public ClosedSubscriberGroupInfoReport.Builder csgIndicator(boolean csgIndicator) {
      this.csgIndicator = csgIndicator;
      return this;
    }
    @Override
    public ClosedSubscriberGroupInfoReport.Builder homeNodebName(String homeNodebName) {
      if (homeNodebName == null) {
        throw new NullPointerException("Null homeNodebName");
      }
      this.homeNodebName = homeNodebName;
      return this;
    }
    @Override
    public ClosedSubscriberGroupInfoReport build() {
      // A builder with only csgIdentity set fails with "Missing required properties: sourceClass
      // csgIndicator homeNodebName".
      String missing = "";
      if (this.sourceClass == null) {
        missing += " sourceClass";
      }
      if (this.csgIdentity == null) {
        missing += " csgIdentity";
      }
      if (this.csgIndicator == null) {
        missing += " csgIndicator";
      }
      if (this.homeNodebName == null) {
        missing += " homeNodebName";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ClosedSubscriberGroupInfoReport(
          this.sourceClass,
          this.csgIdentity,
          this.csgIndicator,
          this.homeNodebName);
    }
  }

}

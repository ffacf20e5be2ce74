/*
 * Immutable value holding a single required MemoryInfoReport, with value-based equals, hashCode
 * and toString. Its nested Builder collects the value through a chained setter, and build() checks
 * that it was set before creating an AutoValue_ActivityManagerReport.
 */
package com.dranenor.speedtestengine.reporting.models;

abstract class $AutoValue_ActivityManagerReport extends ActivityManagerReport {

  private final MemoryInfoReport memoryInfo;

  $AutoValue_ActivityManagerReport(
      MemoryInfoReport memoryInfo) {
    // Null is rejected here as well as in the Builder, so memoryInfo is never null afterwards and
    // equals and hashCode can dereference it without a guard.
    if (memoryInfo == null) {
      throw new NullPointerException("Null memoryInfo");
    }
    this.memoryInfo = memoryInfo;
  }

  @Override
  public MemoryInfoReport memoryInfo() {
    return memoryInfo;
  }

  @Override
  public String toString() {
    return "ActivityManagerReport{"
         + "memoryInfo=" + memoryInfo
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // The check is against the abstract type and reads the other side through its accessor, so the
    // result does not depend on the concrete subclass.
    if (o instanceof ActivityManagerReport) {
      ActivityManagerReport that = (ActivityManagerReport) o;
      return this.memoryInfo.equals(that.memoryInfo());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.memoryInfo.hashCode();
    return h$;
  }

  static class Builder extends ActivityManagerReport.Builder {
    private MemoryInfoReport memoryInfo;
    Builder() {
    }
    @Override
    public ActivityManagerReport.Builder memoryInfo(MemoryInfoReport memoryInfo) {
      if (memoryInfo == null) {
        throw new NullPointerException("Null memoryInfo");
      }
      this.memoryInfo = memoryInfo;
      return this;
    }
    @Override
    public ActivityManagerReport build() {
      // The error message becomes "Missing required properties: memoryInfo". The leading space
      // comes from the appended name.
      if (this.memoryInfo == null) {
        String missing = "";
        missing += " memoryInfo";
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_ActivityManagerReport(
          this.memoryInfo);
    }
  }

}

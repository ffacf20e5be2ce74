/*
 * Holds an immutable manager class name and int standby bucket, rejecting a null name at
 * construction so equals, hashCode and toString never need null checks on it. Equality and hashing
 * cover both fields.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_UsageStatsManagerReport extends UsageStatsManagerReport {

  private final String managerClassName;
  private final int appStandbyBucket;

  $AutoValue_UsageStatsManagerReport(
      String managerClassName,
      int appStandbyBucket) {
    if (managerClassName == null) {
      throw new NullPointerException("Null managerClassName");
    }
    this.managerClassName = managerClassName;
    this.appStandbyBucket = appStandbyBucket;
  }

  /**
   * Serialized under the key "class", matching AndroidApiReport.sourceClass.
   */
  @SerializedName("class")
  @Override
  public String managerClassName() {
    return managerClassName;
  }

  @Override
  public int appStandbyBucket() {
    return appStandbyBucket;
  }

  @Override
  public String toString() {
    // For name "X" and bucket 10 this yields UsageStatsManagerReport{managerClassName=X,
    // appStandbyBucket=10}.
    return "UsageStatsManagerReport{"
         + "managerClassName=" + managerClassName + ", "
         + "appStandbyBucket=" + appStandbyBucket
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UsageStatsManagerReport) {
      UsageStatsManagerReport that = (UsageStatsManagerReport) o;
      // Reads the other side through its accessors, so any UsageStatsManagerReport with equal
      // values matches, not only an instance of this class.
      return (this.managerClassName.equals(that.managerClassName()))
           && (this.appStandbyBucket == that.appStandbyBucket());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= managerClassName.hashCode();
    h$ *= 1000003;
    h$ ^= appStandbyBucket;
    return h$;
  }

}

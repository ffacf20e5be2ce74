/*
 * Wraps a single non-null guid string and compares, hashes and prints by it.
 */
package com.dranenor.speedtestengine.reporting.models;

abstract class $AutoValue_TestResultIdReport extends TestResultIdReport {

  private final String guid;

  $AutoValue_TestResultIdReport(
      String guid) {
    // Null is rejected here, which lets equals and hashCode call guid's methods without guards.
    if (guid == null) {
      throw new NullPointerException("Null guid");
    }
    this.guid = guid;
  }

  @Override
  public String guid() {
    return guid;
  }

  @Override
  public String toString() {
    return "TestResultIdReport{"
        + "guid=" + guid
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TestResultIdReport) {
      TestResultIdReport that = (TestResultIdReport) o;
      return (this.guid.equals(that.guid()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // There is a single step: a guid of "a", whose hash is 97, gives 1 * 1000003 ^ 97 = 999970.
    int h = 1;
    h *= 1000003;
    h ^= this.guid.hashCode();
    return h;
  }

}

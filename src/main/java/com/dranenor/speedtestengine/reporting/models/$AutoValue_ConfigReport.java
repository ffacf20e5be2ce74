/*
 * Immutable single-property value holding a non-null initiation string, with equals and hashCode
 * based only on that string; unlike the other reports it declares no builder.
 */
package com.dranenor.speedtestengine.reporting.models;

abstract class $AutoValue_ConfigReport extends ConfigReport {

  private final String initiation;

  $AutoValue_ConfigReport(
      String initiation) {
    if (initiation == null) {
      throw new NullPointerException("Null initiation");
    }
    this.initiation = initiation;
  }

  @Override
  public String initiation() {
    return initiation;
  }

  @Override
  public String toString() {
    return "ConfigReport{"
        + "initiation=" + initiation
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConfigReport) {
      ConfigReport that = (ConfigReport) o;
      return this.initiation.equals(that.initiation());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // The hash is 1000003 XOR the string's hash, so it stays consistent with equals.
    h$ ^= initiation.hashCode();
    return h$;
  }

}

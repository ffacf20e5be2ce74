/*
 * Immutable wrapper around a required, non-null list of granted permission names; equality,
 * hashing and toString come from that list alone.
 */
package com.dranenor.speedtestengine.reporting.models;

import java.util.List;

abstract class $AutoValue_Permissions extends Permissions {

  private final List<String> granted;

  $AutoValue_Permissions(
      List<String> granted) {
    if (granted == null) {
      throw new NullPointerException("Null granted");
    }
    this.granted = granted;
  }

  @Override
  public List<String> granted() {
    return granted;
  }

  @Override
  public String toString() {
    return "Permissions{"
        + "granted=" + granted
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Permissions) {
      Permissions that = (Permissions) o;
      // Compares against any Permissions through its accessor. The same names in a different order
      // are unequal, since List equality is ordered.
      return (this.granted.equals(that.granted()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.granted.hashCode();
    return h$;
  }

}

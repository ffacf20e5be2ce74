/*
 * Immutable value holding one int, the final connection count; it has no builder, and equals and
 * hashCode depend only on that count.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_Dynamic_ScalingResult extends Dynamic.ScalingResult {

  private final int finalConnections;

  $AutoValue_Dynamic_ScalingResult(
      int finalConnections) {
    this.finalConnections = finalConnections;
  }

  /**
   * Carries the Gson name "finalConns" for this property.
   */
  @SerializedName("finalConns")
  @Override
  public int finalConnections() {
    return finalConnections;
  }

  @Override
  public String toString() {
    return "ScalingResult{"
        + "finalConnections=" + finalConnections
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Dynamic.ScalingResult) {
      Dynamic.ScalingResult that = (Dynamic.ScalingResult) o;
      return this.finalConnections == that.finalConnections();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is 1000003 XOR the count: a count of 0 hashes to 1000003, and a count of 1 hashes
    // to 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= finalConnections;
    return h$;
  }

}

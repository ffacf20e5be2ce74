/*
 * Immutable pair of appId and connType strings with value-based equality and hashing.
 */
package com.dranenor.speedtest.live.config;

final class AutoValue_Filter_Exception extends Filter.Exception {

  private final String appId;
  private final String connType;

  AutoValue_Filter_Exception(
      final String appId,
      final String connType) {
    // Nulls are rejected up front, so equals and hashCode can dereference both fields without
    // checks.
    if (appId == null) {
      throw new NullPointerException("Null appId");
    }
    this.appId = appId;
    if (connType == null) {
      throw new NullPointerException("Null connType");
    }
    this.connType = connType;
  }

  @Override
  public String appId() {
    return appId;
  }

  @Override
  public String connType() {
    return connType;
  }

  @Override
  public String toString() {
    return "Exception{"
        + "appId=" + appId
        + ", connType=" + connType
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any Filter.Exception through its accessors, so another implementation
    // holding equal strings matches.
    if (o instanceof Filter.Exception) {
      Filter.Exception that = (Filter.Exception) o;
      return this.appId.equals(that.appId())
          && this.connType.equals(that.connType());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Each step multiplies by 1000003 and then XORs in the next field's hash, so swapping appId
    // and connType usually changes the result.
    h *= 1000003;
    h ^= this.appId.hashCode();
    h *= 1000003;
    h ^= this.connType.hashCode();
    return h;
  }

}

/*
 * Holds five server-selection settings that are fixed at construction. The constructor rejects a
 * null method, and the four primitive fields take any value. equals compares against any
 * ServerSelectionConfig through its accessors, and hashCode mixes the fields in that same order.
 */
package com.dranenor.sharedsuite;

import com.dranenor.sharedsuite.internal.LatencyMethod;

final class AutoValue_ServerSelectionConfig extends ServerSelectionConfig {

  private final LatencyMethod method;
  private final short pingCount;
  private final boolean maxConcurrencyEnabled;
  private final short maxConcurrency;
  private final short serverCount;

  /**
   * The short arguments get no range checks, so a value such as pingCount 0 or a negative
   * serverCount is stored as given.
   */
  AutoValue_ServerSelectionConfig(
      LatencyMethod method,
      short pingCount,
      boolean maxConcurrencyEnabled,
      short maxConcurrency,
      short serverCount) {
    if (method == null) {
      throw new NullPointerException("Null method");
    }
    this.method = method;
    this.pingCount = pingCount;
    this.maxConcurrencyEnabled = maxConcurrencyEnabled;
    this.maxConcurrency = maxConcurrency;
    this.serverCount = serverCount;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ServerSelectionConfig) {
      ServerSelectionConfig that = (ServerSelectionConfig) o;
      // Only method needs equals; the other fields are primitives compared with ==.
      return this.method.equals(that.method())
          && this.pingCount == that.pingCount()
          && this.maxConcurrencyEnabled == that.maxConcurrencyEnabled()
          && this.maxConcurrency == that.maxConcurrency()
          && this.serverCount == that.serverCount();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= method.hashCode();
    h$ *= 1000003;
    // The short values are sign-extended before the XOR, so a stored -1 contributes 0xFFFFFFFF.
    h$ ^= pingCount;
    h$ *= 1000003;
    // Uses the Boolean.hashCode values 1231 for true and 1237 for false.
    h$ ^= maxConcurrencyEnabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= maxConcurrency;
    h$ *= 1000003;
    h$ ^= serverCount;
    return h$;
  }

  @Override
  public short maxConcurrency() {
    return maxConcurrency;
  }

  @Override
  public boolean maxConcurrencyEnabled() {
    return maxConcurrencyEnabled;
  }

  @Override
  public LatencyMethod method() {
    return method;
  }

  @Override
  public short pingCount() {
    return pingCount;
  }

  @Override
  public short serverCount() {
    return serverCount;
  }

  @Override
  public String toString() {
    return "ServerSelectionConfig{"
        + "method=" + method + ", "
        + "pingCount=" + pingCount + ", "
        + "maxConcurrencyEnabled=" + maxConcurrencyEnabled + ", "
        + "maxConcurrency=" + maxConcurrency + ", "
        + "serverCount=" + serverCount
        + "}";
  }

}

/*
 * Immutable holder of five reporting and retention settings: four interval or age values in
 * seconds and one flag. It provides value-based equality, hashing and a readable toString. The
 * constructor stores its arguments as given, with no range checks, so zero or negative values pass
 * through to callers.
 */
package com.dranenor.speedtest.live.config;

final class AutoValue_LiveSDKConfiguration extends LiveSDKConfiguration {

  /**
   * Each value is kept exactly as passed; the four ints are in seconds.
   */
  private final int cleanupIntervalSeconds;
  private final int maxSampleAgeSeconds;
  private final int serverReportingIntervalSeconds;
  private final int serverReportAggregationIntervalSeconds;
  private final boolean serverAggregationEnabled;

  AutoValue_LiveSDKConfiguration(
      final int cleanupIntervalSeconds,
      final int maxSampleAgeSeconds,
      final int serverReportingIntervalSeconds,
      final int serverReportAggregationIntervalSeconds,
      final boolean serverAggregationEnabled) {
    this.cleanupIntervalSeconds = cleanupIntervalSeconds;
    this.maxSampleAgeSeconds = maxSampleAgeSeconds;
    this.serverReportingIntervalSeconds = serverReportingIntervalSeconds;
    this.serverReportAggregationIntervalSeconds = serverReportAggregationIntervalSeconds;
    this.serverAggregationEnabled = serverAggregationEnabled;
  }

  /**
   * The time interval in seconds between cleanups of telemetry samples older than
   * maxSampleAgeSeconds.
   */
  @Override
  public int cleanupIntervalSeconds() {
    return cleanupIntervalSeconds;
  }

  /**
   * The maximum age in seconds of telemetry samples to keep stored.
   */
  @Override
  public int maxSampleAgeSeconds() {
    return maxSampleAgeSeconds;
  }

  /**
   * The time interval in seconds between reports of stored telemetry samples to the server.
   */
  @Override
  public int serverReportingIntervalSeconds() {
    return serverReportingIntervalSeconds;
  }

  /**
   * The interval in seconds over which report data is aggregated.
   */
  @Override
  public int serverReportAggregationIntervalSeconds() {
    return serverReportAggregationIntervalSeconds;
  }

  /**
   * Configuration of lib server aggregation, on or off.
   */
  @Override
  public boolean serverAggregationEnabled() {
    return serverAggregationEnabled;
  }

  @Override
  public String toString() {
    // Lists every field by name in declaration order, for example
    // LiveSDKConfiguration{cleanupIntervalSeconds=60, ..., serverAggregationEnabled=true}.
    return "LiveSDKConfiguration{"
        + "cleanupIntervalSeconds=" + cleanupIntervalSeconds + ", "
        + "maxSampleAgeSeconds=" + maxSampleAgeSeconds + ", "
        + "serverReportingIntervalSeconds=" + serverReportingIntervalSeconds + ", "
        + "serverReportAggregationIntervalSeconds=" + serverReportAggregationIntervalSeconds + ", "
        + "serverAggregationEnabled=" + serverAggregationEnabled
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any LiveSDKConfiguration and reads the other side through its accessors, so a
    // different implementation with the same five values is equal.
    if (o instanceof LiveSDKConfiguration) {
      LiveSDKConfiguration that = (LiveSDKConfiguration) o;
      return this.cleanupIntervalSeconds == that.cleanupIntervalSeconds()
          && this.maxSampleAgeSeconds == that.maxSampleAgeSeconds()
          && this.serverReportingIntervalSeconds == that.serverReportingIntervalSeconds()
          && this.serverReportAggregationIntervalSeconds == that.serverReportAggregationIntervalSeconds()
          && this.serverAggregationEnabled == that.serverAggregationEnabled();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-XOR over the fields in order, so equal configurations hash alike; the int
    // arithmetic wraps on overflow. With every int 0 and the flag false, h stays 1000003 times
    // itself each step, and the last step XORs in 1237.
    int h = 1;
    h *= 1000003;
    h ^= this.cleanupIntervalSeconds;
    h *= 1000003;
    h ^= this.maxSampleAgeSeconds;
    h *= 1000003;
    h ^= this.serverReportingIntervalSeconds;
    h *= 1000003;
    h ^= this.serverReportAggregationIntervalSeconds;
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
    h ^= this.serverAggregationEnabled ? 1231 : 1237;
    return h;
  }

}

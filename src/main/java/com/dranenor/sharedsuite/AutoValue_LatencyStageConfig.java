/*
 * Holds three latency-stage settings: an int latencyAlgo, an int latencySampleCount and a
 * latencyTimeoutSeconds stored as a short. The constructor is private, so instances come only
 * through the builder. The builder stores boxed values so that null means unset, and build()
 * insists on all three. toBuilder copies an existing instance into a new builder, so one setting
 * can be changed while the others carry over.
 */
package com.dranenor.sharedsuite;

final class AutoValue_LatencyStageConfig extends LatencyStageConfig {

  private final int latencyAlgo;

  private final int latencySampleCount;

  private final short latencyTimeoutSeconds;

  private AutoValue_LatencyStageConfig(
      int latencyAlgo,
      int latencySampleCount,
      short latencyTimeoutSeconds) {
    this.latencyAlgo = latencyAlgo;
    this.latencySampleCount = latencySampleCount;
    this.latencyTimeoutSeconds = latencyTimeoutSeconds;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LatencyStageConfig) {
      LatencyStageConfig that = (LatencyStageConfig) o;
      return this.latencyAlgo == that.latencyAlgo()
          && this.latencySampleCount == that.latencySampleCount()
          && this.latencyTimeoutSeconds == that.latencyTimeoutSeconds();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= latencyAlgo;
    h$ *= 1000003;
    h$ ^= latencySampleCount;
    h$ *= 1000003;
    // The short timeout is sign-extended to int before the XOR, so a negative value flips the
    // upper 16 bits too.
    h$ ^= latencyTimeoutSeconds;
    return h$;
  }

  @Override
  public int latencyAlgo() {
    return latencyAlgo;
  }

  @Override
  public int latencySampleCount() {
    return latencySampleCount;
  }

  @Override
  public short latencyTimeoutSeconds() {
    return latencyTimeoutSeconds;
  }

  @Override
  public LatencyStageConfig.Builder toBuilder() {
    return new AutoValue_LatencyStageConfig.Builder(this);
  }

  @Override
  public String toString() {
    return "LatencyStageConfig{"
        + "latencyAlgo=" + latencyAlgo + ", "
        + "latencySampleCount=" + latencySampleCount + ", "
        + "latencyTimeoutSeconds=" + latencyTimeoutSeconds
        + "}";
  }

  static final class Builder extends LatencyStageConfig.Builder {
    private Integer latencyAlgo;
    private Integer latencySampleCount;
    private Short latencyTimeoutSeconds;
    Builder() {
    }
    /**
     * The source's primitive values are autoboxed, so every field starts non-null and build()
     * succeeds without further setter calls.
     */
    private Builder(LatencyStageConfig source) {
      this.latencyAlgo = source.latencyAlgo();
      this.latencySampleCount = source.latencySampleCount();
      this.latencyTimeoutSeconds = source.latencyTimeoutSeconds();
    }
    @Override
    public LatencyStageConfig.Builder latencyAlgo(int latencyAlgo) {
      this.latencyAlgo = latencyAlgo;
      return this;
    }
    @Override
    public LatencyStageConfig.Builder latencySampleCount(int latencySampleCount) {
      this.latencySampleCount = latencySampleCount;
      return this;
    }
    /**
     * Only short values can be passed, so the timeout ranges from -32768 to 32767 and no further
     * check is made here.
     */
    @Override
    public LatencyStageConfig.Builder latencyTimeoutSeconds(short latencyTimeoutSeconds) {
      this.latencyTimeoutSeconds = latencyTimeoutSeconds;
      return this;
    }
    @Override
    public LatencyStageConfig build() {
      // A builder from Builder() starts with all three null. For example, setting only
      // latencySampleCount(10) and then building throws "Missing required properties: latencyAlgo
      // latencyTimeoutSeconds".
      if (this.latencyAlgo == null
          || this.latencySampleCount == null
          || this.latencyTimeoutSeconds == null) {
        StringBuilder missing = new StringBuilder();
        if (this.latencyAlgo == null) {
          missing.append(" latencyAlgo");
        }
        if (this.latencySampleCount == null) {
          missing.append(" latencySampleCount");
        }
        if (this.latencyTimeoutSeconds == null) {
          missing.append(" latencyTimeoutSeconds");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_LatencyStageConfig(
          this.latencyAlgo,
          this.latencySampleCount,
          this.latencyTimeoutSeconds);
    }
  }

}

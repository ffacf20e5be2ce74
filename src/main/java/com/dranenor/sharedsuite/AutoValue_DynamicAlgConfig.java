/*
 * Bundles three required parts into an immutable value built only through its nested builder: a
 * download ConnectionScalingConfig, an upload ConnectionScalingConfig and a StableStopConfig.
 * Setters reject null at once, so build() only has to catch properties that were never set.
 * toBuilder seeds a builder from an existing instance so callers can change one part and rebuild.
 * Fields are never null once constructed, which is why equals and hashCode call methods on them
 * directly without null checks.
 */
package com.dranenor.sharedsuite;

final class AutoValue_DynamicAlgConfig extends DynamicAlgConfig {

  private final ConnectionScalingConfig downloadConnectionScalingConfig;

  private final ConnectionScalingConfig uploadConnectionScalingConfig;

  private final StableStopConfig stableStopConfig;

  /**
   * Private, so Builder.build() is the only path to an instance and its completeness check cannot
   * be skipped.
   */
  private AutoValue_DynamicAlgConfig(
      ConnectionScalingConfig downloadConnectionScalingConfig,
      ConnectionScalingConfig uploadConnectionScalingConfig,
      StableStopConfig stableStopConfig) {
    this.downloadConnectionScalingConfig = downloadConnectionScalingConfig;
    this.uploadConnectionScalingConfig = uploadConnectionScalingConfig;
    this.stableStopConfig = stableStopConfig;
  }

  @Override
  public ConnectionScalingConfig downloadConnectionScalingConfig() {
    return downloadConnectionScalingConfig;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DynamicAlgConfig) {
      DynamicAlgConfig that = (DynamicAlgConfig) o;
      // Delegates to each part's own equals, so equality follows the component types' definition
      // rather than object identity.
      return this.downloadConnectionScalingConfig.equals(that.downloadConnectionScalingConfig())
          && this.uploadConnectionScalingConfig.equals(that.uploadConnectionScalingConfig())
          && this.stableStopConfig.equals(that.stableStopConfig());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= downloadConnectionScalingConfig.hashCode();
    h$ *= 1000003;
    h$ ^= uploadConnectionScalingConfig.hashCode();
    h$ *= 1000003;
    h$ ^= stableStopConfig.hashCode();
    return h$;
  }

  @Override
  public StableStopConfig stableStopConfig() {
    return stableStopConfig;
  }

  /**
   * Returns a fresh builder already holding this object's three references, so building it
   * unchanged yields an object equal to this one. The part objects themselves are shared between
   * the two, not duplicated.
   */
  @Override
  public DynamicAlgConfig.Builder toBuilder() {
    return new AutoValue_DynamicAlgConfig.Builder(this);
  }

  @Override
  public String toString() {
    return "DynamicAlgConfig{"
        + "downloadConnectionScalingConfig=" + downloadConnectionScalingConfig + ", "
        + "uploadConnectionScalingConfig=" + uploadConnectionScalingConfig + ", "
        + "stableStopConfig=" + stableStopConfig
        + "}";
  }

  @Override
  public ConnectionScalingConfig uploadConnectionScalingConfig() {
    return uploadConnectionScalingConfig;
  }

  static final class Builder extends DynamicAlgConfig.Builder {
    private ConnectionScalingConfig downloadConnectionScalingConfig;
    private ConnectionScalingConfig uploadConnectionScalingConfig;
    private StableStopConfig stableStopConfig;
    Builder() {
    }
    /**
     * Reads through the accessors, so any DynamicAlgConfig implementation can seed the builder.
     */
    private Builder(DynamicAlgConfig source) {
      this.downloadConnectionScalingConfig = source.downloadConnectionScalingConfig();
      this.uploadConnectionScalingConfig = source.uploadConnectionScalingConfig();
      this.stableStopConfig = source.stableStopConfig();
    }
    @Override
    public DynamicAlgConfig.Builder downloadConnectionScalingConfig(ConnectionScalingConfig downloadConnectionScalingConfig) {
      // Throwing here, at the call that passed null, reports the bad argument at its source
      // instead of as a generic missing-property error from build().
      if (downloadConnectionScalingConfig == null) {
        throw new NullPointerException("Null downloadConnectionScalingConfig");
      }
      this.downloadConnectionScalingConfig = downloadConnectionScalingConfig;
      return this;
    }
    @Override
    public DynamicAlgConfig.Builder uploadConnectionScalingConfig(ConnectionScalingConfig uploadConnectionScalingConfig) {
      if (uploadConnectionScalingConfig == null) {
        throw new NullPointerException("Null uploadConnectionScalingConfig");
      }
      this.uploadConnectionScalingConfig = uploadConnectionScalingConfig;
      return this;
    }
    @Override
    public DynamicAlgConfig.Builder stableStopConfig(StableStopConfig stableStopConfig) {
      if (stableStopConfig == null) {
        throw new NullPointerException("Null stableStopConfig");
      }
      this.stableStopConfig = stableStopConfig;
      return this;
    }
    @Override
    public DynamicAlgConfig build() {
      // Null here can only mean the setter was never called, since each setter rejects null. For
      // example, a builder given only stableStopConfig throws "Missing required properties:
      // downloadConnectionScalingConfig uploadConnectionScalingConfig".
      if (this.downloadConnectionScalingConfig == null
          || this.uploadConnectionScalingConfig == null
          || this.stableStopConfig == null) {
        StringBuilder missing = new StringBuilder();
        if (this.downloadConnectionScalingConfig == null) {
          missing.append(" downloadConnectionScalingConfig");
        }
        if (this.uploadConnectionScalingConfig == null) {
          missing.append(" uploadConnectionScalingConfig");
        }
        if (this.stableStopConfig == null) {
          missing.append(" stableStopConfig");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DynamicAlgConfig(
          this.downloadConnectionScalingConfig,
          this.uploadConnectionScalingConfig,
          this.stableStopConfig);
    }
  }

}

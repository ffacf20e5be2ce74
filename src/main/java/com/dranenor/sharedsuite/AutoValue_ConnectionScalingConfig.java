/*
 * Unchangeable implementation of ConnectionScalingConfig with a nested Builder. The constructor is
 * private and only build calls it, while toBuilder starts a new Builder filled in from an existing
 * instance.
 */
package com.dranenor.sharedsuite;

final class AutoValue_ConnectionScalingConfig extends ConnectionScalingConfig {
  private final boolean enabled;
  private final long estimatedWindowSize;
  private final short maxConnections;

  private AutoValue_ConnectionScalingConfig(
      boolean enabled,
      long estimatedWindowSize,
      short maxConnections) {
    this.enabled = enabled;
    this.estimatedWindowSize = estimatedWindowSize;
    this.maxConnections = maxConnections;
  }

  @Override
  public boolean enabled() {
    return enabled;
  }

  @Override
  public long estimatedWindowSize() {
    return estimatedWindowSize;
  }

  @Override
  public short maxConnections() {
    return maxConnections;
  }

  @Override
  public String toString() {
    return "ConnectionScalingConfig{"
         + "enabled=" + enabled + ", "
         + "estimatedWindowSize=" + estimatedWindowSize + ", "
         + "maxConnections=" + maxConnections
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ConnectionScalingConfig) {
      ConnectionScalingConfig that = (ConnectionScalingConfig) o;
      // Compares against any ConnectionScalingConfig through its accessors, field by field.
      return (this.enabled == that.enabled())
           && (this.estimatedWindowSize == that.estimatedWindowSize())
           && (this.maxConnections == that.maxConnections());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The boolean adds Boolean.hashCode's values, and the long is folded high XOR low. The short
    // is XORed in directly after sign extension, so, for example, a maxConnections of -1 flips
    // every bit of h.
    h ^= enabled ? 1231 : 1237;
    h *= 1000003;
    h ^= (int) ((estimatedWindowSize >>> 32) ^ estimatedWindowSize);
    h *= 1000003;
    h ^= maxConnections;
    return h;
  }

  @Override
  public ConnectionScalingConfig.Builder toBuilder() {
    return new AutoValue_ConnectionScalingConfig.Builder(this);
  }

  static final class Builder extends ConnectionScalingConfig.Builder {
    /**
     * Boxed types let null mean "not yet set", which build checks for; a primitive field would
     * default to false or 0 and hide a missing call.
     */
    private Boolean enabled;
    private Long estimatedWindowSize;
    private Short maxConnections;
    Builder() {
    }
    /**
     * Copies all three values from the source, so a builder from toBuilder can build at once
     * without any setter calls.
     */
    private Builder(ConnectionScalingConfig source) {
      this.enabled = source.enabled();
      this.estimatedWindowSize = source.estimatedWindowSize();
      this.maxConnections = source.maxConnections();
    }
    @Override
    public ConnectionScalingConfig.Builder enabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }
    @Override
    public ConnectionScalingConfig.Builder estimatedWindowSize(long estimatedWindowSize) {
      this.estimatedWindowSize = estimatedWindowSize;
      return this;
    }
    @Override
    public ConnectionScalingConfig.Builder maxConnections(short maxConnections) {
      this.maxConnections = maxConnections;
      return this;
    }
    @Override
    public ConnectionScalingConfig build() {
      // build reports every missing property at once. For example, with only estimatedWindowSize
      // set, the message is "Missing required properties: enabled maxConnections".
      if (this.enabled == null
          || this.estimatedWindowSize == null
          || this.maxConnections == null) {
        StringBuilder missing = new StringBuilder();
        if (this.enabled == null) {
          missing.append(" enabled");
        }
        if (this.estimatedWindowSize == null) {
          missing.append(" estimatedWindowSize");
        }
        if (this.maxConnections == null) {
          missing.append(" maxConnections");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxing cannot throw here, because the check above has already rejected every unset
      // field.
      return new AutoValue_ConnectionScalingConfig(
          this.enabled,
          this.estimatedWindowSize,
          this.maxConnections);
    }
  }

}

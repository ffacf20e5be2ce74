/*
 * Immutable value pairing an int location source priority with a long maximum wait in
 * milliseconds, with value-based equality, hashing and a readable string form. Instances come only
 * from the nested Builder, because the constructor is private. Build refuses to create a value
 * unless both properties were set first.
 */
package com.dranenor.speedtestengine.reporting.bgreports.policy;

final class AutoValue_UpdateCurrentLocation_Config extends UpdateCurrentLocation.Config {

  private final int locationSourcePriority;

  private final long maxLocationWaitMillis;

  private AutoValue_UpdateCurrentLocation_Config(
      int locationSourcePriority,
      long maxLocationWaitMillis) {
    this.locationSourcePriority = locationSourcePriority;
    this.maxLocationWaitMillis = maxLocationWaitMillis;
  }

  @Override
  public int locationSourcePriority() {
    return locationSourcePriority;
  }

  @Override
  public long maxLocationWaitMillis() {
    return maxLocationWaitMillis;
  }

  @Override
  public String toString() {
    return "Config{"
        + "locationSourcePriority=" + locationSourcePriority + ", "
        + "maxLocationWaitMillis=" + maxLocationWaitMillis
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any UpdateCurrentLocation.Config is accepted and compared through its accessors, so another
    // implementation holding the same two values compares equal to this one.
    if (o instanceof UpdateCurrentLocation.Config) {
      UpdateCurrentLocation.Config that = (UpdateCurrentLocation.Config) o;
      return (this.locationSourcePriority == that.locationSourcePriority())
           && (this.maxLocationWaitMillis == that.maxLocationWaitMillis());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XOR-ing the field. The long is
    // folded into 32 bits by XOR-ing its high and low halves, and the compound assignment keeps
    // only the low 32 bits. For a wait of 5000 the high half is zero, so 5000 is folded in
    // unchanged.
    int h = 1;
    h *= 1000003;
    h ^= locationSourcePriority;
    h *= 1000003;
    h ^= (maxLocationWaitMillis >>> 32) ^ maxLocationWaitMillis;
    return h;
  }

  static final class Builder extends UpdateCurrentLocation.Config.Builder {
    /**
     * Boxed types let null mean "never set", so build can tell a property set to 0 apart from a
     * missing one.
     */
    private Integer locationSourcePriority;
    private Long maxLocationWaitMillis;
    Builder() {
    }
    @Override
    public UpdateCurrentLocation.Config.Builder locationSourcePriority(int locationSourcePriority) {
      this.locationSourcePriority = locationSourcePriority;
      return this;
    }
    @Override
    public UpdateCurrentLocation.Config.Builder maxLocationWaitMillis(long maxLocationWaitMillis) {
      this.maxLocationWaitMillis = maxLocationWaitMillis;
      return this;
    }
    @Override
    public UpdateCurrentLocation.Config build() {
      // Every missing property name is collected before throwing. With neither setter called, the
      // message is "Missing required properties: locationSourcePriority maxLocationWaitMillis".
      if (this.locationSourcePriority == null
          || this.maxLocationWaitMillis == null) {
        StringBuilder missing = new StringBuilder();
        if (this.locationSourcePriority == null) {
          missing.append(" locationSourcePriority");
        }
        if (this.maxLocationWaitMillis == null) {
          missing.append(" maxLocationWaitMillis");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_UpdateCurrentLocation_Config(
          this.locationSourcePriority,
          this.maxLocationWaitMillis);
    }
  }

}

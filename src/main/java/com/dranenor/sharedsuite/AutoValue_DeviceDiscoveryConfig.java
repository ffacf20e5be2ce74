/*
 * Holds an immutable set of three discovery settings: an enabled flag, a short ssdpTimeout and an
 * includeRawUPnP flag. The constructor is private, so the nested builder is the only way to create
 * one. The builder keeps each value boxed so that null means never set. build() refuses to proceed
 * until all three have been given, then copies them into the final fields that equals, hashCode
 * and toString read.
 */
package com.dranenor.sharedsuite;

final class AutoValue_DeviceDiscoveryConfig extends DeviceDiscoveryConfig {

  private final boolean enabled;

  private final short ssdpTimeout;

  private final boolean includeRawUPnP;

  @Override
  public boolean enabled() {
    return enabled;
  }

  /**
   * Accepts any DeviceDiscoveryConfig, not just this class, by reading the other object through
   * its accessors, so another implementation holding the same three values counts as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceDiscoveryConfig) {
      DeviceDiscoveryConfig that = (DeviceDiscoveryConfig) o;
      return this.enabled == that.enabled()
          && this.ssdpTimeout == that.ssdpTimeout()
          && this.includeRawUPnP == that.includeRawUPnP();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes each field into a running value by multiplying by 1000003 and then XOR-ing. Booleans
    // contribute 1231 for true and 1237 for false. The short timeout is widened with sign
    // extension, so a timeout of -1 XORs in all 32 one-bits.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= enabled ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= ssdpTimeout;
    h$ *= 1000003;
    h$ ^= includeRawUPnP ? 1231 : 1237;
    return h$;
  }

  @Override
  public boolean includeRawUPnP() {
    return includeRawUPnP;
  }

  @Override
  public short ssdpTimeout() {
    return ssdpTimeout;
  }

  @Override
  public String toString() {
    return "DeviceDiscoveryConfig{"
        + "enabled=" + enabled + ", "
        + "ssdpTimeout=" + ssdpTimeout + ", "
        + "includeRawUPnP=" + includeRawUPnP
        + "}";
  }

  private AutoValue_DeviceDiscoveryConfig(
      boolean enabled,
      short ssdpTimeout,
      boolean includeRawUPnP) {
    this.enabled = enabled;
    this.ssdpTimeout = ssdpTimeout;
    this.includeRawUPnP = includeRawUPnP;
  }

  static final class Builder extends DeviceDiscoveryConfig.Builder {

    /**
     * Boxed so that null can mark a property no setter call has supplied yet.
     */
    private Boolean enabled;

    private Short ssdpTimeout;

    private Boolean includeRawUPnP;

    Builder() {
    }

    @Override
    public DeviceDiscoveryConfig.Builder enabled(boolean enabled) {
      this.enabled = enabled;
      return this;
    }

    @Override
    public DeviceDiscoveryConfig.Builder ssdpTimeout(short ssdpTimeout) {
      this.ssdpTimeout = ssdpTimeout;
      return this;
    }

    @Override
    public DeviceDiscoveryConfig.Builder includeRawUPnP(boolean includeRawUPnP) {
      this.includeRawUPnP = includeRawUPnP;
      return this;
    }

    @Override
    public DeviceDiscoveryConfig build() {
      // All three must be set. For example, calling only enabled(true) and building fails with
      // "Missing required properties: ssdpTimeout includeRawUPnP", with the names appended in
      // declaration order, each after a leading space.
      if (this.enabled == null
          || this.ssdpTimeout == null
          || this.includeRawUPnP == null) {
        StringBuilder missing = new StringBuilder();
        if (this.enabled == null) {
          missing.append(" enabled");
        }
        if (this.ssdpTimeout == null) {
          missing.append(" ssdpTimeout");
        }
        if (this.includeRawUPnP == null) {
          missing.append(" includeRawUPnP");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_DeviceDiscoveryConfig(
          this.enabled,
          this.ssdpTimeout,
          this.includeRawUPnP);
    }
  }

}

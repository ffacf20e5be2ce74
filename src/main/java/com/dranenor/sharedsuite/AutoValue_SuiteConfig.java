/*
 * Holds an immutable top-level suite configuration that bundles optional stage, discovery and
 * algorithm settings with a required list of ServerConfig and a required enableROTN flag, all
 * exposed through SuiteConfig's accessors. A Builder collects the values, build() checks only the
 * two required ones and calls the private constructor, and toBuilder() starts a Builder pre-filled
 * from an existing value. Because the other eight properties may be null, equals, hashCode and
 * toString handle null for each of them, while serverConfig is used directly.
 */
package com.dranenor.sharedsuite;

import java.util.List;

final class AutoValue_SuiteConfig extends SuiteConfig {

  /**
   * Nullable, like every property here except serverConfig and enableROTN, because build() checks
   * only those two.
   */
  private final DeviceDiscoveryConfig deviceDiscoveryConfig;

  private final LatencyStageConfig latencyStageConfig;

  private final StageConfig downloadStageConfig;

  private final StageConfig uploadStageConfig;

  private final PacketLossStageConfig packetLossStageConfig;

  /**
   * Never null in a built instance. The list reference is stored as passed, so equals and hashCode
   * reflect the list's contents at the moment they run.
   */
  private final List<ServerConfig> serverConfig;

  private final DynamicAlgConfig dynamicAlgConfig;

  private final boolean enableROTN;

  private final String sessionUUID;

  private final String engineConfig;

  /**
   * Private, so build() is its only caller. Values, including the list reference, are assigned
   * without copying or checks.
   */
  private AutoValue_SuiteConfig(
      DeviceDiscoveryConfig deviceDiscoveryConfig,
      LatencyStageConfig latencyStageConfig,
      StageConfig downloadStageConfig,
      StageConfig uploadStageConfig,
      PacketLossStageConfig packetLossStageConfig,
      List<ServerConfig> serverConfig,
      DynamicAlgConfig dynamicAlgConfig,
      boolean enableROTN,
      String sessionUUID,
      String engineConfig) {
    this.deviceDiscoveryConfig = deviceDiscoveryConfig;
    this.latencyStageConfig = latencyStageConfig;
    this.downloadStageConfig = downloadStageConfig;
    this.uploadStageConfig = uploadStageConfig;
    this.packetLossStageConfig = packetLossStageConfig;
    this.serverConfig = serverConfig;
    this.dynamicAlgConfig = dynamicAlgConfig;
    this.enableROTN = enableROTN;
    this.sessionUUID = sessionUUID;
    this.engineConfig = engineConfig;
  }

  @Override
  public DeviceDiscoveryConfig deviceDiscoveryConfig() {
    return deviceDiscoveryConfig;
  }

  @Override
  public LatencyStageConfig latencyStageConfig() {
    return latencyStageConfig;
  }

  @Override
  public StageConfig downloadStageConfig() {
    return downloadStageConfig;
  }

  @Override
  public StageConfig uploadStageConfig() {
    return uploadStageConfig;
  }

  @Override
  public PacketLossStageConfig packetLossStageConfig() {
    return packetLossStageConfig;
  }

  @Override
  public List<ServerConfig> serverConfig() {
    return serverConfig;
  }

  @Override
  public DynamicAlgConfig dynamicAlgConfig() {
    return dynamicAlgConfig;
  }

  @Override
  public boolean enableROTN() {
    return enableROTN;
  }

  @Override
  public String sessionUUID() {
    return sessionUUID;
  }

  @Override
  public String engineConfig() {
    return engineConfig;
  }

  @Override
  public String toString() {
    // Null properties print as "null" through string concatenation; nested configs and the list
    // use their own toString.
    return "SuiteConfig{"
         + "deviceDiscoveryConfig=" + deviceDiscoveryConfig + ", "
         + "latencyStageConfig=" + latencyStageConfig + ", "
         + "downloadStageConfig=" + downloadStageConfig + ", "
         + "uploadStageConfig=" + uploadStageConfig + ", "
         + "packetLossStageConfig=" + packetLossStageConfig + ", "
         + "serverConfig=" + serverConfig + ", "
         + "dynamicAlgConfig=" + dynamicAlgConfig + ", "
         + "enableROTN=" + enableROTN + ", "
         + "sessionUUID=" + sessionUUID + ", "
         + "engineConfig=" + engineConfig
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SuiteConfig) {
      SuiteConfig that = (SuiteConfig) o;
      // Each nullable property matches when both sides are null, or when this side's equals
      // accepts the other side's value. serverConfig skips the null test because it cannot be null
      // here. The other side is read through accessors, so any SuiteConfig implementation with
      // equal values compares equal.
      return ((this.deviceDiscoveryConfig == null) ? (that.deviceDiscoveryConfig() == null) : this.deviceDiscoveryConfig.equals(that.deviceDiscoveryConfig()))
           && ((this.latencyStageConfig == null) ? (that.latencyStageConfig() == null) : this.latencyStageConfig.equals(that.latencyStageConfig()))
           && ((this.downloadStageConfig == null) ? (that.downloadStageConfig() == null) : this.downloadStageConfig.equals(that.downloadStageConfig()))
           && ((this.uploadStageConfig == null) ? (that.uploadStageConfig() == null) : this.uploadStageConfig.equals(that.uploadStageConfig()))
           && ((this.packetLossStageConfig == null) ? (that.packetLossStageConfig() == null) : this.packetLossStageConfig.equals(that.packetLossStageConfig()))
           && this.serverConfig.equals(that.serverConfig())
           && ((this.dynamicAlgConfig == null) ? (that.dynamicAlgConfig() == null) : this.dynamicAlgConfig.equals(that.dynamicAlgConfig()))
           && (this.enableROTN == that.enableROTN())
           && ((this.sessionUUID == null) ? (that.sessionUUID() == null) : this.sessionUUID.equals(that.sessionUUID()))
           && ((this.engineConfig == null) ? (that.engineConfig() == null) : this.engineConfig.equals(that.engineConfig()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // Uses the same multiply-by-1000003-then-XOR scheme as the stage config, in declaration order,
    // with 0 used for a null property. A config whose optional properties are all null still gets
    // a fixed hash.
    h ^= (deviceDiscoveryConfig == null) ? 0 : deviceDiscoveryConfig.hashCode();
    h *= 1000003;
    h ^= (latencyStageConfig == null) ? 0 : latencyStageConfig.hashCode();
    h *= 1000003;
    h ^= (downloadStageConfig == null) ? 0 : downloadStageConfig.hashCode();
    h *= 1000003;
    h ^= (uploadStageConfig == null) ? 0 : uploadStageConfig.hashCode();
    h *= 1000003;
    h ^= (packetLossStageConfig == null) ? 0 : packetLossStageConfig.hashCode();
    h *= 1000003;
    // Delegates to the list's hashCode, which for a java.util.List depends on element order,
    // consistent with the List.equals used above.
    h ^= serverConfig.hashCode();
    h *= 1000003;
    h ^= (dynamicAlgConfig == null) ? 0 : dynamicAlgConfig.hashCode();
    h *= 1000003;
    // 1231 for true and 1237 for false, matching Boolean.hashCode.
    h ^= enableROTN ? 1231 : 1237;
    h *= 1000003;
    h ^= (sessionUUID == null) ? 0 : sessionUUID.hashCode();
    h *= 1000003;
    h ^= (engineConfig == null) ? 0 : engineConfig.hashCode();
    return h;
  }

  @Override
  public SuiteConfig.Builder toBuilder() {
    // Pre-fills every property, nulls included, so build() on the copy succeeds right away.
    return new AutoValue_SuiteConfig.Builder(this);
  }

  /**
   * enableROTN is boxed so that null can mean unset. The other reference fields already allow
   * null, so for them "unset" and "explicitly set to null" look the same.
   */
  static final class Builder extends SuiteConfig.Builder {
    private DeviceDiscoveryConfig deviceDiscoveryConfig;
    private LatencyStageConfig latencyStageConfig;
    private StageConfig downloadStageConfig;
    private StageConfig uploadStageConfig;
    private PacketLossStageConfig packetLossStageConfig;
    private List<ServerConfig> serverConfig;
    private DynamicAlgConfig dynamicAlgConfig;
    private Boolean enableROTN;
    private String sessionUUID;
    private String engineConfig;
    Builder() {
    }
    /**
     * Copies the nested configs and the list by reference, without deep copies.
     */
    private Builder(SuiteConfig source) {
      this.deviceDiscoveryConfig = source.deviceDiscoveryConfig();
      this.latencyStageConfig = source.latencyStageConfig();
      this.downloadStageConfig = source.downloadStageConfig();
      this.uploadStageConfig = source.uploadStageConfig();
      this.packetLossStageConfig = source.packetLossStageConfig();
      this.serverConfig = source.serverConfig();
      this.dynamicAlgConfig = source.dynamicAlgConfig();
      this.enableROTN = source.enableROTN();
      this.sessionUUID = source.sessionUUID();
      this.engineConfig = source.engineConfig();
    }
    @Override
    public SuiteConfig.Builder deviceDiscoveryConfig(DeviceDiscoveryConfig deviceDiscoveryConfig) {
      this.deviceDiscoveryConfig = deviceDiscoveryConfig;
      return this;
    }
    @Override
    public SuiteConfig.Builder latencyStageConfig(LatencyStageConfig latencyStageConfig) {
      this.latencyStageConfig = latencyStageConfig;
      return this;
    }
    @Override
    public SuiteConfig.Builder downloadStageConfig(StageConfig downloadStageConfig) {
      this.downloadStageConfig = downloadStageConfig;
      return this;
    }
    @Override
    public SuiteConfig.Builder uploadStageConfig(StageConfig uploadStageConfig) {
      this.uploadStageConfig = uploadStageConfig;
      return this;
    }
    @Override
    public SuiteConfig.Builder packetLossStageConfig(PacketLossStageConfig packetLossStageConfig) {
      this.packetLossStageConfig = packetLossStageConfig;
      return this;
    }
    @Override
    public SuiteConfig.Builder serverConfig(List<ServerConfig> serverConfig) {
      // Rejects null at the setter so the error surfaces where the value was passed; an empty list
      // is accepted.
      if (serverConfig == null) {
        throw new NullPointerException("Null serverConfig");
      }
      this.serverConfig = serverConfig;
      return this;
    }
    @Override
    public SuiteConfig.Builder dynamicAlgConfig(DynamicAlgConfig dynamicAlgConfig) {
      this.dynamicAlgConfig = dynamicAlgConfig;
      return this;
    }
    @Override
    public SuiteConfig.Builder enableROTN(boolean enableROTN) {
      this.enableROTN = enableROTN;
      return this;
    }
    @Override
    public SuiteConfig.Builder sessionUUID(String sessionUUID) {
      this.sessionUUID = sessionUUID;
      return this;
    }
    @Override
    public SuiteConfig.Builder engineConfig(String engineConfig) {
      this.engineConfig = engineConfig;
      return this;
    }
    /**
     * Package-private: only code in com.dranenor.sharedsuite can finish a SuiteConfig. StageConfig's
     * build() is public.
     */
    @Override
    SuiteConfig build() {
      // Only these two are required. Leaving latencyStageConfig unset, for example, builds a
      // SuiteConfig whose latencyStageConfig() returns null.
      if (this.serverConfig == null
          || this.enableROTN == null
          ) {
        // Lists missing names in order. When neither was set, the message is "Missing required
        // properties: serverConfig enableROTN".
        StringBuilder missing = new StringBuilder();
        if (this.serverConfig == null) {
          missing.append(" serverConfig");
        }
        if (this.enableROTN == null) {
          missing.append(" enableROTN");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // enableROTN unboxes without a NullPointerException because the check above ran first.
      return new AutoValue_SuiteConfig(
          this.deviceDiscoveryConfig,
          this.latencyStageConfig,
          this.downloadStageConfig,
          this.uploadStageConfig,
          this.packetLossStageConfig,
          this.serverConfig,
          this.dynamicAlgConfig,
          this.enableROTN,
          this.sessionUUID,
          this.engineConfig);
    }
  }

}

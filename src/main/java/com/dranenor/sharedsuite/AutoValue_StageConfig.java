/*
 * Holds an immutable set of fourteen stage settings (durations, byte limits, packet size, thread
 * count, timeout, buffer sizes and more) behind the accessors of StageConfig. Instances come only
 * from the nested Builder: a caller sets each property, build() checks that all fourteen were set,
 * and then calls the private constructor. toBuilder() starts a new Builder pre-filled from an
 * existing value. equals and hashCode both use every property, so two configs with identical
 * settings compare equal and hash alike.
 */
package com.dranenor.sharedsuite;

final class AutoValue_StageConfig extends StageConfig {

  private final int stageType;

  /**
   * Never null in a built instance, because the Builder setter and build() both reject null; this
   * is why equals and hashCode dereference it without a guard.
   */
  private final StageConfig.BandwidthMeasureMethod measureMethod;

  private final short networkTimeout;

  private final int maxDurationSeconds;

  private final int minDurationSeconds;

  private final long maxBytesPerConnection;

  private final long maxBytes;

  private final long packetSize;

  private final short threadCount;

  private final long packetLossDelayMicros;

  private final boolean enableThroughputStats;

  private final long throughputMinUpdateFrequency;

  private final int connectionSendBufferSize;

  private final int connectionReceiveBufferSize;

  @Override
  public int connectionReceiveBufferSize() {
    return connectionReceiveBufferSize;
  }

  @Override
  public int connectionSendBufferSize() {
    return connectionSendBufferSize;
  }

  @Override
  public boolean enableThroughputStats() {
    return enableThroughputStats;
  }

  /**
   * Private, so Builder.build() is the only way to create an instance. Values are assigned as
   * given with no range or consistency checks.
   */
  private AutoValue_StageConfig(
      int stageType,
      StageConfig.BandwidthMeasureMethod measureMethod,
      short networkTimeout,
      int maxDurationSeconds,
      int minDurationSeconds,
      long maxBytesPerConnection,
      long maxBytes,
      long packetSize,
      short threadCount,
      long packetLossDelayMicros,
      boolean enableThroughputStats,
      long throughputMinUpdateFrequency,
      int connectionSendBufferSize,
      int connectionReceiveBufferSize) {
    this.stageType = stageType;
    this.measureMethod = measureMethod;
    this.networkTimeout = networkTimeout;
    this.maxDurationSeconds = maxDurationSeconds;
    this.minDurationSeconds = minDurationSeconds;
    this.maxBytesPerConnection = maxBytesPerConnection;
    this.maxBytes = maxBytes;
    this.packetSize = packetSize;
    this.threadCount = threadCount;
    this.packetLossDelayMicros = packetLossDelayMicros;
    this.enableThroughputStats = enableThroughputStats;
    this. throughputMinUpdateFrequency = throughputMinUpdateFrequency;
    this.connectionSendBufferSize = connectionSendBufferSize;
    this.connectionReceiveBufferSize = connectionReceiveBufferSize;
  }

  @Override
  public int stageType() {
    return stageType;
  }

  @Override
  public StageConfig.BandwidthMeasureMethod measureMethod() {
    return measureMethod;
  }

  @Override
  public short networkTimeout() {
    return networkTimeout;
  }

  @Override
  public int maxDurationSeconds() {
    return maxDurationSeconds;
  }

  @Override
  public int minDurationSeconds() {
    return minDurationSeconds;
  }

  @Override
  public long maxBytesPerConnection() {
    return maxBytesPerConnection;
  }

  @Override
  public long maxBytes() {
    return maxBytes;
  }

  @Override
  public long packetSize() {
    return packetSize;
  }

  @Override
  public short threadCount() {
    return threadCount;
  }

  @Override
  public long packetLossDelayMicros() {
    return packetLossDelayMicros;
  }

  @Override
  public long throughputMinUpdateFrequency() {
    return throughputMinUpdateFrequency;
  }

  @Override
  public String toString() {
    // Lists every property in declaration order, producing output shaped like
    // StageConfig{stageType=..., measureMethod=..., ...}.
    return "StageConfig{"
         + "stageType=" + stageType + ", "
         + "measureMethod=" + measureMethod + ", "
         + "networkTimeout=" + networkTimeout + ", "
         + "maxDurationSeconds=" + maxDurationSeconds + ", "
         + "minDurationSeconds=" + minDurationSeconds + ", "
         + "maxBytesPerConnection=" + maxBytesPerConnection + ", "
         + "maxBytes=" + maxBytes + ", "
         + "packetSize=" + packetSize + ", "
         + "threadCount=" + threadCount + ", "
         + "packetLossDelayMicros=" + packetLossDelayMicros + ", "
         + "enableThroughputStats=" + enableThroughputStats + ", "
         + "throughputMinUpdateFrequency=" + throughputMinUpdateFrequency + ", "
         + "connectionSendBufferSize=" + connectionSendBufferSize + ", "
         + "connectionReceiveBufferSize=" + connectionReceiveBufferSize
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity shortcut skips comparing fourteen fields when an object is compared with
    // itself.
    if (o == this) {
      return true;
    }
    // Accepts any StageConfig, not only this class, and reads the other side through its
    // accessors, so another StageConfig implementation holding the same values compares equal. A
    // null argument fails instanceof and returns false.
    if (o instanceof StageConfig) {
      StageConfig that = (StageConfig) o;
      // Primitives are compared with ==, and measureMethod with equals. All fourteen must match,
      // so configs that differ only in a buffer size are unequal.
      return (this.stageType == that.stageType())
           && (this.measureMethod.equals(that.measureMethod()))
           && (this.networkTimeout == that.networkTimeout())
           && (this.maxDurationSeconds == that.maxDurationSeconds())
           && (this.minDurationSeconds == that.minDurationSeconds())
           && (this.maxBytesPerConnection == that.maxBytesPerConnection())
           && (this.maxBytes == that.maxBytes())
           && (this.packetSize == that.packetSize())
           && (this.threadCount == that.threadCount())
           && (this.packetLossDelayMicros == that.packetLossDelayMicros())
           && (this.enableThroughputStats == that.enableThroughputStats())
           && (this.throughputMinUpdateFrequency == that.throughputMinUpdateFrequency())
           && (this.connectionSendBufferSize == that.connectionSendBufferSize())
           && (this.connectionReceiveBufferSize == that.connectionReceiveBufferSize());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property multiplies by 1000003 and XORs in that property's hash,
    // so the result depends on property order as well as on the values. Int overflow simply wraps.
    // Equal configs by equals always produce equal hashes here.
    int h = 1;
    h *= 1000003;
    h ^= this.stageType;
    h *= 1000003;
    h ^= this.measureMethod.hashCode();
    h *= 1000003;
    // The short is widened with sign extension, so a networkTimeout of -1 XORs in all ones bits
    // (0xFFFFFFFF).
    h ^= this.networkTimeout;
    h *= 1000003;
    h ^= this.maxDurationSeconds;
    h *= 1000003;
    h ^= this.minDurationSeconds;
    h *= 1000003;
    // Folds the high 32 bits into the low ones before the compound assignment narrows the long to
    // int. For 4294967301 (2^32 + 5), the fold gives 1 ^ 4294967301 = 4294967300, whose low 32
    // bits are 4, so 4 is XORed into h.
    h ^= (this.maxBytesPerConnection >>> 32) ^ this.maxBytesPerConnection;
    h *= 1000003;
    h ^= (this.maxBytes >>> 32) ^ this.maxBytes;
    h *= 1000003;
    h ^= (this.packetSize >>> 32) ^ this.packetSize;
    h *= 1000003;
    h ^= this.threadCount;
    h *= 1000003;
    h ^= (this.packetLossDelayMicros >>> 32) ^ this.packetLossDelayMicros;
    h *= 1000003;
    // Uses 1231 for true and 1237 for false, the same values Boolean.hashCode returns.
    h ^= this.enableThroughputStats ? 1231 : 1237;
    h *= 1000003;
    h ^= (this.throughputMinUpdateFrequency >>> 32) ^ this.throughputMinUpdateFrequency;
    h *= 1000003;
    h ^= this.connectionSendBufferSize;
    h *= 1000003;
    h ^= this.connectionReceiveBufferSize;
    return h;
  }

  @Override
  public StageConfig.Builder toBuilder() {
    // The new builder starts with every property set, so build() on it succeeds at once. Changing
    // properties on that builder leaves this instance untouched, since its fields are final.
    return new AutoValue_StageConfig.Builder(this);
  }

  /**
   * Fields are boxed so that null can mark a property not yet set. Primitive setters autobox, and
   * calling a setter again replaces the earlier value.
   */
  static final class Builder extends StageConfig.Builder {
    private Integer stageType;
    private StageConfig.BandwidthMeasureMethod measureMethod;
    private Short networkTimeout;
    private Integer maxDurationSeconds;
    private Integer minDurationSeconds;
    private Long maxBytesPerConnection;
    private Long maxBytes;
    private Long packetSize;
    private Short threadCount;
    private Long packetLossDelayMicros;
    private Boolean enableThroughputStats;
    private Long throughputMinUpdateFrequency;
    private Integer connectionSendBufferSize;
    private Integer connectionReceiveBufferSize;
    /**
     * Starts with every property unset; each one must be given before build().
     */
    Builder() {
    }
    /**
     * Copies all fourteen values from any StageConfig through its accessors; toBuilder() reaches
     * this path.
     */
    private Builder(StageConfig source) {
      this.stageType = source.stageType();
      this.measureMethod = source.measureMethod();
      this.networkTimeout = source.networkTimeout();
      this.maxDurationSeconds = source.maxDurationSeconds();
      this.minDurationSeconds = source.minDurationSeconds();
      this.maxBytesPerConnection = source.maxBytesPerConnection();
      this.maxBytes = source.maxBytes();
      this.packetSize = source.packetSize();
      this.threadCount = source.threadCount();
      this.packetLossDelayMicros = source.packetLossDelayMicros();
      this.enableThroughputStats = source.enableThroughputStats();
      this.throughputMinUpdateFrequency = source.throughputMinUpdateFrequency();
      this.connectionSendBufferSize = source.connectionSendBufferSize();
      this.connectionReceiveBufferSize = source.connectionReceiveBufferSize();
    }
    @Override
    public StageConfig.Builder connectionReceiveBufferSize(int connectionReceiveBufferSize) {
      this.connectionReceiveBufferSize = connectionReceiveBufferSize;
      return this;
    }
    @Override
    public StageConfig.Builder connectionSendBufferSize(int connectionSendBufferSize) {
      this.connectionSendBufferSize = connectionSendBufferSize;
      return this;
    }
    @Override
    public StageConfig.Builder enableThroughputStats(boolean enableThroughputStats) {
      this.enableThroughputStats = enableThroughputStats;
      return this;
    }
    @Override
    public StageConfig.Builder stageType(int stageType) {
      this.stageType = stageType;
      return this;
    }
    @Override
    public StageConfig.Builder measureMethod(StageConfig.BandwidthMeasureMethod measureMethod) {
      // Fails here rather than at build(), so the stack trace points at the caller that passed
      // null.
      if (measureMethod == null) {
        throw new NullPointerException("Null measureMethod");
      }
      this.measureMethod = measureMethod;
      return this;
    }
    @Override
    public StageConfig.Builder networkTimeout(short networkTimeout) {
      this.networkTimeout = networkTimeout;
      return this;
    }
    @Override
    public StageConfig.Builder maxDurationSeconds(int maxDurationSeconds) {
      this.maxDurationSeconds = maxDurationSeconds;
      return this;
    }
    @Override
    public StageConfig.Builder minDurationSeconds(int minDurationSeconds) {
      this.minDurationSeconds = minDurationSeconds;
      return this;
    }
    @Override
    public StageConfig.Builder maxBytesPerConnection(long maxBytesPerConnection) {
      this.maxBytesPerConnection = maxBytesPerConnection;
      return this;
    }
    @Override
    public StageConfig.Builder maxBytes(long maxBytes) {
      this.maxBytes = maxBytes;
      return this;
    }
    @Override
    public StageConfig.Builder packetSize(long packetSize) {
      this.packetSize = packetSize;
      return this;
    }
    @Override
    public StageConfig.Builder threadCount(short threadCount) {
      this.threadCount = threadCount;
      return this;
    }
    @Override
    public StageConfig.Builder packetLossDelayMicros(long packetLossDelayMicros) {
      this.packetLossDelayMicros = packetLossDelayMicros;
      return this;
    }
    @Override
    public StageConfig.Builder throughputMinUpdateFrequency(long throughputMinUpdateFrequency) {
      this.throughputMinUpdateFrequency = throughputMinUpdateFrequency;
      return this;
    }
    @Override
    public StageConfig build() {
      // All fourteen properties are required; any that is still null means its setter was never
      // called on this builder.
      if (this.stageType == null
          || this.measureMethod == null
          || this.networkTimeout == null
          || this.maxDurationSeconds == null
          || this.minDurationSeconds == null
          || this.maxBytesPerConnection == null
          || this.maxBytes == null
          || this.packetSize == null
          || this.threadCount == null
          || this.packetLossDelayMicros == null
          || this.enableThroughputStats == null
          || this.throughputMinUpdateFrequency == null
          || this.connectionSendBufferSize == null
          || this.connectionReceiveBufferSize == null
          ) {
        // Names each missing property in declaration order, each prefixed by a space. For example,
        // if only stageType and maxBytes are unset, the message is "Missing required properties:
        // stageType maxBytes".
        StringBuilder missing = new StringBuilder();
        if (this.stageType == null) {
          missing.append(" stageType");
        }
        if (this.measureMethod == null) {
          missing.append(" measureMethod");
        }
        if (this.networkTimeout == null) {
          missing.append(" networkTimeout");
        }
        if (this.maxDurationSeconds == null) {
          missing.append(" maxDurationSeconds");
        }
        if (this.minDurationSeconds == null) {
          missing.append(" minDurationSeconds");
        }
        if (this.maxBytesPerConnection == null) {
          missing.append(" maxBytesPerConnection");
        }
        if (this.maxBytes == null) {
          missing.append(" maxBytes");
        }
        if (this.packetSize == null) {
          missing.append(" packetSize");
        }
        if (this.threadCount == null) {
          missing.append(" threadCount");
        }
        if (this.packetLossDelayMicros == null) {
          missing.append(" packetLossDelayMicros");
        }
        if (this.enableThroughputStats == null) {
          missing.append(" enableThroughputStats");
        }
        if (this.throughputMinUpdateFrequency == null) {
          missing.append(" throughputMinUpdateFrequency");
        }
        if (this.connectionSendBufferSize == null) {
          missing.append(" connectionSendBufferSize");
        }
        if (this.connectionReceiveBufferSize == null) {
          missing.append(" connectionReceiveBufferSize");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Unboxes each value into the primitive constructor parameters; the null check above
      // guarantees none of these unboxings throws. The builder stays usable afterwards, and a
      // later build() returns a separate instance.
      return new AutoValue_StageConfig(
          this.stageType,
          this.measureMethod,
          this.networkTimeout,
          this.maxDurationSeconds,
          this.minDurationSeconds,
          this.maxBytesPerConnection,
          this.maxBytes,
          this.packetSize,
          this.threadCount,
          this.packetLossDelayMicros,
          this.enableThroughputStats,
          this.throughputMinUpdateFrequency,
          this.connectionSendBufferSize,
          this.connectionReceiveBufferSize);
    }
  }

}

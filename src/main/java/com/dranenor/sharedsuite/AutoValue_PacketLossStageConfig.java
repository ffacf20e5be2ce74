/*
 * Holds two long settings, numPings and packetLossDelayMicros, in an immutable value reachable
 * only through its builder. Builder fields are boxed Longs so that null marks an unset property,
 * and build() requires both. toBuilder pre-fills a builder from an existing instance. equals
 * compares the raw long values, and hashCode folds each long to 32 bits before mixing.
 */
package com.dranenor.sharedsuite;

final class AutoValue_PacketLossStageConfig extends PacketLossStageConfig {

  private final long numPings;

  private final long packetLossDelayMicros;

  private AutoValue_PacketLossStageConfig(
      long numPings,
      long packetLossDelayMicros) {
    this.numPings = numPings;
    this.packetLossDelayMicros = packetLossDelayMicros;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PacketLossStageConfig) {
      PacketLossStageConfig that = (PacketLossStageConfig) o;
      return this.numPings == that.numPings()
          && this.packetLossDelayMicros == that.packetLossDelayMicros();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    // For numPings = -1, the unsigned shift gives 0xFFFFFFFF and XOR-ing that with -1 leaves only
    // high bits set. The kept low 32 bits are 0, so -1 contributes nothing at this step.
    h$ ^= (numPings >>> 32) ^ numPings;
    h$ *= 1000003;
    h$ ^= (packetLossDelayMicros >>> 32) ^ packetLossDelayMicros;
    return h$;
  }

  @Override
  public long numPings() {
    return numPings;
  }

  @Override
  public long packetLossDelayMicros() {
    return packetLossDelayMicros;
  }

  @Override
  public PacketLossStageConfig.Builder toBuilder() {
    return new AutoValue_PacketLossStageConfig.Builder(this);
  }

  @Override
  public String toString() {
    return "PacketLossStageConfig{"
        + "numPings=" + numPings + ", "
        + "packetLossDelayMicros=" + packetLossDelayMicros
        + "}";
  }

  static final class Builder extends PacketLossStageConfig.Builder {
    private Long numPings;
    private Long packetLossDelayMicros;
    Builder() {
    }
    /**
     * Copies both values, so build() on the result succeeds at once and returns an object equal to
     * the source.
     */
    private Builder(PacketLossStageConfig source) {
      this.numPings = source.numPings();
      this.packetLossDelayMicros = source.packetLossDelayMicros();
    }
    @Override
    public PacketLossStageConfig.Builder numPings(long numPings) {
      this.numPings = numPings;
      return this;
    }
    @Override
    public PacketLossStageConfig.Builder packetLossDelayMicros(long packetLossDelayMicros) {
      this.packetLossDelayMicros = packetLossDelayMicros;
      return this;
    }
    @Override
    public PacketLossStageConfig build() {
      // Zero and negative values pass this check, and only a never-set property is rejected. For
      // example, a builder given only numPings throws "Missing required properties:
      // packetLossDelayMicros".
      if (this.numPings == null
          || this.packetLossDelayMicros == null) {
        StringBuilder missing = new StringBuilder();
        if (this.numPings == null) {
          missing.append(" numPings");
        }
        if (this.packetLossDelayMicros == null) {
          missing.append(" packetLossDelayMicros");
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PacketLossStageConfig(
          this.numPings,
          this.packetLossDelayMicros);
    }
  }

}

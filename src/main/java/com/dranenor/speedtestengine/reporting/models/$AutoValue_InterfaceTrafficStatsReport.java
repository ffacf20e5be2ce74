/*
 * Immutable snapshot of one interface's packet and byte counters: a required source class and name
 * plus four optional Long counters. Values arrive either through the constructor or through the
 * nested Builder. The Builder's setters record properties one at a time, and its build checks the
 * required pair before calling the AutoValue_InterfaceTrafficStatsReport constructor. Equality and
 * hashing cover all six properties, with a null counter matching only another null.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_InterfaceTrafficStatsReport extends InterfaceTrafficStatsReport {

  private final String sourceClass;
  private final String name;
  /**
   * The four counters are boxed so that each may be null; no null check is made for any of them.
   */
  private final Long rxPackets;
  private final Long txPackets;
  private final Long rxBytes;
  private final Long txBytes;

  $AutoValue_InterfaceTrafficStatsReport(
      String sourceClass,
      String name,
      Long rxPackets,
      Long txPackets,
      Long rxBytes,
      Long txBytes) {
    // sourceClass is checked before name, so when both are null the exception names only
    // sourceClass.
    if (sourceClass == null) {
      throw new NullPointerException("Null sourceClass");
    }
    this.sourceClass = sourceClass;
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    this.rxPackets = rxPackets;
    this.txPackets = txPackets;
    this.rxBytes = rxBytes;
    this.txBytes = txBytes;
  }

  /**
   * Serialized under the Gson name "class" rather than the accessor name.
   */
  @SerializedName("class")
  @Override
  public String sourceClass() {
    return sourceClass;
  }

  @Override
  public String name() {
    return name;
  }

  @Override
  public Long rxPackets() {
    return rxPackets;
  }

  @Override
  public Long txPackets() {
    return txPackets;
  }

  @Override
  public Long rxBytes() {
    return rxBytes;
  }

  @Override
  public Long txBytes() {
    return txBytes;
  }

  @Override
  public String toString() {
    return "InterfaceTrafficStatsReport{"
        + "sourceClass=" + sourceClass
        + ", name=" + name
        + ", rxPackets=" + rxPackets
        + ", txPackets=" + txPackets
        + ", rxBytes=" + rxBytes
        + ", txBytes=" + txBytes
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InterfaceTrafficStatsReport) {
      InterfaceTrafficStatsReport that = (InterfaceTrafficStatsReport) o;
      // The two required strings use equals directly since they are never null. Each counter uses
      // a null-safe comparison.
      return (this.sourceClass.equals(that.sourceClass()))
           && (this.name.equals(that.name()))
           && (this.rxPackets == null ? that.rxPackets() == null : this.rxPackets.equals(that.rxPackets()))
           && (this.txPackets == null ? that.txPackets() == null : this.txPackets.equals(that.txPackets()))
           && (this.rxBytes == null ? that.rxBytes() == null : this.rxBytes.equals(that.rxBytes()))
           && (this.txBytes == null ? that.txBytes() == null : this.txBytes.equals(that.txBytes()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and then XORs in the next property's hash,
    // so property order affects the result. For example, 1 becomes 1000003, which is then XORed
    // with sourceClass.hashCode(). A null counter contributes 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.sourceClass.hashCode();
    h$ *= 1000003;
    h$ ^= this.name.hashCode();
    h$ *= 1000003;
    h$ ^= (rxPackets == null) ? 0 : this.rxPackets.hashCode();
    h$ *= 1000003;
    h$ ^= (txPackets == null) ? 0 : this.txPackets.hashCode();
    h$ *= 1000003;
    h$ ^= (rxBytes == null) ? 0 : this.rxBytes.hashCode();
    h$ *= 1000003;
    h$ ^= (txBytes == null) ? 0 : this.txBytes.hashCode();
    return h$;
  }

  /**
   * Mutable builder whose fields start null, meaning unset. Each setter returns this so calls can
   * be chained before build.
   */
  static class Builder extends InterfaceTrafficStatsReport.Builder {
    private String sourceClass;
    private String name;
    private Long rxPackets;
    private Long txPackets;
    private Long rxBytes;
    private Long txBytes;

    @Override
    public InterfaceTrafficStatsReport.Builder sourceClass(String sourceClass) {
      // Rejects null immediately, so a required property can never be reset to unset through its
      // setter.
      if (sourceClass == null) {
        throw new NullPointerException("Null sourceClass");
      }
      this.sourceClass = sourceClass;
      return this;
    }

    @Override
    public InterfaceTrafficStatsReport.Builder name(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }

    /**
     * Counter setters accept null without error, leaving that counter unset; build does not
     * require it.
     */
    @Override
    public InterfaceTrafficStatsReport.Builder rxPackets(Long rxPackets) {
      this.rxPackets = rxPackets;
      return this;
    }

    @Override
    public InterfaceTrafficStatsReport.Builder txPackets(Long txPackets) {
      this.txPackets = txPackets;
      return this;
    }

    @Override
    public InterfaceTrafficStatsReport.Builder rxBytes(Long rxBytes) {
      this.rxBytes = rxBytes;
      return this;
    }

    @Override
    public InterfaceTrafficStatsReport.Builder txBytes(Long txBytes) {
      this.txBytes = txBytes;
      return this;
    }

    @Override
    public InterfaceTrafficStatsReport build() {
      // Gathers the names of every unset required property before throwing, so one exception lists
      // all gaps. With neither property set, the message reads "Missing required properties:
      // sourceClass name".
      String missing = "";
      if (this.sourceClass == null) {
        missing += " sourceClass";
      }
      if (this.name == null) {
        missing += " name";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The required pair is known to be non-null here, but any of the four counters may still be
      // null.
      return new AutoValue_InterfaceTrafficStatsReport(
          this.sourceClass,
          this.name,
          this.rxPackets,
          this.txPackets,
          this.rxBytes,
          this.txBytes);
    }
  }

}

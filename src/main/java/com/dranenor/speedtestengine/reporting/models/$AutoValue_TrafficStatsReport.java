/*
 * Holds traffic counters, as total and mobile Rx and Tx packet and byte counts, plus a
 * per-interface list and a required sourceClass string. Values come through the nested Builder,
 * which checks sourceClass for null both when it is set and at build. The eight counters and the
 * list may stay null. equals, hashCode and toString cover all ten fields, and equals accepts any
 * TrafficStatsReport, reading it through its accessors.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_TrafficStatsReport extends TrafficStatsReport {

  private final String sourceClass;

  /**
   * The counters are boxed Long, so a value that was never supplied stays null rather than 0, and
   * equals keeps null and 0 apart.
   */
  private final Long totalRxPackets;

  private final Long totalRxBytes;

  private final Long totalTxPackets;

  private final Long totalTxBytes;

  private final Long mobileRxPackets;

  private final Long mobileRxBytes;

  private final Long mobileTxPackets;

  private final Long mobileTxBytes;

  /**
   * Stored as passed, without a copy; it may be null.
   */
  private final List<InterfaceTrafficStatsReport> interfaceTrafficStats;

  /**
   * Only sourceClass is checked; every other argument may be null.
   */
  $AutoValue_TrafficStatsReport(
      String sourceClass,
      Long totalRxPackets,
      Long totalRxBytes,
      Long totalTxPackets,
      Long totalTxBytes,
      Long mobileRxPackets,
      Long mobileRxBytes,
      Long mobileTxPackets,
      Long mobileTxBytes,
      List<InterfaceTrafficStatsReport> interfaceTrafficStats) {
    if (sourceClass == null) {
      throw new NullPointerException("Null sourceClass");
    }
    this.sourceClass = sourceClass;
    this.totalRxPackets = totalRxPackets;
    this.totalRxBytes = totalRxBytes;
    this.totalTxPackets = totalTxPackets;
    this.totalTxBytes = totalTxBytes;
    this.mobileRxPackets = mobileRxPackets;
    this.mobileRxBytes = mobileRxBytes;
    this.mobileTxPackets = mobileTxPackets;
    this.mobileTxBytes = mobileTxBytes;
    this.interfaceTrafficStats = interfaceTrafficStats;
  }

  /**
   * Carries Gson's SerializedName with the value "class", so wherever Gson reads that annotation
   * this property is named class instead of sourceClass.
   */
  @SerializedName(value = "class") @Override
  public String sourceClass() {
    return sourceClass;
  }

  @Override
  public Long totalRxPackets() {
    return totalRxPackets;
  }

  @Override
  public Long totalRxBytes() {
    return totalRxBytes;
  }

  @Override
  public Long totalTxPackets() {
    return totalTxPackets;
  }

  @Override
  public Long totalTxBytes() {
    return totalTxBytes;
  }

  @Override
  public Long mobileRxPackets() {
    return mobileRxPackets;
  }

  @Override
  public Long mobileRxBytes() {
    return mobileRxBytes;
  }

  @Override
  public Long mobileTxPackets() {
    return mobileTxPackets;
  }

  @Override
  public Long mobileTxBytes() {
    return mobileTxBytes;
  }

  @Override
  public List<InterfaceTrafficStatsReport> interfaceTrafficStats() {
    return interfaceTrafficStats;
  }

  @Override
  public String toString() {
    // Null counters and a null list print as the text null through concatenation, for example
    // "totalRxPackets=null".
    return "TrafficStatsReport{"
        + "sourceClass=" + sourceClass + ", "
        + "totalRxPackets=" + totalRxPackets + ", "
        + "totalRxBytes=" + totalRxBytes + ", "
        + "totalTxPackets=" + totalTxPackets + ", "
        + "totalTxBytes=" + totalTxBytes + ", "
        + "mobileRxPackets=" + mobileRxPackets + ", "
        + "mobileRxBytes=" + mobileRxBytes + ", "
        + "mobileTxPackets=" + mobileTxPackets + ", "
        + "mobileTxBytes=" + mobileTxBytes + ", "
        + "interfaceTrafficStats=" + interfaceTrafficStats
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TrafficStatsReport) {
      TrafficStatsReport that = (TrafficStatsReport) o;
      // sourceClass is compared directly because it cannot be null, and every other field compares
      // null-safe. The list follows List.equals, so the same items in a different order do not
      // match.
      return (this.sourceClass.equals(that.sourceClass()))
           && ((this.totalRxPackets == null) ? (that.totalRxPackets() == null) : this.totalRxPackets.equals(that.totalRxPackets()))
           && ((this.totalRxBytes == null) ? (that.totalRxBytes() == null) : this.totalRxBytes.equals(that.totalRxBytes()))
           && ((this.totalTxPackets == null) ? (that.totalTxPackets() == null) : this.totalTxPackets.equals(that.totalTxPackets()))
           && ((this.totalTxBytes == null) ? (that.totalTxBytes() == null) : this.totalTxBytes.equals(that.totalTxBytes()))
           && ((this.mobileRxPackets == null) ? (that.mobileRxPackets() == null) : this.mobileRxPackets.equals(that.mobileRxPackets()))
           && ((this.mobileRxBytes == null) ? (that.mobileRxBytes() == null) : this.mobileRxBytes.equals(that.mobileRxBytes()))
           && ((this.mobileTxPackets == null) ? (that.mobileTxPackets() == null) : this.mobileTxPackets.equals(that.mobileTxPackets()))
           && ((this.mobileTxBytes == null) ? (that.mobileTxBytes() == null) : this.mobileTxBytes.equals(that.mobileTxBytes()))
           && ((this.interfaceTrafficStats == null) ? (that.interfaceTrafficStats() == null) : this.interfaceTrafficStats.equals(that.interfaceTrafficStats()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Nine of the ten fields are nullable and add 0 when null. Long.valueOf(0).hashCode() is also
    // 0, so a null counter and a zero counter hash the same, while equals still separates them.
    int h = 1;
    h *= 1000003;
    h ^= this.sourceClass.hashCode();
    h *= 1000003;
    h ^= (totalRxPackets == null) ? 0 : this.totalRxPackets.hashCode();
    h *= 1000003;
    h ^= (totalRxBytes == null) ? 0 : this.totalRxBytes.hashCode();
    h *= 1000003;
    h ^= (totalTxPackets == null) ? 0 : this.totalTxPackets.hashCode();
    h *= 1000003;
    h ^= (totalTxBytes == null) ? 0 : this.totalTxBytes.hashCode();
    h *= 1000003;
    h ^= (mobileRxPackets == null) ? 0 : this.mobileRxPackets.hashCode();
    h *= 1000003;
    h ^= (mobileRxBytes == null) ? 0 : this.mobileRxBytes.hashCode();
    h *= 1000003;
    h ^= (mobileTxPackets == null) ? 0 : this.mobileTxPackets.hashCode();
    h *= 1000003;
    h ^= (mobileTxBytes == null) ? 0 : this.mobileTxBytes.hashCode();
    h *= 1000003;
    h ^= (interfaceTrafficStats == null) ? 0 : this.interfaceTrafficStats.hashCode();
    return h;
  }

  /**
   * Collects values through chained setters, each returning this. No counter is checked, so any
   * subset may be set before build.
   */
  static class Builder extends TrafficStatsReport.Builder {
    private String sourceClass;
    private Long totalRxPackets;
    private Long totalRxBytes;
    private Long totalTxPackets;
    private Long totalTxBytes;
    private Long mobileRxPackets;
    private Long mobileRxBytes;
    private Long mobileTxPackets;
    private Long mobileTxBytes;
    private List<InterfaceTrafficStatsReport> interfaceTrafficStats;
    Builder() {
    }
    @Override
    public TrafficStatsReport.Builder sourceClass(String sourceClass) {
      // Throws NullPointerException at once on null, so a null sourceClass cannot reach build
      // through this setter.
      if (sourceClass == null) {
        throw new NullPointerException("Null sourceClass");
      }
      this.sourceClass = sourceClass;
      return this;
    }
    /**
     * The counter setters accept null, which clears any value set earlier.
     */
    @Override
    public TrafficStatsReport.Builder totalRxPackets(Long totalRxPackets) {
      this.totalRxPackets = totalRxPackets;
      return this;
    }
    @Override
    public TrafficStatsReport.Builder totalRxBytes(Long totalRxBytes) {
      this.totalRxBytes = totalRxBytes;
      return this;
    }
    @Override
    public TrafficStatsReport.Builder totalTxPackets(Long totalTxPackets) {
      this.totalTxPackets = totalTxPackets;
      return this;
    }
    @Override
    public TrafficStatsReport.Builder totalTxBytes(Long totalTxBytes) {
      this.totalTxBytes = totalTxBytes;
      return this;
    }
    @Override
    public TrafficStatsReport.Builder mobileRxPackets(Long mobileRxPackets) {
      this.mobileRxPackets = mobileRxPackets;
      return this;
    }
    @Override
    public TrafficStatsReport.Builder mobileRxBytes(Long mobileRxBytes) {
      this.mobileRxBytes = mobileRxBytes;
      return this;
    }
    @Override
    public TrafficStatsReport.Builder mobileTxPackets(Long mobileTxPackets) {
      this.mobileTxPackets = mobileTxPackets;
      return this;
    }
    @Override
    public TrafficStatsReport.Builder mobileTxBytes(Long mobileTxBytes) {
      this.mobileTxBytes = mobileTxBytes;
      return this;
    }
    @Override
    public TrafficStatsReport.Builder interfaceTrafficStats(List<InterfaceTrafficStatsReport> interfaceTrafficStats) {
      // Keeps the list reference as passed. A null list is accepted and yields a report whose
      // interfaceTrafficStats is null.
      this.interfaceTrafficStats = interfaceTrafficStats;
      return this;
    }
    @Override
    public TrafficStatsReport build() {
      // If sourceClass was never set, build throws IllegalStateException with "Missing required
      // properties: sourceClass"; the other fields pass through unchecked.
      String missing = "";
      if (sourceClass == null) {
        missing += " sourceClass";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments must follow the constructor's parameter order exactly. Several counters
      // share the type Long, so swapping two of them would still compile but would store each
      // count under the wrong name.
      return new AutoValue_TrafficStatsReport(
          this.sourceClass,
          this.totalRxPackets,
          this.totalRxBytes,
          this.totalTxPackets,
          this.totalTxBytes,
          this.mobileRxPackets,
          this.mobileRxBytes,
          this.mobileTxPackets,
          this.mobileTxBytes,
          this.interfaceTrafficStats);
    }
  }

}

/*
 * Immutable value holding one cell's report: a source class name, an optional connection status,
 * identity and signal-strength sub-reports, a registration flag, a timestamp and an optional
 * millisecond timestamp. The nested Builder collects these through chained setters, and build()
 * checks that every required one was set before passing all seven, in constructor order, to
 * AutoValue_CellInfoReport. equals and hashCode both use all seven properties, so two reports with
 * the same contents behave as the same key in sets and maps.
 */
package com.dranenor.speedtestengine.reporting.models;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CellInfoReport extends CellInfoReport {

  /**
   * Once constructed, sourceClass, cellIdentity and signalStrength are never null;
   * cellConnectionStatus and timestampMillis may be null, and equals, hashCode and toString all
   * allow for that.
   */
  private final String sourceClass;
  private final Integer cellConnectionStatus;
  private final CellIdentityReport cellIdentity;
  private final boolean isRegistered;
  private final CellSignalStrengthReport signalStrength;
  private final long timestamp;
  private final Long timestampMillis;

  $AutoValue_CellInfoReport(
      String sourceClass,
      Integer cellConnectionStatus,
      CellIdentityReport cellIdentity,
      boolean isRegistered,
      CellSignalStrengthReport signalStrength,
      long timestamp,
      Long timestampMillis) {
    // Each null check runs before its assignment, so a rejected argument throws before the object
    // can be used, and the first null among the three required references decides the message.
    if (sourceClass == null) {
      throw new NullPointerException("Null sourceClass");
    }
    this.sourceClass = sourceClass;
    this.cellConnectionStatus = cellConnectionStatus;
    if (cellIdentity == null) {
      throw new NullPointerException("Null cellIdentity");
    }
    this.cellIdentity = cellIdentity;
    this.isRegistered = isRegistered;
    if (signalStrength == null) {
      throw new NullPointerException("Null signalStrength");
    }
    this.signalStrength = signalStrength;
    this.timestamp = timestamp;
    this.timestampMillis = timestampMillis;
  }

  /**
   * Carries the Gson name "class", so this property appears under that key rather than as
   * sourceClass.
   */
  @SerializedName("class")
  @Override
  public String sourceClass() {
    return sourceClass;
  }

  @Override
  public Integer cellConnectionStatus() {
    return cellConnectionStatus;
  }

  @Override
  public CellIdentityReport cellIdentity() {
    return cellIdentity;
  }

  @Override
  public boolean isRegistered() {
    return isRegistered;
  }

  @Override
  public CellSignalStrengthReport signalStrength() {
    return signalStrength;
  }

  @Override
  public long timestamp() {
    return timestamp;
  }

  @Override
  public Long timestampMillis() {
    return timestampMillis;
  }

  @Override
  public String toString() {
    return "CellInfoReport{"
        + "sourceClass=" + sourceClass + ", "
        + "cellConnectionStatus=" + cellConnectionStatus + ", "
        + "cellIdentity=" + cellIdentity + ", "
        + "isRegistered=" + isRegistered + ", "
        + "signalStrength=" + signalStrength + ", "
        + "timestamp=" + timestamp + ", "
        + "timestampMillis=" + timestampMillis
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CellInfoReport, not only this class, and reads the other side through its
    // accessors; the two nullable properties are compared so that null matches only null.
    if (o instanceof CellInfoReport) {
      CellInfoReport that = (CellInfoReport) o;
      return this.sourceClass.equals(that.sourceClass())
          && (this.cellConnectionStatus == null ? that.cellConnectionStatus() == null : this.cellConnectionStatus.equals(that.cellConnectionStatus()))
          && this.cellIdentity.equals(that.cellIdentity())
          && this.isRegistered == that.isRegistered()
          && this.signalStrength.equals(that.signalStrength())
          && this.timestamp == that.timestamp()
          && (this.timestampMillis == null ? that.timestampMillis() == null : this.timestampMillis.equals(that.timestampMillis()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in one property, so property
    // order affects the result; a null contributes 0, the flag contributes 1231 or 1237, and the
    // long timestamp is folded to 32 bits.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= sourceClass.hashCode();
    h$ *= 1000003;
    h$ ^= (cellConnectionStatus == null) ? 0 : cellConnectionStatus.hashCode();
    h$ *= 1000003;
    h$ ^= cellIdentity.hashCode();
    h$ *= 1000003;
    h$ ^= isRegistered ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= signalStrength.hashCode();
    h$ *= 1000003;
    // Folding XORs the high half into the low half: timestamp 4294967297 (high 1, low 1) folds to
    // 0, the same as timestamp 0.
    h$ ^= (int) ((timestamp >>> 32) ^ timestamp);
    h$ *= 1000003;
    h$ ^= (timestampMillis == null) ? 0 : timestampMillis.hashCode();
    return h$;
  }

  /**
   * Fields are boxed so that null means "not yet set", which lets build() tell an unset
   * isRegistered or timestamp apart from false or 0; calling a setter twice keeps the last value.
   */
  static class Builder extends CellInfoReport.Builder {
    private String sourceClass;
    private Integer cellConnectionStatus;
    private CellIdentityReport cellIdentity;
    private Boolean isRegistered;
    private CellSignalStrengthReport signalStrength;
    private Long timestamp;
    private Long timestampMillis;
    Builder() {
    }
    @Override
    public CellInfoReport.Builder sourceClass(String sourceClass) {
      // Required references are rejected when set, so a null fails here instead of being reported
      // as missing by build().
      if (sourceClass == null) {
        throw new NullPointerException("Null sourceClass");
      }
      this.sourceClass = sourceClass;
      return this;
    }
    @Override
    public CellInfoReport.Builder cellConnectionStatus(Integer cellConnectionStatus) {
      this.cellConnectionStatus = cellConnectionStatus;
      return this;
    }
    @Override
    public CellInfoReport.Builder cellIdentity(CellIdentityReport cellIdentity) {
      if (cellIdentity == null) {
        throw new NullPointerException("Null cellIdentity");
      }
      this.cellIdentity = cellIdentity;
      return this;
    }
    @Override
    public CellInfoReport.Builder isRegistered(boolean isRegistered) {
      this.isRegistered = isRegistered;
      return this;
    }
    @Override
    public CellInfoReport.Builder signalStrength(CellSignalStrengthReport signalStrength) {
      if (signalStrength == null) {
        throw new NullPointerException("Null signalStrength");
      }
      this.signalStrength = signalStrength;
      return this;
    }
    @Override
    public CellInfoReport.Builder timestamp(long timestamp) {
      this.timestamp = timestamp;
      return this;
    }
    @Override
    public CellInfoReport.Builder timestampMillis(Long timestampMillis) {
      this.timestampMillis = timestampMillis;
      return this;
    }
    @Override
    public CellInfoReport build() {
      // Each unset required property is appended with a leading space, so one exception lists them
      // all; a builder with only sourceClass set fails with "Missing required properties:
      // cellIdentity isRegistered signalStrength timestamp".
      String missing = "";
      if (this.sourceClass == null) {
        missing += " sourceClass";
      }
      if (this.cellIdentity == null) {
        missing += " cellIdentity";
      }
      if (this.isRegistered == null) {
        missing += " isRegistered";
      }
      if (this.signalStrength == null) {
        missing += " signalStrength";
      }
      if (this.timestamp == null) {
        missing += " timestamp";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // isRegistered and timestamp are unboxed here, and the checks above guarantee both are
      // non-null at this point; optional properties that were never set pass through as null.
      return new AutoValue_CellInfoReport(
          this.sourceClass,
          this.cellConnectionStatus,
          this.cellIdentity,
          this.isRegistered,
          this.signalStrength,
          this.timestamp,
          this.timestampMillis);
    }
  }

}

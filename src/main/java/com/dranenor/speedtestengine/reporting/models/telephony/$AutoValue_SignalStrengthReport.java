/*
 * Holds one immutable snapshot of cellular signal-strength readings for CDMA, EVDO, GSM, LTE,
 * TD-SCDMA and WCDMA, along with a source label, a source class name, a timestamp and a text form.
 * Values enter only through the constructor. The nested Builder reaches that constructor when
 * build() passes every collected value to AutoValue_SignalStrengthReport. The accessors of
 * SignalStrengthReport are implemented here as plain field reads. equals, hashCode and toString
 * walk the same property list in the same order, so adding a property means changing the fields,
 * the constructor, the accessors, those three methods and the Builder together.
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * Abstract and package-private, so it can be instantiated only through a concrete subclass in this
 * package; build() below creates AutoValue_SignalStrengthReport for that purpose.
 */
abstract class $AutoValue_SignalStrengthReport extends SignalStrengthReport {

  /**
   * Never null, because the constructor rejects null; this lets equals and hashCode dereference it
   * without a test. The same holds for source, timestamp and string.
   */
  private final String sourceClass;
  /**
   * Boxed Integer fields like this one may be null when the reading was not supplied. equals
   * treats two nulls as equal, and hashCode folds a null in as 0.
   */
  private final Integer asuLevel;
  private final Integer dbm;
  private final Integer level;
  private final Integer cdmaAsuLevel;
  /**
   * Primitive int fields (cdmaDbm, cdmaEcio, evdoDbm, evdoEcio, evdoSnr, gsmBitErrorRate and
   * gsmSignalStrength) can't be null. Builder.build() therefore treats them as required, and
   * equals compares them with ==.
   */
  private final int cdmaDbm;
  private final int cdmaEcio;
  private final Integer cdmaLevel;
  private final Integer evdoAsuLevel;
  private final int evdoDbm;
  private final int evdoEcio;
  private final Integer evdoLevel;
  private final int evdoSnr;
  /**
   * Primitive flag that the builder requires. hashCode mixes it in as 1231 for true and 1237 for
   * false, the same values Boolean.hashCode uses.
   */
  private final boolean gsm;
  private final Integer gsmAsuLevel;
  private final int gsmBitErrorRate;
  private final Integer gsmDbm;
  private final Integer gsmLevel;
  private final int gsmSignalStrength;
  private final Integer lteAsuLevel;
  private final Integer lteCqi;
  private final Integer lteDbm;
  private final Integer lteLevel;
  private final Integer lteRsrp;
  private final Integer lteRsrpBoost;
  private final Integer lteRsrq;
  private final Integer lteRssnr;
  private final Integer lteSignalStrength;
  /**
   * Nullable Boolean with three states: true, false, or not supplied (null).
   */
  private final Boolean useOnlyRsrpForLteLevel;
  private final Integer tdScdmaAsuLevel;
  private final Integer tdScdmaDbm;
  private final Integer tdScdmaLevel;
  private final Integer wcdmaAsuLevel;
  private final Integer wcdmaDbm;
  private final Integer wcdmaLevel;
  private final Integer wcdmaRscp;
  private final String source;
  /**
   * Required; equals delegates to Date.equals, which compares the millisecond time value.
   */
  private final Date timestamp;
  /**
   * Text form of the reading supplied by the caller. It is separate from this object's own
   * toString(), and it is required and never null.
   */
  private final String string;

  /**
   * Stores each value as given and null-checks only sourceClass, source, timestamp and string,
   * each of which throws NullPointerException naming the value. A failed check throws before the
   * constructor returns, so no partly filled report escapes to a caller.
   */
  $AutoValue_SignalStrengthReport(
      String sourceClass,
      Integer asuLevel,
      Integer dbm,
      Integer level,
      Integer cdmaAsuLevel,
      int cdmaDbm,
      int cdmaEcio,
      Integer cdmaLevel,
      Integer evdoAsuLevel,
      int evdoDbm,
      int evdoEcio,
      Integer evdoLevel,
      int evdoSnr,
      boolean gsm,
      Integer gsmAsuLevel,
      int gsmBitErrorRate,
      Integer gsmDbm,
      Integer gsmLevel,
      int gsmSignalStrength,
      Integer lteAsuLevel,
      Integer lteCqi,
      Integer lteDbm,
      Integer lteLevel,
      Integer lteRsrp,
      Integer lteRsrpBoost,
      Integer lteRsrq,
      Integer lteRssnr,
      Integer lteSignalStrength,
      Boolean useOnlyRsrpForLteLevel,
      Integer tdScdmaAsuLevel,
      Integer tdScdmaDbm,
      Integer tdScdmaLevel,
      Integer wcdmaAsuLevel,
      Integer wcdmaDbm,
      Integer wcdmaLevel,
      Integer wcdmaRscp,
      String source,
      Date timestamp,
      String string) {
    if (sourceClass == null) {
      throw new NullPointerException("Null sourceClass");
    }
    this.sourceClass = sourceClass;
    this.asuLevel = asuLevel;
    this.dbm = dbm;
    this.level = level;
    this.cdmaAsuLevel = cdmaAsuLevel;
    this.cdmaDbm = cdmaDbm;
    this.cdmaEcio = cdmaEcio;
    this.cdmaLevel = cdmaLevel;
    this.evdoAsuLevel = evdoAsuLevel;
    this.evdoDbm = evdoDbm;
    this.evdoEcio = evdoEcio;
    this.evdoLevel = evdoLevel;
    this.evdoSnr = evdoSnr;
    this.gsm = gsm;
    this.gsmAsuLevel = gsmAsuLevel;
    this.gsmBitErrorRate = gsmBitErrorRate;
    this.gsmDbm = gsmDbm;
    this.gsmLevel = gsmLevel;
    this.gsmSignalStrength = gsmSignalStrength;
    this.lteAsuLevel = lteAsuLevel;
    this.lteCqi = lteCqi;
    this.lteDbm = lteDbm;
    this.lteLevel = lteLevel;
    this.lteRsrp = lteRsrp;
    this.lteRsrpBoost = lteRsrpBoost;
    this.lteRsrq = lteRsrq;
    this.lteRssnr = lteRssnr;
    this.lteSignalStrength = lteSignalStrength;
    this.useOnlyRsrpForLteLevel = useOnlyRsrpForLteLevel;
    this.tdScdmaAsuLevel = tdScdmaAsuLevel;
    this.tdScdmaDbm = tdScdmaDbm;
    this.tdScdmaLevel = tdScdmaLevel;
    this.wcdmaAsuLevel = wcdmaAsuLevel;
    this.wcdmaDbm = wcdmaDbm;
    this.wcdmaLevel = wcdmaLevel;
    this.wcdmaRscp = wcdmaRscp;
    // The checks sit between assignments in parameter order, so the first null among the four
    // required references decides the message. For example, when source and timestamp are both
    // null, the message is "Null source".
    if (source == null) {
      throw new NullPointerException("Null source");
    }
    this.source = source;
    if (timestamp == null) {
      throw new NullPointerException("Null timestamp");
    }
    this.timestamp = timestamp;
    if (string == null) {
      throw new NullPointerException("Null string");
    }
    this.string = string;
  }

  /**
   * Accessors return the stored field unchanged. Boxed ones may return null, so a caller that
   * unboxes the result into an int must check for null first, or Java throws NullPointerException.
   */
  @Override
  public Integer asuLevel() {
    return asuLevel;
  }

  @Override
  public Integer cdmaAsuLevel() {
    return cdmaAsuLevel;
  }

  /**
   * Primitive accessor: the constructor takes an int here, so a value is always present.
   */
  @Override
  public int cdmaDbm() {
    return cdmaDbm;
  }

  @Override
  public int cdmaEcio() {
    return cdmaEcio;
  }

  @Override
  public Integer cdmaLevel() {
    return cdmaLevel;
  }

  @Override
  public Integer dbm() {
    return dbm;
  }

  /**
   * Equal only to another SignalStrengthReport whose properties all match. It reads the other side
   * through accessors rather than fields, so any implementation of SignalStrengthReport can
   * compare equal to this one. The identity check returns early, and any object that isn't a
   * SignalStrengthReport, including null, yields false.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SignalStrengthReport) {
      SignalStrengthReport that = (SignalStrengthReport) o;
      // Required references are dereferenced without a null test because the constructor forbids
      // null. Nullable Integer and Boolean fields use a null-safe pattern where null equals only
      // null, and primitives use ==. The && chain stops at the first mismatch, so its order
      // affects cost but not the result.
      return (this.sourceClass.equals(that.sourceClass()))
           && (this.asuLevel == null ? that.asuLevel() == null : this.asuLevel.equals(that.asuLevel()))
           && (this.dbm == null ? that.dbm() == null : this.dbm.equals(that.dbm()))
           && (this.level == null ? that.level() == null : this.level.equals(that.level()))
           && (this.cdmaAsuLevel == null ? that.cdmaAsuLevel() == null : this.cdmaAsuLevel.equals(that.cdmaAsuLevel()))
           && (this.cdmaDbm == that.cdmaDbm())
           && (this.cdmaEcio == that.cdmaEcio())
           && (this.cdmaLevel == null ? that.cdmaLevel() == null : this.cdmaLevel.equals(that.cdmaLevel()))
           && (this.evdoAsuLevel == null ? that.evdoAsuLevel() == null : this.evdoAsuLevel.equals(that.evdoAsuLevel()))
           && (this.evdoDbm == that.evdoDbm())
           && (this.evdoEcio == that.evdoEcio())
           && (this.evdoLevel == null ? that.evdoLevel() == null : this.evdoLevel.equals(that.evdoLevel()))
           && (this.evdoSnr == that.evdoSnr())
           && (this.gsm == that.gsm())
           && (this.gsmAsuLevel == null ? that.gsmAsuLevel() == null : this.gsmAsuLevel.equals(that.gsmAsuLevel()))
           && (this.gsmBitErrorRate == that.gsmBitErrorRate())
           && (this.gsmDbm == null ? that.gsmDbm() == null : this.gsmDbm.equals(that.gsmDbm()))
           && (this.gsmLevel == null ? that.gsmLevel() == null : this.gsmLevel.equals(that.gsmLevel()))
           && (this.gsmSignalStrength == that.gsmSignalStrength())
           && (this.lteAsuLevel == null ? that.lteAsuLevel() == null : this.lteAsuLevel.equals(that.lteAsuLevel()))
           && (this.lteCqi == null ? that.lteCqi() == null : this.lteCqi.equals(that.lteCqi()))
           && (this.lteDbm == null ? that.lteDbm() == null : this.lteDbm.equals(that.lteDbm()))
           && (this.lteLevel == null ? that.lteLevel() == null : this.lteLevel.equals(that.lteLevel()))
           && (this.lteRsrp == null ? that.lteRsrp() == null : this.lteRsrp.equals(that.lteRsrp()))
           && (this.lteRsrpBoost == null ? that.lteRsrpBoost() == null : this.lteRsrpBoost.equals(that.lteRsrpBoost()))
           && (this.lteRsrq == null ? that.lteRsrq() == null : this.lteRsrq.equals(that.lteRsrq()))
           && (this.lteRssnr == null ? that.lteRssnr() == null : this.lteRssnr.equals(that.lteRssnr()))
           && (this.lteSignalStrength == null ? that.lteSignalStrength() == null : this.lteSignalStrength.equals(that.lteSignalStrength()))
           && (this.useOnlyRsrpForLteLevel == null ? that.useOnlyRsrpForLteLevel() == null : this.useOnlyRsrpForLteLevel.equals(that.useOnlyRsrpForLteLevel()))
           && (this.tdScdmaAsuLevel == null ? that.tdScdmaAsuLevel() == null : this.tdScdmaAsuLevel.equals(that.tdScdmaAsuLevel()))
           && (this.tdScdmaDbm == null ? that.tdScdmaDbm() == null : this.tdScdmaDbm.equals(that.tdScdmaDbm()))
           && (this.tdScdmaLevel == null ? that.tdScdmaLevel() == null : this.tdScdmaLevel.equals(that.tdScdmaLevel()))
           && (this.wcdmaAsuLevel == null ? that.wcdmaAsuLevel() == null : this.wcdmaAsuLevel.equals(that.wcdmaAsuLevel()))
           && (this.wcdmaDbm == null ? that.wcdmaDbm() == null : this.wcdmaDbm.equals(that.wcdmaDbm()))
           && (this.wcdmaLevel == null ? that.wcdmaLevel() == null : this.wcdmaLevel.equals(that.wcdmaLevel()))
           && (this.wcdmaRscp == null ? that.wcdmaRscp() == null : this.wcdmaRscp.equals(that.wcdmaRscp()))
           && (this.source.equals(that.source()))
           && (this.timestamp.equals(that.timestamp()))
           && (this.string.equals(that.string()));
    }
    return false;
  }

  @Override
  public Integer evdoAsuLevel() {
    return evdoAsuLevel;
  }

  @Override
  public int evdoDbm() {
    return evdoDbm;
  }

  @Override
  public int evdoEcio() {
    return evdoEcio;
  }

  @Override
  public Integer evdoLevel() {
    return evdoLevel;
  }

  @Override
  public int evdoSnr() {
    return evdoSnr;
  }

  @Override
  public boolean gsm() {
    return gsm;
  }

  @Override
  public Integer gsmAsuLevel() {
    return gsmAsuLevel;
  }

  @Override
  public int gsmBitErrorRate() {
    return gsmBitErrorRate;
  }

  @Override
  public Integer gsmDbm() {
    return gsmDbm;
  }

  @Override
  public Integer gsmLevel() {
    return gsmLevel;
  }

  @Override
  public int gsmSignalStrength() {
    return gsmSignalStrength;
  }

  /**
   * Folds each property in the same order as equals. For each one it multiplies the running value
   * by 1000003, then XORs in the property's hash, using 0 for null and an int field's own value.
   * Int overflow wraps silently as part of the mixing. Worked start: h$ = 1 becomes 1000003, and
   * if sourceClass.hashCode() were 5, the XOR gives 1000006 before the next multiply. Every
   * property that equals compares is folded in here, so equal reports give equal hashes.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= sourceClass.hashCode();
    h$ *= 1000003;
    h$ ^= (asuLevel == null) ? 0 : asuLevel.hashCode();
    h$ *= 1000003;
    h$ ^= (dbm == null) ? 0 : dbm.hashCode();
    h$ *= 1000003;
    h$ ^= (level == null) ? 0 : level.hashCode();
    h$ *= 1000003;
    h$ ^= (cdmaAsuLevel == null) ? 0 : cdmaAsuLevel.hashCode();
    h$ *= 1000003;
    // An int field enters as its raw value, matching Integer.hashCode; for example, a cdmaDbm of
    // -90 XORs in -90.
    h$ ^= cdmaDbm;
    h$ *= 1000003;
    h$ ^= cdmaEcio;
    h$ *= 1000003;
    h$ ^= (cdmaLevel == null) ? 0 : cdmaLevel.hashCode();
    h$ *= 1000003;
    h$ ^= (evdoAsuLevel == null) ? 0 : evdoAsuLevel.hashCode();
    h$ *= 1000003;
    h$ ^= evdoDbm;
    h$ *= 1000003;
    h$ ^= evdoEcio;
    h$ *= 1000003;
    h$ ^= (evdoLevel == null) ? 0 : evdoLevel.hashCode();
    h$ *= 1000003;
    h$ ^= evdoSnr;
    h$ *= 1000003;
    h$ ^= gsm ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (gsmAsuLevel == null) ? 0 : gsmAsuLevel.hashCode();
    h$ *= 1000003;
    h$ ^= gsmBitErrorRate;
    h$ *= 1000003;
    h$ ^= (gsmDbm == null) ? 0 : gsmDbm.hashCode();
    h$ *= 1000003;
    h$ ^= (gsmLevel == null) ? 0 : gsmLevel.hashCode();
    h$ *= 1000003;
    h$ ^= gsmSignalStrength;
    h$ *= 1000003;
    h$ ^= (lteAsuLevel == null) ? 0 : lteAsuLevel.hashCode();
    h$ *= 1000003;
    h$ ^= (lteCqi == null) ? 0 : lteCqi.hashCode();
    h$ *= 1000003;
    h$ ^= (lteDbm == null) ? 0 : lteDbm.hashCode();
    h$ *= 1000003;
    h$ ^= (lteLevel == null) ? 0 : lteLevel.hashCode();
    h$ *= 1000003;
    h$ ^= (lteRsrp == null) ? 0 : lteRsrp.hashCode();
    h$ *= 1000003;
    h$ ^= (lteRsrpBoost == null) ? 0 : lteRsrpBoost.hashCode();
    h$ *= 1000003;
    h$ ^= (lteRsrq == null) ? 0 : lteRsrq.hashCode();
    h$ *= 1000003;
    h$ ^= (lteRssnr == null) ? 0 : lteRssnr.hashCode();
    h$ *= 1000003;
    h$ ^= (lteSignalStrength == null) ? 0 : lteSignalStrength.hashCode();
    h$ *= 1000003;
    h$ ^= (useOnlyRsrpForLteLevel == null) ? 0 : useOnlyRsrpForLteLevel.hashCode();
    h$ *= 1000003;
    h$ ^= (tdScdmaAsuLevel == null) ? 0 : tdScdmaAsuLevel.hashCode();
    h$ *= 1000003;
    h$ ^= (tdScdmaDbm == null) ? 0 : tdScdmaDbm.hashCode();
    h$ *= 1000003;
    h$ ^= (tdScdmaLevel == null) ? 0 : tdScdmaLevel.hashCode();
    h$ *= 1000003;
    h$ ^= (wcdmaAsuLevel == null) ? 0 : wcdmaAsuLevel.hashCode();
    h$ *= 1000003;
    h$ ^= (wcdmaDbm == null) ? 0 : wcdmaDbm.hashCode();
    h$ *= 1000003;
    h$ ^= (wcdmaLevel == null) ? 0 : wcdmaLevel.hashCode();
    h$ *= 1000003;
    h$ ^= (wcdmaRscp == null) ? 0 : wcdmaRscp.hashCode();
    h$ *= 1000003;
    h$ ^= source.hashCode();
    h$ *= 1000003;
    h$ ^= timestamp.hashCode();
    h$ *= 1000003;
    h$ ^= string.hashCode();
    return h$;
  }

  @Override
  public Integer level() {
    return level;
  }

  @Override
  public Integer lteAsuLevel() {
    return lteAsuLevel;
  }

  @Override
  public Integer lteCqi() {
    return lteCqi;
  }

  @Override
  public Integer lteDbm() {
    return lteDbm;
  }

  @Override
  public Integer lteLevel() {
    return lteLevel;
  }

  @Override
  public Integer lteRsrp() {
    return lteRsrp;
  }

  @Override
  public Integer lteRsrpBoost() {
    return lteRsrpBoost;
  }

  @Override
  public Integer lteRsrq() {
    return lteRsrq;
  }

  @Override
  public Integer lteRssnr() {
    return lteRssnr;
  }

  @Override
  public Integer lteSignalStrength() {
    return lteSignalStrength;
  }

  @Override
  public String source() {
    return source;
  }

  /**
   * The annotation gives this property the serialized key "class". As a Java keyword, "class"
   * can't serve as the accessor name itself.
   */
  @SerializedName("class")
  @Override
  public String sourceClass() {
    return sourceClass;
  }

  /**
   * Serialized under the key "toString". The accessor is named string, which keeps it apart from
   * the toString() override below; that override builds its own text and includes this value as
   * string=.
   */
  @SerializedName("toString")
  @Override
  public String string() {
    return string;
  }

  @Override
  public Integer tdScdmaAsuLevel() {
    return tdScdmaAsuLevel;
  }

  @Override
  public Integer tdScdmaDbm() {
    return tdScdmaDbm;
  }

  @Override
  public Integer tdScdmaLevel() {
    return tdScdmaLevel;
  }

  /**
   * Returns the stored Date reference itself.
   */
  @Override
  public Date timestamp() {
    return timestamp;
  }

  /**
   * Lists every property as name=value in declaration order, separated by ", ". Null fields print
   * as "null" through string concatenation, and the timestamp prints via Date.toString(). Output
   * starts like SignalStrengthReport{sourceClass=X, asuLevel=null, ...}.
   */
  @Override
  public String toString() {
    return "SignalStrengthReport{"
        + "sourceClass=" + sourceClass + ", "
        + "asuLevel=" + asuLevel + ", "
        + "dbm=" + dbm + ", "
        + "level=" + level + ", "
        + "cdmaAsuLevel=" + cdmaAsuLevel + ", "
        + "cdmaDbm=" + cdmaDbm + ", "
        + "cdmaEcio=" + cdmaEcio + ", "
        + "cdmaLevel=" + cdmaLevel + ", "
        + "evdoAsuLevel=" + evdoAsuLevel + ", "
        + "evdoDbm=" + evdoDbm + ", "
        + "evdoEcio=" + evdoEcio + ", "
        + "evdoLevel=" + evdoLevel + ", "
        + "evdoSnr=" + evdoSnr + ", "
        + "gsm=" + gsm + ", "
        + "gsmAsuLevel=" + gsmAsuLevel + ", "
        + "gsmBitErrorRate=" + gsmBitErrorRate + ", "
        + "gsmDbm=" + gsmDbm + ", "
        + "gsmLevel=" + gsmLevel + ", "
        + "gsmSignalStrength=" + gsmSignalStrength + ", "
        + "lteAsuLevel=" + lteAsuLevel + ", "
        + "lteCqi=" + lteCqi + ", "
        + "lteDbm=" + lteDbm + ", "
        + "lteLevel=" + lteLevel + ", "
        + "lteRsrp=" + lteRsrp + ", "
        + "lteRsrpBoost=" + lteRsrpBoost + ", "
        + "lteRsrq=" + lteRsrq + ", "
        + "lteRssnr=" + lteRssnr + ", "
        + "lteSignalStrength=" + lteSignalStrength + ", "
        + "useOnlyRsrpForLteLevel=" + useOnlyRsrpForLteLevel + ", "
        + "tdScdmaAsuLevel=" + tdScdmaAsuLevel + ", "
        + "tdScdmaDbm=" + tdScdmaDbm + ", "
        + "tdScdmaLevel=" + tdScdmaLevel + ", "
        + "wcdmaAsuLevel=" + wcdmaAsuLevel + ", "
        + "wcdmaDbm=" + wcdmaDbm + ", "
        + "wcdmaLevel=" + wcdmaLevel + ", "
        + "wcdmaRscp=" + wcdmaRscp + ", "
        + "source=" + source + ", "
        + "timestamp=" + timestamp + ", "
        + "string=" + string
        + "}";
  }

  /**
   * Returns null when the flag was not supplied; testing the result in an if without a null check
   * would throw NullPointerException on unboxing.
   */
  @Override
  public Boolean useOnlyRsrpForLteLevel() {
    return useOnlyRsrpForLteLevel;
  }

  @Override
  public Integer wcdmaAsuLevel() {
    return wcdmaAsuLevel;
  }

  @Override
  public Integer wcdmaDbm() {
    return wcdmaDbm;
  }

  @Override
  public Integer wcdmaLevel() {
    return wcdmaLevel;
  }

  @Override
  public Integer wcdmaRscp() {
    return wcdmaRscp;
  }

  /**
   * Collects values through chained setters, each returning this, and turns them into a report in
   * build(). Every field is boxed and starts null, even those backing primitive properties; that
   * is how build() tells an unset required value from a set one. Setting a value twice keeps the
   * last one, and the builder can be reused after build().
   */
  static class Builder extends SignalStrengthReport.Builder {
    private String sourceClass;
    private Integer asuLevel;
    private Integer dbm;
    private Integer level;
    private Integer cdmaAsuLevel;
    /**
     * Boxed even though the report stores an int: null here means cdmaDbm(int) was never called.
     * The same applies to the other primitive-backed fields.
     */
    private Integer cdmaDbm;
    private Integer cdmaEcio;
    private Integer cdmaLevel;
    private Integer evdoAsuLevel;
    private Integer evdoDbm;
    private Integer evdoEcio;
    private Integer evdoLevel;
    private Integer evdoSnr;
    private Boolean gsm;
    private Integer gsmAsuLevel;
    private Integer gsmBitErrorRate;
    private Integer gsmDbm;
    private Integer gsmLevel;
    private Integer gsmSignalStrength;
    private Integer lteAsuLevel;
    private Integer lteCqi;
    private Integer lteDbm;
    private Integer lteLevel;
    private Integer lteRsrp;
    private Integer lteRsrpBoost;
    private Integer lteRsrq;
    private Integer lteRssnr;
    private Integer lteSignalStrength;
    private Boolean useOnlyRsrpForLteLevel;
    private Integer tdScdmaAsuLevel;
    private Integer tdScdmaDbm;
    private Integer tdScdmaLevel;
    private Integer wcdmaAsuLevel;
    private Integer wcdmaDbm;
    private Integer wcdmaLevel;
    private Integer wcdmaRscp;
    private String source;
    private Date timestamp;
    private String string;
    /**
     * All fields start null, so a fresh builder has every required value missing.
     */
    Builder() {
    }
    @Override
    public SignalStrengthReport.Builder asuLevel(Integer asuLevel) {
      this.asuLevel = asuLevel;
      return this;
    }
    /**
     * Succeeds only when all twelve required values are non-null; optional ones pass through as
     * null if never set. Each successful call creates a new report from the current values, so
     * calling build() again after a setter call yields a separate object.
     */
    @Override
    public SignalStrengthReport build() {
      if (this.sourceClass != null
          && this.cdmaDbm != null
          && this.cdmaEcio != null
          && this.evdoDbm != null
          && this.evdoEcio != null
          && this.evdoSnr != null
          && this.gsm != null
          && this.gsmBitErrorRate != null
          && this.gsmSignalStrength != null
          && this.source != null
          && this.timestamp != null
          && this.string != null) {
        // Arguments follow the constructor's exact parameter order. Many neighbouring parameters
        // share the type Integer or int, so swapping two would still compile; the order must be
        // kept in step by hand. The Integer fields for primitive properties unbox here, which the
        // null check above guards.
        return new AutoValue_SignalStrengthReport(
            this.sourceClass,
            this.asuLevel,
            this.dbm,
            this.level,
            this.cdmaAsuLevel,
            this.cdmaDbm,
            this.cdmaEcio,
            this.cdmaLevel,
            this.evdoAsuLevel,
            this.evdoDbm,
            this.evdoEcio,
            this.evdoLevel,
            this.evdoSnr,
            this.gsm,
            this.gsmAsuLevel,
            this.gsmBitErrorRate,
            this.gsmDbm,
            this.gsmLevel,
            this.gsmSignalStrength,
            this.lteAsuLevel,
            this.lteCqi,
            this.lteDbm,
            this.lteLevel,
            this.lteRsrp,
            this.lteRsrpBoost,
            this.lteRsrq,
            this.lteRssnr,
            this.lteSignalStrength,
            this.useOnlyRsrpForLteLevel,
            this.tdScdmaAsuLevel,
            this.tdScdmaDbm,
            this.tdScdmaLevel,
            this.wcdmaAsuLevel,
            this.wcdmaDbm,
            this.wcdmaLevel,
            this.wcdmaRscp,
            this.source,
            this.timestamp,
            this.string);
      }
      // Reached only when at least one required value is null. Each missing name is appended with
      // a leading space, in declaration order. Example: with only source and timestamp unset, the
      // message is "Missing required properties: source timestamp".
      StringBuilder missing = new StringBuilder();
      if (this.sourceClass == null) {
        missing.append(" sourceClass");
      }
      if (this.cdmaDbm == null) {
        missing.append(" cdmaDbm");
      }
      if (this.cdmaEcio == null) {
        missing.append(" cdmaEcio");
      }
      if (this.evdoDbm == null) {
        missing.append(" evdoDbm");
      }
      if (this.evdoEcio == null) {
        missing.append(" evdoEcio");
      }
      if (this.evdoSnr == null) {
        missing.append(" evdoSnr");
      }
      if (this.gsm == null) {
        missing.append(" gsm");
      }
      if (this.gsmBitErrorRate == null) {
        missing.append(" gsmBitErrorRate");
      }
      if (this.gsmSignalStrength == null) {
        missing.append(" gsmSignalStrength");
      }
      if (this.source == null) {
        missing.append(" source");
      }
      if (this.timestamp == null) {
        missing.append(" timestamp");
      }
      if (this.string == null) {
        missing.append(" string");
      }
      // Thrown as IllegalStateException, unlike the NullPointerException the setters throw for a
      // null argument.
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    @Override
    public SignalStrengthReport.Builder cdmaAsuLevel(Integer cdmaAsuLevel) {
      this.cdmaAsuLevel = cdmaAsuLevel;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder cdmaDbm(int cdmaDbm) {
      this.cdmaDbm = cdmaDbm;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder cdmaEcio(int cdmaEcio) {
      this.cdmaEcio = cdmaEcio;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder cdmaLevel(Integer cdmaLevel) {
      this.cdmaLevel = cdmaLevel;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder dbm(Integer dbm) {
      this.dbm = dbm;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder evdoAsuLevel(Integer evdoAsuLevel) {
      this.evdoAsuLevel = evdoAsuLevel;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder evdoDbm(int evdoDbm) {
      this.evdoDbm = evdoDbm;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder evdoEcio(int evdoEcio) {
      this.evdoEcio = evdoEcio;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder evdoLevel(Integer evdoLevel) {
      this.evdoLevel = evdoLevel;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder evdoSnr(int evdoSnr) {
      this.evdoSnr = evdoSnr;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder gsm(boolean gsm) {
      this.gsm = gsm;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder gsmAsuLevel(Integer gsmAsuLevel) {
      this.gsmAsuLevel = gsmAsuLevel;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder gsmBitErrorRate(int gsmBitErrorRate) {
      this.gsmBitErrorRate = gsmBitErrorRate;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder gsmDbm(Integer gsmDbm) {
      this.gsmDbm = gsmDbm;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder gsmLevel(Integer gsmLevel) {
      this.gsmLevel = gsmLevel;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder gsmSignalStrength(int gsmSignalStrength) {
      this.gsmSignalStrength = gsmSignalStrength;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder level(Integer level) {
      this.level = level;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder lteAsuLevel(Integer lteAsuLevel) {
      this.lteAsuLevel = lteAsuLevel;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder lteCqi(Integer lteCqi) {
      this.lteCqi = lteCqi;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder lteDbm(Integer lteDbm) {
      this.lteDbm = lteDbm;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder lteLevel(Integer lteLevel) {
      this.lteLevel = lteLevel;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder lteRsrp(Integer lteRsrp) {
      this.lteRsrp = lteRsrp;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder lteRsrpBoost(Integer lteRsrpBoost) {
      this.lteRsrpBoost = lteRsrpBoost;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder lteRsrq(Integer lteRsrq) {
      this.lteRsrq = lteRsrq;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder lteRssnr(Integer lteRssnr) {
      this.lteRssnr = lteRssnr;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder lteSignalStrength(Integer lteSignalStrength) {
      this.lteSignalStrength = lteSignalStrength;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder source(String source) {
      if (source == null) {
        throw new NullPointerException("Null source");
      }
      this.source = source;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder string(String string) {
      if (string == null) {
        throw new NullPointerException("Null string");
      }
      this.string = string;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder tdScdmaAsuLevel(Integer tdScdmaAsuLevel) {
      this.tdScdmaAsuLevel = tdScdmaAsuLevel;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder tdScdmaDbm(Integer tdScdmaDbm) {
      this.tdScdmaDbm = tdScdmaDbm;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder tdScdmaLevel(Integer tdScdmaLevel) {
      this.tdScdmaLevel = tdScdmaLevel;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder timestamp(Date timestamp) {
      if (timestamp == null) {
        throw new NullPointerException("Null timestamp");
      }
      this.timestamp = timestamp;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder useOnlyRsrpForLteLevel(Boolean useOnlyRsrpForLteLevel) {
      this.useOnlyRsrpForLteLevel = useOnlyRsrpForLteLevel;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder wcdmaAsuLevel(Integer wcdmaAsuLevel) {
      this.wcdmaAsuLevel = wcdmaAsuLevel;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder wcdmaDbm(Integer wcdmaDbm) {
      this.wcdmaDbm = wcdmaDbm;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder wcdmaLevel(Integer wcdmaLevel) {
      this.wcdmaLevel = wcdmaLevel;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder wcdmaRscp(Integer wcdmaRscp) {
      this.wcdmaRscp = wcdmaRscp;
      return this;
    }
    @Override
    public SignalStrengthReport.Builder sourceClass(String sourceClass) {
      if (sourceClass == null) {
        throw new NullPointerException("Null sourceClass");
      }
      this.sourceClass = sourceClass;
      return this;
    }
  }

}

/*
 * Holds one immutable snapshot of device-wide telephony values, together with a list of
 * per-instance reports, and lets callers assemble it step by step. Builder collects values through
 * chained setters. Its build() checks that the five required values (sourceClass, dataActivity,
 * dataState, smsCapable, instances) are set before constructing
 * AutoValue_GlobalTelephonyManagerReport with all sixteen values. The other eleven values may stay
 * null. equals, hashCode and toString all walk the sixteen values in the same fixed order, and
 * equals reads the other object only through its accessors.
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_GlobalTelephonyManagerReport extends GlobalTelephonyManagerReport {

  /**
   * Required. The constructor rejects null, so equals and hashCode dereference it without a check.
   */
  private final String sourceClass;
  /**
   * Nullable, like every field below that has no constructor check. Two nulls count as equal in
   * equals, and a null hashes as 0.
   */
  private final Integer activeModemCount;
  private final Integer cardIdForDefaultEuicc;
  /**
   * Required, as are dataState and smsCapable. Each is null-checked both in the constructor and in
   * the matching Builder setter.
   */
  private final Integer dataActivity;
  private final Integer dataNetworkType;
  private final Integer dataState;
  private final Integer preferredOpportunisticDataSubscription;
  private final Integer simCount;
  private final Integer supportedModemCount;
  private final Boolean dataCapable;
  private final Boolean dataEnabled;
  private final Boolean hearingAidCompatibilitySupported;
  private final Integer multiSimSupported;
  private final Boolean smsCapable;
  private final Boolean voiceCapable;
  /**
   * Required. The list is stored as passed, so this object shares the same list with whoever
   * supplied it.
   */
  private final List<BoundTelephonyManagerReport> instances;

  /**
   * Takes values in field order. A null in any of the five required parameters throws
   * NullPointerException naming that parameter, so no instance exists with a required value
   * missing.
   */
  $AutoValue_GlobalTelephonyManagerReport(
      String sourceClass,
      Integer activeModemCount,
      Integer cardIdForDefaultEuicc,
      Integer dataActivity,
      Integer dataNetworkType,
      Integer dataState,
      Integer preferredOpportunisticDataSubscription,
      Integer simCount,
      Integer supportedModemCount,
      Boolean dataCapable,
      Boolean dataEnabled,
      Boolean hearingAidCompatibilitySupported,
      Integer multiSimSupported,
      Boolean smsCapable,
      Boolean voiceCapable,
      List<BoundTelephonyManagerReport> instances) {
    // Each check sits beside its assignment, so the first null required argument in parameter
    // order decides the message. For example, a null sourceClass and a null instances give "Null
    // sourceClass".
    if (sourceClass == null) {
      throw new NullPointerException("Null sourceClass");
    }
    this.sourceClass = sourceClass;
    this.activeModemCount = activeModemCount;
    this.cardIdForDefaultEuicc = cardIdForDefaultEuicc;
    if (dataActivity == null) {
      throw new NullPointerException("Null dataActivity");
    }
    this.dataActivity = dataActivity;
    this.dataNetworkType = dataNetworkType;
    if (dataState == null) {
      throw new NullPointerException("Null dataState");
    }
    this.dataState = dataState;
    this.preferredOpportunisticDataSubscription = preferredOpportunisticDataSubscription;
    this.simCount = simCount;
    this.supportedModemCount = supportedModemCount;
    this.dataCapable = dataCapable;
    this.dataEnabled = dataEnabled;
    this.hearingAidCompatibilitySupported = hearingAidCompatibilitySupported;
    this.multiSimSupported = multiSimSupported;
    if (smsCapable == null) {
      throw new NullPointerException("Null smsCapable");
    }
    this.smsCapable = smsCapable;
    this.voiceCapable = voiceCapable;
    if (instances == null) {
      throw new NullPointerException("Null instances");
    }
    this.instances = instances;
  }

  /**
   * Accessors return the stored values directly. For nullable fields, a null here means no value
   * was set.
   */
  @Override
  public Integer activeModemCount() {
    return activeModemCount;
  }

  @Override
  public Integer cardIdForDefaultEuicc() {
    return cardIdForDefaultEuicc;
  }

  @Override
  public Integer dataActivity() {
    return dataActivity;
  }

  @Override
  public Boolean dataCapable() {
    return dataCapable;
  }

  @Override
  public Boolean dataEnabled() {
    return dataEnabled;
  }

  @Override
  public Integer dataNetworkType() {
    return dataNetworkType;
  }

  @Override
  public Integer dataState() {
    return dataState;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Reads that only through its accessors, so any GlobalTelephonyManagerReport with the same
    // sixteen values compares equal, not just this class.
    if (o instanceof GlobalTelephonyManagerReport) {
      GlobalTelephonyManagerReport that = (GlobalTelephonyManagerReport) o;
      // Required fields compare with a plain equals call. Nullable ones match when both sides are
      // null or when equals holds. Integer and Boolean compare by value, and the list compares
      // element by element through List.equals.
      return (this.sourceClass.equals(that.sourceClass()))
           && (this.activeModemCount == null ? that.activeModemCount() == null : this.activeModemCount.equals(that.activeModemCount()))
           && (this.cardIdForDefaultEuicc == null ? that.cardIdForDefaultEuicc() == null : this.cardIdForDefaultEuicc.equals(that.cardIdForDefaultEuicc()))
           && (this.dataActivity.equals(that.dataActivity()))
           && (this.dataNetworkType == null ? that.dataNetworkType() == null : this.dataNetworkType.equals(that.dataNetworkType()))
           && (this.dataState.equals(that.dataState()))
           && (this.preferredOpportunisticDataSubscription == null ? that.preferredOpportunisticDataSubscription() == null : this.preferredOpportunisticDataSubscription.equals(that.preferredOpportunisticDataSubscription()))
           && (this.simCount == null ? that.simCount() == null : this.simCount.equals(that.simCount()))
           && (this.supportedModemCount == null ? that.supportedModemCount() == null : this.supportedModemCount.equals(that.supportedModemCount()))
           && (this.dataCapable == null ? that.dataCapable() == null : this.dataCapable.equals(that.dataCapable()))
           && (this.dataEnabled == null ? that.dataEnabled() == null : this.dataEnabled.equals(that.dataEnabled()))
           && (this.hearingAidCompatibilitySupported == null ? that.hearingAidCompatibilitySupported() == null : this.hearingAidCompatibilitySupported.equals(that.hearingAidCompatibilitySupported()))
           && (this.multiSimSupported == null ? that.multiSimSupported() == null : this.multiSimSupported.equals(that.multiSimSupported()))
           && (this.smsCapable.equals(that.smsCapable()))
           && (this.voiceCapable == null ? that.voiceCapable() == null : this.voiceCapable.equals(that.voiceCapable()))
           && (this.instances.equals(that.instances()));
    }
    // Any object that is not a GlobalTelephonyManagerReport, including null, is unequal.
    return false;
  }

  @Override
  public Boolean hearingAidCompatibilitySupported() {
    return hearingAidCompatibilitySupported;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in the next field's hash, with int overflow
    // wrapping silently. After the first field, h$ is 1000003 ^ sourceClass.hashCode(). The fields
    // hashed are exactly those equals compares, so equal reports hash equal.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= sourceClass.hashCode();
    h$ *= 1000003;
    // A null nullable field contributes 0, which keeps hashing consistent with equals treating two
    // nulls as equal.
    h$ ^= (activeModemCount == null) ? 0 : activeModemCount.hashCode();
    h$ *= 1000003;
    h$ ^= (cardIdForDefaultEuicc == null) ? 0 : cardIdForDefaultEuicc.hashCode();
    h$ *= 1000003;
    h$ ^= dataActivity.hashCode();
    h$ *= 1000003;
    h$ ^= (dataNetworkType == null) ? 0 : dataNetworkType.hashCode();
    h$ *= 1000003;
    h$ ^= dataState.hashCode();
    h$ *= 1000003;
    h$ ^= (preferredOpportunisticDataSubscription == null) ? 0 : preferredOpportunisticDataSubscription.hashCode();
    h$ *= 1000003;
    h$ ^= (simCount == null) ? 0 : simCount.hashCode();
    h$ *= 1000003;
    h$ ^= (supportedModemCount == null) ? 0 : supportedModemCount.hashCode();
    h$ *= 1000003;
    h$ ^= (dataCapable == null) ? 0 : dataCapable.hashCode();
    h$ *= 1000003;
    h$ ^= (dataEnabled == null) ? 0 : dataEnabled.hashCode();
    h$ *= 1000003;
    h$ ^= (hearingAidCompatibilitySupported == null) ? 0 : hearingAidCompatibilitySupported.hashCode();
    h$ *= 1000003;
    h$ ^= (multiSimSupported == null) ? 0 : multiSimSupported.hashCode();
    h$ *= 1000003;
    h$ ^= smsCapable.hashCode();
    h$ *= 1000003;
    h$ ^= (voiceCapable == null) ? 0 : voiceCapable.hashCode();
    h$ *= 1000003;
    // The list's hash depends on its elements, so changing a shared list after construction
    // changes this result.
    h$ ^= instances.hashCode();
    return h$;
  }

  @Override
  public List<BoundTelephonyManagerReport> instances() {
    return instances;
  }

  @Override
  public Integer multiSimSupported() {
    return multiSimSupported;
  }

  @Override
  public Integer preferredOpportunisticDataSubscription() {
    return preferredOpportunisticDataSubscription;
  }

  @Override
  public Integer simCount() {
    return simCount;
  }

  @Override
  public Boolean smsCapable() {
    return smsCapable;
  }

  /**
   * The accessor carries Gson's SerializedName annotation with the name "class" in place of
   * sourceClass.
   */
  @SerializedName("class")
  @Override
  public String sourceClass() {
    return sourceClass;
  }

  @Override
  public Integer supportedModemCount() {
    return supportedModemCount;
  }

  /**
   * Prints every field in declaration order, with unset nullable values shown as "null", e.g.
   * "GlobalTelephonyManagerReport{sourceClass=X, activeModemCount=null, ...}".
   */
  @Override
  public String toString() {
    return "GlobalTelephonyManagerReport{"
         + "sourceClass=" + sourceClass + ", "
         + "activeModemCount=" + activeModemCount + ", "
         + "cardIdForDefaultEuicc=" + cardIdForDefaultEuicc + ", "
         + "dataActivity=" + dataActivity + ", "
         + "dataNetworkType=" + dataNetworkType + ", "
         + "dataState=" + dataState + ", "
         + "preferredOpportunisticDataSubscription=" + preferredOpportunisticDataSubscription + ", "
         + "simCount=" + simCount + ", "
         + "supportedModemCount=" + supportedModemCount + ", "
         + "dataCapable=" + dataCapable + ", "
         + "dataEnabled=" + dataEnabled + ", "
         + "hearingAidCompatibilitySupported=" + hearingAidCompatibilitySupported + ", "
         + "multiSimSupported=" + multiSimSupported + ", "
         + "smsCapable=" + smsCapable + ", "
         + "voiceCapable=" + voiceCapable + ", "
         + "instances=" + instances
        + "}";
  }

  @Override
  public Boolean voiceCapable() {
    return voiceCapable;
  }

  /**
   * Every field starts null. Each setter stores its value and returns this so calls chain. Setters
   * may be called in any order and more than once, and the last value wins.
   */
  static class Builder extends GlobalTelephonyManagerReport.Builder {
    private String sourceClass;
    private Integer activeModemCount;
    private Integer cardIdForDefaultEuicc;
    private Integer dataActivity;
    private Integer dataNetworkType;
    private Integer dataState;
    private Integer preferredOpportunisticDataSubscription;
    private Integer simCount;
    private Integer supportedModemCount;
    private Boolean dataCapable;
    private Boolean dataEnabled;
    private Boolean hearingAidCompatibilitySupported;
    private Integer multiSimSupported;
    private Boolean smsCapable;
    private Boolean voiceCapable;
    private List<BoundTelephonyManagerReport> instances;
    /**
     * Optional setters like this one accept null. A null clears an earlier value instead of
     * failing.
     */
    @Override
    public GlobalTelephonyManagerReport.Builder activeModemCount(Integer activeModemCount) {
      this.activeModemCount = activeModemCount;
      return this;
    }
    /**
     * Can be called more than once. Each call builds a new report from the current values, and all
     * reports from one builder share the same instances list reference.
     */
    @Override
    public GlobalTelephonyManagerReport build() {
      // Each missing name is appended with a leading space. With sourceClass and smsCapable unset,
      // the message becomes "Missing required properties: sourceClass smsCapable".
      String missing = "";
      if (sourceClass == null) {
        missing += " sourceClass";
      }
      if (dataActivity == null) {
        missing += " dataActivity";
      }
      if (dataState == null) {
        missing += " dataState";
      }
      if (smsCapable == null) {
        missing += " smsCapable";
      }
      if (instances == null) {
        missing += " instances";
      }
      // An empty string means every required value was set. Otherwise one IllegalStateException
      // lists all the missing names at once, not only the first.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Passes the values in the constructor's parameter order. Swapping two arguments of the same
      // type, such as two Integers, would compile but store the wrong values.
      return new AutoValue_GlobalTelephonyManagerReport(
          this.sourceClass,
          this.activeModemCount,
          this.cardIdForDefaultEuicc,
          this.dataActivity,
          this.dataNetworkType,
          this.dataState,
          this.preferredOpportunisticDataSubscription,
          this.simCount,
          this.supportedModemCount,
          this.dataCapable,
          this.dataEnabled,
          this.hearingAidCompatibilitySupported,
          this.multiSimSupported,
          this.smsCapable,
          this.voiceCapable,
          this.instances);
    }
    @Override
    public GlobalTelephonyManagerReport.Builder cardIdForDefaultEuicc(Integer cardIdForDefaultEuicc) {
      this.cardIdForDefaultEuicc = cardIdForDefaultEuicc;
      return this;
    }
    /**
     * Required setters throw NullPointerException on null at the call site. The missing-value
     * check in build() therefore only catches required setters that were never called.
     */
    @Override
    public GlobalTelephonyManagerReport.Builder dataActivity(Integer dataActivity) {
      if (dataActivity == null) {
        throw new NullPointerException("Null dataActivity");
      }
      this.dataActivity = dataActivity;
      return this;
    }
    @Override
    public GlobalTelephonyManagerReport.Builder dataCapable(Boolean dataCapable) {
      this.dataCapable = dataCapable;
      return this;
    }
    @Override
    public GlobalTelephonyManagerReport.Builder dataEnabled(Boolean dataEnabled) {
      this.dataEnabled = dataEnabled;
      return this;
    }
    @Override
    public GlobalTelephonyManagerReport.Builder dataNetworkType(Integer dataNetworkType) {
      this.dataNetworkType = dataNetworkType;
      return this;
    }
    @Override
    public GlobalTelephonyManagerReport.Builder dataState(Integer dataState) {
      if (dataState == null) {
        throw new NullPointerException("Null dataState");
      }
      this.dataState = dataState;
      return this;
    }
    @Override
    public GlobalTelephonyManagerReport.Builder hearingAidCompatibilitySupported(Boolean hearingAidCompatibilitySupported) {
      this.hearingAidCompatibilitySupported = hearingAidCompatibilitySupported;
      return this;
    }
    /**
     * Keeps the list as passed. Changes made to it before or after build show up in the built
     * report.
     */
    @Override
    public GlobalTelephonyManagerReport.Builder instances(List<BoundTelephonyManagerReport> instances) {
      if (instances == null) {
        throw new NullPointerException("Null instances");
      }
      this.instances = instances;
      return this;
    }
    /**
     * Takes an Integer, not a Boolean like the other capability values, and null leaves it unset.
     */
    @Override
    public GlobalTelephonyManagerReport.Builder multiSimSupported(Integer multiSimSupported) {
      this.multiSimSupported = multiSimSupported;
      return this;
    }
    @Override
    public GlobalTelephonyManagerReport.Builder preferredOpportunisticDataSubscription(Integer preferredOpportunisticDataSubscription) {
      this.preferredOpportunisticDataSubscription = preferredOpportunisticDataSubscription;
      return this;
    }
    @Override
    public GlobalTelephonyManagerReport.Builder simCount(Integer simCount) {
      this.simCount = simCount;
      return this;
    }
    @Override
    public GlobalTelephonyManagerReport.Builder smsCapable(Boolean smsCapable) {
      if (smsCapable == null) {
        throw new NullPointerException("Null smsCapable");
      }
      this.smsCapable = smsCapable;
      return this;
    }
    /**
     * Like the other required setters, this rejects null immediately. It supplies the value
     * returned by the accessor annotated with the name "class".
     */
    @Override
    public GlobalTelephonyManagerReport.Builder sourceClass(String sourceClass) {
      if (sourceClass == null) {
        throw new NullPointerException("Null sourceClass");
      }
      this.sourceClass = sourceClass;
      return this;
    }
    @Override
    public GlobalTelephonyManagerReport.Builder supportedModemCount(Integer supportedModemCount) {
      this.supportedModemCount = supportedModemCount;
      return this;
    }
    /**
     * Optional, unlike smsCapable. A null leaves voiceCapable unset, and toString then prints it
     * as "null".
     */
    @Override
    public GlobalTelephonyManagerReport.Builder voiceCapable(Boolean voiceCapable) {
      this.voiceCapable = voiceCapable;
      return this;
    }
  }

}

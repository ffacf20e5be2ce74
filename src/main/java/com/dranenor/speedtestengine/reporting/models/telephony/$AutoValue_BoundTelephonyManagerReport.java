/*
 * Holds one fixed snapshot of telephony readings. It has one required non-null sourceClass string
 * and many nullable values: Boolean, Integer, String, string-list and nested-report. Values are
 * gathered by the nested Builder, whose setters record them and whose build() checks the required
 * field. build() then passes every value, in one fixed positional order, to the
 * AutoValue_BoundTelephonyManagerReport constructor. Readers get the values back through the
 * accessors that override BoundTelephonyManagerReport. equals, hashCode and toString walk the same
 * fields in the same order, so two reports match only when each pair of values is equal or both
 * are null.
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Abstract base that stores the values and supplies value semantics. It cannot be instantiated
 * itself, and its constructor has package access, so instances come only from subclasses in this
 * package.
 */
abstract class $AutoValue_BoundTelephonyManagerReport extends BoundTelephonyManagerReport {

  /**
   * The one required value. Both the constructor and the builder reject null for it, so equals and
   * hashCode call its methods without a null check.
   */
  @NonNull
  private final String sourceClass;
  /**
   * Each Boolean value below has three states: null, TRUE and FALSE. equals keeps null apart from
   * FALSE, so a report with a null flag never equals one with the same flag set to FALSE.
   */
  @Nullable
  private final Boolean canChangeDtmfToneLength;
  @Nullable
  private final Boolean doesSwitchMultiSimConfigTriggerReboot;
  /**
   * Integer values are boxed so that null stays distinct from every number. In hashCode, though, a
   * null and an Integer 0 both contribute 0, so only equals tells them apart.
   */
  @Nullable
  private final Integer callStateForSubscription;
  @Nullable
  private final Integer carriedIdFromSimMccMnc;
  @Nullable
  private final Integer dataNetworkType;
  @Nullable
  private final String deviceId;
  @Nullable
  private final String deviceSoftwareVersion;
  /**
   * The list reference is stored as passed, with no copy or wrapping in this class, so whoever
   * built the report still shares the list. If that list is mutable, changing it later changes
   * what equals, hashCode and toString see for this report.
   */
  @Nullable
  private final List<String> equivalentHomePlmns;
  @Nullable
  private final List<String> forbiddenPlmns;
  @Nullable
  private final String groupIdLevel1;
  @Nullable
  private final String imei;
  @Nullable
  private final String manufacturerCode;
  @Nullable
  private final String networkCountryIso;
  @Nullable
  private final String networkOperator;
  @Nullable
  private final String networkOperatorName;
  @Nullable
  private final Integer phoneType;
  /**
   * equals and hashCode defer to ServiceStateReport's own methods, so equality of a whole report
   * reaches only as deep as that type's equality.
   */
  @Nullable
  private final ServiceStateReport serviceState;
  /**
   * Same as serviceState: comparing and hashing use SignalStrengthReport's own equals and
   * hashCode.
   */
  @Nullable
  private final SignalStrengthReport signalStrength;
  @Nullable
  private final Integer simCarrierId;
  @Nullable
  private final String simCarrierIdName;
  @Nullable
  private final String simCountryIso;
  @Nullable
  private final String simOperator;
  @Nullable
  private final String simOperatorName;
  @Nullable
  private final Integer simSpecificCarrierId;
  @Nullable
  private final String simSpecificCarrierIdName;
  @Nullable
  private final Integer simstate;
  @Nullable
  private final Integer slotId;
  @Nullable
  private final Integer subscriptionId;
  @Nullable
  private final String tac;
  @Nullable
  private final String typeAllocationCode;
  @Nullable
  private final Integer voiceNetworkType;
  @Nullable
  private final String meid;
  @Nullable
  private final Boolean hasIccCard;
  @Nullable
  private final Boolean concurrentVoiceAndDataSupported;
  @Nullable
  private final Boolean dataConnectionAllowed;
  @Nullable
  private final Boolean dataRoamingEnabled;
  @Nullable
  private final Boolean modemEnabledForSlot;
  @Nullable
  private final Boolean networkRoaming;
  @Nullable
  private final Boolean preferredOpportunisticDataSubscription;
  @Nullable
  private final Boolean rttSupported;
  @Nullable
  private final Boolean worldPhone;

  /**
   * Takes all values positionally, in the field order above, so every caller must pass them in
   * exactly this order. Many neighbours share a type (runs of Boolean, String and Integer), so a
   * swapped pair still compiles and quietly stores values under the wrong names.
   */
  $AutoValue_BoundTelephonyManagerReport(
      @NonNull String sourceClass,
      @Nullable Boolean canChangeDtmfToneLength,
      @Nullable Boolean doesSwitchMultiSimConfigTriggerReboot,
      @Nullable Integer callStateForSubscription,
      @Nullable Integer carriedIdFromSimMccMnc,
      @Nullable Integer dataNetworkType,
      @Nullable String deviceId,
      @Nullable String deviceSoftwareVersion,
      @Nullable List<String> equivalentHomePlmns,
      @Nullable List<String> forbiddenPlmns,
      @Nullable String groupIdLevel1,
      @Nullable String imei,
      @Nullable String manufacturerCode,
      @Nullable String networkCountryIso,
      @Nullable String networkOperator,
      @Nullable String networkOperatorName,
      @Nullable Integer phoneType,
      @Nullable ServiceStateReport serviceState,
      @Nullable SignalStrengthReport signalStrength,
      @Nullable Integer simCarrierId,
      @Nullable String simCarrierIdName,
      @Nullable String simCountryIso,
      @Nullable String simOperator,
      @Nullable String simOperatorName,
      @Nullable Integer simSpecificCarrierId,
      @Nullable String simSpecificCarrierIdName,
      @Nullable Integer simstate,
      @Nullable Integer slotId,
      @Nullable Integer subscriptionId,
      @Nullable String tac,
      @Nullable String typeAllocationCode,
      @Nullable Integer voiceNetworkType,
      @Nullable String meid,
      @Nullable Boolean hasIccCard,
      @Nullable Boolean concurrentVoiceAndDataSupported,
      @Nullable Boolean dataConnectionAllowed,
      @Nullable Boolean dataRoamingEnabled,
      @Nullable Boolean modemEnabledForSlot,
      @Nullable Boolean networkRoaming,
      @Nullable Boolean preferredOpportunisticDataSubscription,
      @Nullable Boolean rttSupported,
      @Nullable Boolean worldPhone) {
    // Rejects a null sourceClass here as well as in the builder, so the non-null rule holds for
    // any path that reaches this constructor. The check runs before any field is assigned, and the
    // throw means no half-filled report is ever returned.
    if (sourceClass == null) {
      throw new NullPointerException("Null sourceClass");
    }
    // Every other value is stored without checks: null is accepted for each, and no range or
    // format is enforced on the numbers or strings.
    this.sourceClass = sourceClass;
    this.canChangeDtmfToneLength = canChangeDtmfToneLength;
    this.doesSwitchMultiSimConfigTriggerReboot = doesSwitchMultiSimConfigTriggerReboot;
    this.callStateForSubscription = callStateForSubscription;
    this.carriedIdFromSimMccMnc = carriedIdFromSimMccMnc;
    this.dataNetworkType = dataNetworkType;
    this.deviceId = deviceId;
    this.deviceSoftwareVersion = deviceSoftwareVersion;
    // Both list fields keep the caller's reference; see the note on the list fields about sharing.
    this.equivalentHomePlmns = equivalentHomePlmns;
    this.forbiddenPlmns = forbiddenPlmns;
    this.groupIdLevel1 = groupIdLevel1;
    this.imei = imei;
    this.manufacturerCode = manufacturerCode;
    this.networkCountryIso = networkCountryIso;
    this.networkOperator = networkOperator;
    this.networkOperatorName = networkOperatorName;
    this.phoneType = phoneType;
    this.serviceState = serviceState;
    this.signalStrength = signalStrength;
    this.simCarrierId = simCarrierId;
    this.simCarrierIdName = simCarrierIdName;
    this.simCountryIso = simCountryIso;
    this.simOperator = simOperator;
    this.simOperatorName = simOperatorName;
    this.simSpecificCarrierId = simSpecificCarrierId;
    this.simSpecificCarrierIdName = simSpecificCarrierIdName;
    this.simstate = simstate;
    this.slotId = slotId;
    this.subscriptionId = subscriptionId;
    this.tac = tac;
    this.typeAllocationCode = typeAllocationCode;
    this.voiceNetworkType = voiceNetworkType;
    this.meid = meid;
    this.hasIccCard = hasIccCard;
    this.concurrentVoiceAndDataSupported = concurrentVoiceAndDataSupported;
    this.dataConnectionAllowed = dataConnectionAllowed;
    this.dataRoamingEnabled = dataRoamingEnabled;
    this.modemEnabledForSlot = modemEnabledForSlot;
    this.networkRoaming = networkRoaming;
    this.preferredOpportunisticDataSubscription = preferredOpportunisticDataSubscription;
    this.rttSupported = rttSupported;
    this.worldPhone = worldPhone;
  }

  /**
   * The only accessor carrying Gson's SerializedName annotation, with the name "class". It never
   * returns null, because the constructor refuses a null value.
   */
  @NonNull
  @SerializedName("class")
  @Override
  public String sourceClass() {
    return sourceClass;
  }

  @Nullable
  @Override
  public Boolean canChangeDtmfToneLength() {
    return canChangeDtmfToneLength;
  }

  @Nullable
  @Override
  public Boolean doesSwitchMultiSimConfigTriggerReboot() {
    return doesSwitchMultiSimConfigTriggerReboot;
  }

  @Nullable
  @Override
  public Integer callStateForSubscription() {
    return callStateForSubscription;
  }

  @Nullable
  @Override
  public Integer carriedIdFromSimMccMnc() {
    return carriedIdFromSimMccMnc;
  }

  @Nullable
  @Override
  public Integer dataNetworkType() {
    return dataNetworkType;
  }

  @Nullable
  @Override
  public String deviceId() {
    return deviceId;
  }

  @Nullable
  @Override
  public String deviceSoftwareVersion() {
    return deviceSoftwareVersion;
  }

  /**
   * Returns the stored list itself, not a copy. If that list is mutable, a caller who changes it
   * also changes this report's equals and hashCode results.
   */
  @Nullable
  @Override
  public List<String> equivalentHomePlmns() {
    return equivalentHomePlmns;
  }

  @Nullable
  @Override
  public List<String> forbiddenPlmns() {
    return forbiddenPlmns;
  }

  @Nullable
  @Override
  public String groupIdLevel1() {
    return groupIdLevel1;
  }

  @Nullable
  @Override
  public String imei() {
    return imei;
  }

  @Nullable
  @Override
  public String manufacturerCode() {
    return manufacturerCode;
  }

  @Nullable
  @Override
  public String networkCountryIso() {
    return networkCountryIso;
  }

  @Nullable
  @Override
  public String networkOperator() {
    return networkOperator;
  }

  @Nullable
  @Override
  public String networkOperatorName() {
    return networkOperatorName;
  }

  @Nullable
  @Override
  public Integer phoneType() {
    return phoneType;
  }

  /**
   * Returns the nested report exactly as stored, or null when none was supplied.
   */
  @Nullable
  @Override
  public ServiceStateReport serviceState() {
    return serviceState;
  }

  @Nullable
  @Override
  public SignalStrengthReport signalStrength() {
    return signalStrength;
  }

  @Nullable
  @Override
  public Integer simCarrierId() {
    return simCarrierId;
  }

  @Nullable
  @Override
  public String simCarrierIdName() {
    return simCarrierIdName;
  }

  @Nullable
  @Override
  public String simCountryIso() {
    return simCountryIso;
  }

  @Nullable
  @Override
  public String simOperator() {
    return simOperator;
  }

  @Nullable
  @Override
  public String simOperatorName() {
    return simOperatorName;
  }

  @Nullable
  @Override
  public Integer simSpecificCarrierId() {
    return simSpecificCarrierId;
  }

  @Nullable
  @Override
  public String simSpecificCarrierIdName() {
    return simSpecificCarrierIdName;
  }

  @Nullable
  @Override
  public Integer simstate() {
    return simstate;
  }

  @Nullable
  @Override
  public Integer slotId() {
    return slotId;
  }

  @Nullable
  @Override
  public Integer subscriptionId() {
    return subscriptionId;
  }

  @Nullable
  @Override
  public String tac() {
    return tac;
  }

  @Nullable
  @Override
  public String typeAllocationCode() {
    return typeAllocationCode;
  }

  @Nullable
  @Override
  public Integer voiceNetworkType() {
    return voiceNetworkType;
  }

  @Nullable
  @Override
  public String meid() {
    return meid;
  }

  @Nullable
  @Override
  public Boolean hasIccCard() {
    return hasIccCard;
  }

  @Nullable
  @Override
  public Boolean concurrentVoiceAndDataSupported() {
    return concurrentVoiceAndDataSupported;
  }

  @Nullable
  @Override
  public Boolean dataConnectionAllowed() {
    return dataConnectionAllowed;
  }

  @Nullable
  @Override
  public Boolean dataRoamingEnabled() {
    return dataRoamingEnabled;
  }

  @Nullable
  @Override
  public Boolean modemEnabledForSlot() {
    return modemEnabledForSlot;
  }

  @Nullable
  @Override
  public Boolean networkRoaming() {
    return networkRoaming;
  }

  @Nullable
  @Override
  public Boolean preferredOpportunisticDataSubscription() {
    return preferredOpportunisticDataSubscription;
  }

  @Nullable
  @Override
  public Boolean rttSupported() {
    return rttSupported;
  }

  @Nullable
  @Override
  public Boolean worldPhone() {
    return worldPhone;
  }

  /**
   * Prints every field in declaration order as name=value pairs joined by ", ". Nulls print as the
   * text null through string concatenation, lists use their own toString, and nested reports print
   * through theirs. Example: a report with only sourceClass "A" set begins
   * "BoundTelephonyManagerReport{sourceClass=A, canChangeDtmfToneLength=null, " and ends
   * "worldPhone=null}".
   */
  @Override
  public String toString() {
    // The label names the abstract parent type, so every instance prints the same prefix whatever
    // its runtime class.
    return "BoundTelephonyManagerReport{"
        + "sourceClass=" + sourceClass + ", "
        + "canChangeDtmfToneLength=" + canChangeDtmfToneLength + ", "
        + "doesSwitchMultiSimConfigTriggerReboot=" + doesSwitchMultiSimConfigTriggerReboot + ", "
        + "callStateForSubscription=" + callStateForSubscription + ", "
        + "carriedIdFromSimMccMnc=" + carriedIdFromSimMccMnc + ", "
        + "dataNetworkType=" + dataNetworkType + ", "
        + "deviceId=" + deviceId + ", "
        + "deviceSoftwareVersion=" + deviceSoftwareVersion + ", "
        + "equivalentHomePlmns=" + equivalentHomePlmns + ", "
        + "forbiddenPlmns=" + forbiddenPlmns + ", "
        + "groupIdLevel1=" + groupIdLevel1 + ", "
        + "imei=" + imei + ", "
        + "manufacturerCode=" + manufacturerCode + ", "
        + "networkCountryIso=" + networkCountryIso + ", "
        + "networkOperator=" + networkOperator + ", "
        + "networkOperatorName=" + networkOperatorName + ", "
        + "phoneType=" + phoneType + ", "
        + "serviceState=" + serviceState + ", "
        + "signalStrength=" + signalStrength + ", "
        + "simCarrierId=" + simCarrierId + ", "
        + "simCarrierIdName=" + simCarrierIdName + ", "
        + "simCountryIso=" + simCountryIso + ", "
        + "simOperator=" + simOperator + ", "
        + "simOperatorName=" + simOperatorName + ", "
        + "simSpecificCarrierId=" + simSpecificCarrierId + ", "
        + "simSpecificCarrierIdName=" + simSpecificCarrierIdName + ", "
        + "simstate=" + simstate + ", "
        + "slotId=" + slotId + ", "
        + "subscriptionId=" + subscriptionId + ", "
        + "tac=" + tac + ", "
        + "typeAllocationCode=" + typeAllocationCode + ", "
        + "voiceNetworkType=" + voiceNetworkType + ", "
        + "meid=" + meid + ", "
        + "hasIccCard=" + hasIccCard + ", "
        + "concurrentVoiceAndDataSupported=" + concurrentVoiceAndDataSupported + ", "
        + "dataConnectionAllowed=" + dataConnectionAllowed + ", "
        + "dataRoamingEnabled=" + dataRoamingEnabled + ", "
        + "modemEnabledForSlot=" + modemEnabledForSlot + ", "
        + "networkRoaming=" + networkRoaming + ", "
        + "preferredOpportunisticDataSubscription=" + preferredOpportunisticDataSubscription + ", "
        + "rttSupported=" + rttSupported + ", "
        + "worldPhone=" + worldPhone
        + "}";
  }

  /**
   * Accepts any BoundTelephonyManagerReport, not only this class, and reads the other side through
   * its accessors rather than its fields. So another implementation of the parent type can compare
   * equal, as long as its accessors return its values.
   */
  @Override
  public boolean equals(Object o) {
    // Same-instance shortcut: skips the field-by-field walk when a report is compared with itself.
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) falls through to false without a
    // NullPointerException.
    if (o instanceof BoundTelephonyManagerReport) {
      BoundTelephonyManagerReport that = (BoundTelephonyManagerReport) o;
      // sourceClass is compared directly because it can never be null here. Each later term uses
      // the pattern "this null ? that null : this.equals(that)", so null matches only null and a
      // non-null value must pass its own equals. The && chain stops at the first mismatch.
      // Example: this.dataNetworkType = 13 and that.dataNetworkType() = null gives Integer 13
      // equals null, which is false, so the reports differ.
      return (this.sourceClass.equals(that.sourceClass()))
           && (this.canChangeDtmfToneLength == null ? that.canChangeDtmfToneLength() == null : this.canChangeDtmfToneLength.equals(that.canChangeDtmfToneLength()))
           && (this.doesSwitchMultiSimConfigTriggerReboot == null ? that.doesSwitchMultiSimConfigTriggerReboot() == null : this.doesSwitchMultiSimConfigTriggerReboot.equals(that.doesSwitchMultiSimConfigTriggerReboot()))
           && (this.callStateForSubscription == null ? that.callStateForSubscription() == null : this.callStateForSubscription.equals(that.callStateForSubscription()))
           && (this.carriedIdFromSimMccMnc == null ? that.carriedIdFromSimMccMnc() == null : this.carriedIdFromSimMccMnc.equals(that.carriedIdFromSimMccMnc()))
           && (this.dataNetworkType == null ? that.dataNetworkType() == null : this.dataNetworkType.equals(that.dataNetworkType()))
           && (this.deviceId == null ? that.deviceId() == null : this.deviceId.equals(that.deviceId()))
           && (this.deviceSoftwareVersion == null ? that.deviceSoftwareVersion() == null : this.deviceSoftwareVersion.equals(that.deviceSoftwareVersion()))
           && (this.equivalentHomePlmns == null ? that.equivalentHomePlmns() == null : this.equivalentHomePlmns.equals(that.equivalentHomePlmns()))
           && (this.forbiddenPlmns == null ? that.forbiddenPlmns() == null : this.forbiddenPlmns.equals(that.forbiddenPlmns()))
           && (this.groupIdLevel1 == null ? that.groupIdLevel1() == null : this.groupIdLevel1.equals(that.groupIdLevel1()))
           && (this.imei == null ? that.imei() == null : this.imei.equals(that.imei()))
           && (this.manufacturerCode == null ? that.manufacturerCode() == null : this.manufacturerCode.equals(that.manufacturerCode()))
           && (this.networkCountryIso == null ? that.networkCountryIso() == null : this.networkCountryIso.equals(that.networkCountryIso()))
           && (this.networkOperator == null ? that.networkOperator() == null : this.networkOperator.equals(that.networkOperator()))
           && (this.networkOperatorName == null ? that.networkOperatorName() == null : this.networkOperatorName.equals(that.networkOperatorName()))
           && (this.phoneType == null ? that.phoneType() == null : this.phoneType.equals(that.phoneType()))
           && (this.serviceState == null ? that.serviceState() == null : this.serviceState.equals(that.serviceState()))
           && (this.signalStrength == null ? that.signalStrength() == null : this.signalStrength.equals(that.signalStrength()))
           && (this.simCarrierId == null ? that.simCarrierId() == null : this.simCarrierId.equals(that.simCarrierId()))
           && (this.simCarrierIdName == null ? that.simCarrierIdName() == null : this.simCarrierIdName.equals(that.simCarrierIdName()))
           && (this.simCountryIso == null ? that.simCountryIso() == null : this.simCountryIso.equals(that.simCountryIso()))
           && (this.simOperator == null ? that.simOperator() == null : this.simOperator.equals(that.simOperator()))
           && (this.simOperatorName == null ? that.simOperatorName() == null : this.simOperatorName.equals(that.simOperatorName()))
           && (this.simSpecificCarrierId == null ? that.simSpecificCarrierId() == null : this.simSpecificCarrierId.equals(that.simSpecificCarrierId()))
           && (this.simSpecificCarrierIdName == null ? that.simSpecificCarrierIdName() == null : this.simSpecificCarrierIdName.equals(that.simSpecificCarrierIdName()))
           && (this.simstate == null ? that.simstate() == null : this.simstate.equals(that.simstate()))
           && (this.slotId == null ? that.slotId() == null : this.slotId.equals(that.slotId()))
           && (this.subscriptionId == null ? that.subscriptionId() == null : this.subscriptionId.equals(that.subscriptionId()))
           && (this.tac == null ? that.tac() == null : this.tac.equals(that.tac()))
           && (this.typeAllocationCode == null ? that.typeAllocationCode() == null : this.typeAllocationCode.equals(that.typeAllocationCode()))
           && (this.voiceNetworkType == null ? that.voiceNetworkType() == null : this.voiceNetworkType.equals(that.voiceNetworkType()))
           && (this.meid == null ? that.meid() == null : this.meid.equals(that.meid()))
           && (this.hasIccCard == null ? that.hasIccCard() == null : this.hasIccCard.equals(that.hasIccCard()))
           && (this.concurrentVoiceAndDataSupported == null ? that.concurrentVoiceAndDataSupported() == null : this.concurrentVoiceAndDataSupported.equals(that.concurrentVoiceAndDataSupported()))
           && (this.dataConnectionAllowed == null ? that.dataConnectionAllowed() == null : this.dataConnectionAllowed.equals(that.dataConnectionAllowed()))
           && (this.dataRoamingEnabled == null ? that.dataRoamingEnabled() == null : this.dataRoamingEnabled.equals(that.dataRoamingEnabled()))
           && (this.modemEnabledForSlot == null ? that.modemEnabledForSlot() == null : this.modemEnabledForSlot.equals(that.modemEnabledForSlot()))
           && (this.networkRoaming == null ? that.networkRoaming() == null : this.networkRoaming.equals(that.networkRoaming()))
           && (this.preferredOpportunisticDataSubscription == null ? that.preferredOpportunisticDataSubscription() == null : this.preferredOpportunisticDataSubscription.equals(that.preferredOpportunisticDataSubscription()))
           && (this.rttSupported == null ? that.rttSupported() == null : this.rttSupported.equals(that.rttSupported()))
           && (this.worldPhone == null ? that.worldPhone() == null : this.worldPhone.equals(that.worldPhone()));
    }
    // Any object that is not a BoundTelephonyManagerReport, null included, is never equal.
    return false;
  }

  /**
   * Folds the fields in the same order as equals. For each field, the running value is multiplied
   * by 1000003 and then XORed with the field's hash, or with 0 for null. Reports that equals
   * accepts therefore get matching hashes, provided the lists and nested reports keep that same
   * contract themselves.
   */
  @Override
  public int hashCode() {
    // Starts from 1 rather than 0, so the first multiplication works on a nonzero value.
    int h$ = 1;
    // Multiplying before each XOR shifts earlier contributions along, so the same value in
    // different fields moves the hash differently. int multiplication wraps silently on overflow,
    // which only scrambles the bits further and throws nothing.
    h$ *= 1000003;
    // Worked example with sourceClass "A", whose String hash is 65. h$ is 1 * 1000003 = 1000003,
    // and 1000003 ^ 65 = 999938, because the low bytes 0x43 and 0x41 differ only in bit 0x02. The
    // next multiplication by 1000003 then overflows and wraps.
    h$ ^= this.sourceClass.hashCode();
    h$ *= 1000003;
    // A null field contributes 0, the same as any value whose hash is 0. Such reports collide in
    // hash, but equals still separates them.
    h$ ^= (canChangeDtmfToneLength == null) ? 0 : this.canChangeDtmfToneLength.hashCode();
    h$ *= 1000003;
    h$ ^= (doesSwitchMultiSimConfigTriggerReboot == null) ? 0 : this.doesSwitchMultiSimConfigTriggerReboot.hashCode();
    h$ *= 1000003;
    h$ ^= (callStateForSubscription == null) ? 0 : this.callStateForSubscription.hashCode();
    h$ *= 1000003;
    h$ ^= (carriedIdFromSimMccMnc == null) ? 0 : this.carriedIdFromSimMccMnc.hashCode();
    h$ *= 1000003;
    h$ ^= (dataNetworkType == null) ? 0 : this.dataNetworkType.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceId == null) ? 0 : this.deviceId.hashCode();
    h$ *= 1000003;
    h$ ^= (deviceSoftwareVersion == null) ? 0 : this.deviceSoftwareVersion.hashCode();
    h$ *= 1000003;
    // List hashes come from the list's own hashCode, which for java.util.List depends on each
    // element and its position. So the same strings in another order give a different hash.
    h$ ^= (equivalentHomePlmns == null) ? 0 : this.equivalentHomePlmns.hashCode();
    h$ *= 1000003;
    h$ ^= (forbiddenPlmns == null) ? 0 : this.forbiddenPlmns.hashCode();
    h$ *= 1000003;
    h$ ^= (groupIdLevel1 == null) ? 0 : this.groupIdLevel1.hashCode();
    h$ *= 1000003;
    h$ ^= (imei == null) ? 0 : this.imei.hashCode();
    h$ *= 1000003;
    h$ ^= (manufacturerCode == null) ? 0 : this.manufacturerCode.hashCode();
    h$ *= 1000003;
    h$ ^= (networkCountryIso == null) ? 0 : this.networkCountryIso.hashCode();
    h$ *= 1000003;
    h$ ^= (networkOperator == null) ? 0 : this.networkOperator.hashCode();
    h$ *= 1000003;
    h$ ^= (networkOperatorName == null) ? 0 : this.networkOperatorName.hashCode();
    h$ *= 1000003;
    h$ ^= (phoneType == null) ? 0 : this.phoneType.hashCode();
    h$ *= 1000003;
    h$ ^= (serviceState == null) ? 0 : this.serviceState.hashCode();
    h$ *= 1000003;
    h$ ^= (signalStrength == null) ? 0 : this.signalStrength.hashCode();
    h$ *= 1000003;
    h$ ^= (simCarrierId == null) ? 0 : this.simCarrierId.hashCode();
    h$ *= 1000003;
    h$ ^= (simCarrierIdName == null) ? 0 : this.simCarrierIdName.hashCode();
    h$ *= 1000003;
    h$ ^= (simCountryIso == null) ? 0 : this.simCountryIso.hashCode();
    h$ *= 1000003;
    h$ ^= (simOperator == null) ? 0 : this.simOperator.hashCode();
    h$ *= 1000003;
    h$ ^= (simOperatorName == null) ? 0 : this.simOperatorName.hashCode();
    h$ *= 1000003;
    h$ ^= (simSpecificCarrierId == null) ? 0 : this.simSpecificCarrierId.hashCode();
    h$ *= 1000003;
    h$ ^= (simSpecificCarrierIdName == null) ? 0 : this.simSpecificCarrierIdName.hashCode();
    h$ *= 1000003;
    h$ ^= (simstate == null) ? 0 : this.simstate.hashCode();
    h$ *= 1000003;
    h$ ^= (slotId == null) ? 0 : this.slotId.hashCode();
    h$ *= 1000003;
    h$ ^= (subscriptionId == null) ? 0 : this.subscriptionId.hashCode();
    h$ *= 1000003;
    h$ ^= (tac == null) ? 0 : this.tac.hashCode();
    h$ *= 1000003;
    h$ ^= (typeAllocationCode == null) ? 0 : this.typeAllocationCode.hashCode();
    h$ *= 1000003;
    h$ ^= (voiceNetworkType == null) ? 0 : this.voiceNetworkType.hashCode();
    h$ *= 1000003;
    h$ ^= (meid == null) ? 0 : this.meid.hashCode();
    h$ *= 1000003;
    // Boolean values contribute 1231 for TRUE and 1237 for FALSE, and null contributes 0, so all
    // three states change the hash differently.
    h$ ^= (hasIccCard == null) ? 0 : this.hasIccCard.hashCode();
    h$ *= 1000003;
    h$ ^= (concurrentVoiceAndDataSupported == null) ? 0 : this.concurrentVoiceAndDataSupported.hashCode();
    h$ *= 1000003;
    h$ ^= (dataConnectionAllowed == null) ? 0 : this.dataConnectionAllowed.hashCode();
    h$ *= 1000003;
    h$ ^= (dataRoamingEnabled == null) ? 0 : this.dataRoamingEnabled.hashCode();
    h$ *= 1000003;
    h$ ^= (modemEnabledForSlot == null) ? 0 : this.modemEnabledForSlot.hashCode();
    h$ *= 1000003;
    h$ ^= (networkRoaming == null) ? 0 : this.networkRoaming.hashCode();
    h$ *= 1000003;
    h$ ^= (preferredOpportunisticDataSubscription == null) ? 0 : this.preferredOpportunisticDataSubscription.hashCode();
    h$ *= 1000003;
    h$ ^= (rttSupported == null) ? 0 : this.rttSupported.hashCode();
    h$ *= 1000003;
    // The last field is XORed in with no trailing multiplication. The result is returned as is,
    // negative values included.
    h$ ^= (worldPhone == null) ? 0 : this.worldPhone.hashCode();
    return h$;
  }

  /**
   * Mutable builder that holds each value until build(). Every setter returns this so calls can be
   * chained, and calling a setter again replaces the earlier value, so the last call wins.
   */
  static class Builder extends BoundTelephonyManagerReport.Builder {
    /**
     * All builder fields start null. Only sourceClass must be set before build(); every other
     * value may stay null and reaches the report as null.
     */
    private String sourceClass;
    private Boolean canChangeDtmfToneLength;
    private Boolean doesSwitchMultiSimConfigTriggerReboot;
    private Integer callStateForSubscription;
    private Integer carriedIdFromSimMccMnc;
    private Integer dataNetworkType;
    private String deviceId;
    private String deviceSoftwareVersion;
    private List<String> equivalentHomePlmns;
    private List<String> forbiddenPlmns;
    private String groupIdLevel1;
    private String imei;
    private String manufacturerCode;
    private String networkCountryIso;
    private String networkOperator;
    private String networkOperatorName;
    private Integer phoneType;
    private ServiceStateReport serviceState;
    private SignalStrengthReport signalStrength;
    private Integer simCarrierId;
    private String simCarrierIdName;
    private String simCountryIso;
    private String simOperator;
    private String simOperatorName;
    private Integer simSpecificCarrierId;
    private String simSpecificCarrierIdName;
    private Integer simstate;
    private Integer slotId;
    private Integer subscriptionId;
    private String tac;
    private String typeAllocationCode;
    private Integer voiceNetworkType;
    private String meid;
    private Boolean hasIccCard;
    private Boolean concurrentVoiceAndDataSupported;
    private Boolean dataConnectionAllowed;
    private Boolean dataRoamingEnabled;
    private Boolean modemEnabledForSlot;
    private Boolean networkRoaming;
    private Boolean preferredOpportunisticDataSubscription;
    private Boolean rttSupported;
    private Boolean worldPhone;
    /**
     * No defaults are filled in, so calling build() on a fresh builder fails on the missing
     * sourceClass.
     */
    Builder() {
    }
    /**
     * The only setter that validates. A null argument throws NullPointerException at once and
     * leaves any value set earlier in place.
     */
    @Override
    public BoundTelephonyManagerReport.Builder sourceClass(String sourceClass) {
      if (sourceClass == null) {
        throw new NullPointerException("Null sourceClass");
      }
      this.sourceClass = sourceClass;
      return this;
    }
    /**
     * Like every setter below, stores the argument without checks, null included, so passing null
     * clears a value set before.
     */
    @Override
    public BoundTelephonyManagerReport.Builder canChangeDtmfToneLength(Boolean canChangeDtmfToneLength) {
      this.canChangeDtmfToneLength = canChangeDtmfToneLength;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder doesSwitchMultiSimConfigTriggerReboot(Boolean doesSwitchMultiSimConfigTriggerReboot) {
      this.doesSwitchMultiSimConfigTriggerReboot = doesSwitchMultiSimConfigTriggerReboot;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder callStateForSubscription(Integer callStateForSubscription) {
      this.callStateForSubscription = callStateForSubscription;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder carriedIdFromSimMccMnc(Integer carriedIdFromSimMccMnc) {
      this.carriedIdFromSimMccMnc = carriedIdFromSimMccMnc;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder dataNetworkType(Integer dataNetworkType) {
      this.dataNetworkType = dataNetworkType;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder deviceId(String deviceId) {
      this.deviceId = deviceId;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder deviceSoftwareVersion(String deviceSoftwareVersion) {
      this.deviceSoftwareVersion = deviceSoftwareVersion;
      return this;
    }
    /**
     * Keeps the caller's list reference, so the same list passes into every report that build()
     * makes from this builder.
     */
    @Override
    public BoundTelephonyManagerReport.Builder equivalentHomePlmns(List<String> equivalentHomePlmns) {
      this.equivalentHomePlmns = equivalentHomePlmns;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder forbiddenPlmns(List<String> forbiddenPlmns) {
      this.forbiddenPlmns = forbiddenPlmns;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder groupIdLevel1(String groupIdLevel1) {
      this.groupIdLevel1 = groupIdLevel1;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder imei(String imei) {
      this.imei = imei;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder manufacturerCode(String manufacturerCode) {
      this.manufacturerCode = manufacturerCode;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder networkCountryIso(String networkCountryIso) {
      this.networkCountryIso = networkCountryIso;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder networkOperator(String networkOperator) {
      this.networkOperator = networkOperator;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder networkOperatorName(String networkOperatorName) {
      this.networkOperatorName = networkOperatorName;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder phoneType(Integer phoneType) {
      this.phoneType = phoneType;
      return this;
    }
    /**
     * The nested report is stored by reference; the builder neither builds nor checks it.
     */
    @Override
    public BoundTelephonyManagerReport.Builder serviceState(ServiceStateReport serviceState) {
      this.serviceState = serviceState;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder signalStrength(SignalStrengthReport signalStrength) {
      this.signalStrength = signalStrength;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder simCarrierId(Integer simCarrierId) {
      this.simCarrierId = simCarrierId;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder simCarrierIdName(String simCarrierIdName) {
      this.simCarrierIdName = simCarrierIdName;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder simCountryIso(String simCountryIso) {
      this.simCountryIso = simCountryIso;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder simOperator(String simOperator) {
      this.simOperator = simOperator;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder simOperatorName(String simOperatorName) {
      this.simOperatorName = simOperatorName;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder simSpecificCarrierId(Integer simSpecificCarrierId) {
      this.simSpecificCarrierId = simSpecificCarrierId;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder simSpecificCarrierIdName(String simSpecificCarrierIdName) {
      this.simSpecificCarrierIdName = simSpecificCarrierIdName;
      return this;
    }
    /**
     * Stores the value under the name simstate exactly as given. This setter's name must stay in
     * step with the parent Builder's method it overrides, or the override no longer compiles.
     */
    @Override
    public BoundTelephonyManagerReport.Builder simstate(Integer simstate) {
      this.simstate = simstate;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder slotId(Integer slotId) {
      this.slotId = slotId;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder subscriptionId(Integer subscriptionId) {
      this.subscriptionId = subscriptionId;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder tac(String tac) {
      this.tac = tac;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder typeAllocationCode(String typeAllocationCode) {
      this.typeAllocationCode = typeAllocationCode;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder voiceNetworkType(Integer voiceNetworkType) {
      this.voiceNetworkType = voiceNetworkType;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder meid(String meid) {
      this.meid = meid;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder hasIccCard(Boolean hasIccCard) {
      this.hasIccCard = hasIccCard;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder concurrentVoiceAndDataSupported(Boolean concurrentVoiceAndDataSupported) {
      this.concurrentVoiceAndDataSupported = concurrentVoiceAndDataSupported;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder dataConnectionAllowed(Boolean dataConnectionAllowed) {
      this.dataConnectionAllowed = dataConnectionAllowed;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder dataRoamingEnabled(Boolean dataRoamingEnabled) {
      this.dataRoamingEnabled = dataRoamingEnabled;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder modemEnabledForSlot(Boolean modemEnabledForSlot) {
      this.modemEnabledForSlot = modemEnabledForSlot;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder networkRoaming(Boolean networkRoaming) {
      this.networkRoaming = networkRoaming;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder preferredOpportunisticDataSubscription(Boolean preferredOpportunisticDataSubscription) {
      this.preferredOpportunisticDataSubscription = preferredOpportunisticDataSubscription;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder rttSupported(Boolean rttSupported) {
      this.rttSupported = rttSupported;
      return this;
    }
    @Override
    public BoundTelephonyManagerReport.Builder worldPhone(Boolean worldPhone) {
      this.worldPhone = worldPhone;
      return this;
    }
    /**
     * Checks the required field, then passes every value on in positional order. The builder stays
     * usable afterwards, so calling build() again makes a second report from the same values,
     * sharing the same list and nested-object references.
     */
    @Override
    public BoundTelephonyManagerReport build() {
      // Collects the names of missing required properties, each with a leading space, so the
      // message below reads "Missing required properties: sourceClass".
      String missing = "";
      // This is null only when the sourceClass setter was never called, because that setter
      // already refuses null.
      if (this.sourceClass == null) {
        missing += " sourceClass";
      }
      // An empty string means nothing is missing. Any name added above makes it non-empty and ends
      // the build with IllegalStateException before any report is made.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Argument order must match the parameter order of the AutoValue_BoundTelephonyManagerReport
      // constructor item for item. The values include long runs of the same type, so a swapped
      // pair compiles but files values under the wrong names, and accessors, equals and toString
      // would all report them that way.
      return new AutoValue_BoundTelephonyManagerReport(
          this.sourceClass,
          this.canChangeDtmfToneLength,
          this.doesSwitchMultiSimConfigTriggerReboot,
          this.callStateForSubscription,
          this.carriedIdFromSimMccMnc,
          this.dataNetworkType,
          this.deviceId,
          this.deviceSoftwareVersion,
          this.equivalentHomePlmns,
          this.forbiddenPlmns,
          this.groupIdLevel1,
          this.imei,
          this.manufacturerCode,
          this.networkCountryIso,
          this.networkOperator,
          this.networkOperatorName,
          this.phoneType,
          this.serviceState,
          this.signalStrength,
          this.simCarrierId,
          this.simCarrierIdName,
          this.simCountryIso,
          this.simOperator,
          this.simOperatorName,
          this.simSpecificCarrierId,
          this.simSpecificCarrierIdName,
          this.simstate,
          this.slotId,
          this.subscriptionId,
          this.tac,
          this.typeAllocationCode,
          this.voiceNetworkType,
          this.meid,
          this.hasIccCard,
          this.concurrentVoiceAndDataSupported,
          this.dataConnectionAllowed,
          this.dataRoamingEnabled,
          this.modemEnabledForSlot,
          this.networkRoaming,
          this.preferredOpportunisticDataSubscription,
          this.rttSupported,
          this.worldPhone);
    }
  }

}

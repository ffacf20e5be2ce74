/*
 * Describes one telephony snapshot for a single slot or subscription as an immutable value. It
 * holds boxed Integer, Boolean and String properties, two string lists, and the nested
 * ServiceStateReport and SignalStrengthReport. Callers get a Builder from builder(), set the
 * properties they have and call build(); typeAdapter supplies the Gson adapter that turns the
 * value into JSON and back. The Builder extends AndroidApiReport.Builder parameterised with its
 * own type, so it fits the shared builder shape of the other reports. GlobalTelephonyManagerReport
 * holds a list of these values in its instances property.
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dranenor.speedtestengine.reporting.models.AndroidApiReport;
import com.dranenor.speedtestengine.reporting.models.AutoValueToJSONObject;

import java.util.List;

/**
 * Abstract with no constructor of its own, so values are only made through builder() and build().
 */
@AutoValue
public abstract class BoundTelephonyManagerReport extends AutoValueToJSONObject implements AndroidApiReport
{
    /**
     * Raw integer codes are stored exactly as given; nothing here maps them to names, so their
     * meaning rests with whatever fills the builder.
     */
    public abstract Integer callStateForSubscription();
    public abstract Integer carriedIdFromSimMccMnc();
    public abstract Integer dataNetworkType();
    public abstract Integer phoneType();
    public abstract Integer simCarrierId();
    public abstract Integer simSpecificCarrierId();
    public abstract Integer simstate();
    public abstract Integer slotId();
    public abstract Integer subscriptionId();
    public abstract Integer voiceNetworkType();

    public abstract Boolean canChangeDtmfToneLength();
    public abstract Boolean concurrentVoiceAndDataSupported();
    public abstract Boolean dataConnectionAllowed();
    public abstract Boolean dataRoamingEnabled();
    public abstract Boolean doesSwitchMultiSimConfigTriggerReboot();
    public abstract Boolean hasIccCard();
    public abstract Boolean modemEnabledForSlot();
    public abstract Boolean networkRoaming();
    public abstract Boolean preferredOpportunisticDataSubscription();
    public abstract Boolean rttSupported();
    public abstract Boolean worldPhone();

    public abstract String deviceId();
    public abstract String deviceSoftwareVersion();
    public abstract String groupIdLevel1();
    public abstract String networkCountryIso();
    public abstract String networkOperator();
    public abstract String networkOperatorName();
    public abstract String simCarrierIdName();
    public abstract String simCountryIso();
    public abstract String simOperator();
    public abstract String simOperatorName();
    public abstract String simSpecificCarrierIdName();

    /**
     * Declared as List<String>, so the builder accepts any List implementation the caller holds.
     */
    public abstract List<String> equivalentHomePlmns();
    public abstract List<String> forbiddenPlmns();

    public abstract String imei();
    public abstract String meid();

    public abstract String manufacturerCode();

    /**
     * tac and typeAllocationCode are separate properties, each with its own setter, so filling one
     * leaves the other untouched.
     */
    public abstract String tac();

    public abstract String typeAllocationCode();

    /**
     * Outside this package a ServiceStateReport can only be finished through its
     * Builder.buildForReport, because its build method is package-private; the finished value is
     * attached here whole.
     */
    public abstract ServiceStateReport serviceState();
    public abstract SignalStrengthReport signalStrength();

    /**
     * Each call returns a new builder, so two reports never share one.
     */
    public static BoundTelephonyManagerReport.Builder builder()
    {
        return new $AutoValue_BoundTelephonyManagerReport.Builder();
    }

    /**
     * The adapter keeps the given Gson to look up adapters for the property types when it reads or
     * writes.
     */
    public static TypeAdapter<BoundTelephonyManagerReport> typeAdapter(Gson gson)
    {
        return new AutoValue_BoundTelephonyManagerReport.GsonTypeAdapter(gson);
    }

    /**
     * Every setter returns this Builder type, so calls chain and end with build().
     */
    @AutoValue.Builder
    public abstract static class Builder extends AndroidApiReport.Builder<BoundTelephonyManagerReport.Builder>{
        public abstract BoundTelephonyManagerReport build();

        public abstract BoundTelephonyManagerReport.Builder callStateForSubscription(Integer callStateForSubscription);

        public abstract BoundTelephonyManagerReport.Builder carriedIdFromSimMccMnc(Integer carriedIdFromSimMccMnc);

        public abstract BoundTelephonyManagerReport.Builder dataNetworkType(Integer dataNetworkType);

        public abstract BoundTelephonyManagerReport.Builder phoneType(Integer phoneType);

        public abstract BoundTelephonyManagerReport.Builder simCarrierId(Integer simCarrierId);

        public abstract BoundTelephonyManagerReport.Builder simSpecificCarrierId(Integer simSpecificCarrierId);

        public abstract BoundTelephonyManagerReport.Builder simstate(Integer simstate);

        public abstract BoundTelephonyManagerReport.Builder slotId(Integer slotId);

        public abstract BoundTelephonyManagerReport.Builder subscriptionId(Integer subscriptionId);

        public abstract BoundTelephonyManagerReport.Builder voiceNetworkType(Integer voiceNetworkType);


        public abstract BoundTelephonyManagerReport.Builder canChangeDtmfToneLength(Boolean canChangeDtmfToneLength);

        public abstract BoundTelephonyManagerReport.Builder concurrentVoiceAndDataSupported(Boolean concurrentVoiceAndDataSupported);

        public abstract BoundTelephonyManagerReport.Builder dataConnectionAllowed(Boolean dataConnectionAllowed);

        public abstract BoundTelephonyManagerReport.Builder dataRoamingEnabled(Boolean dataRoamingEnabled);

        public abstract BoundTelephonyManagerReport.Builder doesSwitchMultiSimConfigTriggerReboot(Boolean doesSwitchMultiSimConfigTriggerReboot);

        public abstract BoundTelephonyManagerReport.Builder hasIccCard(Boolean hasIccCard);

        public abstract BoundTelephonyManagerReport.Builder modemEnabledForSlot(Boolean modemEnabledForSlot);

        public abstract BoundTelephonyManagerReport.Builder networkRoaming(Boolean networkRoaming);

        public abstract BoundTelephonyManagerReport.Builder preferredOpportunisticDataSubscription(Boolean preferredOpportunisticDataSubscription);

        public abstract BoundTelephonyManagerReport.Builder rttSupported(Boolean rttSupported);

        public abstract BoundTelephonyManagerReport.Builder worldPhone(Boolean worldPhone);


        public abstract BoundTelephonyManagerReport.Builder deviceId(String deviceId);

        public abstract BoundTelephonyManagerReport.Builder deviceSoftwareVersion(String deviceSoftwareVersion);

        public abstract BoundTelephonyManagerReport.Builder groupIdLevel1(String groupIdLevel1);

        public abstract BoundTelephonyManagerReport.Builder networkCountryIso(String networkCountryIso);

        public abstract BoundTelephonyManagerReport.Builder networkOperator(String networkOperator);

        public abstract BoundTelephonyManagerReport.Builder networkOperatorName(String networkOperatorName);

        public abstract BoundTelephonyManagerReport.Builder simCarrierIdName(String simCarrierIdName);

        public abstract BoundTelephonyManagerReport.Builder simCountryIso(String simCountryIso);

        public abstract BoundTelephonyManagerReport.Builder simOperator(String simOperator);

        public abstract BoundTelephonyManagerReport.Builder simOperatorName(String simOperatorName);

        public abstract BoundTelephonyManagerReport.Builder simSpecificCarrierIdName(String simSpecificCarrierIdName);


        /**
         * Both list setters take List<String>, matching the accessors above.
         */
        public abstract BoundTelephonyManagerReport.Builder equivalentHomePlmns(List<String> equivalentHomePlmns);

        public abstract BoundTelephonyManagerReport.Builder forbiddenPlmns(List<String> forbiddenPlmns);


        public abstract BoundTelephonyManagerReport.Builder imei(String imei);

        public abstract BoundTelephonyManagerReport.Builder meid(String meid);


        public abstract BoundTelephonyManagerReport.Builder manufacturerCode(String manufacturerCode);


        public abstract BoundTelephonyManagerReport.Builder typeAllocationCode(String typeAllocationCode);


        /**
         * Takes finished nested reports, not their builders.
         */
        public abstract BoundTelephonyManagerReport.Builder serviceState(ServiceStateReport serviceState);

        public abstract BoundTelephonyManagerReport.Builder signalStrength(SignalStrengthReport signalStrength);


        /**
         * Only the setter is deprecated; the tac() accessor above has no such mark, so reading tac
         * raises no deprecation warning, while setting it does.
         */
        @Deprecated
        public abstract BoundTelephonyManagerReport.Builder tac(String tac);
    }
}

/*
 * Gathers device-level telephony values into an immutable report: boxed Integer codes and counts,
 * Boolean capability flags, and instances, a list of BoundTelephonyManagerReport values nested
 * inside this one. Callers fill a Builder from builder() and call build(). typeAdapter supplies
 * the Gson adapter that converts the value to and from JSON. The Builder extends
 * AndroidApiReport.Builder typed with itself, so its setters chain on the same builder.
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dranenor.speedtestengine.reporting.models.AndroidApiReport;
import com.dranenor.speedtestengine.reporting.models.AutoValueToJSONObject;

import java.util.List;

@AutoValue
public abstract class GlobalTelephonyManagerReport extends AutoValueToJSONObject implements AndroidApiReport
{
    public abstract Integer activeModemCount();
    public abstract Integer cardIdForDefaultEuicc();
    public abstract Integer dataActivity();
    public abstract Integer dataNetworkType();
    public abstract Integer dataState();
    /**
     * An Integer code here, not a Boolean, so it is set and serialised like the other integer
     * properties.
     */
    public abstract Integer multiSimSupported();
    /**
     * Integer here, while BoundTelephonyManagerReport has a Boolean property of the same name; the
     * two are separate values.
     */
    public abstract Integer preferredOpportunisticDataSubscription();
    public abstract Integer simCount();
    public abstract Integer supportedModemCount();

    public abstract Boolean dataCapable();
    public abstract Boolean dataEnabled();
    public abstract Boolean hearingAidCompatibilitySupported();
    public abstract Boolean smsCapable();
    public abstract Boolean voiceCapable();

    /**
     * Each element is a complete BoundTelephonyManagerReport, so every bound report must be built
     * before this list is set.
     */
    public abstract List<BoundTelephonyManagerReport> instances();

    /**
     * Returns a new builder on each call.
     */
    public static GlobalTelephonyManagerReport.Builder builder()
    {
        return new $AutoValue_GlobalTelephonyManagerReport.Builder();
    }

    public static TypeAdapter<GlobalTelephonyManagerReport> typeAdapter(Gson gson)
    {
        return new AutoValue_GlobalTelephonyManagerReport.GsonTypeAdapter(gson);
    }

    @AutoValue.Builder
    public abstract static class Builder extends AndroidApiReport.Builder<GlobalTelephonyManagerReport.Builder> {

        public abstract GlobalTelephonyManagerReport build();

        public abstract GlobalTelephonyManagerReport.Builder activeModemCount(Integer activeModemCount);

        public abstract GlobalTelephonyManagerReport.Builder cardIdForDefaultEuicc(Integer cardIdForDefaultEuicc);

        public abstract GlobalTelephonyManagerReport.Builder dataActivity(Integer dataActivity);

        public abstract GlobalTelephonyManagerReport.Builder dataNetworkType(Integer dataNetworkType);

        public abstract GlobalTelephonyManagerReport.Builder dataState(Integer dataState);

        public abstract GlobalTelephonyManagerReport.Builder multiSimSupported(Integer multiSimSupported);

        public abstract GlobalTelephonyManagerReport.Builder preferredOpportunisticDataSubscription(Integer preferredOpportunisticDataSubscription);

        public abstract GlobalTelephonyManagerReport.Builder simCount(Integer simCount);

        public abstract GlobalTelephonyManagerReport.Builder supportedModemCount(Integer supportedModemCount);


        public abstract GlobalTelephonyManagerReport.Builder dataCapable(Boolean dataCapable);

        public abstract GlobalTelephonyManagerReport.Builder dataEnabled(Boolean dataEnabled);

        public abstract GlobalTelephonyManagerReport.Builder hearingAidCompatibilitySupported(Boolean hearingAidCompatibilitySupported);

        public abstract GlobalTelephonyManagerReport.Builder smsCapable(Boolean smsCapable);

        public abstract GlobalTelephonyManagerReport.Builder voiceCapable(Boolean voiceCapable);


        /**
         * Takes the finished BoundTelephonyManagerReport values, not their builders.
         */
        public abstract GlobalTelephonyManagerReport.Builder instances(List<BoundTelephonyManagerReport> instances);

    }
}

/*
 * Captures one service-state snapshot as an immutable value. It holds integer codes, Boolean
 * flags, a list of NetworkRegistrationInfoReport values, operator name strings, an optional list
 * of cell bandwidths, and a text form stored under the JSON name toString. Unlike the sibling
 * report builders, this Builder keeps build and the cellBandwidths setter package-private, so code
 * outside this package finishes a report with buildForReport. Bandwidths are collected one at a
 * time in the builder's own list through addCellBandwidth, and buildForReport passes that list, or
 * null if nothing was added, to the setter before building. BoundTelephonyManagerReport embeds the
 * result as serviceState.
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.dranenor.speedtestengine.reporting.models.AndroidApiReport;
import com.dranenor.speedtestengine.reporting.models.AutoValueToJSONObject;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class ServiceStateReport extends AutoValueToJSONObject implements AndroidApiReport
{
    public abstract Integer cdmaNetworkId();
    public abstract Integer cdmaSystemId();
    public abstract Integer channelNumber();
    public abstract Integer duplexMode();
    public abstract Integer dataRoamingType();
    /**
     * This accessor is package-private, unlike its neighbours, so code outside this package cannot
     * read dataRegState even though its setter is public.
     */
    abstract Integer dataRegState();
    public abstract Integer rilDataRadioTechnology();
    public abstract Integer state();
    public abstract Integer voiceRoamingType();
    public abstract Integer rilVoiceRadioTechnology();

    public abstract Integer lteEarfcnRsrpBoost();
    public abstract Integer nrFrequencyRange();
    public abstract Integer nrState();
    public abstract Integer nrStatus();

    public abstract Boolean isIwlanPreferred();

    public abstract Boolean isDataRoamingFromRegistration();
    public abstract Boolean roaming();
    public abstract Boolean isEmergencyOnly();
    public abstract Boolean isSearching();
    public abstract Boolean isManualSelection();
    public abstract Boolean isUsingCarrierAggregation();

    /**
     * Each element is a finished NetworkRegistrationInfoReport.
     */
    public abstract List<NetworkRegistrationInfoReport> networkRegistrationInfos();
    public abstract String operatorAlphaLong();
    public abstract String operatorAlphaLongRaw();
    public abstract String operatorAlphaShort();
    public abstract String operatorAlphaShortRaw();
    public abstract String operatorNumeric();

    @Nullable
    public abstract List<Integer> cellBandwidths();

    /**
     * Named string for the same reason as in NetworkRegistrationInfoReport: a toString accessor
     * would override Object.toString instead of being a property.
     */
    @SerializedName("toString")
    public abstract String string();


    public static ServiceStateReport.Builder builder()
    {
        return new $AutoValue_ServiceStateReport.Builder();
    }

    public static TypeAdapter<ServiceStateReport> typeAdapter(Gson gson)
    {
        return new AutoValue_ServiceStateReport.GsonTypeAdapter(gson);
    }

    /**
     * The Builder holds mutable state, the bandwidth list, alongside its abstract setters, so
     * bandwidths added to one builder all end up in the report it builds.
     */
    @AutoValue.Builder
    public abstract static class Builder extends AndroidApiReport.Builder<ServiceStateReport.Builder> {

        // --------
        // AutoValue generated methods
        // --------
        abstract ServiceStateReport build();

        public abstract ServiceStateReport.Builder cdmaNetworkId(Integer cdmaNetworkId);

        public abstract ServiceStateReport.Builder cdmaSystemId(Integer cdmaSystemId);

        public abstract ServiceStateReport.Builder channelNumber(Integer channelNumber);

        public abstract ServiceStateReport.Builder duplexMode(Integer duplexMode);

        public abstract ServiceStateReport.Builder dataRoamingType(Integer dataRoamingType);

        /**
         * A public setter for a property whose accessor is package-private.
         */
        public abstract ServiceStateReport.Builder dataRegState(Integer dataRegState);

        public abstract ServiceStateReport.Builder rilDataRadioTechnology(Integer rilDataRadioTechnology);

        public abstract ServiceStateReport.Builder state(Integer state);

        public abstract ServiceStateReport.Builder voiceRoamingType(Integer voiceRoamingType);

        public abstract ServiceStateReport.Builder rilVoiceRadioTechnology(Integer rilVoiceRadioTechnology);


        public abstract ServiceStateReport.Builder lteEarfcnRsrpBoost(Integer lteEarfcnRsrpBoost);

        public abstract ServiceStateReport.Builder nrFrequencyRange(Integer nrFrequencyRange);

        public abstract ServiceStateReport.Builder nrState(Integer nrState);

        public abstract ServiceStateReport.Builder nrStatus(Integer nrStatus);


        public abstract ServiceStateReport.Builder isIwlanPreferred(Boolean isIwlanPreferred);


        public abstract ServiceStateReport.Builder isDataRoamingFromRegistration(Boolean isDataRoamingFromRegistration);

        public abstract ServiceStateReport.Builder roaming(Boolean roaming);

        public abstract ServiceStateReport.Builder isEmergencyOnly(Boolean isEmergencyOnly);

        public abstract ServiceStateReport.Builder isSearching(Boolean isSearching);

        public abstract ServiceStateReport.Builder isManualSelection(Boolean isManualSelection);

        public abstract ServiceStateReport.Builder isUsingCarrierAggregation(Boolean isUsingCarrierAggregation);


        public abstract ServiceStateReport.Builder networkRegistrationInfos(List<NetworkRegistrationInfoReport> networkRegistrationInfos);

        public abstract ServiceStateReport.Builder operatorAlphaLong(String operatorAlphaLong);

        public abstract ServiceStateReport.Builder operatorAlphaLongRaw(String operatorAlphaLongRaw);

        public abstract ServiceStateReport.Builder operatorAlphaShort(String operatorAlphaShort);

        public abstract ServiceStateReport.Builder operatorAlphaShortRaw(String operatorAlphaShortRaw);

        public abstract ServiceStateReport.Builder operatorNumeric(String operatorNumeric);


        public abstract ServiceStateReport.Builder string(String string);

        // --------
        // Preliminary value stores
        // --------
        abstract ServiceStateReport.Builder cellBandwidths(List<Integer> cellBandwidths);

        /**
         * This is the builder's own collecting list, distinct from the property of the same name,
         * since fields and methods have separate names in Java. It starts empty and only
         * addCellBandwidth grows it.
         */
        private final List<Integer> cellBandwidths = new ArrayList<>();

        /**
         * Appends in call order, keeping duplicates and null arguments. Nothing here clears the
         * list, so a second buildForReport call sees every bandwidth added so far.
         */
        public final void addCellBandwidth(Integer cellBandwidth) {
            this.cellBandwidths.add(cellBandwidth);
        }


        // --------
        // Report build helper
        // --------
        // An empty bandwidth list is reported as null.
        public ServiceStateReport buildForReport() {

            // Example: after addCellBandwidth(5000) and addCellBandwidth(10000) the report gets
            // [5000, 10000], and with no calls it gets null. A cellBandwidths value set directly
            // on the builder beforehand is replaced by this list or by null.
            return (this.cellBandwidths((cellBandwidths.isEmpty() ? null : cellBandwidths))
                    .build());
        }
    }
}

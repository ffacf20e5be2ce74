/*
 * Report of one subscription's MMTEL settings and its IMS registration. It holds the subscription
 * id, several setting flags, the current registration state and the list of state changes seen.
 * Values are set through the builder and serialized through the adapter returned by typeAdapter.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.dranenor.speedtestengine.reporting.models.AndroidApiReport;
import com.dranenor.speedtestengine.reporting.models.AutoValueToJSONObject;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * MMTEL (voice and video over IMS) settings and registration of one subscription.
 */
@AutoValue
public abstract class ImsMmTelManagerReport extends AutoValueToJSONObject implements AndroidApiReport {

    /**
     * Starts an empty builder; every property is set by the caller.
     */
    public static Builder builder() {
        return new $AutoValue_ImsMmTelManagerReport.Builder();
    }

    public static TypeAdapter<ImsMmTelManagerReport> typeAdapter(Gson gson) {
        return new AutoValue_ImsMmTelManagerReport.GsonTypeAdapter(gson);
    }

    /**
     * Links this report to one subscription, so a device with several subscriptions yields several
     * of these reports in ImsManagerReport.
     */
    public abstract Integer subscriptionId();

    /**
     * Kept as the raw integer mode value, with no mapping to names here.
     */
    public abstract Integer voWiFiModeSetting();

    public abstract Boolean isAdvancedCallingSettingEnabled();

    public abstract Boolean isCrossSimCallingEnabled();

    public abstract Boolean isTtyOverVolteEnabled();

    public abstract Boolean isVoWiFiRoamingSettingEnabled();

    public abstract Boolean isVoWiFiSettingEnabled();

    public abstract Boolean isVtSettingEnabled();

    /**
     * Declared as the base state type, so it can hold any of the registered, registering,
     * unregistered or technology change failed reports; each of them carries its own "state"
     * label.
     */
    public abstract ImsRegistrationStateReport registrationState();

    /**
     * Each event pairs a state snapshot with its times. The order is that of the list given to the
     * builder.
     */
    public abstract List<ImsRegistrationStateChangeEventReport> registrationStateChangeEvents();

    @AutoValue.Builder
    public abstract static class Builder extends AndroidApiReport.Builder<Builder> {
        public abstract Builder subscriptionId(Integer subscriptionId);

        public abstract Builder voWiFiModeSetting(Integer voWiFiModeSetting);

        public abstract Builder isAdvancedCallingSettingEnabled(Boolean isAdvancedCallingSettingEnabled);

        public abstract Builder isCrossSimCallingEnabled(Boolean isCrossSimCallingEnabled);

        public abstract Builder isTtyOverVolteEnabled(Boolean isTtyOverVolteEnabled);

        public abstract Builder isVoWiFiRoamingSettingEnabled(Boolean isVoWiFiRoamingSettingEnabled);

        public abstract Builder isVoWiFiSettingEnabled(Boolean isVoWiFiSettingEnabled);

        public abstract Builder isVtSettingEnabled(Boolean isVtSettingEnabled);

        public abstract Builder registrationState(ImsRegistrationStateReport registrationState);

        public abstract Builder registrationStateChangeEvents(List<ImsRegistrationStateChangeEventReport> registrationStateChangeEvents);

        public abstract ImsMmTelManagerReport build();
    }
}

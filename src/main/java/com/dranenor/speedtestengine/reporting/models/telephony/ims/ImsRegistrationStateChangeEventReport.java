/*
 * Records one registration state change: the state reached, plus two time values taken for that
 * change. Lists of these events sit in both the MMTEL and the RCS reports, and the adapter in
 * AutoValue_ImsRegistrationStateChangeEventReport converts them to JSON.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.dranenor.speedtestengine.reporting.models.AndroidApiReport;
import com.dranenor.speedtestengine.reporting.models.AutoValueToJSONObject;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;

/**
 * One recorded change of an IMS registration state.
 */
@AutoValue
public abstract class ImsRegistrationStateChangeEventReport extends AutoValueToJSONObject implements AndroidApiReport {

    public static Builder builder() {
        return new $AutoValue_ImsRegistrationStateChangeEventReport.Builder();
    }

    public static TypeAdapter<ImsRegistrationStateChangeEventReport> typeAdapter(Gson gson) {
        return new AutoValue_ImsRegistrationStateChangeEventReport.GsonTypeAdapter(gson);
    }

    /**
     * Written as a plain JSON number, unlike timestamp.
     */
    public abstract Long realtimeMillis();

    /**
     * Goes through Gson's Date adapter, so its text form in the JSON depends on the date settings
     * of the Gson instance used.
     */
    public abstract Date timestamp();

    /**
     * The state reached by this change; it can be any subclass of ImsRegistrationStateReport.
     */
    public abstract ImsRegistrationStateReport registrationState();

    @AutoValue.Builder
    public abstract static class Builder extends AndroidApiReport.Builder<Builder> {
        public abstract Builder realtimeMillis(Long realtimeMillis);

        public abstract Builder timestamp(Date timestamp);

        public abstract Builder registrationState(ImsRegistrationStateReport registrationState);

        public abstract ImsRegistrationStateChangeEventReport build();
    }
}

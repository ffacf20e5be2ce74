/*
 * Report of one subscription's RCS side: its id, its capability exchange setting, the current IMS
 * registration state and the recorded state changes. It is built through builder() and converted
 * to JSON through typeAdapter.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.dranenor.speedtestengine.reporting.models.AndroidApiReport;
import com.dranenor.speedtestengine.reporting.models.AutoValueToJSONObject;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * RCS settings and registration of one subscription.
 */
@AutoValue
public abstract class ImsRcsManagerReport extends AutoValueToJSONObject implements AndroidApiReport {

    public static Builder builder() {
        return new $AutoValue_ImsRcsManagerReport.Builder();
    }

    public static TypeAdapter<ImsRcsManagerReport> typeAdapter(Gson gson) {
        return new AutoValue_ImsRcsManagerReport.GsonTypeAdapter(gson);
    }

    /**
     * Matches the subscriptionId used in the MMTEL report of the same subscription.
     */
    public abstract Integer subscriptionId();

    /**
     * Nested report that carries only the capability exchange setting flag.
     */
    public abstract RcsUceAdapterReport uceAdapter();

    /**
     * Holds any ImsRegistrationStateReport subclass, which is told apart by its state label.
     */
    public abstract ImsRegistrationStateReport registrationState();

    /**
     * Uses the same event type as the MMTEL report, so both lists share one JSON shape.
     */
    public abstract List<ImsRegistrationStateChangeEventReport> registrationStateChangeEvents();

    @AutoValue.Builder
    public abstract static class Builder extends AndroidApiReport.Builder<Builder> {
        public abstract Builder subscriptionId(Integer subscriptionId);

        public abstract Builder uceAdapter(RcsUceAdapterReport uceAdapter);

        public abstract Builder registrationState(ImsRegistrationStateReport registrationState);

        public abstract Builder registrationStateChangeEvents(List<ImsRegistrationStateChangeEventReport> registrationStateChangeEvents);

        public abstract ImsRcsManagerReport build();
    }
}

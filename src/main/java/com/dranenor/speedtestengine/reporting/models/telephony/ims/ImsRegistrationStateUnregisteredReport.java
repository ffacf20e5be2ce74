/*
 * State report for an IMS registration that is down, holding only a reason. builder() presets the
 * label "unregistered", which tells it apart from the other states in JSON.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The IMS registration is down.
 */
@AutoValue
public abstract class ImsRegistrationStateUnregisteredReport extends ImsRegistrationStateReport {

    public static Builder builder() {
        // The preset label cannot be changed from other packages, because state(...) is
        // package-private.
        return new $AutoValue_ImsRegistrationStateUnregisteredReport.Builder().state("unregistered");
    }

    public static TypeAdapter<ImsRegistrationStateUnregisteredReport> typeAdapter(Gson gson) {
        return new AutoValue_ImsRegistrationStateUnregisteredReport.GsonTypeAdapter(gson);
    }

    /**
     * Reason the registration ended, using the same reason report as the technology change failed
     * state.
     */
    public abstract ImsReasonInfoReport info();

    @AutoValue.Builder
    public abstract static class Builder {
        abstract Builder state(String state);

        public abstract Builder info(ImsReasonInfoReport info);

        public abstract ImsRegistrationStateUnregisteredReport build();
    }
}

/*
 * State report for an IMS registration in progress. It has the same fields as the registered
 * state, and builder() presets the label "registering" so the two can be told apart in JSON.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The IMS registration is in progress.
 */
@AutoValue
public abstract class ImsRegistrationStateRegisteringReport extends ImsRegistrationStateReport {

    public static Builder builder() {
        // Presets the label; the package-private state(...) keeps callers in other packages from
        // changing it.
        return new $AutoValue_ImsRegistrationStateRegisteringReport.Builder().state("registering");
    }

    public static TypeAdapter<ImsRegistrationStateRegisteringReport> typeAdapter(Gson gson) {
        return new AutoValue_ImsRegistrationStateRegisteringReport.GsonTypeAdapter(gson);
    }

    /**
     * Raw integer transport type used for the registration attempt.
     */
    public abstract Integer imsTransportType();

    /**
     * Attributes of the registration that is under way.
     */
    public abstract ImsRegistrationAttributesReport attributes();

    @AutoValue.Builder
    public abstract static class Builder {
        abstract Builder state(String state);

        public abstract Builder imsTransportType(Integer imsTransportType);

        public abstract Builder attributes(ImsRegistrationAttributesReport attributes);

        public abstract ImsRegistrationStateRegisteringReport build();
    }
}

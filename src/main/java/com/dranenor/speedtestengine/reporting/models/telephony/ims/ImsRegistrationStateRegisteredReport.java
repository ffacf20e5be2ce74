/*
 * State report for an IMS registration that is up, carrying the transport type and the
 * registration attributes. builder() presets the state label to "registered" so its JSON can be
 * told apart from the other states.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The IMS registration is up.
 */
@AutoValue
public abstract class ImsRegistrationStateRegisteredReport extends ImsRegistrationStateReport {

    public static Builder builder() {
        // The label is preset before the builder is returned. Because state(...) is
        // package-private, callers outside this package cannot change it.
        return new $AutoValue_ImsRegistrationStateRegisteredReport.Builder().state("registered");
    }

    public static TypeAdapter<ImsRegistrationStateRegisteredReport> typeAdapter(Gson gson) {
        return new AutoValue_ImsRegistrationStateRegisteredReport.GsonTypeAdapter(gson);
    }

    /**
     * Raw integer transport type for this registration.
     */
    public abstract Integer imsTransportType();

    /**
     * Full attributes of the registration, nested as their own report.
     */
    public abstract ImsRegistrationAttributesReport attributes();

    @AutoValue.Builder
    public abstract static class Builder {
        abstract Builder state(String state);

        public abstract Builder imsTransportType(Integer imsTransportType);

        public abstract Builder attributes(ImsRegistrationAttributesReport attributes);

        public abstract ImsRegistrationStateRegisteredReport build();
    }
}

/*
 * Describes one IMS registration: its flag bits, its transport type, the feature tags it covers
 * and the SIP details behind it. It is nested as attributes() in the registered and registering
 * state reports.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.dranenor.speedtestengine.reporting.models.AndroidApiReport;
import com.dranenor.speedtestengine.reporting.models.AutoValueToJSONObject;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Set;

/**
 * Attributes of an IMS registration.
 */
@AutoValue
public abstract class ImsRegistrationAttributesReport extends AutoValueToJSONObject implements AndroidApiReport {

    public static Builder builder() {
        return new $AutoValue_ImsRegistrationAttributesReport.Builder();
    }

    public static TypeAdapter<ImsRegistrationAttributesReport> typeAdapter(Gson gson) {
        return new AutoValue_ImsRegistrationAttributesReport.GsonTypeAdapter(gson);
    }

    /**
     * Raw integer flags, stored with no decoding here.
     */
    public abstract Integer attributeFlags();

    /**
     * Raw integer transport type; the state reports also carry their own imsTransportType next to
     * these attributes.
     */
    public abstract Integer transportType();

    /**
     * A set, so a tag can appear only once. Iteration order, and with it the JSON order, follows
     * the Set implementation handed to the builder.
     */
    public abstract Set<String> featureTags();

    /**
     * Details of the SIP message tied to this registration, nested as its own report.
     */
    public abstract SipDetailsReport sipDetails();

    @AutoValue.Builder
    public abstract static class Builder extends AndroidApiReport.Builder<Builder> {
        public abstract Builder attributeFlags(Integer attributeFlags);

        public abstract Builder transportType(Integer transportType);

        public abstract Builder featureTags(Set<String> featureTags);

        public abstract Builder sipDetails(SipDetailsReport sipDetails);

        public abstract ImsRegistrationAttributesReport build();
    }
}

/*
 * State report for a failed move of the IMS registration to another transport. It holds the
 * transport type and a reason. builder() presets the label "technologyChangeFailed", which sets it
 * apart from the other states in JSON.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Moving the IMS registration to another transport failed.
 */
@AutoValue
public abstract class ImsRegistrationStateTechnologyChangeFailedReport extends ImsRegistrationStateReport {

    public static Builder builder() {
        // The label is preset here; the package-private state(...) keeps callers outside this
        // package from overriding it.
        return new $AutoValue_ImsRegistrationStateTechnologyChangeFailedReport.Builder().state("technologyChangeFailed");
    }

    public static TypeAdapter<ImsRegistrationStateTechnologyChangeFailedReport> typeAdapter(Gson gson) {
        return new AutoValue_ImsRegistrationStateTechnologyChangeFailedReport.GsonTypeAdapter(gson);
    }

    /**
     * Raw integer transport type involved in the failed change.
     */
    public abstract Integer imsTransportType();

    /**
     * Reason for the failure, in the shared reason report format.
     */
    public abstract ImsReasonInfoReport info();

    @AutoValue.Builder
    public abstract static class Builder {
        abstract Builder state(String state);

        public abstract Builder imsTransportType(Integer imsTransportType);

        public abstract Builder info(ImsReasonInfoReport info);

        public abstract ImsRegistrationStateTechnologyChangeFailedReport build();
    }
}

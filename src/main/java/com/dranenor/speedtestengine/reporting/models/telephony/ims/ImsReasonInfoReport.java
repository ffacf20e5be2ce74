/*
 * Holds a reason as a numeric code, an extra numeric code and a free-text message. It is nested as
 * info() in the unregistered and technology change failed state reports.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.dranenor.speedtestengine.reporting.models.AndroidApiReport;
import com.dranenor.speedtestengine.reporting.models.AutoValueToJSONObject;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * Why an IMS registration ended or a technology change failed.
 */
@AutoValue
public abstract class ImsReasonInfoReport extends AutoValueToJSONObject implements AndroidApiReport {

    public static Builder builder() {
        return new $AutoValue_ImsReasonInfoReport.Builder();
    }

    public static TypeAdapter<ImsReasonInfoReport> typeAdapter(Gson gson) {
        return new AutoValue_ImsReasonInfoReport.GsonTypeAdapter(gson);
    }

    /**
     * Main reason code, kept as a raw integer without mapping.
     */
    public abstract Integer code();

    /**
     * Secondary code that goes with code; its meaning depends on code.
     */
    public abstract Integer extraCode();

    /**
     * Free text kept exactly as received; it may be empty.
     */
    public abstract String extraMessage();

    @AutoValue.Builder
    public abstract static class Builder extends AndroidApiReport.Builder<Builder> {
        public abstract Builder code(Integer code);

        public abstract Builder extraCode(Integer extraCode);

        public abstract Builder extraMessage(String extraMessage);

        public abstract ImsReasonInfoReport build();
    }
}

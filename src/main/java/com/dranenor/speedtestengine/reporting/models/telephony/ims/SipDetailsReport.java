/*
 * Holds the details of one SIP message linked to an IMS registration: the method, the sequence
 * number, the response code and phrase, the reason header cause and text, and the call id. It is
 * nested as sipDetails() in ImsRegistrationAttributesReport.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.dranenor.speedtestengine.reporting.models.AndroidApiReport;
import com.dranenor.speedtestengine.reporting.models.AutoValueToJSONObject;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * The SIP message behind an IMS registration change.
 */
@AutoValue
public abstract class SipDetailsReport extends AutoValueToJSONObject implements AndroidApiReport {

    public static Builder builder() {
        // Starts an empty builder; every field is set by the caller.
        return new $AutoValue_SipDetailsReport.Builder();
    }

    public static TypeAdapter<SipDetailsReport> typeAdapter(Gson gson) {
        return new AutoValue_SipDetailsReport.GsonTypeAdapter(gson);
    }

    /**
     * The method is kept as a raw integer, not as the method name.
     */
    public abstract Integer method();

    /**
     * Kept exactly as given, with no parsing.
     */
    public abstract Integer cSeq();

    /**
     * Numeric response code, paired with responsePhrase, which holds its text.
     */
    public abstract Integer responseCode();

    public abstract String responsePhrase();

    /**
     * Numeric cause from the reason header, paired with reasonHeaderText.
     */
    public abstract Integer reasonHeaderCause();

    public abstract String reasonHeaderText();

    /**
     * Call identifier kept as the string received.
     */
    public abstract String callId();

    @AutoValue.Builder
    public abstract static class Builder extends AndroidApiReport.Builder<Builder> {
        public abstract Builder method(Integer method);

        public abstract Builder cSeq(Integer cSeq);

        public abstract Builder responseCode(Integer responseCode);

        public abstract Builder responsePhrase(String responsePhrase);

        public abstract Builder reasonHeaderCause(Integer reasonHeaderCause);

        public abstract Builder reasonHeaderText(String reasonHeaderText);

        public abstract Builder callId(String callId);

        public abstract SipDetailsReport build();
    }
}

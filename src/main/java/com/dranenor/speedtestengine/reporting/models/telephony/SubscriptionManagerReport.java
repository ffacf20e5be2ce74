/*
 * Holds the device-wide default and active subscription IDs as an immutable AutoValue report with
 * a Gson adapter. Callers get an empty builder from builder(), set whichever IDs they could read,
 * and build.
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dranenor.speedtestengine.reporting.models.AndroidApiReport;
import com.dranenor.speedtestengine.reporting.models.AutoValueToJSONObject;

@AutoValue
public abstract class SubscriptionManagerReport
        extends AutoValueToJSONObject
        implements AndroidApiReport {

    public static TypeAdapter<SubscriptionManagerReport> typeAdapter(Gson gson) {
        return new AutoValue_SubscriptionManagerReport.GsonTypeAdapter(gson);
    }

    public static Builder builder() {
        return new AutoValue_SubscriptionManagerReport.Builder();
    }

    /**
     * Each ID is a nullable Integer, so an ID that could not be read can be left unset or null
     * without affecting the others.
     */
    @Nullable
    public abstract Integer defaultSubscriptionId();

    @Nullable
    public abstract Integer defaultDataSubscriptionId();

    @Nullable
    public abstract Integer defaultSmsSubscriptionId();

    @Nullable
    public abstract Integer defaultVoiceSubscriptionId();

    @Nullable
    public abstract Integer activeDataSubscriptionId();

    @AutoValue.Builder
    public abstract static class Builder extends AndroidApiReport.Builder<Builder> {

        /**
         * The setters after this one reuse the parameter name defaultSubscriptionId, but each sets
         * the property its method is named after.
         */
        public abstract Builder defaultSubscriptionId(Integer defaultSubscriptionId);

        public abstract Builder defaultDataSubscriptionId(Integer defaultSubscriptionId);

        public abstract Builder defaultSmsSubscriptionId(Integer defaultSubscriptionId);

        public abstract Builder defaultVoiceSubscriptionId(Integer defaultSubscriptionId);

        public abstract Builder activeDataSubscriptionId(Integer activeDataSubscriptionId);

        public abstract SubscriptionManagerReport build();
    }
}

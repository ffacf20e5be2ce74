/*
 * Wraps a network type and an override network type as an immutable, Gson-serializable AutoValue
 * report that is built through builder().
 */
package com.dranenor.speedtestengine.reporting.models.telephony;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.dranenor.speedtestengine.reporting.models.AndroidApiReport;
import com.dranenor.speedtestengine.reporting.models.AutoValueToJSONObject;

@AutoValue
public abstract class TelephonyDisplayInfoReport
        extends AutoValueToJSONObject
        implements AndroidApiReport {

    public static Builder builder() {
        return new AutoValue_TelephonyDisplayInfoReport.Builder();
    }

    public static TypeAdapter<TelephonyDisplayInfoReport> typeAdapter(Gson gson) {
        return new AutoValue_TelephonyDisplayInfoReport.GsonTypeAdapter(gson);
    }

    /**
     * Both values are nullable Integers stored as given, so a caller can omit either one. No
     * mapping from raw codes to names happens here.
     */
    @Nullable
    public abstract Integer networkType();

    @Nullable
    public abstract Integer overrideNetworkType();

    @AutoValue.Builder
    public abstract static class Builder extends AndroidApiReport.Builder<Builder> {

        public abstract Builder networkType(Integer networkType);

        public abstract Builder overrideNetworkType(Integer overrideNetworkType);

        public abstract TelephonyDisplayInfoReport build();
    }
}

/*
 * Holds a single flag for whether user capability exchange is enabled for RCS. It is nested as
 * uceAdapter() in ImsRcsManagerReport and converted through the adapter from typeAdapter.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.dranenor.speedtestengine.reporting.models.AndroidApiReport;
import com.dranenor.speedtestengine.reporting.models.AutoValueToJSONObject;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

/**
 * User capability exchange setting of RCS.
 */
@AutoValue
public abstract class RcsUceAdapterReport extends AutoValueToJSONObject implements AndroidApiReport {

    public static Builder builder() {
        // Starts an empty builder; the flag is set by the caller.
        return new $AutoValue_RcsUceAdapterReport.Builder();
    }

    public static TypeAdapter<RcsUceAdapterReport> typeAdapter(Gson gson) {
        return new AutoValue_RcsUceAdapterReport.GsonTypeAdapter(gson);
    }

    /**
     * Boxed Boolean, the same type the MMTEL setting flags use.
     */
    public abstract Boolean isUceSettingEnabled();

    @AutoValue.Builder
    public abstract static class Builder extends AndroidApiReport.Builder<Builder> {
        public abstract Builder isUceSettingEnabled(Boolean isUceSettingEnabled);

        public abstract RcsUceAdapterReport build();
    }
}

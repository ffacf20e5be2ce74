/*
 * Top-level IMS report that gathers one MMTEL list and one RCS list. Instances come from
 * builder(), and typeAdapter supplies the Gson converter for this type.
 */
package com.dranenor.speedtestengine.reporting.models.telephony.ims;

import com.dranenor.speedtestengine.reporting.models.AndroidApiReport;
import com.dranenor.speedtestengine.reporting.models.AutoValueToJSONObject;
import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.List;

/**
 * IMS state of the device: one report per subscription for MMTEL and, from API 31, for RCS.
 */
@AutoValue
public abstract class ImsManagerReport extends AutoValueToJSONObject implements AndroidApiReport {

    public static Builder builder() {
        // The builder starts with neither list set; callers supply both before build().
        return new $AutoValue_ImsManagerReport.Builder();
    }

    public static TypeAdapter<ImsManagerReport> typeAdapter(Gson gson) {
        // Each call returns a new adapter bound to the given Gson; nested lists are converted
        // through that Gson's adapters.
        return new AutoValue_ImsManagerReport.GsonTypeAdapter(gson);
    }

    /**
     * Entries keep the order in which they were added to the list passed to the builder.
     */
    public abstract List<ImsMmTelManagerReport> imsMmTelManagers();

    public abstract List<ImsRcsManagerReport> imsRcsManagers();

    @AutoValue.Builder
    public abstract static class Builder extends AndroidApiReport.Builder<Builder> {
        public abstract Builder imsMmTelManagers(List<ImsMmTelManagerReport> imsMmTelManagers);

        public abstract Builder imsRcsManagers(List<ImsRcsManagerReport> imsRcsManagers);

        public abstract ImsManagerReport build();
    }
}

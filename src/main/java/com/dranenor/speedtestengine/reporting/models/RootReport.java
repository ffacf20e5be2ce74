/*
 * Top-level report that bundles a guid with the app, user, device, config and survey sub-reports
 * into one serializable value.
 */
package com.dranenor.speedtestengine.reporting.models;

import androidx.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

@AutoValue
public abstract class RootReport extends AutoValueToJSONObject {

    public static TypeAdapter<RootReport> typeAdapter(Gson gson) {
        return new AutoValue_RootReport.GsonTypeAdapter(gson);
    }

    public static RootReport create(
            String guid,
            AppReport app,
            UserReport user,
            DeviceReport device,
            ConfigReport config,
            SurveyReport survey) {

       // The schema revision is fixed at 2 for every report built here; AutoValue rejects null for
       // every argument except app, the only accessor marked @Nullable.
       return new AutoValue_RootReport(guid, 2, app, user, device, config, survey);
    }

    public abstract String guid();

    public abstract int schemaRevision();

    public abstract @Nullable
    AppReport app();

    public abstract UserReport user();

    public abstract DeviceReport device();

    public abstract ConfigReport config();

    public abstract SurveyReport survey();
}

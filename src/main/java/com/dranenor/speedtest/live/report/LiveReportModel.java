/*
 * A value type for one report section holding an events array, with a factory and a Gson adapter
 * hook.
 */
package com.dranenor.speedtest.live.report;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.TypeAdapter;

/**
 * The live section of a live report: the aggregated events of one reporting period.
 */
@AutoValue
public abstract class LiveReportModel {
    public abstract JsonArray events();

    /**
     * A null array throws NullPointerException "Null events" from the constructor.
     */
    public static LiveReportModel create(JsonArray events) {
        return new AutoValue_LiveReportModel(events);
    }

    public static TypeAdapter<LiveReportModel> typeAdapter(Gson gson) {
        return new AutoValue_LiveReportModel.GsonTypeAdapter(gson);
    }
}

/*
 * Forwards each report step to the injected ReportBuilder. The one constant INITIATION is used
 * both to start the report and as the label argument when merging. The only conversion work is in
 * addLiveData, which moves the events from org.json into Gson and back.
 */
package com.dranenor.speedtest.live.report;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.dranenor.speedtest.live.LiveTypeAdapterFactory;
import com.dranenor.speedtestengine.reporting.ReportBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds one live report: start data when the period begins, then end data and the period's
 * aggregated events under "live", then hands it to processing.
 */
public class LiveReportBuilder {
    private static final String INITIATION = "live";

    private final ReportBuilder mReportBuilder;
    private final Gson mGson = new GsonBuilder()
            .registerTypeAdapterFactory(LiveTypeAdapterFactory.create())
            .create();

    public LiveReportBuilder(ReportBuilder reportBuilder) {
        mReportBuilder = reportBuilder;
    }

    public void addStartData() {
        mReportBuilder.startReportWithInitiation(INITIATION);
    }

    public void addEndData() {
        mReportBuilder.addEndData();
    }

    public void addLiveData(JSONArray liveData) {
        // Round-trips through text to move the org.json array into Gson's tree model.
        JsonArray events = JsonParser.parseString(liveData.toString()).getAsJsonArray();
        try {
            mReportBuilder.mergeIntoReport(
                    new JSONObject(mGson.toJson(LiveReportModel.create(events))), INITIATION);
        } catch (JSONException e) {
            // JSONException is checked, so it is rethrown unchecked with its cause kept, and
            // callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    public void processReport() {
        mReportBuilder.processReport();
    }
}

/*
 * Reports the most recent Samsung connectivity change event held by the listener as JSON. The
 * private helper wraps that one event in an array, and the public method nests the array under
 * connectivityChange in a new object. When the listener has no event, both steps return null
 * instead of an empty structure, so callers must handle a null report.
 */
package com.dranenor.speedtestengine.reporting.subreports;

import com.dranenor.manufacturers.samsung.SamsungConnectivityChangeEvent;
import com.dranenor.manufacturers.samsung.SamsungConnectivityChangeEventToJson;
import com.dranenor.manufacturers.samsung.SamsungConnectivityListener;
import com.dranenor.speedtestengine.server.ToJsonMixin;

import org.json.JSONArray;
import org.json.JSONObject;

public class ManufacturerReport {
    private static final String TAG = "ManufacturerReport";
    private final ToJsonMixin mMixin;
    private final SamsungConnectivityListener mSamsungConnectivityListener;

    public ManufacturerReport(SamsungConnectivityListener samsungConnectivityListener) {
        mSamsungConnectivityListener = samsungConnectivityListener;
        mMixin = new ToJsonMixin(TAG);
    }

    /**
     * Reads a single event from the listener, so the array holds at most one element; returns null
     * when none is recorded.
     */
    private JSONArray createSamsungConnectivityEventReport() {
        SamsungConnectivityChangeEvent connectivityChangeEvent = mSamsungConnectivityListener.getConnectivityChangeEvent();
        if (connectivityChangeEvent != null) {
            JSONArray connectivityChangesArray = new JSONArray();
            final SamsungConnectivityChangeEventToJson jsonMaker = new SamsungConnectivityChangeEventToJson();
            connectivityChangesArray.put(jsonMaker.toJson(connectivityChangeEvent));
            return connectivityChangesArray;
        }
        return null;
    }

    public JSONObject createConnectivityEventsReport() {
        JSONArray connectivityEvent = createSamsungConnectivityEventReport();
        // Starts as null so the no-event case comes back as null rather than as an empty object.
        JSONObject connectivityEvents = null;
        if (connectivityEvent != null) {
            connectivityEvents = mMixin.createEmptyJson();
            mMixin.jsonPutSafe(connectivityEvents, "connectivityChange", connectivityEvent);
        }
        return connectivityEvents;
    }
}

/*
 * Wraps one persisted Report record and exposes its fields, writing each change back at once.
 * Getters pass straight through, except getData, which parses the stored JSON string and falls
 * back to an empty object. Every setter validates where it can, sets the field and then calls
 * update(), so each call is its own write. The static validateType and the STATE constants define
 * the accepted type codes and states.
 */
package com.dranenor.speedtestengine.reporting;

import com.dranenor.speedtestengine.reporting.dao.Report;
import com.dranenor.tools.logging.O2DevMetrics;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportDbRow {

    /**
     * Marker for ints that hold one of the STATE constants; with source retention it performs no
     * runtime check, so setState checks the value itself.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ReportState {}

    public static final int STATE_ACTIVE = 0;
    public static final int STATE_QUEUED = 1;
    public static final int STATE_PROCESSING = 2;

    // Accepted report type codes
    public static void validateType(int type) {
        // Throws IllegalArgumentException unless the code matches one of the eleven listed
        // ReportTypes constants; a valid code returns with no effect.
        if (type != ReportTypes.TYPE_UNCLASSIFIED
                && type != ReportTypes.TYPE_CONFIG
                && type != ReportTypes.TYPE_SPEEDTEST
                && type != ReportTypes.TYPE_BG
                && type != ReportTypes.TYPE_LIVE
                && type != ReportTypes.TYPE_DEVICE_VALIDATION
                && type != ReportTypes.TYPE_SURVEY
                && type != ReportTypes.TYPE_VIDEO
                && type != ReportTypes.TYPE_BG_APP_FOREGROUND
                && type != ReportTypes.TYPE_SDK_SPEEDTEST
                && type != ReportTypes.TYPE_SDK_BG) {
            throw new IllegalArgumentException("Invalid type=" + type);
        }
    }

    private final Report mReport;

    public ReportDbRow(Report report) {
        mReport = report;
    }

    public void delete() {
        mReport.delete();
    }

    public int getAttemptedCount() {
        return mReport.getAttemptedCount();
    }

    public Date getCreated() {
        return mReport.getCreatedDate();
    }

    public JSONObject getData() {
        String data = mReport.getData();
        // A missing payload reads as an empty object, so callers never receive null here.
        if (data == null) return new JSONObject();
        try {
            return new JSONObject(data);
        } catch (JSONException e) {
            // Stored text that cannot be parsed is reported and read as empty; the stored string
            // itself is left unchanged.
            O2DevMetrics.alarm(e);
            return new JSONObject();
        }
    }

    public String getGuid() {
        return mReport.getGuid();
    }

    public Long getId() {
        return mReport.getId();
    }

    public Date getLastUploadAttempt() {
        return mReport.getLastUploadAttempt();
    }

    @ReportState
    public int getState() {
        return mReport.getState();
    }

    public int getType() {
        return mReport.getType();
    }
    public void setAttemptedCount(int attemptCount) {
        if (attemptCount < 0) {
            throw new IllegalArgumentException("Count < 0");
        }
        mReport.setAttemptedCount(attemptCount);
        // Persists at once, so changing several fields costs one update per setter call.
        mReport.update();
    }

    public void setData(JSONObject data) {
        String json = null;
        if (data != null) {
            try {
                json = data.toString(0);
            } catch (JSONException e) {
                // On a serialization failure json stays null, so the stored data is cleared and
                // later reads back as an empty object.
                O2DevMetrics.alarm(e);
            }
        }
        mReport.setData(json);
        mReport.update();
    }

    public void setLastUploadAttempt(Date lastUploadAttempt) {
        mReport.setLastUploadAttempt(lastUploadAttempt);
        mReport.update();
    }

    public void setState(@ReportState int state) {
        // Only 0, 1 and 2 are accepted; any other value throws before the record is touched.
        if (state != STATE_ACTIVE && state != STATE_QUEUED && state != STATE_PROCESSING) {
            throw new IllegalArgumentException("Invalid state=" + state);
        }
        mReport.setState(state);
        mReport.update();
    }

}

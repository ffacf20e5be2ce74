/*
 * Wraps a ReportDbRow for a report waiting in the upload queue. It exposes the attempt count, the
 * last upload attempt time and the checked-out state for the queue to read and update. Every
 * accessor forwards to the row, so changes land in that single row.
 */
package com.dranenor.speedtestengine.reporting;

import com.dranenor.speedtestengine.reporting.dao.Report;

import java.util.Date;

import org.json.JSONObject;

public class QueuedReport implements ReportProperties {

    private final ReportDbRow mReport;

    public static QueuedReport createFromDbEntity(Report report) {
        return new QueuedReport(new ReportDbRow(report));
    }

    /**
     * Public counterpart of createFromDbEntity for callers that already hold a ReportDbRow.
     */
    public QueuedReport(ReportDbRow report) {
        mReport = report;
    }

    public int getAttemptedCount() {
        return mReport.getAttemptedCount();
    }

    // ReportProperties

    @Override
    public Date getCreated() {
        return mReport.getCreated();
    }

    @Override
    public String getGuid() {
        return mReport.getGuid();
    }

    @Override
    public int getType() {
        return mReport.getType();
    }

    @Override
    public JSONObject getData() {
        return mReport.getData();
    }

    // Property setters/getters

    Long getId() {
        // Package-private, so the row id can only be reached from within the reporting package.
        return mReport.getId();
    }

    public Date getLastUploadAttempt() {
        return mReport.getLastUploadAttempt();
    }

    /**
     * The count is stored as given; checking it against the maximum number of upload attempts is
     * left to the caller.
     */
    public void setAttemptedCount(int attemptedCount) {
        mReport.setAttemptedCount(attemptedCount);
    }

    /**
     * Checked out is STATE_PROCESSING. Releasing writes STATE_QUEUED, the same state
     * enqueueForProcessing sets, so the report returns to the enqueued state.
     */
    public void setIsCheckedOut(boolean checkedOut) {
        if (checkedOut) {
            mReport.setState(ReportDbRow.STATE_PROCESSING);
        } else {
            mReport.setState(ReportDbRow.STATE_QUEUED);
        }
    }

    public void setLastUploadAttempt(Date date) {
        mReport.setLastUploadAttempt(date);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + ":" + mReport.getGuid();
    }
}

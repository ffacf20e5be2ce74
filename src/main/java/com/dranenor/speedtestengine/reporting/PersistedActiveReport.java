/*
 * Adapts a ReportDbRow built from a dao Report to the ActiveReport and QueueableReport roles. The
 * property getters, setData and delete all forward to that row, and enqueueForProcessing changes
 * only the row's state, so every change goes through the one wrapped row.
 */
package com.dranenor.speedtestengine.reporting;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.speedtestengine.reporting.dao.Report;

import java.util.Date;

import org.json.JSONObject;

public class PersistedActiveReport
        implements ActiveReport, ReportQueue.QueueableReport
{
    @VisibleForTesting
    protected final ReportDbRow mReport;

    public static PersistedActiveReport createFromDbEntity(Report report)
    {
        // Entry point for db entities; the protected constructor lets tests pass a prepared
        // ReportDbRow directly.
        return new PersistedActiveReport(new ReportDbRow(report));
    }

    @VisibleForTesting
    protected PersistedActiveReport(ReportDbRow report)
    {
        mReport = report;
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

    // QueueableReport

    @Override
    public void enqueueForProcessing() {
        // STATE_QUEUED is the same value QueuedReport.setIsCheckedOut(false) writes, so enqueued
        // reports and released ones share one state.
        mReport.setState(ReportDbRow.STATE_QUEUED);
    }

    // ActiveReport

    @Override
    public void setData(JSONObject data) {
        mReport.setData(data);
    }

    @Override
    public void delete() {
        mReport.delete();
    }

    @Override
    public String toString() {
        // Identifies the report by class name and guid only, leaving its data out of the string.
        return getClass().getSimpleName() + ":" + mReport.getGuid();
    }
    
    // Testing

    @VisibleForTesting
    Long getId() {
        return mReport.getId();
    }

}

/*
 * Sends a legacy test result through the reporter carried by the data, then records the outcome in
 * a shared report and processes that report. uploadLegacyResult starts the flow and tells the
 * optional listener first. The reporter answers through one of three callbacks. Each callback
 * tells the listener the upload finished, merges a result id under save/resultId and/or an error
 * sub-report under save/error, and ends in completeProcessing.
 */
package com.dranenor.speedtestengine.reporting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranenor.speedtestengine.LegacyReportData;
import com.dranenor.speedtestengine.ResultReporter;
import com.dranenor.speedtestengine.server.ThrowableReport;

import org.json.JSONObject;

/**
 * Uploads a legacy test result and adds the upload outcome to the report.
 */
public class UploadLegacyReportTask
        implements ResultReporter.ResultReporterCallback {
    /**
     * Optional; every callback and uploadLegacyResult check it for null before calling it.
     */
    private final LegacyReportUploadListener mListener;
    private LegacyReportData mData;
    private ReportBuilder mReport;

    public UploadLegacyReportTask(@NonNull LegacyReportData data,
                                  @NonNull ReportBuilder report,
                                  @Nullable LegacyReportUploadListener listener) {
        mData = data;
        mReport = report;
        mListener = listener;
    }

    private void addResultIdToReport(long resultId) {
        JsonReportBuilder rb = new JsonReportBuilder();
        // Builds a fresh JSON object holding the id at the path save, resultId, then merges it
        // into the shared report.
        rb.merge(JsonReportBuilder.create(resultId, "save", "resultId"));
        mReport.mergeIntoReport(rb.getJson());
    }

    private void addUploadException(@NonNull Throwable error) {
        JSONObject json = ThrowableReport.createThrowableSubReport(error);
        mReport.mergeIntoReport(json, "save", "error");
    }

    private void completeProcessing() {
        // Task completed, don't need references to external objects anymore
        ReportBuilder report = mReport;
        // The field is cleared before processReport runs, so the task stops holding the report
        // once it hands the report over.
        mReport = null;
        report.processReport();
    }

    @Override
    public void onCoreAndExtendedSuccess(long resultId) {
        if (mListener != null) {
            mListener.onUploadFinished();
        }
        addResultIdToReport(resultId);
        completeProcessing();
    }

    @Override
    public void onCoreFailure(Exception e) {
        if (mListener != null) {
            mListener.onUploadFinished();
        }
        addUploadException(e);
        completeProcessing();
    }

    @Override
    public void onCoreSuccessAndExtendedFailure(long resultId, Exception e) {
        if (mListener != null) {
            mListener.onUploadFinished();
        }
        // The core result was saved, so the id is recorded next to the extended-upload error, both
        // under save.
        addResultIdToReport(resultId);
        addUploadException(e);
        completeProcessing();
    }

    public void uploadLegacyResult() {
        if (mListener != null) {
            mListener.onUploadStarted();
        }
        mData.getReporter().submitTestResult(mData.getTestResult(), mData.getConfig(), this);
    }
}

package com.dranenor.speedtestengine.reporting.bgreports;

import com.dranenor.framework.EventListener;
import com.dranenor.speedtestengine.reporting.ReportDenyList;

/**
 * Responsible for creating, managing, and finally processing background
 * reports.
 *
 */
public interface BGReportBuilder {
    /**
     *
     * @param reportTriggerReason Will be written into the report as the reason for creating
     *                            the report.
     * @param testOrigin Test Origin to use for the report.
     * @param listener Listener to notify when the report has finished building.
     */
    void createReport(String reportTriggerReason, String testOrigin, EventListener<BGReportBuilder> listener);

    /**
     *
     * @param reportTriggerReason Will be written into the report as the reason for creating
     *                            the report.
     * @param testOrigin Test Origin to use for the report.
     * @param denyList Identifiers in the deny list will be filtered from the data added to the
     *                 report. This currently only applies to cellular data and not Wi-Fi data.
     * @param listener Listener to notify when the report has finished building.
     */
    void createReport(String reportTriggerReason, String testOrigin, ReportDenyList denyList,
                      EventListener<BGReportBuilder> listener);

    /**
     * Get the group ID that can be used to associate this builder to the **exact**
     * running instance of the SDK. If the application using the SDK is stopped, then the
     * GUID returned by this function will not match a GUID returned by a future run.
     *
     * @return A group ID that can be used to associate this builder to the running
     * instance of the SDK.
     */
    String getGuid();

    /**
     * Notify the builder that the report should be flushed to disk and no more data can
     * be added. Reports created before this is called will continue to add data and save
     * to disk.
     */
    void processReport();
}

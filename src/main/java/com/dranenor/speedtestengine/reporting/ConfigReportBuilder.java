/*
 * Records one configuration fetch in a ReportBuilder. addStartData opens a "config" report with
 * the device IP at start, addErrorData nests the exception under config.error, and addEndData
 * closes the report with the end IP. After that, the report is either processed or deleted.
 */
package com.dranenor.speedtestengine.reporting;

import com.dranenor.speedtestengine.server.ThrowableReport;

public class ConfigReportBuilder {
    private final ReportBuilder mReport;

    public ConfigReportBuilder(ReportBuilder report) {
        mReport = report;
    }

    public void addEndData() {
        mReport.addEndData();
        mReport.addLegacyDeviceIpAddressAtEnd();
    }

    public void addErrorData(Exception e) {
        mReport.mergeIntoReport(ThrowableReport.createThrowableSubReport(e), "config", "error");
    }

    public void addStartData() {
        mReport.startReportWithInitiation("config");
        mReport.addLegacyDeviceIpAddressAtStart(ReportDenyList.allowAll());
    }

    public void deleteReport() {
        mReport.deleteReport();
    }

    public void processReport() {
        mReport.processReport();
    }
}

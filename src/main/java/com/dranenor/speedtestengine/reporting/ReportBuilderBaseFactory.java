/*
 * Creates the ReportBuilder for a report type and its environment report options.
 */
package com.dranenor.speedtestengine.reporting;

import com.dranenor.speedtestengine.EnvironmentReport;

public interface ReportBuilderBaseFactory
{
    ReportBuilder createReportBuilderBase(int type, EnvironmentReport.ReportOptions options);
}

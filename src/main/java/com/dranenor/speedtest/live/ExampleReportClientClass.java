/*
 * Holds a ReportBuilder and asks it for a GUID on demand without keeping the returned value.
 */
package com.dranenor.speedtest.live;

import com.dranenor.speedtestengine.reporting.ReportBuilder;

public class ExampleReportClientClass {

    private final ReportBuilder mReportBuilder;

    public ExampleReportClientClass(ReportBuilder reportBuilder) {

        mReportBuilder = reportBuilder;
    }

    public void callGetGuid() {

        mReportBuilder.getGuid();
    }


}

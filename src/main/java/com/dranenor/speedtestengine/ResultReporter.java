/*
 * Declares the hooks a reporter receives during a test: configuration, each finished stage with
 * its sensor reading, and completion. It also covers building a ResultForUpload from a result and
 * submitting it. Submission reports back through ResultReporterCallback, which separates the core
 * report from the extended one, so the core can succeed while the extended part fails.
 */
package com.dranenor.speedtestengine;

import com.dranenor.sharedsuite.Reading;
import com.dranenor.speedtestengine.config.EngineConfig;
import com.dranenor.speedtestengine.server.TestReportBuilder;

import org.json.JSONObject;

public interface ResultReporter {

    /**
     * The upload result id is passed only in the two outcomes where the core report succeeded; a
     * core failure carries just the exception.
     */
    interface ResultReporterCallback {
        void onCoreAndExtendedSuccess(long uploadResultId);
        void onCoreFailure(Exception e);
        void onCoreSuccessAndExtendedFailure(long uploadResultId, Exception e);
    }

    /**
     * Bundles the report builder, the test result and the extended JSON report for one upload; the
     * constructor stores the references as given.
     */
    class ResultForUpload {
        private final TestReportBuilder mTestReportBuilder;
        private final TestResult mExternallyOwnedResult;
        private final JSONObject mExtendedReport;

        public ResultForUpload(TestReportBuilder builder, TestResult result, JSONObject extendedReport) {
            mTestReportBuilder = builder;
            mExternallyOwnedResult = result;
            mExtendedReport = extendedReport;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (other == null || getClass() != other.getClass()) {
                return false;
            }

            ResultForUpload that = (ResultForUpload) other;

            // equals and hashCode dereference all three fields, so none of them may be null, and
            // the constructor does not check this.
            if (!mTestReportBuilder.equals(that.mTestReportBuilder)) {
                return false;
            }
            if (!mExternallyOwnedResult.equals(that.mExternallyOwnedResult)) {
                return false;
            }
            return mExtendedReport.equals(that.mExtendedReport);
        }

        public JSONObject getExtendedReport() {
            return mExtendedReport;
        }

        public TestResult getExternallyOwnedResult() {
            return mExternallyOwnedResult;
        }

        public TestReportBuilder getTestReportBuilder() {
            return mTestReportBuilder;
        }

        @Override
        public int hashCode() {
            int result = mTestReportBuilder.hashCode();
            result = 31 * result + mExternallyOwnedResult.hashCode();
            result = 31 * result + mExtendedReport.hashCode();
            return result;
        }
    }

    void onTestConfigured(TestResult testResult, EngineConfig engineConfig,
                          ConnectionTestOptions connectionTestOptions);
    void onTestComplete(TestResult testResult, EngineConfig engineConfig);
    void onStageComplete(int stage, Reading sensorData);
    ResultForUpload createResultForUpload(TestResult result);
    void submitTestResult(ResultForUpload resultForUpload, EngineConfig engineConfig,
                          ResultReporterCallback callback);
}

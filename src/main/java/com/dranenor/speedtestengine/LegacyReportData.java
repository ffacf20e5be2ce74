/*
 * The fields are final and set once in the constructor. The getters return the same references
 * with no null checks.
 */
package com.dranenor.speedtestengine;

import com.dranenor.speedtestengine.config.EngineConfig;

// Holds the reporter, the result to upload and the engine config together.
public class LegacyReportData
{
    private final ResultReporter mReporter;
    private final ResultReporter.ResultForUpload mTestResult;
    private final EngineConfig mConfig;

    public LegacyReportData(ResultReporter reporter, ResultReporter.ResultForUpload testResult, EngineConfig config)
    {
        mReporter = reporter;
        mTestResult = testResult;
        mConfig = config;
    }

    public EngineConfig getConfig()
    {
        return mConfig;
    }

    public ResultReporter getReporter()
    {
        return mReporter;
    }

    public ResultReporter.ResultForUpload getTestResult()
    {
        return mTestResult;
    }
}

/*
 * Builds in-progress reports that share one executor, one report factory and one pipeline. Each
 * create call makes a new ActiveReportOps, whose constructor queues creation of the underlying
 * report on that executor, and wraps it in an InProgressReportImpl.
 */
package com.dranenor.speedtestengine.reporting;

import java.util.concurrent.Executor;

public class InProgressReportFactory {

    private final Executor mSerialBackgroundWorker;
    private final ActiveReportFactory mActiveReportFactory;
    private final ReportPipeline mReportPipeline;

    public InProgressReportFactory(Executor serialBackgroundWorker,
                                   ActiveReportFactory activeReportFactory,
                                   ReportPipeline reportPipeline) {
        mSerialBackgroundWorker = serialBackgroundWorker;
        mActiveReportFactory = activeReportFactory;
        mReportPipeline = reportPipeline;
    }

    /**
     * The filename and content version only reach the queued createReport call. Nothing here
     * checks them.
     */
    public InProgressReport create(String filename, int contentVer) {
        return new InProgressReportImpl(
                new InProgressReportImpl.ActiveReportOps(mSerialBackgroundWorker, mActiveReportFactory,
                                                         filename, contentVer,
                                                         mReportPipeline));
    }

}

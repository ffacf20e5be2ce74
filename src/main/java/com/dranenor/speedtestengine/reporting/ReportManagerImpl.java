/*
 * Puts reports into a ReportQueue and drives a ReportQueueProcessor over it. A flag that resume
 * sets and that abort or suspendAfterCurrent clears decides whether addReport also starts
 * processing; while the flag is clear, reports only wait in the queue. The upload spec from the
 * last resume is kept and reused for reports added later.
 */
package com.dranenor.speedtestengine.reporting;

import com.dranenor.rx.RxTools;
import com.dranenor.speedtestengine.PartialFailedConfig;
import com.dranenor.tools.logging.O2DevMetrics;

import io.reactivex.Completable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

public class ReportManagerImpl implements ReportManager {

    private static final String TAG = "ReportManager";
    private final ActiveReportFactory mActiveReportFactory;
    private final ReportQueue mQueue;
    private final ReportQueueProcessor mProcessor;

    /**
     * All types stay disabled until the first resume supplies a spec.
     */
    private ReportUploadSpec mUploadSpec = ReportUploadSpec.createAllTypesDisabled();
    private boolean mIsConfigRetrieved = false;
    private boolean mIsProcessingAllowed = false;

    public ReportManagerImpl(ReportQueueProcessor processor, ReportQueue queue, ActiveReportFactory activeReportFactory) {
        mProcessor = processor;
        mQueue = queue;
        mActiveReportFactory = activeReportFactory;
    }

    @Override
    public void initialize() {
        // Resets stored reports to queued through the factory, so every stored report starts from
        // the queued state.
        mActiveReportFactory.resetAllReportsToQueued();
    }

    @Override
    public void addReport(ActiveReport report) {
        // Only QueueableReport instances can enter the queue; any other report is alarmed and
        // dropped.
        if (!(report instanceof ReportQueue.QueueableReport)) {
            O2DevMetrics.alarm(new Exception("Unknown report class=" + report.getClass()));
            return;
        }
        logV("Adding report to queue: " + report);
        mQueue.enqueue(((ReportQueue.QueueableReport) report));
        // Processing starts here only after a resume; until then the report waits for the next
        // resume.
        if (mIsProcessingAllowed) {
            mProcessor.process(mUploadSpec);
        }
    }

    public static void initializeWithSerialBackgroundWorker(
            final ReportManagerImpl instance, Executor bgExecutor) {
        Completable.fromRunnable(instance::initialize)
                .subscribeOn(Schedulers.from(bgExecutor))
                .subscribe(RxTools.selfDisposingCompletableObserver(true));
    }

    /**
     * Cancels any active requester and prevents additional processing until resume is called.
     */
    @Override
    public void abort() {
        mIsProcessingAllowed = false;
        logV("Canceling manager");
        mProcessor.cancel();
    }

    @Override
    public void suspendAfterCurrent() {
        logV("Suspending after current batch");
        // Unlike abort, this asks the processor to stop after its current batch instead of
        // cancelling it.
        mIsProcessingAllowed = false;
        mProcessor.suspendAfterCurrent();
    }

    @Override
    public void resume(ReportUploadSpec uploadSpec) {
        logV("Resuming manager");
        mIsProcessingAllowed = true;
        mUploadSpec = uploadSpec;
        mProcessor.process(uploadSpec);
    }

    @Override
    public void updateConfiguration(PartialFailedConfig config) {
        // Only the first configuration reaches the processor; later calls return at once.
        if (mIsConfigRetrieved) return;
        mIsConfigRetrieved = true;
        mProcessor.updateConfiguration(config);
    }

    private void logV(String message) {}
}

/*
 * Uploads queued reports one batch at a time through a BatchReportProcessor. In background mode,
 * process() checks out a batch, and each successful batch chains the next until the queue has no
 * reports of enabled types or suspendAfterCurrent is called. forceProcessAll instead returns a
 * Single that cancels any active batch and blocks background chaining while it runs. It loops
 * batches, driven by a BehaviorSubject, until checkout returns nothing, and then emits the total
 * uploaded. Batch results arrive through the callback methods, which check the reports back into
 * the ReportQueue and clear mCurrentProcessor so that a later batch can start.
 */
package com.dranenor.speedtestengine.reporting;

import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.rx.RxTools;
import com.dranenor.speedtestcommon.logger.LogUtils;
import com.dranenor.speedtestengine.PartialFailedConfig;
import com.dranenor.speedtestengine.videostore.ResultDao;
import com.dranenor.tools.logging.O2DevMetrics;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.OkHttpClient;

public class ReportQueueProcessor implements BatchReportProcessor.BatchReportProcessorCallback<QueuedReport>
{
    private final ReportQueue mReportQueue;
    private final Executor mSerialBackgroundWorker;
    private final ResultDao mVideoResultsDao;
    private final OkHttpClient mHttpClient;
    /**
     * Stays false until process() is called; suspendAfterCurrent sets it back to false.
     */
    private boolean mIsProcessingAllowed = false;
    private int mBatchSize;
    private String mUrl;
    /**
     * Starts with every type disabled and is replaced only by process(); forceProcessAll uses the
     * spec passed to it instead.
     */
    private ReportUploadSpec mUploadSpec;

    @VisibleForInnerAccess
    BatchReportProcessor<QueuedReport> mCurrentProcessor;
    @VisibleForInnerAccess
    boolean mIsForceProcessing = false;
    @VisibleForInnerAccess
    boolean mIsCurrentProcessorCanceled = false;

    public ReportQueueProcessor(PartialFailedConfig config,
                                OkHttpClient httpClient,
                                Executor swBkgnd,
                                ReportQueue queue,
                                ResultDao videoResultsDao)
    {
        mHttpClient = httpClient;
        mSerialBackgroundWorker = swBkgnd;
        mReportQueue = queue;
        mVideoResultsDao = videoResultsDao;
        mBatchSize = config.getBatchSize();
        mUrl = config.getUrl();
        mUploadSpec = ReportUploadSpec.createAllTypesDisabled();
    }

    /**
     * Empty body, so every logV call is a no-op.
     */
    private void logV(String message)
    {
    }

    private void processNextBatchIfAllowed()
    {
        // A forced run owns the queue while it lasts, so background chaining stands down.
        if (!mIsProcessingAllowed || mIsForceProcessing) {
            return;
        }
        // Only one batch may be in flight at a time.
        if (mCurrentProcessor != null) {
            logV("Already in-progress");
            return;
        }
        List<QueuedReport> reports =
        mReportQueue.checkoutReportsForProcessing(mBatchSize, mUploadSpec.getEnabledTypes());
        // An empty checkout ends the chain; nothing restarts it until process() is called again.
        if (reports.size() == 0) {
            logV("No reports to process");
            return;
        }
        mIsCurrentProcessorCanceled = false;
        mCurrentProcessor = createBatchReportProcessor(reports);
        // The outcome comes back through this object's onSuccess, onFailure or onCancelled.
        mCurrentProcessor.process();
    }

    private void updateSuccessfulVideoReports(List<QueuedReport> reports)
    {
        for (QueuedReport r : reports) {
            if (r.getType() == ReportTypes.TYPE_VIDEO) {
                // Uploaded video reports mark their stored video result, looked up by guid, as
                // sharable.
                mVideoResultsDao.setSharable(r.getGuid());
            }
        }
    }

    public void cancel()
    {
        if (mCurrentProcessor == null) {
            return;
        }
        logV("Canceled");
        // The flag is set before cancelling, so a failure callback from the cancelled batch takes
        // the cancellation path and restores attempt counts.
        mIsCurrentProcessorCanceled = true;
        mCurrentProcessor.cancel();
        mCurrentProcessor = null;
    }

    protected BatchReportProcessor<QueuedReport> createBatchReportProcessor(List<QueuedReport> reports)
    {
        // Overridable hook; background batches report to this object itself.
        return createBatchReportProcessorWithCallback(reports, this);
    }

    BatchReportProcessor<QueuedReport>
    createBatchReportProcessorWithCallback(List<QueuedReport> reports,
        BatchReportProcessor.BatchReportProcessorCallback<QueuedReport> callback)
    {
        return new BatchReportProcessor<QueuedReport>(mUrl, mHttpClient, callback,
            reports, mSerialBackgroundWorker);
    }

    /*
        Checks out and uploads one batch after another until no reports remain, then
        emits the total number of reports uploaded.
     */
    public Single<Integer> forceProcessAll(ReportUploadSpec uploadSpec)
    {
        // With no spec or no enabled types, emits 0 on the serial worker and touches neither the
        // queue nor the processor state.
        if (uploadSpec == null || uploadSpec.areAllTypesDisabled()) {
            return Single.just(0).subscribeOn(Schedulers.from(mSerialBackgroundWorker));
        }

        // The default true triggers the first checkout, and each successful batch pushes true to
        // trigger the next; doFinally completes the subject, which ends the inner subscription.
        final BehaviorSubject<Boolean> condProcessNextBatch = BehaviorSubject.createDefault(true);

        return Observable.<List<QueuedReport>>create(new ObservableOnSubscribe<List<QueuedReport>>()
        {
            @Override
            public void subscribe(final ObservableEmitter<List<QueuedReport>> e) throws Exception
            {
                condProcessNextBatch.observeOn(Schedulers.from(mSerialBackgroundWorker))
                .subscribe(new Observer<Boolean>()
                {
                    @Override
                    public void onSubscribe(Disposable d)
                    {
                    }

                    @Override
                    public void onNext(Boolean processNext)
                    {
                        // Runs on the serial worker because of observeOn; an empty checkout
                        // completes the stream, which lets reduce emit the total.
                        List<QueuedReport> reports =
                        mReportQueue.checkoutReportsForProcessing(mBatchSize, uploadSpec.getEnabledTypes());
                        if (reports.isEmpty()) {
                            e.onComplete();
                        } else {
                            e.onNext(reports);
                        }
                    }

                    @Override
                    public void onError(Throwable t)
                    {
                        // An error on the subject ends the batch stream normally instead of
                        // failing the Single.
                        e.onComplete();
                    }

                    @Override
                    public void onComplete()
                    {
                        e.onComplete();
                    }
                });
            }
        }).flatMapSingle(new Function<List<QueuedReport>, SingleSource<Integer>>()
        {
            @Override
            public SingleSource<Integer> apply(List<QueuedReport> reports) throws Exception
            {
                // Defensive only: the emitter above passes only non-empty lists.
                if (reports.size() == 0) {
                    return Single.just(0);
                }

                // The next batch is triggered only from processBatch's success path; a failed
                // batch errors the flatMap and so the whole Single.
                return processBatch(reports, condProcessNextBatch);
            }
        })
        .reduce(0, RxTools.additiveAccumulator())
        .doOnSubscribe(new Consumer<Disposable>()
        {
            @Override
            public void accept(Disposable disposable) throws Exception
            {
                // The flag is set first so no background batch chains in; the active background
                // batch is then cancelled and dropped.
                mIsForceProcessing = true;

                if(mCurrentProcessor != null) {
                    O2DevMetrics.info("Reporting",
                            "BatchReportProcessor: Canceling active report processing in order to force report processing");
                    mCurrentProcessor.cancel();
                    mCurrentProcessor = null;
                }
                // Cleared so that failures of forced batches are treated as real failures.
                mIsCurrentProcessorCanceled = false;
            }
        })
        .doFinally(new Action()
        {
            @Override public void run() throws Exception
            {
                condProcessNextBatch.onComplete();
                // Background processing does not resume here; it waits for the next process()
                // call.
                mIsForceProcessing = false;
            }
        })
        .subscribeOn(Schedulers.from(mSerialBackgroundWorker));
    }

    @Override
    public void onCancelled(List<QueuedReport> instances)
    {
        // A plain cancellation has no cause exception.
        onCancelled(instances, null);
    }

    /**
     * Handle a failure of a processed batch.
     */
    @Override
    public void onFailure(List<QueuedReport> instances, Exception ex)
    {
        // Cleared first so a later process() call can start a new batch.
        mCurrentProcessor = null;
        // A failure that follows cancel() is handled as a cancellation, so attempt counts are
        // restored instead of stamping a failed attempt.
        if (mIsCurrentProcessorCanceled) {
            onCancelled(instances, ex);
            return;
        }
        O2DevMetrics.info(
                "Reporting", "ReportQueueProcessor.onFailure", LogUtils.causeChain(ex, null));
        // No next batch is started after a failure.
        mReportQueue.checkInReportsWithFailure(instances);
    }

    /**
     * Handle a successful batch processing.
     */
    @Override
    public void onSuccess(List<QueuedReport> instances)
    {
        mCurrentProcessor = null;
        mReportQueue.checkInReportsWithSuccess(instances);
        updateSuccessfulVideoReports(instances);
        // Chains the next batch; during a forced run this returns early because mIsForceProcessing
        // is set.
        processNextBatchIfAllowed();
    }

    /**
     * Allows processing of the report types enabled in the given upload spec and starts
     * the next batch if none is in progress.
     */
    public void process(ReportUploadSpec uploadSpec)
    {
        mIsProcessingAllowed = true;
        // The spec is stored before the check so checkout uses the new types; if a batch is
        // already in flight, the spec applies from the next batch.
        mUploadSpec = uploadSpec;

        processNextBatchIfAllowed();
    }

    @VisibleForInnerAccess
    Single<Integer> processBatch(final List<QueuedReport> queuedReports,
        final BehaviorSubject<Boolean> condProcessNextBatch)
    {
        // Wraps one batch; the processor is created only when the Single is subscribed, on the
        // serial worker.
        return Single.<Integer>create(new SingleOnSubscribe<Integer>()
        {
            @Override
            public void subscribe(final SingleEmitter<Integer> e) throws Exception
            {
                // Stored as mCurrentProcessor so that cancel() and a later forced run can reach
                // it; each callback runs the outer handler and then settles the Single.
                mCurrentProcessor = createBatchReportProcessorWithCallback(queuedReports,
                    new BatchReportProcessor.BatchReportProcessorCallback<QueuedReport>()
                {
                    @Override
                    public void onSuccess(List<QueuedReport> instances)
                    {
                        ReportQueueProcessor.this.onSuccess(instances);
                        e.onSuccess(instances.size());
                        // The count is emitted before the subject is signalled to check out the
                        // next batch.
                        condProcessNextBatch.onNext(true);
                    }

                    @Override
                    public void onFailure(List<QueuedReport> instances, Exception ex)
                    {
                        // The reports are checked back in before the error ends the forced run.
                        ReportQueueProcessor.this.onFailure(instances, ex);

                        e.onError(ex);
                    }

                    @Override
                    public void onCancelled(List<QueuedReport> instances)
                    {
                        // Unlike the other two paths, the Single fails before the reports are
                        // checked back in.
                        e.onError(new Exception("cancelled"));
                        ReportQueueProcessor.this.onCancelled(instances);
                    }
                });
                mCurrentProcessor.process();
            }
        })
        .subscribeOn(Schedulers.from(mSerialBackgroundWorker));
    }

    /**
     * The queue will stop processing after the current batch is finished.
     */
    public void suspendAfterCurrent()
    {
        // The current batch runs to completion; its onSuccess then finds processing disallowed and
        // stops the chain.
        mIsProcessingAllowed = false;
    }

    public void updateConfiguration(PartialFailedConfig config)
    {
        // Applies to batches created afterwards; the upload spec is left unchanged.
        mBatchSize = config.getBatchSize();
        mUrl = config.getUrl();

        mReportQueue.updateConfiguration(config);
    }

    private void onCancelled(List<QueuedReport> queuedReports, Exception ex)
    {
        // The cause chain is built from ex, which is null for a plain cancellation.
        O2DevMetrics.info("Reporting", "ReportQueueProcessor.onCancelled",
                LogUtils.causeChain(ex, null));
        mCurrentProcessor = null;
        mReportQueue.checkInReportsWithCancellation(queuedReports);
    }
}

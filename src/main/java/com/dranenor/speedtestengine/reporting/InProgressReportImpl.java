/*
 * Tracks one report through a small state machine and hands its merges, processing and deletion to
 * an ActiveReportOps that runs them on a background executor. Callers merge data from Singles
 * while the report is ACTIVE. process either starts at once or moves to PROCESS_PENDING until
 * every pending merge has resolved. delete fails all waiting subjects with
 * DeletePreemptedException. mLock guards the shared state, and results reach callers through
 * CompletableSubjects, which replay their terminal event to late subscribers.
 */
package com.dranenor.speedtestengine.reporting;

import com.dranenor.framework.ValueOrFailure;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.tools.logging.O2DevMetrics;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.CompletableSubject;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

public class InProgressReportImpl implements InProgressReport {

    /**
     * Wraps the ActiveReport so that each operation runs on the given executor. The report field
     * is set only by the task queued in the constructor, so merge, process and delete rely on that
     * executor running tasks one at a time, in submission order.
     */
    static class ActiveReportOps {

        private ActiveReport mActiveReport;
        private final Executor mSerialBackgroundWorker;
        private final ReportPipeline mReportPipeline;

        public ActiveReportOps(Executor serialBackgroundWorker,
                               ActiveReportFactory factory,
                               String filename,
                               int contentVer,
                               ReportPipeline reportPipeline) {
            mSerialBackgroundWorker = serialBackgroundWorker;
            mReportPipeline = reportPipeline;

            // Creation is queued rather than run here, so mActiveReport stays null until this task
            // runs.
            mSerialBackgroundWorker.execute(() -> {
                mActiveReport = factory.createReport(filename, contentVer);
            });
        }

        public Completable merge(JSONObject partialReport) {
            return new Completable() {
                @Override
                protected void subscribeActual(CompletableObserver observer) {
                    // The builder wraps the object returned by getData and merges into it. The
                    // merged object is then written back through setData.
                    JsonReportBuilder b = JsonReportBuilder.createFrom(mActiveReport.getData())
                                                           .merge(partialReport);
                    mActiveReport.setData(b.getJson());
                    observer.onComplete();
                }
            }
                              .subscribeOn(Schedulers.from(mSerialBackgroundWorker));
        }

        /**
         * Like merge and delete this runs on the serial worker, after the report exists.
         */
        public Completable process() {
            return Completable.create(emitter -> {
                // The pipeline's outcome is not inspected: completion is signalled once process
                // returns, and an exception thrown here becomes the Completable's error.
                mReportPipeline.process(mActiveReport);
                emitter.onComplete();
            })
                              .subscribeOn(Schedulers.from(mSerialBackgroundWorker));
        }

        public Completable delete() {
            return Completable.create(emitter -> {
                mActiveReport.delete();
                emitter.onComplete();
            })
                              .subscribeOn(Schedulers.from(mSerialBackgroundWorker));
        }
    }

    /**
     * Guards mState, mPendingMergeRequests and mPendingProcessSubject. The methods here signal
     * subjects only after releasing it.
     */
    private final Lock mLock = new ReentrantLock();

    /**
     * ACTIVE moves to PROCESS_PENDING, PROCESSED or DELETED, and PROCESS_PENDING moves to
     * PROCESSED or DELETED. PROCESSED and DELETED are final.
     */
    private State mState = State.ACTIVE;

    /**
     * List of pending merge requests that must be resolved before processing
     * of the pending report may begin. When the list is drained (aka, when all
     * pending merges have resolved) the inner report must start immediately
     * and no other merges can be made.
     */
    private final List<CompletableSubject> mPendingMergeRequests = new LinkedList<>();
    /**
     * Holds the subscriptions to caller-supplied merge Singles, so that delete can dispose any
     * that are still loading.
     */
    private final CompositeDisposable mPendingMergeSubscriptionsDisposable = new CompositeDisposable();
    private final ActiveReportOps mActiveReport;
    /**
     * Returned to process calls made while ACTIVE or PROCESS_PENDING. It is cleared once it has
     * been signalled, or when delete fails it.
     */
    private CompletableSubject mPendingProcessSubject;
    /**
     * Returned to process calls once the state is PROCESSED. It gets the same outcome as the
     * pending subject.
     */
    private final CompletableSubject mProcessCompleteSubject = CompletableSubject.create();
    /**
     * The one outcome shared by every delete call: the inner delete result, or
     * AlreadyProcessedException once processing has started.
     */
    private final CompletableSubject mDeleteSubject = CompletableSubject.create();

    public InProgressReportImpl(ActiveReportOps activeReport) {
        mActiveReport = activeReport;
    }

    /**
     * Merges the data emitted by the given single into the report. Merges are only
     * accepted while the report is active; once process or delete has been called
     * an error is returned.
     *
     * <em>Lock Held:</em> No, this method acquires mLock.
     *
     * @return never null
     */
    @Override
    public Completable merge(Single<JSONObject> dataToMerge) {
        boolean lockHeld = true;
        mLock.lock();
        try {
            // The subject is registered before the lock is dropped, so a process call racing this
            // one sees a pending merge and waits for it.
            if (mState == State.ACTIVE) {
                final CompletableSubject mergeResult = CompletableSubject.create();
                mPendingMergeRequests.add(mergeResult);

                // Drop the lock due to nested call
                lockHeld = false;
                // Released before subscribing because the Single may emit at once on this thread,
                // and its callbacks take mLock and signal mergeResult themselves. lockHeld stops
                // the finally block from unlocking a second time.
                mLock.unlock();

                dataToMerge.subscribe(new SingleObserver<JSONObject>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mPendingMergeSubscriptionsDisposable.add(d);
                    }

                    @Override
                    public void onSuccess(JSONObject j) {
                        onMergeDataReady_unlocked(mergeResult, j);
                    }

                    @Override
                    public void onError(Throwable e) {
                        onMergeDataFailure_unlocked(mergeResult, e);
                    }
                });

                // Completes only after the data has been merged into the inner report. Errors if
                // loading or merging fails, or with DeletePreemptedException if delete comes
                // first.
                return mergeResult;
            }

            // Late merges are reported to O2DevMetrics as well as returned as errors.
            if (mState == State.PROCESS_PENDING || mState == State.PROCESSED) {
                final AlreadyProcessedException error = new AlreadyProcessedException();
                O2DevMetrics.alarm(error);
                return Completable.error(error);
            }

            if (mState == State.DELETED) {
                final AlreadyDeletedException error = new AlreadyDeletedException();
                O2DevMetrics.alarm(error);
                return Completable.error(error);
            }

            throw new IllegalStateException("Unhandled state: " + mState);
        } finally {
            if (lockHeld) {
                mLock.unlock();
            }
        }
    }

    @VisibleForInnerAccess
    protected void onMergeDataFailure_unlocked(CompletableSubject mergeResult,
                                               Throwable e) {
        // The request is removed before signalling, so a failed load still counts as resolved and
        // can let a pending process start.
        onPendingMergeComplete_unlocked(mergeResult);
        mergeResult.onError(e);
    }

    @VisibleForInnerAccess
    protected void onMergeDataReady_unlocked(CompletableSubject mergeResult,
                                             JSONObject j) {
        // The data has been loaded, append the data to the partial report
        mActiveReport.merge(j).subscribe(new CompletableObserver() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            // Whether the inner merge succeeds or fails, the request leaves the pending list
            // before mergeResult is signalled, in the same order as the failure path.
            @Override
            public void onComplete() {
                onPendingMergeComplete_unlocked(mergeResult);
                mergeResult.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                onPendingMergeComplete_unlocked(mergeResult);
                mergeResult.onError(e);
            }
        });
    }

    /**
     * Removes the finished merge. If processing is pending and no merges remain,
     * the inner report is processed.
     *
     * <em>Lock Held:</em> No, this method acquires mLock.
     *
     * @param pendingMerge Subject that signaled complete or error
     */
    private void onPendingMergeComplete_unlocked(CompletableSubject pendingMerge) {
        // After a delete the list is already empty and the state is DELETED, so this just returns
        // without processing.
        mLock.lock();
        try {
            mPendingMergeRequests.remove(pendingMerge);
            // Only the last merge to resolve while PROCESS_PENDING starts processing. Setting
            // PROCESSED under the lock keeps two finishing merges from both starting it.
            if (mState == State.PROCESS_PENDING &&
                mPendingMergeRequests.isEmpty()) {
                mState = State.PROCESSED;
            } else {
                return;
            }
        }
        finally {
            mLock.unlock();
        }
        // Started outside the lock; the inner process runs on the executor, and its callback takes
        // mLock again.
        processInnerReport_unlocked();
    }

    @VisibleForInnerAccess
    protected void processInnerReport_unlocked() {
        // doOnError and doOnComplete pass the outcome on. The empty subscribe handlers start the
        // chain and keep its error from being unhandled.
        mActiveReport.process()
                     .doOnError(error -> {
                         onProcessInnerReportDone_unlocked(ValueOrFailure.createFail(error));
                     })
                     .doOnComplete(() -> {
                         onProcessInnerReportDone_unlocked(ValueOrFailure.createOk(null));
                     })
                     .subscribe(() -> { }, error -> { });
        // Emitted as soon as processing starts. Any later delete returns mDeleteSubject while
        // PROCESSED, so it fails with AlreadyProcessedException.
        mDeleteSubject.onError(new AlreadyProcessedException());
    }

    @Override
    public Completable delete() {
        List<CompletableSubject> errorSubjects = new ArrayList<>();
        mLock.lock();
        try {
            if (mState == State.DELETED) {
                return mDeleteSubject;
            }
            // Once processing has started the report is not deleted; callers get the
            // AlreadyProcessedException that processInnerReport_unlocked puts on mDeleteSubject.
            if (mState == State.PROCESSED) {
                return mDeleteSubject;
            }
            mState = State.DELETED;

            // Dispose all pending and fail any listeners
            if (mPendingProcessSubject != null) {
                errorSubjects.add(mPendingProcessSubject);
                mPendingProcessSubject = null;
            }
            errorSubjects.addAll(mPendingMergeRequests);
            mPendingMergeRequests.clear();
        }
        finally {
            mLock.unlock();
        }
        // Disposing stops merge Singles that are still loading, so those merges end only through
        // the DeletePreemptedException sent below.
        mPendingMergeSubscriptionsDisposable.dispose();
        final DeletePreemptedException dpe = new DeletePreemptedException();
        for (CompletableSubject e : errorSubjects) {
            e.onError(dpe);
        }
        // mDeleteSubject subscribes to the inner delete and relays its result to every delete
        // caller.
        mActiveReport.delete().subscribe(mDeleteSubject);
        return mDeleteSubject;
    }

    @Override
    public Completable process() {
        boolean lockHeld = true;
        mLock.lock();
        try {
            if (mState == State.ACTIVE) {
                // With no pending merges, processing starts now. The subject is created before
                // unlocking, so the value returned is the same one that
                // onProcessInnerReportDone_unlocked signals.
                if (mPendingMergeRequests.isEmpty()) {
                    mState = State.PROCESSED;
                    final CompletableSubject pendingProcessResult = createOrGetPendingProcessResult_locked();
                    lockHeld = false;
                    mLock.unlock();
                    processInnerReport_unlocked();
                    return pendingProcessResult;
                }
                else {
                    // Otherwise the last merge to resolve starts processing, from
                    // onPendingMergeComplete_unlocked.
                    mState = State.PROCESS_PENDING;
                    return createOrGetPendingProcessResult_locked();
                }
            }
            if (mState == State.DELETED) {
                // Unlike in merge, this error is not sent to O2DevMetrics.
                return Completable.error(new AlreadyDeletedException());
            }
            if (mState == State.PROCESS_PENDING) {
                return createOrGetPendingProcessResult_locked();
            }
            if (mState == State.PROCESSED) {
                return mProcessCompleteSubject;
            }
            throw new IllegalStateException("Unhandled state: " + mState);
        }
        finally {
            if (lockHeld) {
                mLock.unlock();
            }
        }
    }

    /**
     * Update all subscribers listening to the pending process
     *
     * <em>Lock Held:</em> No, this method acquires mLock.
     *
     * @param v Result to emit, either an error or a complete. The
     *          success/failure result of the process is determined by the active report.
     */
    @VisibleForInnerAccess
    protected void onProcessInnerReportDone_unlocked(ValueOrFailure<Void> v) {
        List<CompletableSubject> statusSubjects = new ArrayList<>();
        mLock.lock();
        try {
            mState = State.PROCESSED;
            statusSubjects.add(mProcessCompleteSubject);
            if (mPendingProcessSubject != null) {
                statusSubjects.add(mPendingProcessSubject);
                mPendingProcessSubject = null;
            }
        }
        finally {
            mLock.unlock();
        }
        // Both subjects get the same outcome: an error from the pipeline reaches process callers
        // from both before and after processing started.
        for (CompletableSubject subject : statusSubjects) {
            if (v.isOk()) {
                subject.onComplete();
            } else {
                subject.onError(v.getFailure());
            }
        }
    }

    /**
     * Must be called with mLock held. Repeated calls before processing finishes return the same
     * subject.
     */
    private CompletableSubject createOrGetPendingProcessResult_locked() {
        if (mPendingProcessSubject == null) {
            mPendingProcessSubject = CompletableSubject.create();
        }
        return mPendingProcessSubject;
    }

    private enum State {
        ACTIVE,
        PROCESSED,
        PROCESS_PENDING,
        DELETED
    }

}

/*
 * Runs a transfer stage on mThreads parallel workers. testStart creates and begins the shared
 * calculator, creates every SpeedTask, then starts them all on the same URL. Each worker publishes
 * its running result, which goes through the calculator and is passed on as a reading. Workers end
 * by calling success or failed, and the mIsFinished flag lets exactly one of completion, failure
 * or cancel win; from then on progress is dropped. Final callbacks are posted through the handler
 * rather than called on the worker's thread.
 */
package com.dranenor.speedtestengine.tasks;

import com.dranenor.error.SpeedTestError;
import com.dranenor.framework.IHandler;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.speedtest.suite.SuiteConfigV2;
import com.dranenor.speedtestengine.TestParameters;
import com.dranenor.speedtestengine.TestParametersTransfer;
import com.dranenor.speedtestengine.TestTaskCallbacks;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A transfer stage run by several threads at once, all feeding one throughput calculator. The
 * stage completes once every thread has ended without error, and fails with the first thread
 * error; after that, or after cancel, nothing more is reported.
 */
public abstract class SpeedTestTask extends TestTask {

    protected final int mThreads;
    /**
     * Created fresh in every testStart and shared by all workers of the stage.
     */
    protected StageThroughputCalculator mThroughputCalculator;

    private final IHandler mHandler;
    private final List<SpeedTask> mTasks = new ArrayList<>();
    private final AtomicInteger mSucceededThreads = new AtomicInteger();
    /**
     * Set once by whichever of success, failed or cancel gets there first.
     */
    private final AtomicBoolean mIsFinished = new AtomicBoolean(false);
    private volatile SpeedTestError mError = SpeedTestError.NONE;

    protected SpeedTestTask(ExecutorService executorService,
                            IHandler handler,
                            SuiteConfigV2 config,
                            TestTaskCallbacks callbacks,
                            int threadCount) {
        super(executorService, config, callbacks);
        mHandler = handler;
        mThreads = threadCount;
    }

    protected abstract StageThroughputCalculator createThroughputCalculator(SuiteConfigV2 config);

    protected abstract SpeedTask createTaskInstance(int threadId, StageThroughputCalculator throughputCalculator);

    public abstract int getMaxBytesPerConnection();

    @Override
    public void testStart(URL url) {
        mThroughputCalculator = createThroughputCalculator(getConfig());
        mThroughputCalculator.onBegin();
        getCallbacks().onBeginTest();
        // All workers exist before any is started, so failed can cancel the full set even if a
        // worker fails at once.
        for (int threadId = 0; threadId < mThreads; ++threadId) {
            mTasks.add(createTaskInstance(threadId, mThroughputCalculator));
        }
        for (SpeedTask task : mTasks) {
            task.mAdapter.execute(url);
        }
    }

    @Override
    public void cancel(boolean mayInterruptIfRunning) {
        // Set first, so any progress update still queued is ignored and no completion or failure
        // is posted afterwards.
        mIsFinished.set(true);
        for (SpeedTask task : mTasks) {
            task.mAdapter.cancel(mayInterruptIfRunning);
        }
    }

    protected SpeedTestError getError() {
        return mError;
    }

    protected void setError(SpeedTestError error) {
        mError = error;
    }

    /**
     * Called by each thread that ends without error.
     */
    protected void success() {
        // Both tests are needed. With 4 threads, only the fourth success reaches 4, and the
        // compare-and-set then fails if a failure or cancel already finished the stage. With zero
        // threads no worker calls this, so the stage never completes.
        if (mSucceededThreads.incrementAndGet() == mThreads && mIsFinished.compareAndSet(false, true)) {
            // The final reading is computed on the handler's thread, after the last worker has
            // ended.
            mHandler.post(() -> getCallbacks().onTestComplete(mThroughputCalculator.onComplete()));
        }
    }

    /**
     * Called by a thread that ended with an error; the other threads are stopped.
     */
    protected void failed(SpeedTestError error) {
        if (mIsFinished.compareAndSet(false, true)) {
            for (SpeedTask task : mTasks) {
                // Cancels every worker, the failing one included; only the first error is
                // reported.
                task.mAdapter.cancel(true);
            }
            mHandler.post(() -> getCallbacks().onTestFailed(error));
        }
    }

    /**
     * One thread of the stage. Its progress is published to the main thread, where it goes to the
     * calculator and on to the callbacks.
     */
    protected abstract class SpeedTask implements AsyncTaskAdapterCallback<URL, TestParameters, TestParameters> {
        private final AsyncTaskAdapter<URL, TestParameters, TestParameters> mAdapter;
        private final int mThreadId;
        private final StageThroughputCalculator mCalculator;
        private final TestParametersTransfer mResult;
        private final AtomicReference<String> mSbytes = new AtomicReference<>();

        protected SpeedTask(ExecutorService executorService,
                            SuiteConfigV2 config,
                            int threadId,
                            StageThroughputCalculator throughputCalculator,
                            TestParametersTransfer initialProgress) {
            mAdapter = new AsyncTaskAdapter<>(executorService);
            mAdapter.setCallback(this);
            mThreadId = threadId;
            mCalculator = throughputCalculator;
            mResult = initialProgress;
        }

        protected abstract String getTag();

        protected TestParameters getResult() {
            return mResult;
        }

        protected boolean isCancelled() {
            return mAdapter.isCancelled();
        }

        protected void publishProgress() {
            mAdapter.publishProgress(mResult);
        }

        protected void setCompleted(boolean completed) {
            mResult.setCompleted(completed);
        }

        protected void setStartTime(long startTime) {
            mResult.setStartTime(startTime);
        }

        /**
         * Adds a random query parameter, so no cache on the way answers in place of the server.
         */
        protected URL addRandomParameterToUrl(URL url) {
            String separator = url.getQuery() == null ? "?" : "&";
            try {
                return new URL(url.toString() + separator + "x=" + new Random().nextInt(Integer.MAX_VALUE));
            } catch (MalformedURLException e) {
                // Rethrown unchecked so callers need no throws clause.
                throw new IllegalArgumentException(e);
            }
        }

        @Override
        public void onProgressUpdate(TestParameters... progress) {
            // Updates still queued when the stage finished or was cancelled are dropped.
            if (mIsFinished.get()) {
                return;
            }
            // The published argument is not read. The calculator gets this worker's current result
            // and its own sbytes holder, which is kept across calls.
            Reading reading = mCalculator.onProgressUpdate(mThreadId, mResult.getProgress(), mResult.getBytes(), mSbytes);
            getCallbacks().onTestUpdate(reading);
        }

        @Override
        public void onPreExecute() {
        }

        @Override
        public void onPostExecute(TestParameters result) {
        }

        @Override
        public void onCancelled() {
        }
    }
}

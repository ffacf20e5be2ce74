/*
 * Runs the download stage of a speed test. Each DownloadSpeedTask worker repeatedly connects to
 * the first server URL, optionally with a random parameter added, and reads the body into a 256 KB
 * buffer. While reading, it publishes its running byte total together with the progress of the
 * throughput calculator. All workers share one calculator made by createThroughputCalculator, and
 * its isComplete ends both the read loop and the reconnect loop. Failures are stored on the outer
 * task with setError. doInBackground then reports success or failure depending on whether that
 * shared error is still NONE.
 */
package com.dranenor.speedtestengine.tasks;

import android.os.SystemClock;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.dranenor.error.SpeedTestError;
import com.dranenor.error.SpeedTestErrorStage;
import com.dranenor.error.SpeedTestErrorType;
import com.dranenor.framework.IHandler;
import com.dranenor.speedtest.suite.SuiteConfigV2;
import com.dranenor.speedtestengine.SpeedTestEngine;
import com.dranenor.speedtestengine.TestParameters;
import com.dranenor.speedtestengine.TestParametersTransfer;
import com.dranenor.speedtestengine.TestTaskCallbacks;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.ExecutorService;

public class DownloadTestTask extends SpeedTestTask {

    static protected final String LOGTAG = "DownloadTestTask";

    /**
     * Stage tag put on every error built in this class.
     */
    static protected final SpeedTestErrorStage STAGE_DESIGNATION = SpeedTestErrorStage.DOWNLOAD;


    public DownloadTestTask(ExecutorService executorService,
                            IHandler handler,
                            SuiteConfigV2 config,
                            TestTaskCallbacks callbacks,
                            int threadCount) {
        super(executorService, handler, config, callbacks, threadCount);
    }

    protected class DownloadSpeedTask extends SpeedTestTask.SpeedTask {
        /**
         * The default is replaced in the constructor; the value goes to the connect and read
         * timeouts, which URLConnection takes in milliseconds.
         */
        private int mTestLength = 10000;

        /**
         * Counts bytes across every reconnect of this worker and is never reset here, so each
         * report is a running total.
         */
        private int mTotalBytesRead = 0;


        public DownloadSpeedTask(ExecutorService executorService,
                                 SuiteConfigV2 config,
                                 int threadId,
                                 StageThroughputCalculator throughputCalculator,
                                 TestParametersTransfer initialProgress) {
            super(executorService, config, threadId, throughputCalculator, initialProgress);
            mTestLength = DownloadTestTask.this.getTestLength();
        }

        @Override
        protected String getTag() {
            return LOGTAG;
        }

        protected void processDownload(URL url,
                                       TestParametersTransfer result) {

            String httpResponse = null;

            try {

                // Allocated once per connection, and also sets the size of the
                // BufferedInputStream.
                byte buffer[] = new byte[256 * 1024];

                {
                    URLConnection conn = url.openConnection();
                    conn = (URLConnection) FirebasePerfUrlConnection.instrument(conn);
                    conn.setUseCaches(false);
                    conn.setDoInput(true);
                    conn.setDoOutput(false);
                    conn.setConnectTimeout(mTestLength);
                    conn.setReadTimeout(mTestLength);
                    // Asks the server for no compression, so the counted body bytes are the bytes
                    // transferred.
                    conn.setRequestProperty("Accept-Encoding", "identity");

                    // True only before this worker's first bytes arrive, so the result is zeroed
                    // and a zero-progress update is published once.
                    if (mTotalBytesRead == 0) {
                        result.clearBytes();
                        result.clearProgress();
                        publishProgress();
                    }

                    // Taken before the body is read, so both catch blocks can attach it to the
                    // error; it stays null if the failure comes earlier.
                    httpResponse = TestTask.constructHeaderFromUrlConn(conn);
                    BufferedInputStream inStream = new BufferedInputStream(conn.getInputStream(), buffer.length);
                    try {

                    // The first report waits more than 150 ms after the connection starts reading;
                    // later reports come every 30 ms or more.
                    int durationMs = 150;
                    long lastReportTimeMillis = SystemClock.uptimeMillis();
                    boolean finished = false;
                    // Stops on end of stream, cancellation or a complete shared calculator; when
                    // the configured maximum bytes is zero or less, nothing is read at all.
                    while ((finished == false)
                            && (isCancelled() == false)
                            && (!DownloadTestTask.this.mThroughputCalculator.isComplete())
                            && (DownloadTestTask.this.getMaxBytesPerConnection() > 0)) {

                        // do the read from the server
                        int bytesRead = inStream.read(buffer);
                        // A value of -1 means end of stream; doInBackground then opens a new
                        // connection unless the stage is complete or cancelled.
                        if (bytesRead == -1) {
                            finished = true;
                        } else {
                            mTotalBytesRead += bytesRead;
                        }

                        // report progress, throttled by the time since the last report
                        long nowMillis = SystemClock.uptimeMillis();
                        // Example: if the last report was at 1000 ms and durationMs is 150, a read
                        // at 1100 ms publishes nothing, while one at 1151 ms publishes and lowers
                        // durationMs to 30, so the next report needs a time above 1181 ms.
                        if ((bytesRead != 0)
                                || (lastReportTimeMillis <= 0)
                                || (nowMillis >= (lastReportTimeMillis + 200))) {
                            if (nowMillis > (lastReportTimeMillis + durationMs)) {

                                // Copies the shared calculator's state into this worker, so every
                                // worker stops reading once any worker's bytes complete the stage.
                                setCompleted(DownloadTestTask.this.mThroughputCalculator.isComplete());
                                result.setProgress(DownloadTestTask.this.mThroughputCalculator.getProgress());
                                // Reports the running total; SharedSuperSpeedComputation turns it
                                // into a delta against this thread's previous report.
                                result.setBytes(mTotalBytesRead);

                                publishProgress();
                                //after first message, update more often
                                durationMs = 30;
                                lastReportTimeMillis = nowMillis;
                            }
                        }
                    }

                    SpeedTestEngine.getInstance().getLogger().v(LOGTAG, "mTotalBytesRead: " + mTotalBytesRead);
                    } finally {
                        // Closes the stream on every exit from the loop, including exceptions,
                        // before the catch blocks run.
                        inStream.close();
                    }
                }

            } catch (IOException ioe) {
                // The error is recorded but not rethrown, so doInBackground's loop reconnects; a
                // later good connection does not clear it.
                SpeedTestEngine.getInstance().getLogger().e(LOGTAG, "Download test IO failed", ioe);
                SpeedTestError error = SpeedTestError.builder()
                        .stage(STAGE_DESIGNATION)
                        .type(SpeedTestErrorType.TEST_RUN_IO)
                        .exception(ioe)
                        .httpResponse(httpResponse)
                        .build();
                DownloadTestTask.this.setError(error);
            } catch (Exception ex) {
                SpeedTestEngine.getInstance().getLogger().e(LOGTAG, "Download test failed", ex);
                SpeedTestError error = SpeedTestError.builder()
                        .stage(STAGE_DESIGNATION)
                        .type(SpeedTestErrorType.TEST_RUN)
                        .exception(ex)
                        .httpResponse(httpResponse)
                        .build();
                DownloadTestTask.this.setError(error);
            }
        }

        @Override
        public TestParameters doInBackground(final URL... servers) {
            // One result object is reused for all of this worker's connections.
            TestParametersTransfer result = (TestParametersTransfer) getResult();

            try {
                // The error lives on the outer task and is shared by all workers, so each worker
                // clears it at its start.
                DownloadTestTask.this.setError(SpeedTestError.NONE);
                setStartTime(SystemClock.uptimeMillis());

                while ((!isCancelled()) && (!DownloadTestTask.this.mThroughputCalculator.isComplete())) {
                    // Only the first server is used.
                    URL finalURL = servers[0];

                    if (DownloadTestTask.this.getConfig().isUseRandomUrl()) {
                        // A fresh random parameter is added on each reconnect.
                        finalURL = addRandomParameterToUrl(servers[0]);
                    }

                    processDownload(finalURL, result);
                }

            } catch (Exception ex) {
                SpeedTestEngine.getInstance().getLogger().e(LOGTAG, "Failed", ex);

                SpeedTestError error = SpeedTestError.builder()
                        .stage(STAGE_DESIGNATION)
                        .type(SpeedTestErrorType.TEST_RUN)
                        .exception(ex)
                        .build();

                DownloadTestTask.this.setError(error);
            }

            // The outcome depends only on the shared error, so a failure stored by any worker
            // marks this worker failed too.
            if (DownloadTestTask.this.getError() == SpeedTestError.NONE) {
                result.setSuccess(true);
                DownloadTestTask.this.success();
            } else {
                result.setSuccess(false);
                DownloadTestTask.this.failed(DownloadTestTask.this.getError());
            }

            // Set in both cases, so anything waiting on completion is released after success or
            // failure.
            setCompleted(true);

            return result;
        }
    }


    @Override
    protected StageThroughputCalculator createThroughputCalculator(SuiteConfigV2 config) {
        // One calculator for the whole stage, shared by all worker threads; its per-thread array
        // has mThreads slots, so each threadId must be below mThreads.
        return new SharedSuperSpeedComputation(
                getMaxBytesPerConnection(),
                config.getDownloadMaxDurationSeconds(),
                config.getDownloadMinDurationSeconds(),
                mThreads,
                config.isUseMonotonicClock()
            );
    }

    @Override
    protected SpeedTestTask.SpeedTask createTaskInstance(int threadId, StageThroughputCalculator throughputCalculator) {
        TestParametersTransfer initialProgress = new TestParametersTransfer(2);
        return new DownloadTestTask.DownloadSpeedTask(getExecutorService(),
                        getConfig(),
                        threadId,
                        throughputCalculator,
                        initialProgress);
    }

    @Override
    public int getMaxBytesPerConnection() {
        return getConfig().getDownloadMaxBytesPerConnection();
    }
}

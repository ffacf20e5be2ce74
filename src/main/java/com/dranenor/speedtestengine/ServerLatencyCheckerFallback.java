/*
 * Checks one server's latency. When the server has a V3 host it first tries a V3 (TCP) checker,
 * and if that checker reports an error it retries once with a V2 (HTTP) checker. Each attempt gets
 * a fresh WorkerListener, and only the one currently held in mWorkerListener may forward a result,
 * so callbacks from a cancelled or superseded checker are dropped. run may be called only once.
 * When the V2 fallback completes, the server's V3 host is cleared on the caller's ServerConfig
 * object.
 */
package com.dranenor.speedtestengine;

import com.dranenor.sharedsuite.Reading;
import com.dranenor.speedtest.suite.SuiteConfigV2;
import com.dranenor.speedtest.v3suite.SuiteConfigV3;
import com.dranenor.speedtestengine.config.EngineConfig;

import java.util.concurrent.ExecutorService;

/**
 * V3 ServerLatencyCheckerV3 with fallback to v2
 */
public class ServerLatencyCheckerFallback implements ServerLatencyChecker {

    /**
     * Set after a TCP attempt fails. From then on checkLatency always picks V2, and completion
     * clears the V3 host.
     */
    private boolean mIsFallbackTest = false;

    private final EngineConfig mEngineConfig;
    private final ExecutorService mExecutorService;
    private ServerLatencyChecker mCurrentLatencyChecker;
    private Listener mClientListener;
    private WorkerListener mWorkerListener;
    /**
     * Records which kind of attempt is running; error uses it to choose between retrying and
     * reporting to the client.
     */
    private TestResult.TestMethod mTestMethod = TestResult.TestMethod.Http;
    private ServerConfig mServerConfig;
    private boolean mIsRun = false;

    public ServerLatencyCheckerFallback(ExecutorService executorService, EngineConfig engineConfig) {
        mExecutorService = executorService;
        mEngineConfig = engineConfig;
    }

    private void cancelLatencyChecker() {
        if (mCurrentLatencyChecker != null) {
            mCurrentLatencyChecker.cancel();
            mCurrentLatencyChecker = null;
        }
    }

    private void checkLatency() {
        String v3Host = mServerConfig.getV3Host();

        // Stops the previous checker before a new one starts. V2's cancel does nothing, so late
        // callbacks are filtered through the mWorkerListener identity check rather than by
        // cancellation.
        cancelLatencyChecker();

        // run v3 first and then v2 as fallback
        if (!mIsFallbackTest && v3Host != null) {
            mTestMethod = TestResult.TestMethod.Tcp;
            mCurrentLatencyChecker = createCheckerV3(mEngineConfig.getConfigV3());
        } else {
            mTestMethod = TestResult.TestMethod.Http;
            mCurrentLatencyChecker = createCheckerV2(mExecutorService, mEngineConfig.getConfigV2());
        }

        // A new listener object per attempt gives each attempt a distinct identity to compare
        // against.
        mWorkerListener = new WorkerListener(mCurrentLatencyChecker);
        mCurrentLatencyChecker.setListener(mWorkerListener);
        mCurrentLatencyChecker.run(mServerConfig);
    }

    @Override
    public void cancel() {
        cancelLatencyChecker();
    }

    /**
     * Protected factories let a subclass substitute its own checkers for either attempt.
     */
    protected ServerLatencyChecker createCheckerV2(ExecutorService executorService, SuiteConfigV2 config) {
        return new ServerLatencyCheckerV2(executorService, config);
    }

    protected ServerLatencyChecker createCheckerV3(SuiteConfigV3 config) {
        return new ServerLatencyCheckerV3(config);
    }

    @Override
    public void run(ServerConfig serverConfig) {
        // A second call throws even if the first check has already finished.
        if (mIsRun) {
            throw new IllegalStateException("Already run");
        }

        mIsRun = true;
        mServerConfig = serverConfig;
        checkLatency();
    }

    @Override
    public void setListener(Listener listener) {
        mClientListener = listener;
    }

    private class WorkerListener implements Listener {
        private final ServerLatencyChecker mObserved;

        private WorkerListener(ServerLatencyChecker observed) {
            mObserved = observed;
        }

        @Override
        public void onComplete(Reading reading) {
            // Only the current attempt's listener gets through. Clearing it first means a
            // duplicate or late callback from the same checker is ignored.
            if (mWorkerListener == this) {
                mWorkerListener = null;

                if (mIsFallbackTest) {
                    // Changes the caller's ServerConfig, so anything that reuses this object skips
                    // the TCP attempt.
                    mServerConfig.setV3Host(null);
                }

                if (mClientListener != null) {
                    mClientListener.onComplete(reading);
                }
            }
        }

        @Override
        public void error(Exception error) {
            if (mWorkerListener == this) {
                mWorkerListener = null;

                // Only a TCP failure triggers a retry, and because mIsFallbackTest stays true
                // there is at most one retry. An HTTP failure reaches the client, but the earlier
                // TCP error is not passed on.
                if (mTestMethod == TestResult.TestMethod.Tcp) {
                    mIsFallbackTest = true;
                    checkLatency();
                } else if (mClientListener != null) {
                    mClientListener.error(error);
                }
            }
        }
    }
}

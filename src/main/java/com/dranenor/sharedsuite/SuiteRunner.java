package com.dranenor.sharedsuite;

import androidx.annotation.NonNull;

import com.dranenor.sharedsuite.internal.DnsQueryRecorder;
import com.dranenor.sharedsuite.internal.IFactory;
import com.dranenor.sharedsuite.internal.IProgressListener;
import com.dranenor.sharedsuite.internal.SmoothingProgressListener;
import com.dranenor.sharedsuite.internal.SocketFactory;
import com.dranenor.sharedsuite.internal.StageType;
import com.dranenor.sharedsuite.internal.Suite;
import com.dranenor.sharedsuite.internal.SuiteClock;
import com.dranenor.sharedsuite.internal.SystemClock;
import com.dranenor.sharedsuite.internal.ThreadFactory;
import com.dranenor.sharedsuite.internal.ThroughputClockType;

import java.util.concurrent.Executor;

/**
 * Bandwidth test runner.
 */

public class SuiteRunner {
    /**
     * Values follow the run order latency, download, upload. finalStageType and stageTypeIntOf
     * both return these.
     */
    public static final int STAGE_TYPE_NONE = 0;
    public static final int STAGE_TYPE_LATENCY = 1;
    public static final int STAGE_TYPE_DOWNLOAD = 2;
    public static final int STAGE_TYPE_UPLOAD = 3;

    public static final int ERROR_TYPE_NONE = -1;
    public static final int ERROR_TYPE_UNKNOWN = 0;
    public static final int ERROR_TYPE_INIT_ENGINE = 1;
    public static final int ERROR_TYPE_COULD_NOT_DOWNLOAD_SERVERS = 2;
    public static final int ERROR_TYPE_PREPARING_CURRENT_TEST = 4;
    public static final int ERROR_TYPE_STARTING_CURRENT_TEST = 5;
    public static final int ERROR_TYPE_TEST_RUN = 6;
    public static final int ERROR_TYPE_TEST_RUN_IO = 7;
    public static final int ERROR_TYPE_TEST_CANCELLED = 8;

    /**
     * SharedSuite engine
     */
    private final Suite mSuite;

    private final Executor mCallbackExecutor;
    private final ProgressListenerWrapper mProgressListener;

    private final ProgressListenerWrapper.ListenerFactory mListenerFactory;

    private final int mFinalStageType;

    /**
     * Set by cleanup and never reset. After that, nextTest does nothing, so a runner cannot be
     * reused.
     */
    private boolean mIsTestFinished = false;

    /**
     * Create a new runner that delivers callbacks on the arg {@code executor}
     *
     * @param executor Executor for callbacks
     */
    SuiteRunner(
            @NonNull Executor executor,
            @NonNull Suite suite,
            int finalStageType,
            @NonNull ProgressListenerWrapper listenerWrapper)
    {
        // The default factory wraps the listener in a SmoothingProgressListener for the engine.
        this(
                executor,
                suite,
                finalStageType,
                listenerWrapper,
                new ProgressListenerWrapper.ListenerFactory() {
                    SmoothingProgressListener mSmoothingProgressListener;

                    @Override
                    public IProgressListener create(ProgressListenerWrapper listenerWrapper) {
                        mSmoothingProgressListener = new SmoothingProgressListener(listenerWrapper);
                        // swigReleaseOwnership hands deletion of the native object to the native
                        // side. Without it, Java garbage collection could free a listener the
                        // engine still calls.
                        listenerWrapper.swigReleaseOwnership();
                        mSmoothingProgressListener.swigReleaseOwnership();
                        return mSmoothingProgressListener;
                    }
                });
    }

    /**
     * Lets the listener factory be injected instead of the default smoothing one.
     */
    SuiteRunner(
            @NonNull Executor executor,
            @NonNull Suite suite,
            int finalStageType,
            @NonNull ProgressListenerWrapper listenerWrapper,
            @NonNull ProgressListenerWrapper.ListenerFactory listenerFactory)
    {
        mCallbackExecutor = executor;
        mSuite = suite;
        mFinalStageType = finalStageType;
        mProgressListener = listenerWrapper;
        mListenerFactory = listenerFactory;
    }

    /**
     * Create a runner to perform bandwidth tests on.
     *
     * @param config           Suite configuration
     * @param progressListener Test progress listener.
     * @param bssidProvider    BSSID provider.
     */
    public static SuiteRunner create(
            @NonNull Executor callbackExecutor,
            @NonNull SuiteConfig config,
            @NonNull SuiteProgressListener progressListener,
            @NonNull BSSIDProvider bssidProvider) {

        SystemClock systemClock = new SystemClock();

        // A monotonic clock keeps wall clock changes out of throughput timing.
        SuiteClock suiteClock = new SuiteClock(ThroughputClockType.Clock_Monotonic, systemClock);

        SocketFactory socketFactory = new SocketFactory();

        ThreadFactory threadFactory = new ThreadFactory();
        DnsQueryRecorder dnsQueryRecorder = new DnsQueryRecorder(threadFactory);

        IFactory httpFactory = new HttpFactory();
        // The suite keeps using this factory, so Java gives up ownership of its native object.
        httpFactory.swigReleaseOwnership();

        Suite suite = Suite.create(
                config.mapInternal(),
                socketFactory,
                suiteClock,
                threadFactory,
                dnsQueryRecorder,
                httpFactory);
        // Suite.create can return null. Failing here gives a clear error instead of a later
        // NullPointerException.
        if (suite == null) {
            throw new IllegalStateException("null suite");
        }

        if (config.enableROTN()) {
            suite.enableSoftwareAESEncryptor();
        }

        // finalStageType is computed twice from the same config, so the runner and the wrapper
        // always agree on the final stage.
        return new SuiteRunner(
                callbackExecutor,
                suite,
                config.finalStageType(),
                new ProgressListenerWrapper(
                        progressListener,
                        callbackExecutor,
                        config.finalStageType(),
                        bssidProvider));
    }

    /**
     * Stage type int name
     *
     * @param stageType The stage type value to check
     * @return stage type name
     */
    public static String stageName(int stageType) {
        // STAGE_TYPE_NONE gives "None". Any value outside the constants gives "Unknown".
        switch (stageType) {
            case STAGE_TYPE_LATENCY:
                return "Latency";
            case STAGE_TYPE_DOWNLOAD:
                return "Download";
            case STAGE_TYPE_UPLOAD:
                return "Upload";
            case STAGE_TYPE_NONE:
                return "None";
            default:
                return "Unknown";
        }
    }

    /**
     * Get integer representation of returned object
     *
     * @param stageType Some stage type
     * @return Corresponding integer, or STAGE_TYPE_NONE if none matches
     */
    static int stageTypeIntOf(StageType stageType){
        // Any other engine stage type, such as loaded latency, and null map to STAGE_TYPE_NONE.
        if(stageType == StageType.StageTypeLatency){
            return STAGE_TYPE_LATENCY;
        } else if(stageType == StageType.StageTypeDownload){
            return STAGE_TYPE_DOWNLOAD;
        } else if(stageType == StageType.StageTypeUpload){
            return STAGE_TYPE_UPLOAD;
        } else{
            return STAGE_TYPE_NONE;
        }
    }

    /**
     * Cancel the current test.
     */
    public void cancel() {
        // cleanup runs after cancel, so later nextTest calls are ignored.
        mSuite.cancelStage();
        cleanup();
    }

    /**
     * Clean up the runner after running the final suite stage and the onSuiteComplete callback
     */
    public void cleanup() {
        // Detaching the listener stops further engine callbacks for this run.
        mSuite.setProgressListener(null);
        mIsTestFinished = true;
    }

    /**
     * Get the network interface being used during testing.
     *
     * @return the current interface
     */
    public InterfaceInfo interfaceInfo() {
        return InterfaceInfo.create(mSuite.getInterfaceInfo());
    }

    /**
     * Get a JSON String of raw latency sample data.
     * @return a String with JSON data
     */
    public String getLoadedLatencyStats() {
        // Reads stats for the TCP loaded latency stage only.
        return getStageStatsJson(StageType.StageTypeLoadedLatencyTcp);
    }

    String getStageStatsJson(StageType stageType) {
        return mSuite.getStageStatsJson(stageType);
    }

    /**
     * If no test is running, start the next test stage, or report suite completion on the
     * callback executor once the final stage has been reached.
     */
    public void nextTest() {
        // Does nothing after cleanup or while the wrapper reports a stage still in progress.
        if (!mIsTestFinished && !mProgressListener.isTestInProgress()) {
            // The listener is attached lazily on the first call. After cleanup sets it to null,
            // mIsTestFinished blocks it from being attached again.
            if (mSuite.getProgressListener() == null) {
                mSuite.setProgressListener(
                        mListenerFactory.create(mProgressListener));
            }

            // A config with no stages has final type NONE, so completion is reported as soon as
            // the current engine stage maps to NONE.
            if (stageTypeIntOf(mSuite.getCurrentStageType()) == mFinalStageType) {
                // Completion is only posted to the executor. mIsTestFinished is not set here, so
                // each further call before cleanup posts onSuiteComplete again.
                mCallbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        mProgressListener.onSuiteComplete();
                    }
                });
            } else {
                mSuite.startNextStage();
            }
        }
    }
}

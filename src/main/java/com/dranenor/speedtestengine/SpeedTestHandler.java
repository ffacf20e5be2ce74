/*
 * Drives a connection test through a state machine. prepareEngine starts the native library load,
 * config fetch and server selection together. startTest re-checks config and server and builds a
 * fresh TestResult and suite runner, whose SuiteRunnerListener fills the result stage by stage and
 * advances unless a delegate takes over. Asynchronous answers, from inner classes and from sibling
 * callback classes, are matched against handler fields by identity, so superseded or cancelled
 * requests are ignored. error() moves to ERROR and tears down the runner, while a TCP run that
 * fails in latency before any progress restarts once on the V2 runner.
 */
package com.dranenor.speedtestengine;

import android.util.Log;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.dranenor.delegates.SpeedTestDelegate;
import com.dranenor.error.SpeedTestError;
import com.dranenor.error.SpeedTestErrorStage;
import com.dranenor.error.SpeedTestErrorType;
import com.dranenor.framework.EventListener;
import com.dranenor.framework.ReturnValue;
import com.dranenor.framework.SuspendMessageQueue;
import com.dranenor.framework.concurrent.O2Executors;
import com.dranenor.sharedsuite.AggregatedMeasurement;
import com.dranenor.sharedsuite.DeviceIpInfo;
import com.dranenor.sharedsuite.InterfaceInfo;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.sharedsuite.SuiteProgressListener;
import com.dranenor.sharedsuite.SuiteRunner;
import com.dranenor.speedtest.app.NativeLibraryLoader;
import com.dranenor.speedtest.app.ZDBBEvents;
import com.dranenor.speedtestengine.config.EngineConfig;
import com.dranenor.speedtestengine.reporting.IspInfo;
import com.dranenor.speedtestengine.reporting.LegacyReportUploadListener;
import com.dranenor.speedtestengine.reporting.SpeedTestHandlerReportBuilder;
import com.dranenor.tools.logging.O2DevMetrics;
import com.dranenor.utils.JsonUtils;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The public API for running a connection test.
 *
 * Lifecycle basics: after initiating the engine with {@link #prepareEngine()}, listeners are notified once the engine is ready.
 * After this, a new test can be started by calling {@link #startTest()}. {@link #nextTest()} must be called when {@link SpeedTestDelegate#stageIsCompleteDelegateWillAdvanceStage(SpeedTestHandler, int)}
 * returns {@code true}, this will complete the current test stage and move to the next. Once the test is complete,
 * listeners are notified and the engine will again be ready for a new test (by calling {@code #startTest()}).
 *
 * Test results can be obtained by implementing the {@link SpeedTestListener} interface and adding it to the engine with {@link #addListener(SpeedTestListener)}.
 */
@AnyThread
public class SpeedTestHandler implements ConfigurationProvider.Callback
{
    private static final String TAG = "SpeedTestHandler";

    // Dependencies provided by constructor
    private final SpeedTestHandlerMetrics mMetrics;
    private final ZDBBEvents mZDBBEvents;
    /**
     * Used only for V2 runners; V3 runners run on mCallbackExecutor instead.
     */
    private final ExecutorService mV2TestExecutor;
    private final ServerProvider mServerProvider;
    private final ConfigurationProvider mConfigurationProvider;
    private final NativeLibraryLoader mNativeLibraryLoader;
    private final TraceRouteManager mTraceRouteManager;
    private final SpeedTestHandlerReportBuilder mReportBuilder;
    private final IspInfo.Provider mIspInfoProvider;
    private final ConnectionTestOptions.Provider mUserTestOptionsProvider;
    private final SuiteRunnerCompatFactory mSuiteRunnerCompatFactory;
    private final Provider<WifiConfig> mWifiConfigProvider;

    /**
     * Runs ReportUploadCallback completions and is the executor handed to V3 suite runners. The
     * public constructor sets it to the main-thread executor.
     */
    final Executor mCallbackExecutor;

    // Constant fields
    private final V2FallbackPolicy mFallbackPolicy = new V2FallbackPolicy();
    /**
     * Every notify call goes through a queue that lockMessageDelivery suspends, while adding and
     * removing listeners act on the set directly.
     */
    private final Listeners mListeners = new Listeners();

    // State, free members
    private State mState = State.IDLE;
    /**
     * Stage code from the last onStageBegin, reset to 0 when a stage completes or fails. cancel()
     * passes it to error() as the stage that was running.
     */
    private int mCurrentStage = 0;
    private @Nullable SpeedTestDelegate mDelegate;

    // State, part of test execution state
    boolean mIsInitialConfigRetrievalDone = false;

    /**
     * Runner for the current test. It is null before configureNewTest and after
     * cleanupSuiteRunner, and nextTest and invokePostDeviceIp then do nothing.
     */
    @Nullable private SuiteRunnerCompat mCurrentRunner;

    /**
     * Like mIsInitialConfigRetrievalDone, it is only ever set to true, so after a first success
     * later preparations skip that task.
     */
    boolean mIsInitialServerSelectionDone;
    /**
     * Server for the test being prepared or run. It is cleared when a test preparation starts and
     * filled from the provider's selection by ensurePrepareTestRunComplete.
     */
    @Nullable private SelectedServer mCurrentServerConfig = null;

    // Transient handler fields needed during test execution
    @Nullable SuiteRunnerListener mSuiteRunnerListener;
    /**
     * Per-test copy of the engine config with user options applied. It must be set before a runner
     * is created, since both create methods read it, and it is cleared when a run ends.
     */
    @Nullable private EngineConfig mEngineConfigSnapshot;
    /**
     * Each of these pending-request fields holds the one callback or listener whose answer is
     * still wanted. Callbacks compare themselves with it and ignore their answer when it no longer
     * matches; setting the field to null cancels interest.
     */
    @Nullable ConfigurationProvider.Callback mConfigurationProviderCallback;
    @Nullable ServerProvider.Callback mPrepareEngineSelectServerCallback;
    @Nullable ServerProvider.Callback mPrepareTestServerSelectCallback;
    @Nullable EventListener<NativeLibraryLoader> mLibraryLoadedEventListener;
    /**
     * A new object for each test. ReportUploadCallback compares against it by identity to tell
     * whether its test is still current.
     */
    @Nullable TestResult mTestResult = null;

    // Fallback
    private boolean mIsV2FallbackMode = false;

    /**
     * TEST_READY lasts for the whole run until onSuiteCompleteSuccess returns to ENGINE_READY.
     * ERROR is entered only through error(), and like IDLE it is a state from which prepareEngine
     * may start again.
     */
    protected enum State {
        IDLE,
        PREPARING_ENGINE,
        ENGINE_READY,
        PREPARING_TEST,
        TEST_READY,
        ERROR
    }

    /**
     * A new instance is made for each runner. Every callback first checks that it is still
     * mSuiteRunnerListener, so events from a runner that was cleaned up or replaced by a fallback
     * are dropped.
     */
    class SuiteRunnerListener implements SuiteProgressListener {
        @Override
        public void onError(int stageCode, int errorCode, Exception e) {
            if (mSuiteRunnerListener != this) {
                return;
            }
            lockMessageDelivery(() -> {
                Log.w(TAG, String.format("Current stage \"%s\" did not succeed.",
                        SuiteRunner.stageName(stageCode)));
                // Maps the runner's numeric error code and stage code onto the handler's error
                // type and stage.
                final SpeedTestError error = SpeedTestError.builder()
                        .type(SpeedTestErrorType.byCode(errorCode))
                        .stage(SpeedTestErrorStage.getErrorStage(stageCode))
                        .exception(e)
                        .build();
                mCurrentStage = 0;
                // A V3 latency failure with no progress restarts the test on the V2 runner and no
                // error reaches listeners. Any other failure ends the run with false, so the
                // runner is cleaned up but not cancelled.
                if (mFallbackPolicy.shouldPerformFallbackOnError(error.stage())) {
                    performV2Fallback();
                } else {
                    error(stageCode, error, false);
                }
            });
        }

        @Override
        public void onIPLookupComplete(int stageCode, String errorCode, DeviceIpInfo ipInfo) {
            if (mSuiteRunnerListener != this) {
                return;
            }
            lockMessageDelivery(() -> {
                // Relies on mTestResult existing, which holds once configureNewTest has run. A
                // missing internal interface is stored as an empty string.
                mTestResult.setPublicIp(ipInfo.externalAddress());
                final InterfaceInfo interfaceInfo = ipInfo.internalInterface();
                mTestResult.setPreDeviceIp(interfaceInfo == null ? "" : interfaceInfo.ip());
                mReportBuilder.onIpLookupComplete(ipInfo);
            });
        }

        @Override
        public void onNotice(int stageCode, String notice) {
            if (mSuiteRunnerListener != this) {
                return;
            }
            lockMessageDelivery(() -> {
                mTestResult.setSuiteNotice(notice);
                sendNoticeMetric(notice);
            });
        }

        /**
         * Expects the notice to be JSON with string fields mClockType and mMonotonicType. Any
         * notice that fails to parse or lacks either field raises a dev alarm instead of a metric.
         */
        private void sendNoticeMetric(String notice) {
            // This is specifically for clock tick notices
            try {
                JSONObject noticeJson = new JSONObject(notice);
                String clockType = noticeJson.getString("mClockType");
                String monotonicType = noticeJson.getString("mMonotonicType");
                mMetrics.invalidClockTick(clockType, monotonicType);
            } catch (JSONException exception) {
                // This is bad as it suggests that the format of the suite json is now invalid
                O2DevMetrics.alarm(new Exception("Invalid suite notice", exception));
            }
        }

        @Override
        public void onProgress(int stageCode, Reading reading) {
            if (mSuiteRunnerListener != this) {
                return;
            }

            // The reading returned by makeValidReading, not the raw one, is what gets stored and
            // reported.
            final Reading validReading = ValidReadingKt.makeValidReading(reading);

            // Progress is written into mTestResult before taking the lock, and only for the
            // download and upload stages. Other stage codes only notify listeners.
            if (stageCode == SuiteRunner.STAGE_TYPE_DOWNLOAD) {
                mTestResult.addDownloadProgress(validReading.percent(), validReading.bandwidth());
            } else if (stageCode == SuiteRunner.STAGE_TYPE_UPLOAD) {
                mTestResult.addUploadProgress(validReading.percent(), validReading.bandwidth());
            }

            lockMessageDelivery(() -> {
                // Any progress, in any stage, marks the policy, so a later latency failure in this
                // run no longer triggers a fallback.
                mFallbackPolicy.onStageProgress(stageCode, validReading);
                mListeners.notifySpeedTestResultUpdate(stageCode, validReading);
            });
        }

        @Override
        public void onStageBegin(int stageCode) {
            if (mSuiteRunnerListener != this) {
                return;
            }
            lockMessageDelivery(() -> {
                mCurrentStage = stageCode;
                mReportBuilder.onStageBegin(stageCode);
                mListeners.notifySpeedTestStageBegin(stageCode);
            });
        }

        @Override
        public void loadedLatencySample(AggregatedMeasurement.Type sampleType, AggregatedMeasurement sample) {
            // no-op
            return;
        }

        @Override
        public void onStageComplete(int stageCode, Reading reading) {
            if (mSuiteRunnerListener != this) {
                return;
            }

            // Validated once before the lambda. The final local is needed because the lambda
            // cannot capture the reassigned parameter.
            reading = ValidReadingKt.makeValidReading(reading);
            final Reading finalReading = reading;

            lockMessageDelivery(() -> {
                Log.i(TAG, "onTestComplete " + stageCode);

                // Latency details are only recorded when present
                @Nullable AggregatedMeasurement latencyDetails = finalReading.latencyDetails();

                // Reset before the result is stored, so a cancel after a finished stage reports
                // stage 0.
                mCurrentStage = 0;

                // Stage codes are matched as literals: 1 is idle latency, 2 download, 3 upload.
                // Any other code stores nothing here but is still passed to the report builder and
                // listeners and still advances the test.
                switch (stageCode) {
                    case 2:
                        // got download result
                        long downloadBw = finalReading.bandwidth();
                        // Negative bandwidth is clamped, so a reading of -1 is stored as 0.
                        mTestResult.setDownload(Math.max(0L, downloadBw));
                        mTestResult.setDownloadSamples(finalReading.samples());
                        mTestResult.setDownloadComplete(true);
                        mTestResult.setPacketLossSent(finalReading.packetLossSent());

                        // The latency figures for this stage are only set when the reading carries
                        // latencyDetails.
                        if (latencyDetails != null) {
                            mTestResult.setDownloadPing(
                                    TestResult.latencyFromDouble(latencyDetails.iqmRtt()),
                                    TestResult.latencyFromDouble(latencyDetails.minRtt()),
                                    TestResult.latencyFromDouble(latencyDetails.maxRtt()),
                                    (float) latencyDetails.jitter()
                            );
                        }
                        break;
                    case 3:
                        // got upload result
                        long uploadBw = finalReading.bandwidth();
                        mTestResult.setUpload(Math.max(0L, uploadBw));
                        mTestResult.setUploadSamples(finalReading.samples());
                        mTestResult.setUploadComplete(true);
                        mTestResult.setPacketLossReceived(finalReading.packetLossReceived());

                        if (latencyDetails != null) {
                            mTestResult.setUploadPing(
                                    TestResult.latencyFromDouble(latencyDetails.iqmRtt()),
                                    TestResult.latencyFromDouble(latencyDetails.minRtt()),
                                    TestResult.latencyFromDouble(latencyDetails.maxRtt()),
                                    (float) latencyDetails.jitter()
                            );
                        }
                        break;

                    case 1:
                        // got idle latency result
                        mTestResult.setJitter(finalReading.jitterMicros() / 1000.f);

                        // Individual pings come from the suite statistics JSON at latency.pings.
                        // Entries that are missing or not numbers are skipped, and if the JSON or
                        // the path is absent an empty list is still stored.
                        LinkedList<Double> latencyPings = new LinkedList<Double>();

                        ReturnValue<JSONObject> ret = JsonUtils.newJSONObject(finalReading.suiteStatistics());
                        if (ret.isOkAndNonNull()) {
                            ReturnValue<JSONArray> pings = JsonUtils.getValueFromObjectChain(
                                    ret.getValue(),
                                    JSONArray.class,
                                    "latency", "pings");
                            if (pings.isOkAndNonNull()) {
                                for (int ii = 0; ii < pings.getValue().length(); ++ii) {
                                    ReturnValue<Number> ping = JsonUtils.getValueAt(
                                            pings.getValue(),
                                            Number.class,
                                            ii);

                                    if (ping.isOkAndNonNull()) {
                                        latencyPings.add(ping.getValue().doubleValue());
                                    }
                                }
                            }
                        }

                        mTestResult.setLatencyPings(latencyPings);
                        // Also converted from microseconds, so 12000 becomes 12.0 ms before
                        // latencyFromDouble.
                        mTestResult.setLatency(TestResult.latencyFromDouble(finalReading.latencyMicros() / 1000.0));
                        if (latencyDetails != null) {
                            mTestResult.setIdlePing(
                                    TestResult.latencyFromDouble(latencyDetails.iqmRtt()),
                                    TestResult.latencyFromDouble(latencyDetails.minRtt()),
                                    TestResult.latencyFromDouble(latencyDetails.maxRtt()),
                                    (float) latencyDetails.jitter()
                            );
                        }
                        mTestResult.setLatencyComplete(true);
                        break;
                }

                mReportBuilder.onStageComplete(stageCode, finalReading);
                mListeners.notifySpeedTestResultComplete(stageCode, finalReading);

                // Without a delegate, or when the delegate returns false, the next stage starts at
                // once. A delegate that returns true must call nextTest itself.
                if (!delegateWillStartNextStage(stageCode)) {
                    nextTest();
                }
            });
        }

        @Override
        public void onSuiteComplete() {
            if (mSuiteRunnerListener != this) {
                return;
            }
            lockMessageDelivery(() -> {
                onSuiteCompleteSuccess();
            });
        }
    }

    /**
     * Reset and reconfigured by prepareSuiteRunnerAndRecordTestMethod for every runner, so its
     * state describes the current runner only.
     */
    private static class V2FallbackPolicy {
        private ServerConfig mFBPolicyCurrentServerConfig;
        private TestResult.TestMethod mFBPolicyCurrentTestMethod = TestResult.TestMethod.Http;
        private boolean mFBPolicyReceivedProgressUpdate = false;

        void onStageProgress(int stageCode, Reading reading) {
            mFBPolicyReceivedProgressUpdate = true;
        }

        void reset() {
            mFBPolicyCurrentServerConfig = null;
            mFBPolicyCurrentTestMethod = TestResult.TestMethod.Http;
            mFBPolicyReceivedProgressUpdate = false;
        }

        void setCurrentConfig(ServerConfig config) {
            mFBPolicyCurrentServerConfig = config;
        }

        void setCurrentTestMethod(TestResult.TestMethod method) {
            mFBPolicyCurrentTestMethod = method;
        }

        /**
         * For example, a V3 (Tcp) run on a server with a URL fails in the LATENCY stage before any
         * onProgress, so this returns true. The restarted V2 run records Http, so a second failure
         * is reported as an error rather than retried again.
         */
        boolean shouldPerformFallbackOnError(SpeedTestErrorStage errorStage) {
            // Don't fall back unless...
            // 1. TCP was used
            if (mFBPolicyCurrentTestMethod != TestResult.TestMethod.Tcp) {
                return false;
            }
            // 2. This is the latency test
            if (errorStage != SpeedTestErrorStage.LATENCY) {
                return false;
            }
            // 3. We never received progress from started suite
            if (mFBPolicyReceivedProgressUpdate) {
                return false;
            }
            // 4. We have a v2 config to fall back to
            if (mFBPolicyCurrentServerConfig == null) {
                return false;
            }
            // 5. We have a reasonable identifier to fall back on
            return mFBPolicyCurrentServerConfig.getUrl() != null;
        }
    }

    private static class Listeners implements SpeedTestHandlerListeners {
        /**
         * The queue delivers a message by running the Runnable on the delivering thread.
         */
        private final SuspendMessageQueue<Runnable> mMessageQueue = new SuspendMessageQueue<Runnable>() {
            @Override
            protected void sendNow(Runnable msg) {
                msg.run();
            }
        };
        private final SpeedTestHandlerListenersImpl mImpl = new SpeedTestHandlerListenersImpl();

        @Override
        public void addListener(SpeedTestListener listener) {
            mImpl.addListener(listener);
        }

        @Override
        public boolean removeListener(SpeedTestListener listener) {
            return mImpl.removeListener(listener);
        }

        @Override
        public void notifySpeedTestError(@NonNull SpeedTestError error) {
            mMessageQueue.send(() -> this.mImpl.notifySpeedTestError(error));
        }

        @Override
        public void notifySpeedTestPreparingEngine() {
            mMessageQueue.send(mImpl::notifySpeedTestPreparingEngine);
        }

        @Override
        public void notifySpeedTestReady() {
            mMessageQueue.send(mImpl::notifySpeedTestReady);
        }

        @Override
        public void notifySpeedTestPreparingTest() {
            mMessageQueue.send(mImpl::notifySpeedTestPreparingTest);
        }

        @Override
        public void notifySpeedTestNewTestConfigComplete(@NonNull EngineConfig config) {
            mMessageQueue.send(() -> this.mImpl.notifySpeedTestNewTestConfigComplete(config));
        }

        @Override
        public void notifySpeedTestStageBegin(int stage) {
            mMessageQueue.send(() -> this.mImpl.notifySpeedTestStageBegin(stage));
        }

        @Override
        public void notifySpeedTestResultUpdate(int stage, @NonNull Reading currentReading) {
            mMessageQueue.send(() -> this.mImpl.notifySpeedTestResultUpdate(stage, currentReading));
        }

        @Override
        public void notifySpeedTestResultIdReceived(@NonNull TestResult result) {
            mMessageQueue.send(() -> this.mImpl.notifySpeedTestResultIdReceived(result));
        }

        @Override
        public void notifySpeedTestResultComplete(int stage, @NonNull Reading finalReading) {
            mMessageQueue.send(() -> this.mImpl.notifySpeedTestResultComplete(stage, finalReading));
        }

        @Override
        public void notifySpeedTestsComplete() {
            mMessageQueue.send(mImpl::notifySpeedTestsComplete);
        }

        public void suspendMessageDelivery() {
            mMessageQueue.suspend();
        }

        public void resumeMessageDelivery() {
            mMessageQueue.resume();
        }
    }

    /**
     * Uses the main-thread executor for callbacks; the testing constructor accepts any executor.
     */
    public SpeedTestHandler(
            @NonNull SpeedTestHandlerMetrics metrics,
            @NonNull ZDBBEvents zdbbEvents,
            @NonNull ExecutorService v2TestExecutor,
            @NonNull ConfigurationProvider configurationProvider,
            @NonNull ServerProvider serverProvider,
            @NonNull NativeLibraryLoader nativeLibraryLoader,
            @NonNull TraceRouteManager traceRouteManager,
            @NonNull IspInfo.Provider ispInfoProvider,
            @NonNull SpeedTestHandlerReportBuilder reportBuilder,
            @NonNull ConnectionTestOptions.Provider userTestOptionsProvider,
            @NonNull SuiteRunnerCompatFactory suiteRunnerCompatFactory,
            @NonNull Provider<WifiConfig> wifiConfigProvider)
    {
        this(metrics,
             zdbbEvents,
             v2TestExecutor,
             configurationProvider,
             serverProvider,
             nativeLibraryLoader,
             traceRouteManager,
             ispInfoProvider,
             reportBuilder,
             userTestOptionsProvider,
             suiteRunnerCompatFactory,
             O2Executors.mainThreadExecutor(),
             wifiConfigProvider);
    }

    @VisibleForTesting
    SpeedTestHandler(
            @NonNull SpeedTestHandlerMetrics metrics,
            @NonNull ZDBBEvents zdbbEvents,
            @NonNull ExecutorService v2TestExecutor,
            @NonNull ConfigurationProvider configurationProvider,
            @NonNull ServerProvider serverProvider,
            @NonNull NativeLibraryLoader nativeLibraryLoader,
            @NonNull TraceRouteManager traceRouteManager,
            @NonNull IspInfo.Provider ispInfoProvider,
            @NonNull SpeedTestHandlerReportBuilder reportBuilder,
            @NonNull ConnectionTestOptions.Provider userTestOptionsProvider,
            @NonNull SuiteRunnerCompatFactory suiteRunnerCompatFactory,
            @NonNull Executor callbackExecutor,
            @NonNull Provider<WifiConfig> wifiConfigProvider)
    {
        mMetrics = metrics;
        mZDBBEvents = zdbbEvents;
        mV2TestExecutor = v2TestExecutor;
        mServerProvider = serverProvider;
        mConfigurationProvider = configurationProvider;
        mNativeLibraryLoader = nativeLibraryLoader;
        mTraceRouteManager = traceRouteManager;
        mReportBuilder = reportBuilder;
        mIspInfoProvider = ispInfoProvider;
        mUserTestOptionsProvider = userTestOptionsProvider;
        mSuiteRunnerCompatFactory = suiteRunnerCompatFactory;
        mCallbackExecutor = callbackExecutor;
        mWifiConfigProvider = wifiConfigProvider;
    }

    /**
     * Uses non-short-circuit & so all three checks run every time. A pending library load does not
     * delay starting the config fetch and server selection, which proceed together.
     */
    private boolean ensurePrepareEngineComplete() {
        return ensureJniCommandLoop() &
                ensureInitialConfigRetrieved() &
                ensureInitialServerSelectionDone();
    }

    /**
     * The guard keeps a late completion after a cancel or error from reviving the engine.
     */
    private void enterEngineReady() {
        if (mState != State.PREPARING_ENGINE) {
            return;
        }

        moveTo(State.ENGINE_READY);
        mListeners.notifySpeedTestReady();
    }

    /**
     * Ensure that the native libraries have been loaded without blocking the current thread.
     * If they are not loaded yet, a notice is requested and the engine preparation continues
     * once loading has finished.
     *
     * @return true if the native libraries are loaded and false if loading is yet to be completed
     */
    private boolean ensureJniCommandLoop() {
        if (mNativeLibraryLoader.isLoadSuccess()) {
            return true;
        } else {
            // Each call while loading is pending registers a new listener and makes the earlier
            // one stale, so only the newest notice acts.
            mLibraryLoadedEventListener = new EventListener<NativeLibraryLoader>() {
                @Override
                public void onEvent(NativeLibraryLoader loader) {
                    if (mLibraryLoadedEventListener != this) {
                        // This state can happen if we change states (cancel) between the request
                        // above and when this event is invoked.
                        return;
                    }
                    // Only the first notice is handled.
                    mLibraryLoadedEventListener = null;
                    // A failed load ends preparation with INIT_ENGINE. A success re-runs the
                    // combined check, which enters ENGINE_READY only if config and server are also
                    // done.
                    if (!loader.isLoadSuccess()) {
                        final String reason = "Native Libraries Not Loaded";
                        final SpeedTestError error = SpeedTestError.builder()
                                .type(SpeedTestErrorType.INIT_ENGINE)
                                .stage(SpeedTestErrorStage.PREPARATION)
                                .exception(new Exception(reason))
                                .build();
                        error(0, error, false);
                    } else {
                        lockMessageDelivery(() -> {
                            onPrepareEngineTaskComplete();
                        });
                    }
                }
            };
            mNativeLibraryLoader.requestLoadedNotice(mLibraryLoadedEventListener);
            return false;
        }
    }

    private boolean ensureInitialConfigRetrieved() {
        // The engine configuration must be retrieved before the engine is ready
        if (mConfigurationProvider.isConfigReady()) {
            mIsInitialConfigRetrievalDone = true;
            return true;
        }

        // A past success or a fetch already in flight means no new request is made, so repeated
        // checks from onPrepareEngineTaskComplete never duplicate the fetch.
        if (mIsInitialConfigRetrievalDone || mConfigurationProviderCallback != null) {
            return mIsInitialConfigRetrievalDone;
        }

        mConfigurationProviderCallback = new ConfigLoadCallback(this);
        mConfigurationProvider.fetchConfigurationForTest(mConfigurationProviderCallback);
        // The flag is read after the request, so if the provider answers before returning, the
        // success set by ConfigLoadCallback is already visible here.
        return mIsInitialConfigRetrievalDone;
    }

    private boolean ensureInitialServerSelectionDone() {
        if (mServerProvider.getSelectedServer() != null) {
            mIsInitialServerSelectionDone = true;
            return true;
        }

        // For example, the config callback arrives first and re-checks. Selection is still
        // pending, so this returns false without a second selectServer call, and the later server
        // callback completes preparation.
        if (mIsInitialServerSelectionDone || mPrepareEngineSelectServerCallback != null) {
            return mIsInitialServerSelectionDone;
        }

        mPrepareEngineSelectServerCallback = new EngineServerSelectCallback(this);
        mServerProvider.selectServer(mPrepareEngineSelectServerCallback);
        return mIsInitialServerSelectionDone;
    }

    /**
     * Unlike engine preparation, these steps run in order: server selection is not tried until
     * config is ready. The config fetch reports to the handler itself, whose onConfigurationLoaded
     * re-enters this check.
     */
    private boolean ensurePrepareTestRunComplete() {
        if (!mConfigurationProvider.isConfigReady()) {
            mConfigurationProvider.fetchConfigurationForTest(this);
            return false;
        }

        // Reading the provider's current selection reuses a server chosen during engine
        // preparation without another request.
        mCurrentServerConfig = mServerProvider.getSelectedServer();
        if (mCurrentServerConfig == null) {
            mPrepareTestServerSelectCallback
                    = new TestRunServerSelectCallback(this);
            mServerProvider.selectServer(mPrepareTestServerSelectCallback);
            return false;
        }

        return true;
    }

    private void enterPrepareTestRun(@NonNull ConnectionTestOptions userTestOptions) {
        moveTo(State.PREPARING_TEST);
        mCurrentServerConfig = null;
        mZDBBEvents.speedTestBegin();

        if (ensurePrepareTestRunComplete()) {
            enterTestRunReady(userTestOptions);
        } else if (mState == State.PREPARING_TEST) {
            mListeners.notifySpeedTestPreparingTest();
        }
    }

    private void enterTestRunReady(@NonNull ConnectionTestOptions userTestOptions) {
        // Keeps a late task completion from configuring a test after an error, or a second time
        // once the test is already TEST_READY.
        if (mState != State.PREPARING_TEST) {
            return;
        }

        moveTo(State.TEST_READY);

        configureNewTest(userTestOptions);
    }

    /**
     * Set up the engine to use the current configuration and reset the
     * engine state to prepare for a new test.
     */
    private void configureNewTest(@NonNull ConnectionTestOptions userTestOptions) {
        // Order matters: the config snapshot and the new TestResult must exist before
        // prepareSuiteRunnerAndRecordTestMethod, which reads the snapshot to build the runner and
        // writes the test method into the result.
        mEngineConfigSnapshot = createConfigWithUserOptions(userTestOptions);

        mTestResult = new TestResult();
        // A fresh random GUID per test identifies both the result and the runner built for it.
        mTestResult.setGuid(UUID.randomUUID().toString());
        // mCurrentServerConfig is non-null here because TEST_READY is only entered after
        // ensurePrepareTestRunComplete returned true.
        mTestResult.setServerId(mCurrentServerConfig.getServer().getServerId());
        mTestResult.setServerName(mCurrentServerConfig.getServer().getName());
        mTestResult.setSponsor(mCurrentServerConfig.getServer().getSponsor());
        mTestResult.setServerUrl(mCurrentServerConfig.getServer().getUrl());
        mTestResult.setServerLatitude(mCurrentServerConfig.getServer().getLat());
        mTestResult.setServerLongitude(mCurrentServerConfig.getServer().getLon());
        mTestResult.setIspInfo(mIspInfoProvider.ispInfo());
        mTestResult.setDate(new Date());

        prepareSuiteRunnerAndRecordTestMethod(mTestResult.getGuid(), mCurrentServerConfig);
        mReportBuilder.onTestConfigured(mEngineConfigSnapshot,
                                        mCurrentServerConfig,
                                        mTestResult,
                                        userTestOptions,
                                        createLegacyReportUploadListener());

        mListeners.notifySpeedTestNewTestConfigComplete(mEngineConfigSnapshot);

        Log.i(TAG, "Testing to " + mCurrentServerConfig.getServer().getServerId());

        mTraceRouteManager.performTraceRoute(mEngineConfigSnapshot.getTraceRouteConfig(),
                                             mCurrentServerConfig.getServer());
        mTestResult.setSingleConnectionTest(userTestOptions.isSingleThreadedTest());
        mTestResult.setPlatform(TestResult.PlatformType.ANDROID);

        mMetrics.suiteBegin(userTestOptions, mTestResult);

        // Without a delegate, or if it declines, the first stage starts immediately; otherwise the
        // delegate must call nextTest.
        if (!delegateWillStartTest()) {
            nextTest();
        }
    }

    private EngineConfig createConfigWithUserOptions(@NonNull ConnectionTestOptions userTestOptions) {
        // Explicitly duplicate the config here to avoid shared references being mutated
        final EngineConfig engineConfig = mConfigurationProvider.getCurrentConfig().duplicate();
        // For a single-threaded test, both V2 and V3 use one download and one upload thread, and
        // V3 connection scaling is off. Otherwise the duplicate is returned unchanged.
        if (!userTestOptions.isSingleThreadedTest()) {
            return engineConfig;
        }
        engineConfig.getConfigV2().setDownloadThreadCount(1);
        engineConfig.getConfigV2().setUploadThreadCount(1);

        engineConfig.getConfigV3().setDownloadThreadCount(1);
        engineConfig.getConfigV3().setUploadThreadCount(1);
        engineConfig.getConfigV3().setDownloadConnectionScalingEnabled(false);
        engineConfig.getConfigV3().setUploadConnectionScalingEnabled(false);
        return engineConfig;
    }

    private LegacyReportUploadListener createLegacyReportUploadListener() {
        return new ReportUploadCallback(this);
    }

    /**
     * Only the first failure counts. Once in ERROR, further calls return at once, so a late runner
     * error after a cancel is not reported twice. Clearing both server-selection callbacks makes
     * their late answers fail the identity check.
     */
    final void error(int stageCode, final SpeedTestError error, boolean cancelSuiteRunner) {
        if (mState == State.ERROR) {
            return;
        }

        moveTo(State.ERROR);
        mPrepareTestServerSelectCallback = null;
        mPrepareEngineSelectServerCallback = null;
        mMetrics.suiteError(error, mTestResult);

        // Partial device ip info is recorded on failure for logging/debugging purposes
        invokePostDeviceIp();
        // The post-test IP must be read first, because cleanupSuiteRunner nulls mCurrentRunner and
        // invokePostDeviceIp would then do nothing.
        cleanupSuiteRunner(cancelSuiteRunner);
        mEngineConfigSnapshot = null;
        mTraceRouteManager.onTestRunDone();

        SpeedTestError alternativeError = error;
        // A null error is replaced by an UNKNOWN one at the stage mapped from stageCode, and an
        // error without an exception gets a placeholder. The report builder and listeners
        // therefore always receive an exception.
        if (error == null) {
            O2DevMetrics.alarm(new Exception("SpeedTestHandler: no error given"));
            alternativeError = SpeedTestError.builder()
                    .stage(SpeedTestErrorStage.getErrorStage(stageCode))
                    .type(SpeedTestErrorType.UNKNOWN)
                    .exception(new Exception("No error provided"))
                    .build();
        } else if (error.exception() == null) {
            O2DevMetrics.watch(
                    "TestEngine",
                    "Error missing exception");
            alternativeError = error.toBuilder()
                    .exception(new Exception("Error without exception provided"))
                    .build();
        }

        mReportBuilder.onSuiteError(stageCode,
                                    mUserTestOptionsProvider.getCurrent(),
                                    alternativeError.exception());
        mListeners.notifySpeedTestError(alternativeError);
    }

    /**
     * Follows the same teardown order as error(): the post-test IP is read before the runner is
     * cleaned up, without cancel. The state returns to ENGINE_READY so startTest works again.
     */
    private void onSuiteCompleteSuccess() {
        Log.v(TAG, "onSuiteCompleteSuccess()");

        invokePostDeviceIp();
        mEngineConfigSnapshot = null;
        cleanupSuiteRunner(false);
        mTraceRouteManager.onTestRunDone();
        mMetrics.suiteDone(mTestResult);

        moveTo(State.ENGINE_READY);
        mReportBuilder.onSuiteComplete(mTestResult, mUserTestOptionsProvider.getCurrent());
        mListeners.notifySpeedTestsComplete();
    }

    /**
     * Drops the current runner, whose listener is nulled so its further events are ignored. It
     * then builds a V2 runner for the same GUID, server and TestResult and starts its first stage
     * directly, since its one caller already holds lockMessageDelivery.
     */
    private void performV2Fallback() {
        cleanupSuiteRunner(false);

        mIsV2FallbackMode = true;
        prepareSuiteRunnerAndRecordTestMethod(mTestResult.getGuid(), mCurrentServerConfig);
        mReportBuilder.onTestMethodFallback(mTestResult.getTestMethod());
        mCurrentRunner.nextTest();
    }

    /**
     * The listener is nulled before cleanup, so any event the old runner sends during cleanup or
     * cancel fails the identity check. Of the shown callers, only cancel() asks for the cancel
     * step.
     */
    private void cleanupSuiteRunner(boolean cancel) {
        mSuiteRunnerListener = null;
        SuiteRunnerCompat cleanupCandidate = mCurrentRunner;
        mCurrentRunner = null;
        if (cleanupCandidate != null) {
            cleanupCandidate.cleanup();
            if (cancel) {
                cleanupCandidate.cancel();
            }
        }
    }

    private void prepareSuiteRunnerAndRecordTestMethod(String testGuid, SelectedServer selectedServer) {
        final ServerConfig serverConfig = selectedServer.getServer();
        final String v3Host = serverConfig.getV3Host();
        final long serverId = serverConfig.getServerId();

        final boolean isV2FallbackMode = mIsV2FallbackMode;
        // Clear fallback mode so that on a new test run this is not on by default
        mIsV2FallbackMode = false;
        mFallbackPolicy.reset();
        mFallbackPolicy.setCurrentConfig(serverConfig);

        // Created before the runner because both create methods hand mSuiteRunnerListener to the
        // factory.
        mSuiteRunnerListener = new SuiteRunnerListener();

        TestResult.TestMethod testMethod;
        // V2 (Http) is used when falling back or when the server has no V3 host; otherwise V3
        // (Tcp) runs with the full server list. V2 runs on mV2TestExecutor and V3 on
        // mCallbackExecutor.
        if (isV2FallbackMode || v3Host == null) {
            mCurrentRunner = createSuiteRunnerV2(mV2TestExecutor,
                                                 testGuid,
                                                 serverConfig,
                                                 mEngineConfigSnapshot);
            testMethod = TestResult.TestMethod.Http;
            Log.d(TAG, "v2 engine selected, fallback=" + isV2FallbackMode);
        } else {
            mCurrentRunner = createSuiteRunnerV3(mCallbackExecutor,
                                                 testGuid,
                                                 selectedServer.getServers(),
                                                 mEngineConfigSnapshot);
            testMethod = TestResult.TestMethod.Tcp;
            Log.d(TAG, "v3 engine selected");
        }
        mFallbackPolicy.setCurrentTestMethod(testMethod);
        mTestResult.setTestMethod(testMethod);
    }

    protected SuiteRunnerCompat createSuiteRunnerV2(ExecutorService executor,
                                                    String testGuid,
                                                    ServerConfig serverConfig,
                                                    EngineConfig engineConfig) {
        return mSuiteRunnerCompatFactory.create(executor,
                                                testGuid,
                                                engineConfig.getConfigV2(),
                                                serverConfig,
                                                mSuiteRunnerListener);
    }

    protected SuiteRunnerCompat createSuiteRunnerV3(Executor executor,
                                                    String testGuid,
                                                    List<ServerConfig> servers,
                                                    EngineConfig engineConfig) {
        return mSuiteRunnerCompatFactory.create(executor,
                                                testGuid,
                                                servers,
                                                engineConfig.getConfigV3(),
                                                mSuiteRunnerListener,
                                                mWifiConfigProvider);
    }

    /**
     * Records the runner's interface IP after the test. It is skipped when there is no runner or
     * no interface info.
     */
    private void invokePostDeviceIp() {
        if (mCurrentRunner == null) {
            return;
        }

        final InterfaceInfo interfaceInfo = mCurrentRunner.interfaceInfo();
        if (interfaceInfo == null) {
            return;
        }

        mTestResult.setPostDeviceIp(interfaceInfo.ip());
        mReportBuilder.onPostTestInterfaceInfoRetrieved(interfaceInfo);
    }

    private void moveTo(State newState) {
        printStateReached(newState, mState);
        mState = newState;
    }

    /**
     * With no delegate, the handler drives the test itself.
     */
    private boolean delegateWillStartTest() {
        if (mDelegate == null) {
            return false;
        }

        return mDelegate.testIsReadyDelegateWillStartTest(this);
    }

    private boolean delegateWillStartNextStage(int stageJustCompleted) {
        if (mDelegate == null) {
            return false;
        }

        return mDelegate.stageIsCompleteDelegateWillAdvanceStage(this, stageJustCompleted);
    }

    /**
     * Suspends the listener queue while the work runs, so notifications raised by the work are
     * sent to the suspended queue. Delivery is resumed in finally, so a throwing step cannot leave
     * it suspended.
     */
    final void lockMessageDelivery(Runnable work) {
        mListeners.suspendMessageDelivery();
        try {
            work.run();
        } finally {
            mListeners.resumeMessageDelivery();
        }
    }

    private void printStateReached(State newState, State oldState) {
        Log.d(TAG, String.format(
                "SpeedTestHandler: state update: new: %s, old: %s",
                newState,
                oldState));
    }

    public void addListener(@NonNull SpeedTestListener listener) {
        mListeners.addListener(listener);
    }

    /**
     * Notifies the engine that it should stop running the test. The reported {@link SpeedTestError}
     * carries a {@link CancelledException} with {@code message}.
     *
     * The test will then stop, the engine state will change to ERROR.
     *
     * @param message the cancellation message
     */
    public void cancel(@NonNull String message) {
        // Works from any state except ERROR, including IDLE or a pending preparation. It reports
        // mCurrentStage and passes true, so a running suite is cancelled as well as cleaned up.
        lockMessageDelivery(() ->
                error(mCurrentStage,
                      SpeedTestError.builder()
                              .stage(SpeedTestErrorStage.UNKNOWN)
                              .type(SpeedTestErrorType.TEST_CANCELLED)
                              .exception(new CancelledException(message))
                              .build(),
                      true));

    }

    public ServerConfig getCurrentServer() {
        // Null before a server has been chosen for a test, and again from the start of each test
        // preparation.
        return (mCurrentServerConfig == null) ? null : mCurrentServerConfig.getServer();
    }

    public TestResult getCurrentTestResult() {
        return mTestResult;
    }

    /**
     * Move to the next test phase after the current phase has completed.
     * {@code nextTest()} only needs to be called if {@link SpeedTestDelegate#stageIsCompleteDelegateWillAdvanceStage(SpeedTestHandler, int)}
     * returns true. This function should be called by the delegate once it is ready to advance to the next test phase after the current phase has completed.
     */
    public void nextTest() {
        // Does nothing when no runner exists, for example before a test is configured or after it
        // ended.
        lockMessageDelivery(() -> {
            if (mCurrentRunner != null) {
                mCurrentRunner.nextTest();
            }
        });
    }

    @VisibleForTesting
    protected EngineConfig peekEngineConfig(){
        return mEngineConfigSnapshot;
    }

    @VisibleForTesting
    protected State peekState() {
        return mState;
    }

    @VisibleForTesting
    protected SuiteProgressListener peekSuiteListener() {
        return mSuiteRunnerListener;
    }

    /**
     * The handler is the callback for the test-run config fetch; engine preparation uses
     * ConfigLoadCallback instead.
     */
    @Override
    public void onConfigurationLoaded() {
        onPrepareTestRunTaskComplete();
    }

    @Override
    public void onError(Exception exception) {
        // Reports the same error type and stage as a failed engine-preparation fetch.
        lockMessageDelivery(() -> {
            error(0,
                  SpeedTestError.builder()
                          .type(SpeedTestErrorType.COULD_NOT_DOWNLOAD_SERVERS)
                          .stage(SpeedTestErrorStage.PREPARATION)
                          .exception(exception)
                          .build(),
                  false);
        });
    }

    /**
     * Initialize the Engine in preparation for running any test. Calling this method will cause the
     * Engine to fetch the initial configuration and server list.
     *
     * This method can be called again to retry a failed preparation sequence or just as a sanity
     * check as long as the Engine remains IDLE or in the ERROR state.
     */
    public void prepareEngine() {
        lockMessageDelivery(() -> {
            Log.d(TAG, "SpeedTestHandler:prepareEngine: mState=" + mState);
            // Other states ignore the call, so repeated calls while preparing or ready start
            // nothing new.
            if (mState == State.IDLE || mState == State.ERROR) {
                moveTo(State.PREPARING_ENGINE);
                mListeners.notifySpeedTestPreparingEngine();

                // True at once only if the library, config and server are already available.
                // Otherwise the pending callbacks finish preparation through
                // onPrepareEngineTaskComplete.
                if (ensurePrepareEngineComplete()) {
                    enterEngineReady();
                }
            }
        });
    }

    /**
     * Shared completion point for the library load, config fetch and server selection. Each
     * re-runs the full check, and only the call that finds all three done enters ENGINE_READY.
     */
    final void onPrepareEngineTaskComplete() {
        if (mState != State.PREPARING_ENGINE || !ensurePrepareEngineComplete()) {
            return;
        }

        enterEngineReady();
    }

    public boolean removeListener(SpeedTestListener listener) {
        return mListeners.removeListener(listener);
    }

    /**
     * Re-runs the test-run check, issuing another selection if the server is still missing. Once
     * both are ready it reads the user options again from the provider, so options changed since
     * startTest take effect.
     */
    final void onPrepareTestRunTaskComplete() {
        if (mState != State.PREPARING_TEST || !ensurePrepareTestRunComplete()) {
            return;
        }

        enterTestRunReady(mUserTestOptionsProvider.getCurrent());
    }

    /**
     * Sends whatever mTestResult is now. ReportUploadCallback calls this only after confirming it
     * is the uploaded test's result.
     */
    final void onResultIdReceived() {
        mListeners.notifySpeedTestResultIdReceived(mTestResult);
    }


    /**
     * @param delegate the delegate that will manage the test.
     */
    public void setDelegate(@Nullable SpeedTestDelegate delegate) {
        // Consulted when a test is configured and after each stage; null means stages advance on
        // their own.
        mDelegate = delegate;
    }

    /**
     * Start running the test if the engine is ready. This will cause the engine to complete any
     * remaining tasks (e.g. refresh configuration, select server) and run the test as soon as the
     * tasks have completed.
     */
    public void startTest() {
        lockMessageDelivery(() -> {
            // Ignored unless the engine is ENGINE_READY, for example during a run (TEST_READY) or
            // after an error.
            if (mState == State.ENGINE_READY) {
                enterPrepareTestRun(mUserTestOptionsProvider.getCurrent());
            }
        });
    }

}

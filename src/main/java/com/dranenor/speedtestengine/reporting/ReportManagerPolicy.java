/*
 * Decides when report uploads may run by combining events from speed tests, server selection,
 * legacy uploads, connectivity, native library loading and configuration. Each start event sets a
 * busy flag and aborts the manager; each matching finish clears the flag and calls
 * resumeReportingIfPossible, which resumes only when the library loaded, a network is connected,
 * the initial config is set and no activity is busy. Connectivity changes rebuild the upload spec
 * that resume passes on. Every manager call goes through ReportManagerProxy onto the background
 * scheduler, and Initializer registers the policy with all of its event sources.
 */
package com.dranenor.speedtestengine.reporting;

import com.dranenor.error.SpeedTestError;
import com.dranenor.framework.EventListener;
import com.dranenor.framework.EventListeners;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.framework.concurrent.ProxyThreadDispatcher;
import com.dranenor.rx.RxTools;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.speedtest.app.NativeLibraryLoader;
import com.dranenor.speedtest.app.net.ConnectedNetwork;
import com.dranenor.speedtest.app.net.ConnectivityChange;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtest.app.net.Transport;
import com.dranenor.speedtestengine.ConfigurationManager;
import com.dranenor.speedtestengine.PartialFailedConfig;
import com.dranenor.speedtestengine.SelectedServer;
import com.dranenor.speedtestengine.ServerManager;
import com.dranenor.speedtestengine.SpeedTestHandler;
import com.dranenor.speedtestengine.SpeedTestListener;
import com.dranenor.speedtestengine.TestResult;
import com.dranenor.speedtestengine.config.EngineConfig;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * Listens for and manages changes to the application state that should restrict report uploads.
 * Relies on ReportManager to provide the actual upload functionality and the configuration object.
 */
public class ReportManagerPolicy implements
        ServerManager.Listener,
        ConfigurationManager.ConfigurationManagerCallback,
        SpeedTestListener,
        ConnectivityChangeCoordinator.ConnectivityChangeListener,
        LegacyReportUploadListener,
        EventListener<NativeLibraryLoader>,
        ProcessLaunchTypeDetector.Callback {
    /**
     * Written with each configuration from onComplete and read as the fallback on a config error
     * or a non-user launch.
     */
    private final PartialFailedConfigStorage mConfigStorage;

    /**
     * A proxy, so manager calls run on the background scheduler instead of the callback thread.
     */
    private final ReportManagerProxy mReportManager;

    /**
     * Stays false until the loader reports success; while it is false no resume happens.
     */
    @VisibleForTesting boolean mIsNativeLibraryLoadedOk = false;

    // mConfig is set only once
    private PartialFailedConfig mConfig;
    /**
     * Becomes true when the first config is applied from either source; later configs are then
     * ignored.
     */
    private boolean mInitialConfigUpdated = false;

    // Application activity that pauses reporting while in progress
    @VisibleForTesting boolean mIsSpeedTestInProgress = false;
    @VisibleForTesting boolean mIsServerSelectionInProgress = false;
    @VisibleForTesting boolean mIsLegacyReportUploadInProgress = false;

    // Active network, used by configureUploadsForCurrentNetwork()
    private ConnectedNetwork mConnectedNetwork = null;
    /**
     * Rebuilt on every connectivity change and handed to each resume.
     */
    private ReportUploadSpec mUploadSpec = ReportUploadSpec.createAllTypesDisabled();

    // Listeners
    private final EventListeners<PartialFailedConfig> mReportingStateChangeListeners = new EventListeners<>();
    private ConnectivityChangeCoordinator mConnectivityCoordinator;

    public ReportManagerPolicy(PartialFailedConfigStorage configStorage,
            ReportManager reportManager,
            ExecutorService serialBackground,
            ConnectivityChangeCoordinator coordinator) {
        this(configStorage,
                new ReportManagerProxy(serialBackground, reportManager),
                coordinator);
    }

    /**
     * Wraps this policy in a LegacyReportUploadListener made by ProxyThreadDispatcher and bound to
     * the target executor.
     */
    public static LegacyReportUploadListener createDispatchingListener(
            Executor target,
            ReportManagerPolicy reportManagerPolicy
    ) {
        return ProxyThreadDispatcher.create(target, LegacyReportUploadListener.class,
                reportManagerPolicy);
    }

    protected ReportManagerPolicy(PartialFailedConfigStorage configStorage,
            ReportManagerProxy reportManager, ConnectivityChangeCoordinator coordinator) {
        mConfigStorage = configStorage;
        mReportManager = reportManager;
        mConnectivityCoordinator = coordinator;
        // Set initial connected network
        mConnectedNetwork = mConnectivityCoordinator.getCurrentNetwork();
        // Builds the spec for the starting network only; no resume is tried here, because the
        // library and config state are not yet known.
        configureUploadsForCurrentNetwork();
    }

    @Override
    public void onEvent(NativeLibraryLoader nativeLibraryLoader) {
        // A failed load keeps the flag false, which blocks every later resume.
        mIsNativeLibraryLoadedOk = nativeLibraryLoader.isLoadSuccess();
        resumeReportingIfPossible();
    }

    /*
     * SpeedTestListener
     */

    @Override
    public void speedTestPreparingTest() {
        // Marks a test as running and aborts uploads in flight; speedTestNewTestConfigComplete
        // does the same, so either event alone pauses reporting.
        mIsSpeedTestInProgress = true;
        abort();
    }

    @Override
    public void speedTestPreparingEngine() {}

    @Override
    public void speedTestNewTestConfigComplete(EngineConfig config) {
        mIsSpeedTestInProgress = true;
        abort();
    }

    @Override
    public void speedTestReady() {}

    @Override
    public void speedTestStageBegin(int index) {}

    @Override
    public void speedTestResultIdReceived(TestResult result) {}

    @Override
    public void speedTestResultComplete(int index, Reading result) {}

    @Override
    public void speedTestResultUpdate(int index, Reading result) {}

    @Override
    public void speedTestsComplete() {
        // Reporting resumes after the test whether it completes or fails, as long as the other
        // conditions hold.
        mIsSpeedTestInProgress = false;
        resumeReportingIfPossible();
    }

    @Override
    public void speedTestError(SpeedTestError error) {
        mIsSpeedTestInProgress = false;
        resumeReportingIfPossible();
    }

    /* Configuration updates group:
     * The configuration is set once, either from onComplete() or from the persisted fallback.
     * Once mConfig is set, no further configuration updates will be issued.
     */

    @Override
    public void onComplete(EngineConfig config) {
        final PartialFailedConfig partialFailedConfig = config.getPartialFailedConfig();
        // Persisted before the one-time guard is checked, so a config that arrives after the
        // fallback is still stored for later fallback loads.
        mConfigStorage.persist(partialFailedConfig);
        setInitialConfigAndResumeIfPending(partialFailedConfig);
    }

    @Override
    public void onError(Exception exception) {
        // A config error falls back to the persisted config, unless a config is already set.
        setConfigToFallbackAndTryResumeIfPending();
    }

    /*
     * ProcessLaunchTypeDetector.Callback
     */

    @Override
    public void onProcessLaunchTypeDetected(int launchType) {
        // A user launch skips the fallback and leaves the config to onComplete or onError.
        if (launchType == ProcessLaunchTypeDetector.DETECTED_USER_LAUNCH) {
            return;
        }
        // Any other launch type applies the persisted config at once instead of waiting for
        // onComplete or onError.
        setConfigToFallbackAndTryResumeIfPending();
    }

    /*
     * ServerManager.Listener
     */

    @Override
    public void onPingSelectingServerStart() {
        // Server selection pauses uploads until onPingSelectingDone.
        mIsServerSelectionInProgress = true;
        abort();
    }

    @Override
    public void onPingSelectingDone(int errorType) {
        // errorType is ignored; selection ends either way, and reporting may resume.
        mIsServerSelectionInProgress = false;
        resumeReportingIfPossible();
    }

    @Override public void onStart() {}
    @Override public void onServerChanged(SelectedServer srv) {}
    @Override public void onFavoriteServerUpdated(SelectedServer srv) {}
    @Override public void onServerListUpdated() {}

    /*
     * LegacyReportUploadListener
     */

    @Override
    public void onUploadStarted() {
        // A legacy upload in progress pauses these uploads until onUploadFinished.
        mIsLegacyReportUploadInProgress = true;
        abort();
    }

    @Override
    public void onUploadFinished() {
        mIsLegacyReportUploadInProgress = false;
        resumeReportingIfPossible();
    }

    /**
     * Status listeners are notified only when the initial config is set.
     */
    public void addStatusListener(EventListener<PartialFailedConfig> listener) {
        mReportingStateChangeListeners.addListener(listener);
    }

    /*
     * ConnectivityChangeListener
     */

    @Override
    public void onConnectivityChange(ConnectivityChange change) {
        // A new underlying connection stores its network, rebuilds the spec and tries to resume.
        if (change.isUnderlyingConnection()) {
            mConnectedNetwork = change.underlyingNetwork();
            configureUploadsForCurrentNetwork();
            resumeReportingIfPossible();
        } else if (change.isUnderlyingDisconnection()) {
            // On disconnection the spec becomes all types disabled, and the manager is suspended
            // after its current batch rather than aborted; a later connection resumes it.
            mConnectedNetwork = null;
            configureUploadsForCurrentNetwork();
            mReportManager.suspendAfterCurrent();
        }
        // Other connectivity changes are ignored
    }

    public void removeStatusListener(EventListener<PartialFailedConfig> listener) {
        mReportingStateChangeListeners.removeListener(listener);
    }

    @VisibleForTesting
    void abort() {
        // Aborts through the proxy without changing any flag; the caller's busy flag is what keeps
        // resume from running.
        mReportManager.abort();
    }

    /*
     * State changes
     */

    private boolean isNetworkConnected() {
        return mConnectedNetwork != null;
    }

    private boolean applicationActivityAllowsReportUpload() {
        return !mIsSpeedTestInProgress
                && !mIsServerSelectionInProgress
                && !mIsLegacyReportUploadInProgress;
    }

    @VisibleForTesting
    void resumeReportingIfPossible() {
        // All four conditions must hold. Example: with the library loaded, a network up and the
        // config set but a speed test running, there is no resume; the speedTestsComplete call
        // that clears the flag calls here again and resumes.
        if (mIsNativeLibraryLoadedOk
                && isNetworkConnected()
                && mInitialConfigUpdated
                && applicationActivityAllowsReportUpload()
        ) {
            // Resume may be sent repeatedly, once for each qualifying event, each time with the
            // current spec.
            mReportManager.resume(mUploadSpec);
        }
    }

    private void configureUploadsForCurrentNetwork() {
        // With no network every type stays disabled.
        ReportUploadSpec spec = ReportUploadSpec.createAllTypesDisabled();
        if (mConnectedNetwork != null) {
            // SDK types are never enabled here; only non-SDK types are candidates.
            Set<Integer> allNonSdkTypes = ReportTypes.getAllNonSdkTypes();
            // Type 3 is only uploaded on unmetered wifi or ethernet
            if (!isRestrictedReportUploadEnabledForConnection(mConnectedNetwork)) {
                allNonSdkTypes.remove(3);
            }
            spec.setEnabledTypes(allNonSdkTypes);
        }
        mUploadSpec = spec;
    }

    private boolean isRestrictedReportUploadEnabledForConnection(
            ConnectedNetwork connectedNetwork) {
        // Only wifi and ethernet qualify; cellular or any other transport returns false.
        List<Transport> nonCellularDataTransports = Arrays.asList(
                Transport.TRANSPORT_WIFI,
                Transport.TRANSPORT_ETHERNET
        );
        if (nonCellularDataTransports.contains(connectedNetwork.transport())) {
            // Example: metered wifi returns false, while unmetered ethernet returns true.
            return !connectedNetwork.isMetered();
        } else {
            return false;
        }
    }

    private void setConfigToFallbackAndTryResumeIfPending() {
        // Skips reading storage once a config is set.
        if (mInitialConfigUpdated) return;
        setInitialConfigAndResumeIfPending(mConfigStorage.loadPersisted());
    }

    private void setInitialConfigAndResumeIfPending(PartialFailedConfig config) {
        // One-time guard: the first config from any path wins.
        if (mInitialConfigUpdated) return;
        mInitialConfigUpdated = true;
        mConfig = config;
        // Listeners get the config before the manager does, then a resume is tried, since this
        // config may have been the last missing condition.
        mReportingStateChangeListeners.notifyOnEvent(mConfig);
        mReportManager.updateConfiguration(mConfig);
        resumeReportingIfPossible();
    }

    /**
     * Forwards calls to ReportManager on the serial background scheduler.
     */
    protected static class ReportManagerProxy {

        private final Scheduler mSerialBackgroundScheduler;
        private final ReportManager mReportManager;

        /**
         * Turns the executor into an Rx scheduler; the other constructor takes a scheduler
         * directly.
         */
        protected ReportManagerProxy(ExecutorService serialBackground, ReportManager reportManager) {
            this(Schedulers.from(serialBackground), reportManager);
        }

        protected ReportManagerProxy(Scheduler serialBackgroundScheduler,
                ReportManager reportManager) {
            mSerialBackgroundScheduler = serialBackgroundScheduler;
            mReportManager = reportManager;
        }

        /**
         * Each action runs on the scheduler while the caller returns at once; when the executor
         * runs one task at a time, the calls run in the order they were made.
         */
        private void subscribe(Completable completable) {
            completable.subscribeOn(mSerialBackgroundScheduler)
                    .subscribe(RxTools.selfDisposingCompletableObserver(true));
        }

        public void abort() {
            subscribe(Completable.fromAction(mReportManager::abort));
        }

        public void resume(ReportUploadSpec uploadSpec) {
            // uploadSpec is captured when resume is called, so a later spec rebuild in the policy
            // does not affect this call.
            subscribe(Completable.fromAction(() -> mReportManager.resume(uploadSpec)));
        }

        public void suspendAfterCurrent() {
            subscribe(Completable.fromAction(mReportManager::suspendAfterCurrent));
        }

        public void updateConfiguration(PartialFailedConfig config) {
            subscribe(Completable.fromAction(() -> mReportManager.updateConfiguration(config)));
        }
    }

    public static class Initializer {
        private final ReportManagerPolicy mReportManagerPolicy;
        private final ConfigurationManager mConfigurationManager;
        private final ServerManager mServerManager;
        private final SpeedTestHandler mSpeedTestHandler;
        private final ConnectivityChangeCoordinator mConnectivityChangeCoordinator;
        private final ProcessLaunchTypeDetector mProcessLaunchTypeDetector;
        private final NativeLibraryLoader mNativeLibraryLoader;

        public Initializer(ReportManagerPolicy reportManagerPolicy,
                ConfigurationManager configurationManager,
                ServerManager serverManager,
                SpeedTestHandler speedTestHandler,
                ConnectivityChangeCoordinator connectivityChangeCoordinator,
                ProcessLaunchTypeDetector processLaunchTypeDetector,
                NativeLibraryLoader nativeLibraryLoader
        ) {
            mReportManagerPolicy = reportManagerPolicy;
            mConfigurationManager = configurationManager;
            mServerManager = serverManager;
            mSpeedTestHandler = speedTestHandler;
            mConnectivityChangeCoordinator = connectivityChangeCoordinator;
            mProcessLaunchTypeDetector = processLaunchTypeDetector;
            mNativeLibraryLoader = nativeLibraryLoader;
        }

        /**
         * Registers the policy with every event source; until this runs, no event reaches the
         * policy and reporting never resumes.
         */
        public void initializeReportManagerPolicy() {
            mConfigurationManager.addConfigurationManagerCallback(mReportManagerPolicy);
            mServerManager.addListener(mReportManagerPolicy);
            mSpeedTestHandler.addListener(mReportManagerPolicy);
            mConnectivityChangeCoordinator.addListener(mReportManagerPolicy);
            mProcessLaunchTypeDetector.requestLaunchTypeNotice(mReportManagerPolicy);
            mNativeLibraryLoader.requestLoadedNotice(mReportManagerPolicy);
        }
    }

}

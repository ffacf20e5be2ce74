/*
 * Decides when the configuration provider may refetch its configuration. It combines five
 * conditions: whether a network is present, whether a speed test is running, whether the app is in
 * the foreground, whether the initial config has been triggered, and a background-service flag.
 * Speed-test callbacks set and clear the running flag, and visibility callbacks update the
 * foreground flag once startMonitoring has registered the listener. After a test ends or the
 * visibility changes, the registered ConfigurationProvider gets onAbleToReconfigure if
 * configFetchAllowed passes. All state is plain, unsynchronized boolean fields plus one listener
 * reference.
 */
package com.dranenor.mobile4.app;

import com.dranenor.app.AppVisibilityDetector;
import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.error.SpeedTestError;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.framework.rx.AlarmingCompletableObserver;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator;
import com.dranenor.speedtestengine.ConfigurationProvider;
import com.dranenor.speedtestengine.SpeedTestListener;
import com.dranenor.speedtestengine.TestResult;
import com.dranenor.speedtestengine.config.EngineConfig;

public class ConfigRefetchSentinelImpl implements ConfigurationProvider.ConfigRefetchSentinel, SpeedTestListener {

    private final ConnectivityChangeCoordinator mConnectivityChangeCoordinator;
    private final AppVisibilityDetector mAppVisibilityDetector;

    /**
     * Set by every stage begin and cleared only by an error or by completion of all tests, so it
     * stays true across the stages of one run.
     */
    private boolean mCurrentlyTakingTest;
    /**
     * The single listener that is told about reconfiguration; while it is null, every notify call
     * does nothing.
     */
    private ConfigurationProvider mConfigurationAllowedListener;
    /**
     * Starts false, so the basic criteria fail until a visibility callback reports foreground.
     */
    private boolean mInForeground;

    /**
     * Kept in a field so that startMonitoring and stopMonitoring pass the very same object to
     * addListener and removeListener.
     */
    private final AppVisibilityMonitor.AppVisibilityListener mAppVisibilityListener = this::updateVisibilityState;

    ConfigRefetchSentinelImpl(ConnectivityChangeCoordinator connectivityChangeCoordinator,
            AppVisibilityDetector appVisibilityDetector) {
        mConnectivityChangeCoordinator = connectivityChangeCoordinator;
        mAppVisibilityDetector = appVisibilityDetector;
    }

    /**
     * Becomes true only when fetchInitialConfig's completable completes, and nothing here resets
     * it.
     */
    private boolean mHasTriggeredInitialConfig;
    /**
     * Lets configFetchAllowed pass without network, foreground or initial-config conditions, as
     * long as no test is running.
     */
    private boolean mBGConnectServiceAlive;

    /**
     * All four must hold: a non-null current network, no running test, foreground, and initial
     * config already triggered.
     */
    private boolean basicConfigFetchCriteriaMet() {
        return mConnectivityChangeCoordinator.getCurrentNetwork() != null
                && !mCurrentlyTakingTest
                && mInForeground
                && mHasTriggeredInitialConfig;
    }

    /**
     * In the background no notification is sent here, even if the background-service flag alone
     * would have allowed a fetch.
     */
    private void handleTestComplete() {
        mCurrentlyTakingTest = false;

        if (mInForeground) {
            notifyAbleToReconfigureIfAllowed();
        }
    }

    /**
     * With checkFirstOK false the configFetchAllowed check is skipped and only a non-null listener
     * is required.
     */
    private void notifyAbleToReconfigure(boolean checkFirstOK) {
        if (mConfigurationAllowedListener != null &&
                (!checkFirstOK || configFetchAllowed())) {
            mConfigurationAllowedListener.onAbleToReconfigure();
        }
    }

    private void notifyAbleToReconfigureIfAllowed() {
        notifyAbleToReconfigure(true);
    }

    @Override
    public boolean configFetchAllowed() {
        // Example: with the app backgrounded, no test running and the background service alive,
        // the first branch fails and the second passes, so the result is true. A running test
        // makes both branches false.
        return basicConfigFetchCriteriaMet() ||
                (!mCurrentlyTakingTest && mBGConnectServiceAlive);
    }

    @Override
    public void fetchInitialConfig() {
        // Waits for the app to become visible; on completion it marks initial config triggered and
        // notifies without the allowed check, so the listener is told even with no current
        // network.
        mAppVisibilityDetector.onAppVisible()
                .subscribeWith(new AlarmingCompletableObserver() {
                    @Override
                    public void onComplete() {
                        mHasTriggeredInitialConfig = true;
                        notifyAbleToReconfigure(false);
                    }
                });
    }

    @Override
    public boolean hasTriggeredInitialConfig() {
        return mHasTriggeredInitialConfig;
    }

    @Override
    public void onBGConnectServiceStateChange(boolean on) {
        // Only records the flag; no notification is sent, so a waiting listener learns of it on
        // the next test end or visibility change.
        mBGConnectServiceAlive = on;
    }

    @Override
    public ConfigurationProvider removeReconfigurationAllowedListener() {
        return setReconfigurationAllowedListener(null);
    }

    @Override
    public ConfigurationProvider setReconfigurationAllowedListener(ConfigurationProvider listener) {
        // Swaps in the new listener and hands back the previous one, which may be null.
        ConfigurationProvider old = mConfigurationAllowedListener;
        mConfigurationAllowedListener = listener;
        return old;
    }

    @Override
    public void speedTestPreparingTest() {
        // NOP
    }

    @Override
    public void speedTestPreparingEngine() {
        // NOP
    }

    @Override
    public void speedTestReady() {
        // NOP
    }

    @Override
    public void speedTestStageBegin(int stage) {
        mCurrentlyTakingTest = true;
    }

    @Override
    public void speedTestNewTestConfigComplete(EngineConfig engineConfig) {
        // NOP
    }

    @Override
    public void speedTestResultUpdate(int stage, Reading result) {
        // NOP
    }

    @Override
    public void speedTestResultComplete(int stage, Reading result) {
        // NOP
    }

    @Override
    public void speedTestError(SpeedTestError error) {
        // An error ends the test the same way as normal completion, so a failed run cannot leave
        // fetching blocked.
        handleTestComplete();
    }

    @Override
    public void speedTestsComplete() {
        handleTestComplete();
    }

    @Override
    public void speedTestResultIdReceived(TestResult testResult) {
        // NOP
    }

    @Override
    public void startMonitoring(AppVisibilityMonitor visibilityMonitor) {
        visibilityMonitor.addListener(mAppVisibilityListener);
    }

    @Override
    public void stopMonitoring(AppVisibilityMonitor visibilityMonitor) {
        visibilityMonitor.removeListener(mAppVisibilityListener);
    }

    @VisibleForInnerAccess
    void updateVisibilityState(boolean isForeground) {
        // Repeated reports of the same state are ignored, so the listener is not notified again
        // for a state that did not change.
        if (isForeground == mInForeground) {
            return;
        }
        mInForeground = isForeground;

        // Notifies on both transitions; a move to the background usually fails the basic criteria,
        // but the background-service flag can still let it pass.
        notifyAbleToReconfigureIfAllowed();
    }

}

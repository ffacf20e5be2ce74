/*
 * Decides whether native ads may be shown and fetched by combining a screen-size check made once
 * at construction, a config kill switch and per-session cap, an ad-free flag from the ads manager,
 * and a per-test fetch gate. The nested EventAdapter subscribes to speed test, ads manager and
 * configuration events and forwards them to the policy's on* methods. The policy then tells its
 * Listeners when the combined state changes. The app session id is re-read from SessionManager on
 * each check, and the displayed-ads count resets whenever that id changes.
 */
package com.dranenor.speedtest.nativead;

import android.util.DisplayMetrics;

import com.dranenor.error.SpeedTestError;
import com.dranenor.framework.EventListener;
import com.dranenor.framework.ListenersBase;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.sharedsuite.Reading;
import com.dranenor.speedtest.ads.AdsManager;
import com.dranenor.speedtest.app.SessionManager;
import com.dranenor.speedtestengine.SpeedTestHandler;
import com.dranenor.speedtestengine.SpeedTestListener;
import com.dranenor.speedtestengine.TestResult;
import com.dranenor.speedtestengine.config.AdConfig;
import com.dranenor.speedtestengine.config.ConfigurationHandler;
import com.dranenor.speedtestengine.config.EngineConfig;
import com.dranenor.utils.Equals;

import java.util.Arrays;
import java.util.List;

/**
 * Tracks test and ads state to optionally enable ads
 */
public class NativeAdPolicyImpl implements NativeAdPolicy {

    /**
     * Sentinel for mMaxAdsPerSessionCount meaning no cap; any other value is compared against the
     * displayed count, so 0 allows no ads at all.
     */
    @VisibleForTesting
    protected static final int UNLIMITED_ADS_PER_SESSION = -1;

    @VisibleForTesting
    public static class Listeners extends ListenersBase.ListListeners<NativeAdPolicy.Listener> {
        public Listeners() {
            super(false);
        }

        public void notifyAdFetchShouldHaveCompleted() {
            List<NativeAdPolicy.Listener> listeners =
                    prepareNotifyListeners();
            // The try/finally makes every prepareNotifyListeners call get its matching
            // endNotifyListeners, even if a listener throws.
            try {
                for (Listener listener : listeners) {
                    listener.onAdFetchShouldHaveCompleted();
                }
            } finally {
                endNotifyListeners(listeners);
            }
        }

        public void notifyAdStateUpdate() {
            List<Listener> listeners = prepareNotifyListeners();
            try {
                for (Listener listener : listeners) {
                    listener.onAdStateUpdate();
                }
            } finally {
                endNotifyListeners(listeners);
            }
        }
    }

    private final SessionManager mSessionManager;

    private boolean mForceDisableAds = false;
    private boolean mIsAdFreeMode = false;
    /**
     * Starts false; only onStageComplete sets it true, and each onTestBegin clears it, so fetching
     * is gated per test.
     */
    private boolean mTestStateAllowsAdFetch;
    /**
     * Only meaningful together with mCurrentAppSessionId; isAdsRemainThisAppSession zeroes it when
     * the session id changes.
     */
    private int mAdsShownThisSessionCount;
    private Integer mMaxAdsPerSessionCount = UNLIMITED_ADS_PER_SESSION;
    private long mCurrentAppSessionId;
    private List<String> mAdNetworks = Arrays.asList("dfp");
    private final Listeners mListeners = new Listeners();
    /**
     * Incremented at each test start and returned by getAdSession, so each test gets a distinct
     * value.
     */
    private int mCurrentAdSessionId;
    private boolean mIsScreenDimsCompatible;

    @VisibleForTesting
    static final int MIN_WIDTH_DP = 320;
    @VisibleForTesting
    static final int MIN_HEIGHT_DP = 592;


    public NativeAdPolicyImpl(DisplayMetrics screenSize, SessionManager sessionManager) {
        mSessionManager = sessionManager;
        checkScreenDimensions(screenSize);
    }

    /**
     * We will check for landscape and portrait separately.
     */
    private void checkScreenDimensions(DisplayMetrics screenSize) {
        // Converts pixels to dp, e.g. 1080x1920 px at density 3.0 gives 360x640 dp, which passes
        // both minimums.
        float screenWidth = screenSize.widthPixels / screenSize.density;
        float screenHeight = screenSize.heightPixels / screenSize.density;

        // Orientation decides which side is checked against which minimum. A 640x360 dp landscape
        // screen is tested as height 360 >= 320 and width 640 >= 592, so it is compatible too. A
        // square screen takes the landscape branch.
        boolean isPortrait = screenWidth < screenHeight;
        if (isPortrait) {
            mIsScreenDimsCompatible = (screenWidth >= MIN_WIDTH_DP) && (screenHeight >= MIN_HEIGHT_DP);
        } else {
            mIsScreenDimsCompatible = (screenHeight >= MIN_WIDTH_DP) && (screenWidth >= MIN_HEIGHT_DP);
        }
    }

    @Override
    public void addListener(Listener listener) {
        mListeners.addListener(listener);
    }

    @Override
    public List<String> getAdNetworks() {
        return mAdNetworks;
    }

    @Override
    public int getAdSession() {
        return mCurrentAdSessionId;
    }

    @VisibleForTesting
    protected int getMaxAdsPerSessionCount() {
        return mMaxAdsPerSessionCount;
    }

    @Override
    public boolean isAdsEnabled() {
        return isAdsEnabledInThisAppSession();
    }

    @Override
    public boolean isAdsFetchAllowed() {
        // Fetching needs everything isAdsEnabled needs, plus the per-test gate opened by stage 3.
        return isAdsEnabledInThisAppSession() && mTestStateAllowsAdFetch;
    }

    @VisibleForTesting
    protected boolean isScreenDimsCompatible() {
        return mIsScreenDimsCompatible;
    }

    @Override
    public void onAdDisplayed() {
        // The before and after values are compared so listeners hear only when the cap is reached.
        // With a max of 2, going from 1 to 2 shown flips the result from true to false and
        // notifies. Going from 2 to 3 changes nothing.
        boolean adsRemain = isAdsRemainThisAppSession();
        mAdsShownThisSessionCount += 1;
        if (adsRemain != isAdsRemainThisAppSession()) {
            mListeners.notifyAdStateUpdate();
        }
    }

    @Override
    public void onAdHidden() {
        // Not handled at the moment
    }

    @Override
    public void removeListener(Listener listener) {
        mListeners.removeListener(listener);
    }

    private void enterAdFreeMode() {
        mIsAdFreeMode = true;
        mListeners.notifyAdStateUpdate();
    }

    private void exitAdFreeMode() {
        mIsAdFreeMode = false;
        mListeners.notifyAdStateUpdate();
    }

    public void onAdsStateChange(AdsManager adsManager) {
        boolean adsEnabled = AdsManager.Utils.isAdsEnabled(adsManager.getAdsState());

        // The ad-free flag is already the inverse of adsEnabled, so nothing changes and no
        // notification is sent.
        if (!adsEnabled == mIsAdFreeMode) {
            // No change
            return;
        }

        if (adsEnabled) {
            exitAdFreeMode();
        } else {
            enterAdFreeMode();
        }
    }

    public void onConfigurationUpdate(AdConfig adConfig) {
        if (adConfig == null) {
            return;
        }

        boolean notifyListeners = false;

        // The non-short-circuit |= makes all three setters run even after one reports a change,
        // and listeners then get a single notification.
        notifyListeners |= setConfigNativeAdsDisabled(adConfig.getIsDisabled());
        notifyListeners |= setConfigAdsPerSessionCount(adConfig.getMaxAdsPerSession());
        notifyListeners |= setConfigAdNetworks(adConfig.getNetworks());

        if (notifyListeners) {
            mListeners.notifyAdStateUpdate();
        }
    }

    /**
     * Stage 3 completing while ads are disabled leaves the gate closed until the next test's stage
     * 3.
     */
    public void onStageComplete(int stageIndex) {
        // Ad fetching is only allowed once stage 3 has completed
        if ((stageIndex != 3) || !isAdsEnabledInThisAppSession()) {
            return;
        }
        setAndNotifyAdFetchAllowed(true);
    }

    public void onTestBegin() {
        // The ad session id advances before the gate closes, so listeners notified here already
        // see the new id.
        ++mCurrentAdSessionId;
        setAndNotifyAdFetchAllowed(false);
    }

    public void onTestComplete() {
        if (!isAdsEnabledInThisAppSession()) {
            return;
        }
        // Sent only while ads are enabled. It does not check whether fetching was ever allowed in
        // this test.
        mListeners.notifyAdFetchShouldHaveCompleted();
    }

    private boolean isAdsEnabledInThisAppSession() {
        // All four conditions must hold; isAdsRemainThisAppSession goes last and can reset the
        // per-session count as a side effect.
        return !mForceDisableAds && !mIsAdFreeMode
                && mIsScreenDimsCompatible && isAdsRemainThisAppSession();
    }

    private boolean isAdsRemainThisAppSession() {
        // Reading state here also updates it: a new session id resets the count before the cap is
        // checked.
        long sessionId = mSessionManager.getSessionId();
        if (mCurrentAppSessionId != sessionId) {
            mCurrentAppSessionId = sessionId;
            mAdsShownThisSessionCount = 0;
        }

        // With a max of 3, counts 0 to 2 return true and 3 returns false; the -1 sentinel always
        // returns true.
        return (mMaxAdsPerSessionCount == UNLIMITED_ADS_PER_SESSION)
                || (mAdsShownThisSessionCount < mMaxAdsPerSessionCount);
    }

    private void setAndNotifyAdFetchAllowed(boolean allow) {
        // Setting the same value again does not notify, so consecutive onTestBegin calls do not
        // send repeated updates.
        if (mTestStateAllowsAdFetch == allow) {
            return;
        }
        mTestStateAllowsAdFetch = allow;
        mListeners.notifyAdStateUpdate();
    }

    /**
     * In all three config setters, a null value keeps the current setting. An equal value returns
     * false so it does not count as a change.
     */
    private boolean setConfigAdNetworks(List<String> adNetworks) {
        if (adNetworks == null) {
            return false;
        }

        if (Equals.isEquals(mAdNetworks, adNetworks)) {
            return false;
        }

        mAdNetworks = adNetworks;
        return true;
    }

    private boolean setConfigAdsPerSessionCount(Integer value) {
        if (value == null) {
            return false;
        }

        if (Equals.isEquals(mMaxAdsPerSessionCount, value)) {
            return false;
        }

        mMaxAdsPerSessionCount = value;
        return true;
    }

    private boolean setConfigNativeAdsDisabled(Boolean disabled) {
        if (disabled == null) {
            return false;
        }

        if (Equals.isEquals(mForceDisableAds, disabled)) {
            return false;
        }

        mForceDisableAds = disabled;
        return true;
    }

    /**
     * Bridges the speed test handler, ads manager and configuration handler to the policy. It maps
     * test config completion to onTestBegin, result completion to onStageComplete, and all-tests
     * completion to onTestComplete.
     */
    public static class EventAdapter implements SpeedTestListener,
            AdsManager.AdsManagerListener,
            EventListener<ConfigurationHandler> {

        private final NativeAdPolicyImpl mPolicy;
        private AdsManager mAdsManager;

        public EventAdapter(NativeAdPolicyImpl policy) {
            mPolicy = policy;
        }

        @Override
        public void onAdsStateChange() {
            mPolicy.onAdsStateChange(mAdsManager);
        }

        public void registerForEvents(
                SpeedTestHandler speedTestHandler,
                AdsManager adsManager,
                ConfigurationHandler configurationHandler) {

            speedTestHandler.addListener(this);
            // Assigned before registering with the ads manager, so any callback that follows finds
            // a non-null manager.
            mAdsManager = adsManager;
            adsManager.addListener(this);
            configurationHandler
                    .addAdConfigurationListener(this);
            // Pulls the current ads state once, because the listener only hears later changes.
            onAdsStateChange();
        }

        // SpeedTestListener

        @Override
        public void speedTestError(SpeedTestError error) { }

        @Override
        public void speedTestNewTestConfigComplete(EngineConfig config) {
            mPolicy.onTestBegin();
        }

        @Override
        public void speedTestPreparingEngine() { }

        @Override
        public void speedTestPreparingTest() { }

        @Override
        public void speedTestReady() { }

        @Override
        public void speedTestResultComplete(int stageIndex, Reading reading) {
            mPolicy.onStageComplete(stageIndex);
        }

        @Override
        public void speedTestResultIdReceived(TestResult result) { }

        @Override
        public void speedTestResultUpdate(int stageIndex, Reading reading) { }

        @Override
        public void speedTestStageBegin(int stageIndex) { }

        @Override
        public void speedTestsComplete() {
            mPolicy.onTestComplete();
        }

        // EventListener<ConfigurationHandler>
        @Override
        public void onEvent(ConfigurationHandler sender) {
            // A null ad config is ignored by the policy, keeping its existing settings.
            mPolicy.onConfigurationUpdate(sender.getAdConfig());
        }
    }
}

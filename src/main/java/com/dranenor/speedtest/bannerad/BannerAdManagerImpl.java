/*
 * Allows banner loads only from a speed test's new-config event until the tests complete or fail.
 * Each transition notifies the registered BannerAdManager listeners. observeDependencies must be
 * called to subscribe to the SpeedTestHandler; until then the flag stays false.
 */
package com.dranenor.speedtest.bannerad;

import com.dranenor.error.SpeedTestError;
import com.dranenor.framework.EventListeners;
import com.dranenor.framework.VisibleForInnerAccess;
import com.dranenor.speedtestengine.SpeedTestHandler;
import com.dranenor.speedtestengine.SpeedTestListener;
import com.dranenor.speedtestengine.SpeedTestListenerAdapter;
import com.dranenor.speedtestengine.config.EngineConfig;

public class BannerAdManagerImpl extends EventListeners<BannerAdManager> implements BannerAdManager {
    /**
     * Starts false, so no banner loads before a test begins.
     */
    private boolean mIsReadyToFetchBanner = false;

    private final SpeedTestHandler mSpeedTestHandler;
    /**
     * Only these three callbacks are overridden; the rest come from SpeedTestListenerAdapter.
     */
    private final SpeedTestListener mHandlerListener = new SpeedTestListenerAdapter() {
        @Override
        public void speedTestNewTestConfigComplete(EngineConfig newConfig) {
            onSpeedTestBegin();
        }

        @Override
        public void speedTestsComplete() {
            onSpeedTestEnd();
        }

        @Override
        public void speedTestError(SpeedTestError errorReason) {
            onSpeedTestEnd();
        }
    };

    public BannerAdManagerImpl(SpeedTestHandler speedTestHandler) {
        mSpeedTestHandler = speedTestHandler;
    }

    @Override
    public boolean isBannerLoadAllowed() {
        return mIsReadyToFetchBanner;
    }

    @Override
    public void observeDependencies() {
        mSpeedTestHandler.addListener(mHandlerListener);
    }

    @VisibleForInnerAccess
    void onSpeedTestEnd() {
        mIsReadyToFetchBanner = false;
        // Notifies even when the flag was already false, for example when an error is followed by
        // completion.
        notifyOnEvent(this);
    }

    @VisibleForInnerAccess
    void onSpeedTestBegin() {
        mIsReadyToFetchBanner = true;
        notifyOnEvent(this);
    }

    /**
     * Returns the same listener instance that observeDependencies registers.
     */
    SpeedTestListener peekHandlerListener() {
        return mHandlerListener;
    }
}

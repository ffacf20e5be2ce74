/*
 * initialize registers this object with the visibility monitor. On the first callback that reports
 * the app as visible, it unregisters itself and then asks the handler to prepare the engine.
 * Callbacks that report the app as hidden are ignored and leave the listener registered.
 */
package com.dranenor.mobile4.app;

import androidx.annotation.NonNull;

import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.speedtestengine.SpeedTestHandler;

/**
 * Prepares the speed test engine the first time the app becomes visible.
 */
public class SpeedTestHandlerInitializer implements AppVisibilityMonitor.AppVisibilityListener {

    private final SpeedTestHandler mSpeedTestHandler;
    private final AppVisibilityMonitor mAppVisibilityMonitor;

    public SpeedTestHandlerInitializer(
            @NonNull SpeedTestHandler speedTestHandler
            , @NonNull AppVisibilityMonitor appVisibilityMonitor
    ) {
        mSpeedTestHandler = speedTestHandler;
        mAppVisibilityMonitor = appVisibilityMonitor;
    }

    public void initialize() {
        mAppVisibilityMonitor.addListener(this);
    }

    @Override
    public void onAppVisibleStateChange(boolean visible) {
        if (!visible) {
            return;
        }

        // The listener is removed before the engine is prepared, so later visibility changes do
        // not trigger preparation again. This holds unless initialize is called again.
        mAppVisibilityMonitor.removeListener(this);
        mSpeedTestHandler.prepareEngine();
    }

}

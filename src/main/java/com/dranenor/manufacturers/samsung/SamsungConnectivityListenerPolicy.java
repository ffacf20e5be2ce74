/*
 * Decides whether Samsung connectivity monitoring should run: it is on while the app is visible or
 * a speed test is in progress. AppVisibilityMonitor feeds the first input and speedtestInProgress
 * feeds the second. The combined result goes to the policy listener whenever either input actually
 * changes.
 */
package com.dranenor.manufacturers.samsung;

import com.dranenor.app.AppVisibilityMonitor;
import com.dranenor.framework.VisibleForTesting;
import com.dranenor.manufacturers.DeviceSpecificConnectivityListenerPolicy;
import com.dranenor.speedtest.SpeedtestStatusEvent;

public class SamsungConnectivityListenerPolicy implements DeviceSpecificConnectivityListenerPolicy,
        AppVisibilityMonitor.AppVisibilityListener, SpeedtestStatusEvent {
    private DeviceConnectivityListenerPolicyListener mPolicyListener;

    @VisibleForTesting
    boolean mIsSpeedTestInProgress = false;
    @VisibleForTesting
    boolean mIsAppVisible = false;

    /**
     * The combined state is sent, not the input that changed. For example, if a test is running
     * and the app becomes visible, true is sent again, and false is sent only when both inputs are
     * false. Changes made before setPolicyListener are not replayed.
     */
    private void notifyPolicyUpdate() {
        if (mPolicyListener != null) {
            mPolicyListener.onPolicyChanged(mIsAppVisible || mIsSpeedTestInProgress);
        }
    }

    private void updateSpeedtestInProgressAndNotifyIfNeeded(final boolean inProgress) {
        // SpeedtestStatusListener sends repeated values, so they are dropped here and only real
        // transitions notify.
        if (inProgress != mIsSpeedTestInProgress) {
            mIsSpeedTestInProgress = inProgress;
            notifyPolicyUpdate();
        }
    }

    @Override
    public void observeDependencies(AppVisibilityMonitor visibilityMonitor) {
        visibilityMonitor.addListener(this);
    }

    @Override
    public void onAppVisibleStateChange(boolean isVisible) {
        if (isVisible != mIsAppVisible) {
            mIsAppVisible = isVisible;
            notifyPolicyUpdate();
        }
    }

    @Override
    public void setPolicyListener(DeviceConnectivityListenerPolicyListener listener) {
        mPolicyListener = listener;
    }

    @Override
    public void speedtestInProgress(final boolean inProgress) {
        updateSpeedtestInProgressAndNotifyIfNeeded(inProgress);
    }
}

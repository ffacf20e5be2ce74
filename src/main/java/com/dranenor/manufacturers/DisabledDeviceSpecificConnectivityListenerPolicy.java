/*
 * Policy whose methods all do nothing, so an attached listener never receives onPolicyChanged and
 * device-specific monitoring never turns on.
 */
package com.dranenor.manufacturers;

import com.dranenor.app.AppVisibilityMonitor;

public class DisabledDeviceSpecificConnectivityListenerPolicy implements
        DeviceSpecificConnectivityListenerPolicy {

    /**
     * The listener is discarded, so nothing is ever notified.
     */
    @Override
    public void setPolicyListener(final DeviceConnectivityListenerPolicyListener listener) {
    }

    @Override
    public void observeDependencies(final AppVisibilityMonitor visibilityMonitor) {
    }

    @Override
    public void speedtestInProgress(final boolean inProgress) {
    }
}

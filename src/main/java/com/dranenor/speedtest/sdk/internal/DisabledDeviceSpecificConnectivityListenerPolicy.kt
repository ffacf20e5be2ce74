/*
 * A connectivity listener policy in which every method does nothing. The factory returns it for
 * non-Samsung devices, so callers can call the policy the same way on any device.
 */
package com.dranenor.speedtest.sdk.internal

import com.dranenor.app.AppVisibilityMonitor
import com.dranenor.manufacturers.DeviceSpecificConnectivityListenerPolicy

class DisabledDeviceSpecificConnectivityListenerPolicy : DeviceSpecificConnectivityListenerPolicy {

    override fun observeDependencies(appVisibilityMonitor: AppVisibilityMonitor) {

    }

    override fun setPolicyListener(
        listener: DeviceSpecificConnectivityListenerPolicy.DeviceConnectivityListenerPolicyListener?
    ) {

    }

    override fun speedtestInProgress(speedtestInProgress: Boolean) {

    }
}

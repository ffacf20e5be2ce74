/*
 * Chooses the connectivity listener policy by device manufacturer. "samsung" in any letter case
 * gets the Samsung policy, and every other value gets the no-op disabled policy.
 */
package com.dranenor.speedtest.sdk.internal

import android.os.Build
import com.dranenor.framework.VisibleForTesting
import com.dranenor.manufacturers.DeviceSpecificConnectivityListenerPolicy
import com.dranenor.manufacturers.samsung.SamsungConnectivityListenerPolicy

object DeviceSpecificConnectivityListenerFactory {

    @VisibleForTesting
    val SAMSUNG_MANUFACTURER = "samsung"

    fun createConnectivityListenerPolicy(): DeviceSpecificConnectivityListenerPolicy {
        return if (Build.MANUFACTURER.equals(SAMSUNG_MANUFACTURER, ignoreCase = true)) {
            SamsungConnectivityListenerPolicy()
        }
        else {
            DisabledDeviceSpecificConnectivityListenerPolicy()
        }
    }
}

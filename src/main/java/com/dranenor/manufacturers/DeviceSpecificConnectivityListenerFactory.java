/*
 * Picks the connectivity listener policy for the current device. Samsung devices get the Samsung
 * policy, and every other device gets a policy whose methods do nothing.
 */
package com.dranenor.manufacturers;

import android.os.Build;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.manufacturers.samsung.SamsungConnectivityListenerPolicy;

public class DeviceSpecificConnectivityListenerFactory {
    @VisibleForTesting
    static final String SAMSUNG_MANUFACTURER = "samsung";

    public static DeviceSpecificConnectivityListenerPolicy createConnectivityListenerPolicy() {
        // The comparison ignores case, so any casing of the manufacturer string matches.
        if (Build.MANUFACTURER.equalsIgnoreCase(SAMSUNG_MANUFACTURER)) {
            return new SamsungConnectivityListenerPolicy();
        }

        return new DisabledDeviceSpecificConnectivityListenerPolicy();
    }
}

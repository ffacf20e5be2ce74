package com.dranenor.speedtest.app.net.override

import android.content.Context
import android.os.Build
import com.dranenor.androidcompat.ContextCompatWrapperImpl
import com.dranenor.telephony.ServiceStateMonitor

/**
 * Creates the overrides used to detect 5G network types.
 * The returned object is never `null` but may contain no overrides.
 *
 * For SDK 28 and older a phone state, a Motorola and a Verizon override are combined,
 * newer systems get no overrides.
 */
object TelephonyNetworkTypeOverrideV28Factory {
    @JvmStatic
    fun create(
        context: Context,
        serviceStateMonitor: ServiceStateMonitor, overrideDispatcher5G: OverrideDispatcher5G,
        sdk: Int = Build.VERSION.SDK_INT,
        manufacturer: String = Build.MANUFACTURER
    ): TelephonyNetworkTypeOverride {
        // P is API 28, the same bound as the sdkInt <= 28 checks in PhoneState5GOverride. Newer
        // SDKs get a CombinedOverride with no members.
        if (sdk <= Build.VERSION_CODES.P) {
            // All overrides get the same sdk and manufacturer, so their device checks agree.
            val v28 = PhoneState5GOverride(
                overrideDispatcher = overrideDispatcher5G,
                sdkInt = sdk,
                manufacturer = manufacturer,
                serviceStateMonitor = serviceStateMonitor,
            )
            val motorola = Motorola5GOverride(manufacturer, sdk)
            // The Verizon override shares one dispatcher with PhoneState5GOverride.
            val verizon = Verizon5GOverride(context, ContextCompatWrapperImpl(), overrideDispatcher5G)
            return CombinedOverride(v28, motorola, verizon)
        } else {
            return CombinedOverride()
        }
    }
}

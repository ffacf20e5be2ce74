package com.dranenor.speedtest.app.net.override

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import com.dranenor.framework.Optional

/**
 * Manufacturer and SDK level default to the running device and can be supplied instead.
 */
internal class Motorola5GOverride(
        private val manufacturer: String = Build.MANUFACTURER,
        private val sdkInt: Int = Build.VERSION.SDK_INT
) : TelephonyNetworkTypeOverride {
    override fun getTelephonyTypeOverride(networkInfo: NetworkInfo): Optional<Int> {
        // On Motorola devices up to P, a mobile network with an unknown subtype
        // whose subtype name starts with "nr-" is reported as NR
        return if ((sdkInt > Build.VERSION_CODES.P)
                || (manufacturer.lowercase() != "motorola")
                || (networkInfo.type != ConnectivityManager.TYPE_MOBILE)
                || (networkInfo.subtype != TelephonyManager.NETWORK_TYPE_UNKNOWN)
                || (networkInfo.subtypeName?.lowercase()?.startsWith("nr-") != true)) {
            Optional.createEmpty()
        } else {
            Optional.create(TelephonyManager.NETWORK_TYPE_NR)
        }
    }
}

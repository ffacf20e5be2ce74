package com.dranenor.speedtest.app.net.override

import android.net.NetworkInfo
import com.dranenor.framework.Optional

/**
 * Implementations return an empty Optional when they give no override, for example on non-mobile
 * networks.
 */
interface TelephonyNetworkTypeOverride {
    /**
     * Returns a NetworkType override for the given [NetworkInfo]
     */
    fun getTelephonyTypeOverride(networkInfo: NetworkInfo): Optional<Int>
}

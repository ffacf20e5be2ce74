package com.dranenor.speedtest.vpn

import io.reactivex.d0

/**
 * Exposes only a connected flag, not the full VpnState stream.
 */
interface VpnConnectionEnabledStatus {
    fun isConnected(): d0<Boolean>
}

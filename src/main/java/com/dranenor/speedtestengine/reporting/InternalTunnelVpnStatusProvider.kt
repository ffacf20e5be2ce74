package com.dranenor.speedtestengine.reporting

import androidx.annotation.AnyThread
import io.reactivex.Single

/**
 * Implementations may be called from any thread and pick their own scheduler.
 */
@AnyThread
interface InternalTunnelVpnStatusProvider {
    /**
     * Whether or not this device is connected to an internal VPN tunnel.
     */
    fun isInternalTunnelVpn(): Single<Boolean>
}

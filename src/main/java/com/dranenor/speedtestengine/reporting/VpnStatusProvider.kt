package com.dranenor.speedtestengine.reporting

import io.reactivex.Single

/**
 * A Single gives one answer per subscription, not a stream of changes.
 */
interface VpnStatusProvider {
    /**
     * Emits true if a VPN network is connected
     */
    fun isVpnConnected(): Single<Boolean>
}

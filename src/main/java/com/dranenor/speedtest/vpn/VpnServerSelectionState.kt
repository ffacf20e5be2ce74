package com.dranenor.speedtest.vpn

import io.reactivex.Single

/**
 * The Single emits one selection per subscription, and its country may be null.
 */
interface VpnServerSelectionState {
    /**
     * Get the current selection of the server.
     */
    fun getCurrentSelection(): Single<VpnServerSelection>
}

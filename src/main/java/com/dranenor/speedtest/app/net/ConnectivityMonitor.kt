package com.dranenor.speedtest.app.net

import io.reactivex.u

interface ConnectivityMonitor {
    fun initialize()

    /**
     * Network and VPN are always delivered together as one ConnectionState.
     */
    val connectionState: u<ConnectionState>
}

package com.dranenor.speedtest.vpn

import io.reactivex.u

/**
 * Supplies no VpnStatusEvent values of its own and holds no state.
 */
class VpnDebugger {
    fun createVpnRx(): u<VpnStatusEvent> {
        return u.empty()
    }
}

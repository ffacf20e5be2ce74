package com.dranenor.speedtest.vpn

import com.dranenor.framework.OpenForTesting
import io.reactivex.b
import io.reactivex.d0
import io.reactivex.u

/**
 * Every member is an open default that does nothing or reports never connected. Tests and
 * subclasses override these.
 */
@OpenForTesting
open class VpnConnectionManager {

    open fun connect(): b {
        return b.complete()
    }

    open fun disconnect(): b {
        return b.complete()
    }

    /**
     * Always false, which matches observe reporting a disconnected state.
     */
    open fun isConnectedOrConnecting(): d0<Boolean> {
        return d0.w(false)
    }

    open fun observe(): u<VpnState> {
        return u.just(
            VpnDisconnected(
                neverConnected = true,
                error = null
            )
        )
    }

    open fun prepareReconnect(): b {
        return b.complete()
    }

    open fun reconnect(delay: Long): b {
        return b.complete()
    }

    open fun observeLocalCountryCode(): u<String> {
        return u.empty()
    }
}

package com.dranenor.mobile4.screens.main.vpn

import io.reactivex.b
import io.reactivex.d0

/**
 * Always reports the VPN as disabled; start and stop complete immediately.
 */
class VpnController {
    val isVpnEnabled: d0<Boolean>
        get() =  d0.w(false)

    fun observeDependencies() {
    }

    /**
     * delay is ignored and nothing is scheduled.
     */
    fun startSpeedtestVpn(delay: Long): b {
        return b.complete()
    }

    fun stopSpeedtestVpn(): b{
        return b.complete()
    }
}

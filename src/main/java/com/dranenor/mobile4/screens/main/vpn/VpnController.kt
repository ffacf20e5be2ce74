package com.dranenor.mobile4.screens.main.vpn

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Always reports the VPN as disabled; start and stop complete immediately.
 */
class VpnController {
    val isVpnEnabled: Single<Boolean>
        get() =  Single.just(false)

    fun observeDependencies() {
    }

    /**
     * delay is ignored and nothing is scheduled.
     */
    fun startSpeedtestVpn(delay: Long): Completable {
        return Completable.complete()
    }

    fun stopSpeedtestVpn(): Completable {
        return Completable.complete()
    }

    /**
     * indefinitely is ignored, as delay is above.
     */
    fun startLiveVpn(indefinitely: Boolean): Completable {
        return Completable.complete()
    }

    fun stopLiveVpn(): Completable {
        return Completable.complete()
    }
}

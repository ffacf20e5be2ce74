/*
 * Holds the VPN warning flag in a BehaviorSubject that starts at false, so new subscribers get the
 * latest value at once. Updates arrive only after initialize registers the configuration listener.
 */
package com.dranenor.mobile4.screens.main.vpn

import com.dranenor.speedtestengine.config.ConfigurationHandler
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class VpnWarningManagerImpl(
    private val configurationHandler: ConfigurationHandler
) : VpnWarningManager {

    private val vpnWarningSubject = BehaviorSubject.createDefault<Boolean>(false)

    override fun initialize() {
        // Null values from configuration are dropped, so the last emitted flag stays in place.
        configurationHandler.addVpnWarningConfigurationListener { vpnWarningEnabled ->
            vpnWarningEnabled?.let { vpnWarningSubject.onNext(it) }
        }
    }

    override fun observeVpnWarningState(): Observable<Boolean> = vpnWarningSubject
}

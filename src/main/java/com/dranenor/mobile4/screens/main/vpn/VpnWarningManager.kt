/*
 * Starts the VPN warning flag and lets callers observe it.
 */
package com.dranenor.mobile4.screens.main.vpn

import io.reactivex.Observable

interface VpnWarningManager {
    fun initialize()
    fun observeVpnWarningState(): Observable<Boolean>
}

/*
 * Observes one VpnAccount result: success is ignored and only errors are handled.
 */
package com.dranenor.mobile4.screens.main.vpn

import com.dranenor.framework.rx.AlarmingSingleObserver
import com.dranenor.speedtest.vpn.VpnAccount
import com.dranenor.speedtest.vpn.VpnException
import timber.log.Timber

internal class UsageObserver : AlarmingSingleObserver<VpnAccount>() {
    override fun onSuccess(t: VpnAccount) {}
    override fun onError(e: Throwable) {
        // VpnException is only logged; any other error goes to the superclass handling.
        if (e is VpnException) {
            Timber.e(e, "Failed to connect vpn")
        } else {
            super.onError(e)
        }
    }
}

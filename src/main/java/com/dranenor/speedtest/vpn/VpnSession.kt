/*
 * Pairs the connect parameters with a Disposable that ends the session; dispose and isDisposed
 * both delegate to that Disposable.
 */
package com.dranenor.speedtest.vpn

import io.reactivex.disposables.Disposable

class VpnSession(
    private val sessionTerminator: Disposable,
    val params: VpnConnectParams
) : Disposable {
    override fun dispose() {
        sessionTerminator.dispose()
    }

    override fun isDisposed(): Boolean {
        return sessionTerminator.isDisposed
    }
}

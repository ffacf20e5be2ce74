/*
 * Answers whether a VPN is connected by reading the coordinator's current VPN network at
 * subscription time, then delivering the result on the Android main thread.
 */
package com.dranenor.speedtestengine.reporting

import com.dranenor.speedtest.app.net.ConnectivityChangeCoordinator
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

class VpnStatusProviderImpl(
    private val connectivityChangeCoordinator: ConnectivityChangeCoordinator
) : VpnStatusProvider {
    override fun isVpnConnected(): Single<Boolean> = Single.fromCallable {
        connectivityChangeCoordinator.currentVpnNetwork != null
    }.observeOn(AndroidSchedulers.mainThread())
}

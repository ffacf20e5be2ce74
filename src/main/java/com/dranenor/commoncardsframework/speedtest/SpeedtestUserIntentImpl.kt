/*
 * Passes network-status start and stop calls straight through to the injected NetworkStatusPolicy,
 * adding no logic of its own.
 */
package com.dranenor.commoncardsframework.speedtest

import com.dranenor.networkstatus.main.NetworkStatusPolicy

class SpeedtestUserIntentImpl(
    private val networkStatusPolicy: NetworkStatusPolicy
) : SpeedtestUserIntent {

    override fun onNetworkStatusStart() {
        networkStatusPolicy.onStart()
    }

    override fun onNetworkStatusStop() {
        networkStatusPolicy.onStop()
    }
}

/*
 * Contract that reports VPN connection status as a single asynchronous Boolean.
 */
package com.dranenor.speedtest.vpn

import io.reactivex.Single
interface VpnConnectionEnabledStatus {
    fun isConnected(): Single<Boolean>
}

/*
 * Account calls, server queries and connection calls each return a deferred result. Most return an
 * ICallback; the tier comes as an Rx Single, and connect and disconnect as Rx Completables.
 * Callers subscribe to start the work and read the outcome, and the two listen methods keep
 * emitting as the connection changes.
 */
package com.cyvano.vpn.sdk

import com.cyvano.vpn.sdk.callback.ICallback
import com.cyvano.vpn.sdk.model.VpnConnectionConfiguration
import com.cyvano.vpn.sdk.model.VpnConnectionInfo
import com.cyvano.vpn.sdk.model.VpnDataUsage
import com.cyvano.vpn.sdk.model.VpnLoginResponse
import com.cyvano.vpn.sdk.model.VpnNotification
import com.cyvano.vpn.sdk.model.VpnPop
import com.cyvano.vpn.sdk.model.VpnServer
import com.cyvano.vpn.sdk.model.VpnState
import com.cyvano.vpn.sdk.tier.domain.model.Tier
import io.reactivex.Completable
import io.reactivex.Single

/**
 * What an app does with the VPN SDK: log in, read its plan, pick a server, connect and follow the
 * connection.
 */
interface IVpnSdk {
    /**
     * Whether the tunnel is up.
     */
    val isConnected: Boolean

    /**
     * The connected server and its place; the defaults while not connected.
     */
    val connectionInfo: VpnConnectionInfo

    /**
     * Emits one VpnLoginResponse built from the authenticator's result.
     */
    fun loginWithUsername(username: String, password: String): ICallback<VpnLoginResponse>

    /**
     * The plan the logged-in user is on, as an Rx Single.
     */
    fun getUserCurrentTier(): Single<Tier>

    /**
     * Seeds the server list from the SDK's own copy if it is empty, then updates it from the API.
     */
    fun updateServerList(): ICallback<Boolean>

    /**
     * One pop per country that has a usable server, by country name.
     */
    fun getCountries(): ICallback<List<VpnPop>>

    /**
     * The least loaded usable server near the device.
     */
    fun getNearestServer(): ICallback<VpnServer>

    /**
     * The least loaded usable server of the country nearest the device.
     */
    fun getServerByCountry(countryCode: String): ICallback<VpnServer>

    /**
     * Completes once the tunnel is up; fails with CouldNotEstablishConnectionException if the
     * engine gives up.
     */
    fun connect(
        server: VpnServer,
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): Completable

    fun disconnect(): Completable

    /**
     * The current state first, then each change.
     */
    fun listenToConnectState(): ICallback<VpnState>

    /**
     * The tunnel's byte counts, one value per update from the router.
     */
    fun listenToConnectionData(): ICallback<VpnDataUsage>
}

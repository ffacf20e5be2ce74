/*
 * Each public call delegates to the injected collaborators. The authenticator handles login;
 * UpdateAll, GetPops and LoadBalance serve server data; FetchIpGeo supplies location; VpnRouter
 * handles connecting and the state, detail and data-usage streams. Most results are RxJava 1
 * Observables wrapped in Callback, while connect, disconnect and the tier use RxJava 2 types. For
 * that reason io.reactivex Schedulers is written out in full beside the imported rx Schedulers.
 * Everything injected is ready once the constructor returns.
 */
package com.cyvano.vpn.sdk

import android.app.Application
import com.cyvano.vpn.core.VpnRouter
import com.cyvano.vpn.http.api.AccountInfo
import com.cyvano.vpn.http.api.DeviceInfo
import com.cyvano.vpn.http.api.GeoInfo
import com.cyvano.vpn.http.api.ipgeo.FetchIpGeo
import com.cyvano.vpn.http.api.login.Authenticator
import com.cyvano.vpn.http.interactor.get.GetPops
import com.cyvano.vpn.http.interactor.get.GetProtocols
import com.cyvano.vpn.http.interactor.get.GetServers
import com.cyvano.vpn.http.interactor.update.UpdateAll
import com.cyvano.vpn.loadbalance.LoadBalance
import com.cyvano.vpn.module.common.api.configuration.setLogTag
import com.cyvano.vpn.sdk.callback.Callback
import com.cyvano.vpn.sdk.callback.ICallback
import com.cyvano.vpn.sdk.config.SdkConfig
import com.cyvano.vpn.sdk.di.DaggerVpnSdkComponent
import com.cyvano.vpn.sdk.di.VpnSdkModule
import com.cyvano.vpn.sdk.helper.LoginRetryFunction
import com.cyvano.vpn.sdk.helper.getVpnConnectionConfiguration
import com.cyvano.vpn.sdk.mapper.PopJoinToVpnPop
import com.cyvano.vpn.sdk.mapper.ServerJoinToVpnServer
import com.cyvano.vpn.sdk.model.VpnConnectionConfiguration
import com.cyvano.vpn.sdk.model.VpnConnectionInfo
import com.cyvano.vpn.sdk.model.VpnDataUsage
import com.cyvano.vpn.sdk.model.VpnLoginResponse
import com.cyvano.vpn.sdk.model.VpnNotification
import com.cyvano.vpn.sdk.model.VpnPop
import com.cyvano.vpn.sdk.model.VpnServer
import com.cyvano.vpn.sdk.model.VpnState
import com.cyvano.vpn.sdk.sort.SortOrder
import com.cyvano.vpn.sdk.sort.SortPop
import com.cyvano.vpn.sdk.sort.SortPopOption
import com.cyvano.vpn.sdk.store.AuthInfoEncryptionStore
import com.cyvano.vpn.sdk.tier.domain.model.Tier
import com.cyvano.vpn.sdk.tier.domain.service.UserLimitsService
import io.reactivex.Completable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import rx.Observable
import rx.functions.Func2
import rx.schedulers.Schedulers

/**
 * The SDK an app creates once: it builds its component from the config and injects itself.
 */
class VpnSdk(private val application: Application, private val config: SdkConfig) : IVpnSdk {

    @Inject lateinit var authenticator: Authenticator
    @Inject lateinit var vpnRouter: VpnRouter
    @Inject lateinit var updateAll: UpdateAll
    @Inject lateinit var getPops: GetPops
    @Inject lateinit var getServers: GetServers
    @Inject lateinit var getProtocols: GetProtocols
    @Inject lateinit var loadBalance: LoadBalance
    @Inject lateinit var authInfo: AuthInfoEncryptionStore
    @Inject lateinit var accountInfo: AccountInfo
    @Inject lateinit var fetchIpGeo: FetchIpGeo
    @Inject lateinit var geoInfo: GeoInfo
    @Inject lateinit var deviceInfo: DeviceInfo
    @Inject lateinit var userLimitsService: UserLimitsService

    /**
     * Injection must finish before anything else here runs, since inject(this) is the only thing
     * that fills the lateinit fields above.
     */
    init {
        val module = VpnSdkModule()
        module.attachApplication(application)
        module.attachConfig(config)
        DaggerVpnSdkComponent.builder().vpnSdkModule(module).build().inject(this)
        // An empty logTag leaves the default tag in place.
        if (config.logTag.isNotEmpty()) {
            setLogTag(config.logTag)
        }
        // Pop country names are written in this language.
        deviceInfo.deviceLanguage = config.locale.language
        deviceInfo.languageCountry = config.locale.country
    }

    override val isConnected: Boolean
        get() = vpnRouter.state == VpnState.CONNECTED

    override val connectionInfo: VpnConnectionInfo
        get() {
            if (!isConnected) {
                return VpnConnectionInfo()
            }
            // toBlocking().first() blocks the calling thread until each router stream yields a
            // value.
            val server = vpnRouter.connectedServerObservable.toBlocking().first()
            val pop = vpnRouter.connectedPopObservable.toBlocking().first()
            return VpnConnectionInfo(server.name, server.ipAddress, pop.city, pop.countryCode, pop.country)
        }

    /**
     * LoginRetryFunction receives the limit 3 and the value 2 in seconds from the constants at the
     * end of this file. Authentication runs on the RxJava 1 io scheduler, off the caller's thread.
     */
    override fun loginWithUsername(username: String, password: String): ICallback<VpnLoginResponse> =
        Callback(authenticator.authenticateUser(username, password)
            .retryWhen(LoginRetryFunction(MAX_LOGIN_RETRIES, LOGIN_RETRY_SECONDS, TimeUnit.SECONDS))
            .map { VpnLoginResponse(it) }
            .subscribeOn(Schedulers.io()))

    override fun getUserCurrentTier(): Single<Tier> = userLimitsService.getCurrentTier()

    /**
     * The seed result is discarded: flatMap uses it only as the signal to run updateAll, whose
     * Boolean is what the callback emits.
     */
    override fun updateServerList(): ICallback<Boolean> =
        Callback(updateAll.seedIfEmpty()
            .flatMap { updateAll.updateAll() }
            .subscribeOn(Schedulers.io()))

    /**
     * Countries are sorted by name in ascending order. toList gathers them into one list, emitted
     * once the stream completes.
     */
    override fun getCountries(): ICallback<List<VpnPop>> =
        Callback(getPops.getDistinctCountries(SortPop(SortPopOption.COUNTRY, SortOrder.ASC))
            .map(PopJoinToVpnPop())
            .toList())

    /**
     * Locates the device first; if that fails, the last known place is used.
     */
    override fun getNearestServer(): ICallback<VpnServer> =
        Callback(fetchIpGeo.getIpGeoObservable()
            .map { true }
            .onErrorReturn { false }
            .flatMap { loadBalance.getDefaultLoadBalance() }
            .map(ServerJoinToVpnServer())
            .subscribeOn(Schedulers.io()))

    /**
     * The load-balance choice is restricted to the given country code. The chosen server goes
     * through the same ServerJoinToVpnServer mapping as the nearest-server query.
     */
    override fun getServerByCountry(countryCode: String): ICallback<VpnServer> =
        Callback(loadBalance.getLoadBalanceRestrictedByCountry(countryCode, null)
            .map(ServerJoinToVpnServer()))

    /**
     * The router's Completable waits for the engine's report on the thread that subscribes, and
     * the engines' services start on the main thread: it waits on the io scheduler instead, so a
     * caller on the main thread does not hold up the connection it waits for.
     */
    override fun connect(
        server: VpnServer,
        notification: VpnNotification,
        vpnRevokedNotification: VpnNotification,
        configuration: VpnConnectionConfiguration
    ): Completable = vpnRouter.attemptToConnect(
        getVpnConnectionConfiguration(server, notification, vpnRevokedNotification, configuration, config))
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())

    /**
     * Subscribed on the RxJava 2 io scheduler, like connect.
     */
    override fun disconnect(): Completable =
        vpnRouter.attemptToDisconnect().subscribeOn(io.reactivex.schedulers.Schedulers.io())

    /**
     * zip pairs the nth state with the nth detailed state, so a state waits until its partner
     * arrives. withLatestFrom adds the latest data-usage record and drops any pair that comes
     * before the first record. The detailed state is a string resource id, turned into text
     * through the application.
     */
    override fun listenToConnectState(): ICallback<VpnState> =
        Callback(Observable.zip(vpnRouter.vpnStateObservable, vpnRouter.vpnDetailedStateObservable,
            Func2<Int, Int, Pair<Int, Int>> { state, detailedState -> Pair(state, detailedState) })
            .withLatestFrom(vpnRouter.dataUsageRecordObservable, Func2 { (state, detailedState), dataUsageRecord ->
                VpnState(state, application.getString(detailedState), VpnDataUsage(dataUsageRecord))
            }))

    /**
     * Every data-usage record from the router becomes one VpnDataUsage.
     */
    override fun listenToConnectionData(): ICallback<VpnDataUsage> =
        Callback(vpnRouter.dataUsageRecordObservable.map { VpnDataUsage(it) })
}

/**
 * The retry limit passed to LoginRetryFunction.
 */
private const val MAX_LOGIN_RETRIES = 3
/**
 * The value passed to LoginRetryFunction together with TimeUnit.SECONDS.
 */
private const val LOGIN_RETRY_SECONDS = 2

package com.dranenor.mobile4.screens.main.vpn

import android.app.Activity
import com.dranenor.mobile4.app.interactor.NavInteractor
import com.dranenor.speedtest.vpn.VpnAccount
import com.dranenor.speedtest.vpn.VpnServersState
import com.dranenor.speedtest.vpn.VpnState
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Extends NavInteractor, so implementations also provide its navigation members.
 */
interface VpnInteractor: NavInteractor {
    val isVpnEnabled: Single<Boolean>
    fun hasPrivacyPromptAccepted(): Single<Boolean>
    val vpnPrice: Single<String>

    /**
     * NONE means no error should be shown; other values pick which message to display.
     */
    fun observeErrorMessages(): Observable<VpnErrorMessageManager.VpnError>

    // Start VPN
    fun onStartVpn(delay: Long)
    // Stop VPN
    fun onStopVpn(): Completable
    fun onPrivacyPromptAccepted()
    fun onDismissVpnError()
    fun prepareReconnect(): Completable
    fun onRefreshUsage()
    /**
     * The selection is given by country code.
     */
    fun setSelection(countryCode: String?): Completable
    fun observe(): Observable<VpnState>
    fun observeAccount(): Observable<VpnAccount>
    fun observeVpnServersState(): Observable<VpnServersState>
    fun observeVpnWarningState(): Observable<Boolean>
    fun startPurchaseVpnPremiumFlow(activity: Activity)

    fun initSynchronizationProcess()

    /**
     * Log analytics event related to VPN.
     *
     * @param event The name of the event to log.
     * @param attributes A map of additional event attributes, if any. Defaults to an empty map.
     */
    fun logAnalyticsEvent(event: String, attributes: Map<String, String?> = emptyMap())
}

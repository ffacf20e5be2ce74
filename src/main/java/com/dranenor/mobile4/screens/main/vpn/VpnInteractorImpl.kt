/*
 * Gives the VPN screen one entry point by forwarding each call to one of the injected
 * collaborators. Connection state and reconnect preparation go to the connection manager, start,
 * stop and the enabled flag to the controller, account data to the account manager, and server
 * selection to the server manager. Purchases go to the purchase manager and the privacy flag to
 * the prefs. Navigation calls are passed wholesale to navInteractor through Kotlin interface
 * delegation. Refreshing usage and starting the VPN subscribe here with their own observers, while
 * stop, selection and reconnect return Completables that the caller must subscribe to.
 */
package com.dranenor.mobile4.screens.main.vpn

import android.app.Activity
import com.dranenor.mobile4.app.interactor.NavInteractor
import com.dranenor.speedtest.purchase.PurchaseManager
import com.dranenor.speedtest.purchase.ReceiptSynchronizer
import com.dranenor.speedtest.vpn.VpnAccount
import com.dranenor.speedtest.vpn.VpnAccountManager
import com.dranenor.speedtest.vpn.VpnConnectionManager
import com.dranenor.speedtest.vpn.VpnServerManager
import com.dranenor.speedtest.vpn.VpnServerSelection
import com.dranenor.speedtest.vpn.VpnServersState
import com.dranenor.speedtest.vpn.VpnState
import com.dranenor.tools.logging.O2EventLog
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

internal class VpnInteractorImpl(
    private val navInteractor: NavInteractor,
    private val vpnAccountManager: VpnAccountManager,
    private val connectionManager: VpnConnectionManager,
    private val vpnPrefs: VpnPrefs,
    private val vpnController: VpnController,
    private val vpnErrorMessageManager: VpnErrorMessageManager,
    private val purchaseManager: PurchaseManager,
    private val receiptSynchronizer: ReceiptSynchronizer,
    private val vpnServerManager: VpnServerManager,
    private val vpnWarningManager: VpnWarningManager
) : VpnInteractor, NavInteractor by navInteractor {
    override fun observe(): Observable<VpnState> {
        return connectionManager.observe()
    }

    override val isVpnEnabled: Single<Boolean>
        get() = vpnController.isVpnEnabled

    override fun onRefreshUsage() {
        // The sync starts as soon as this is called and the caller gets no handle to it, so its
        // result and any error reach only UsageObserver.
        vpnAccountManager.syncVpnAccountState()
            .subscribe(UsageObserver())
    }

    override fun observeErrorMessages(): Observable<VpnErrorMessageManager.VpnError> {
        return vpnErrorMessageManager.observe()
    }

    override fun onDismissVpnError() {
        vpnErrorMessageManager.onMessageProcessed()
    }

    override fun onStartVpn(delay: Long) {
        // Subscribes right away with ConnectObserver and passes delay on unchanged, so the
        // presenter cannot cancel the start or see its outcome through this call.
        vpnController.startSpeedtestVpn(delay)
            .subscribe(ConnectObserver())
    }

    /**
     * Nothing stops until the returned Completable is subscribed, unlike onStartVpn, which
     * subscribes itself.
     */
    override fun onStopVpn(): Completable {
        return vpnController.stopSpeedtestVpn()
    }

    override fun setSelection(countryCode: String?): Completable {
        return vpnServerManager.setSelection(countryCode)
    }

    override fun observeAccount(): Observable<VpnAccount> {
        return vpnAccountManager.observeVpnAccount()
    }

    override fun observeVpnServersState(): Observable<VpnServersState> {
        @Suppress("UNCHECKED_CAST")
        // A manager that publishes no servers (the no-op default) stands as no countries and no
        // selection, so the tab's combined state still comes.
        return (vpnServerManager.observeState() as Observable<VpnServersState>)
            .defaultIfEmpty(VpnServersState(emptyList(), VpnServerSelection(null)))
    }

    override fun startPurchaseVpnPremiumFlow(activity: Activity) {
        purchaseManager.purchaseVpnPremium(activity)
    }

    override val vpnPrice: Single<String>
        get() = purchaseManager.vpnPrice

    override fun observeVpnWarningState(): Observable<Boolean> {
        return vpnWarningManager.observeVpnWarningState()
    }

    override fun prepareReconnect(): Completable {
        return connectionManager.prepareReconnect()
    }

    override fun hasPrivacyPromptAccepted(): Single<Boolean> {
        // Single.just reads the preference when this method runs, not on subscription, so a Single
        // built before onPrivacyPromptAccepted still emits the old value.
        return Single.just(
            vpnPrefs.isPrivacyPromptAccepted()
        )
    }

    override fun onPrivacyPromptAccepted() {
        vpnPrefs.savePrivacyPromptAccepted()
    }

    override fun initSynchronizationProcess() {
        receiptSynchronizer.initSynchronizationProcess()
    }

    override fun logAnalyticsEvent(event: String, attributes: Map<String, String?>) {
        // Calls the static O2EventLog directly rather than an injected collaborator, and
        // attributes may hold null values.
        O2EventLog.addEvent(event, attributes)
    }
}

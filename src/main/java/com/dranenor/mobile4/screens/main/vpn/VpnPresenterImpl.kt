/*
 * Presents the VPN screen by turning interactor streams into UI state and prompt events. onReady
 * starts a fresh set of subscriptions: a price fetch, a combineLatest of connection, account,
 * server, price and warning streams published through connectionStateStream, and a data-cap
 * watcher. onUnready disposes that set, and init calls it so nothing runs before onReady. User
 * actions and back-navigation completions push UiVpnPromptState values into promptStateStream.
 * observeUserPromptState merges those with mapped interactor errors. A single shared
 * back-navigation registration is set when a dialog or the expanded bottom sheet appears and
 * released on NONE or NOT_EXPANDED.
 */
package com.dranenor.mobile4.screens.main.vpn

import android.annotation.SuppressLint
import android.app.Activity
import com.dranenor.framework.rx.AlarmingCompletableObserver
import com.dranenor.framework.rx.AlarmingObserver
import com.dranenor.framework.rx.AlarmingSingleObserver
import com.dranenor.framework.rx.alarmingCompletableObserverOf
import com.dranenor.mobile4.screens.main.vpn.UiVpnBottomSheetState.EXPANDED
import com.dranenor.mobile4.screens.main.vpn.UiVpnBottomSheetState.NOT_EXPANDED
import com.dranenor.mobile4.screens.main.vpn.UiVpnPriceState.FETCHING
import com.dranenor.mobile4.screens.main.vpn.UiVpnPriceState.FETCH_ERROR
import com.dranenor.mobile4.screens.main.vpn.UiVpnPriceState.FETCH_SUCCESS
import com.dranenor.mobile4.screens.main.vpn.UiVpnPromptState.INSTALL
import com.dranenor.mobile4.screens.main.vpn.UiVpnPromptState.LEARN_MORE
import com.dranenor.mobile4.screens.main.vpn.UiVpnPromptState.MAX_QUOTA_REACHED
import com.dranenor.mobile4.screens.main.vpn.UiVpnPromptState.NONE
import com.dranenor.mobile4.screens.main.vpn.UiVpnPromptState.PRIVACY
import com.dranenor.mobile4.screens.main.vpn.UiVpnPromptState.SYSTEM_VPN
import com.dranenor.mobile4.screens.main.vpn.UiVpnPromptState.VPN_CANT_GET_PRICE_ERROR
import com.dranenor.rx.manageWith
import com.dranenor.speedtest.purchase.VpnGetPriceUnavailableException
import com.dranenor.speedtest.vpn.PaidVpnAccount
import com.dranenor.speedtest.vpn.VpnAccount
import com.dranenor.speedtest.vpn.VpnDataUsageMaxedOutException
import com.dranenor.speedtest.vpn.VpnDisconnected
import com.dranenor.speedtest.vpn.VpnServersState
import com.dranenor.speedtest.vpn.VpnState
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference

class VpnPresenterImpl(private val interactor: VpnInteractor) : VpnPresenter {

    /**
     * A BehaviorSubject, so a view subscribing late still gets the latest UiState; it is never
     * recreated, so it keeps its last value across onUnready/onReady.
     */
    val connectionStateStream: BehaviorSubject<UiState> = BehaviorSubject.create()
    /**
     * A PublishSubject replays nothing: a prompt emitted before the view subscribes to
     * observeUserPromptState is lost.
     */
    private val promptStateStream: PublishSubject<UiVpnPromptState> = PublishSubject.create()
    /**
     * One slot shared by prompt dialogs and the bottom sheet; set replaces the reference, and the
     * replaced disposable is then held only by lifecycleDisposables.
     */
    private val registeredBackNavDisposable = AtomicReference<Disposable>()
    /**
     * Starts NOT_EXPANDED, so a new subscriber to observeBottomSheetState gets it at once and its
     * doOnNext clears any back registration.
     */
    private val bottomSheetStateSubject = BehaviorSubject.createDefault(NOT_EXPANDED)
    /**
     * Starts at FETCHING so the combineLatest in onReady can emit before the price arrives; the
     * subject outlives onUnready, so a later onReady begins from the last price state.
     */
    private var vpnPriceStateStream = BehaviorSubject.createDefault<UiVpnPriceState>(FETCHING)

    /**
     * Volatile because onReady replaces the composite while subscription callbacks read it.
     */
    @Volatile
    internal var lifecycleDisposables = CompositeDisposable()

    // region lifecycle hooks

    init {
        // stay unready until onReady() is called
        onUnready()
    }

    @SuppressLint("CheckResult")
    override fun onReady() {
        // A disposed CompositeDisposable disposes anything added to it at once, so every onReady
        // needs a new one.
        lifecycleDisposables = CompositeDisposable()

        // Each onReady starts a new price request, whose result moves the price state to
        // FETCH_SUCCESS or FETCH_ERROR.
        interactor.vpnPrice
                .toObservable()
                .subscribeWith(object : AlarmingObserver<String>() {
                    override fun onError(error: Throwable) {
                        vpnPriceStateStream.onNext(FETCH_ERROR)
                        // A price-unavailable error still shows FETCH_ERROR but skips the base
                        // observer's error handling; any other error reaches it.
                        if (error !is VpnGetPriceUnavailableException) {
                            super.onError(error)
                        }
                    }

                    override fun onNext(price: String) {
                        vpnPriceStateStream.onNext(FETCH_SUCCESS(price))
                    }
                })


        interactor.logAnalyticsEvent("openScreen", mapOf("screen" to "vpn"))
        interactor.initSynchronizationProcess()

        val vpnStateStream = interactor.observe()
        val vpnAccountStateStream = interactor.observeAccount()
        val vpnServersStateStream = interactor.observeVpnServersState()
        val vpnWarningStateStream = interactor.observeVpnWarningState()

        // combineLatest emits only once all five streams have emitted, then again on any change;
        // the price subject already holds a value, so it never holds this back.
        val d = Observable
                .combineLatest(vpnStateStream,
                        vpnAccountStateStream,
                        vpnServersStateStream,
                        vpnPriceStateStream,
                        vpnWarningStateStream,
                        io.reactivex.functions.Function5<VpnState, VpnAccount, VpnServersState, UiVpnPriceState, Boolean, UiState> { vpnState, account, serverState, priceState, vpnWarning: Boolean ->
                            if (account is PaidVpnAccount) {
                                // Only paid accounts carry server state into the UI; other
                                // accounts leave it out.
                                UiState(
                                        vpnState.toUiState(account, vpnWarning),
                                        serverState.toUiState(),
                                        priceState
                                )
                            } else {
                                UiState(
                                        vpnState = vpnState.toUiState(account, vpnWarning),
                                        vpnPrice = priceState
                                )
                            }
                        }
                )
                .subscribeWith(object : AlarmingObserver<UiState>() {
                    override fun onNext(uiState: UiState) {
                        connectionStateStream.onNext(uiState)
                    }
                })

        // Ties this subscription to the lifecycle so onUnready ends it.
        d.manageWith(lifecycleDisposables)

        // The data-cap watcher joins the same composite, so it too stops on onUnready.
        observerVpnMaxOutStatus()
    }

    override fun onUnready() {
        // Also disposes back-navigation registrations added to the composite; on the first init
        // call the composite is still empty.
        lifecycleDisposables.dispose()
    }

    // endregion


    private fun logAnalyticsEvent(event: String) {
        interactor.logAnalyticsEvent(event)
    }

    // region Analytics Logging Helpers

    private fun logPrivacyCancelEvent() {
        logAnalyticsEvent("vpnPrivacyPolicyCancel")
    }

    // endregion Analytics Logging Helpers

    // region UI Button Press Responses

    override fun onBottomSheetStateUpdate(bottomSheetState: UiVpnBottomSheetState) {
        if (bottomSheetState == EXPANDED) {
            interactor.logAnalyticsEvent("openDrawer", mapOf("screen" to "vpn"))
        }
        // Observers of observeBottomSheetState register or release the back handler from this
        // emission.
        bottomSheetStateSubject.onNext(bottomSheetState);
    }

    override fun onServerSelected(countryCode: String?) {
        // andThen runs prepareReconnect only after setSelection completes, and onStartVpn runs
        // only if both complete, so it still goes through the privacy check.
        interactor.setSelection(countryCode)
                .andThen(interactor.prepareReconnect())
                .subscribeWith(alarmingCompletableObserverOf { onStartVpn() })
                .manageWith(lifecycleDisposables)
    }

    override fun onStartVpn() {
        // Starting never connects directly; it first resolves the privacy prompt in
        // onVpnServicePrepareIntent.
        onVpnServicePrepareIntent()
    }

    override fun onStopVpn() {
        // Completion needs no action; errors go to the base observer.
        interactor.onStopVpn()
                .subscribeWith(NoOpDisconnectObserver())
                .manageWith(lifecycleDisposables)
    }

    override fun userAcceptedPrivacyPrompt() {
        // NONE is sent first so the privacy dialog's back registration is released before
        // SYSTEM_VPN is shown.
        promptStateStream.onNext(NONE)
        logAnalyticsEvent("vpnPrivacyPolicyAgree")
        interactor.onPrivacyPromptAccepted()
        promptStateStream.onNext(SYSTEM_VPN)
    }

    override fun userCancelPrivacyPrompt() {
        logPrivacyCancelEvent()
        promptStateStream.onNext(NONE)
    }

    override fun onLearnMorePressed() {
        promptStateStream.onNext(LEARN_MORE)
    }

    override fun userCloseLearnMoreDialog() {
        promptStateStream.onNext(NONE)
    }

    override fun userDismissCantGetVpnPriceError() {
        promptStateStream.onNext(NONE)
    }

    override fun userDismissVpnError() {
        // This dialog is cleared through the interactor, not promptStateStream.
        interactor.onDismissVpnError()
    }

    override fun userDismissGoPremiumDialog() {
        VpnAnalytics.trackPurchaseModalDismissed()
        // Dismiss and cancel differ only in the analytics call.
        dismissGoPremiumDialog()
    }

    override fun userCancelGoPremiumDialog() {
        VpnAnalytics.trackPurchaseModalCanceled()
        dismissGoPremiumDialog()
    }

    override fun userCancelInstallDialog() {
        promptStateStream.onNext(NONE)
    }

    override fun userReadInstallDialog() {
        promptStateStream.onNext(NONE)
        logAnalyticsEvent("vpnDontAllowConfigContinue")
    }

    override fun userRequestVpnPremiumPurchase(activity: Activity) {
        VpnAnalytics.trackUpgradeNowClicked()
        interactor.startPurchaseVpnPremiumFlow(activity)
    }

    override fun userDismissVpnMaxQuotaReachedDialog() {
        logAnalyticsEvent("dataCapReachedModalDismiss")
        // Cap dialogs are cleared through the interactor's error state, like the other VPN errors.
        interactor.onDismissVpnError()
    }

    override fun userCancelVpnMaxQuotaReachedDialog() {
        logAnalyticsEvent("dataCapReachedModalCancel")
        interactor.onDismissVpnError()
    }

    override fun userRequestVpnPremiumPurchaseFromMaxQuotaDialog(activity: Activity) {
        logAnalyticsEvent("dataCapReachedModalUpgrade")
        interactor.startPurchaseVpnPremiumFlow(activity)
    }

    // region Purchase Flow While VPN is connected

    override fun userDismissGoPremiumWhileVpnConnectedDialog() {
        VpnAnalytics.trackPurchaseModalDismissed()
        dismissGoPremiumDialog()
    }

    override fun userCancelGoPremiumWhileVpnConnectedDialog() {
        VpnAnalytics.trackPurchaseModalCanceled()
        dismissGoPremiumDialog()
    }

    override fun userRequestedVpnPremiumPurchaseWhileVpnConnected(activity: Activity) {
        VpnAnalytics.trackUpgradeNowClicked()
        // The VPN is stopped first; delay holds completion two seconds before the purchase flow
        // opens, and onUnready during that wait cancels the purchase.
        interactor.onStopVpn()
                .delay(2, TimeUnit.SECONDS)
                .subscribeWith(PurchaseFlowDisconnectObserver(activity))
                .manageWith(lifecycleDisposables)
    }

    // endregion Purchase Flow While VPN is connected

    // endregion UI Button Press Responses

    // region Observable Streams for UI

    override fun observeVpnState(): Observable<UiState> {
        return connectionStateStream
    }

    override fun refreshUsage() {
        interactor.onRefreshUsage()
    }

    override fun observeUserPromptState(): Observable<UiVpnPromptState> {
        // Maps each of the three interactor error kinds to a prompt state: NONE, a rejected-id
        // error or a generic error.
        val errors = interactor.observeErrorMessages().map { vpnError ->
            when (vpnError) {
                VpnErrorMessageManager.VpnError.NONE ->
                    UiVpnPromptState.NONE
                VpnErrorMessageManager.VpnError.REJECT_ID ->
                    UiVpnPromptState.VPN_ERROR_REJECT_ID
                VpnErrorMessageManager.VpnError.GENERIC ->
                    UiVpnPromptState.VPN_ERROR
            }
        }
        val states = errors.mergeWith(
                promptStateStream
        )

        // Side effects run once per subscriber per emission. MAX_QUOTA_REACHED carries a price, so
        // it is matched by type; the others by equality. SYSTEM_VPN and the error states register
        // nothing and keep any current registration.
        return states.doOnNext({ state ->
            if (state == LEARN_MORE || state == VPN_CANT_GET_PRICE_ERROR) {
                enableDismissOnBackButton(state)
            } else if (state is MAX_QUOTA_REACHED) {
                enableDismissOnBackButton(state)
                logAnalyticsEvent("dataCapReachedModal")
            } else if (state == INSTALL) {
                enableDismissOnBackButton(state)
                logAnalyticsEvent("vpnDontAllowConfigInfo")
            } else if (state == PRIVACY) {
                enableDismissOnBackButton(state)
                logAnalyticsEvent("vpnToggleOnPrivacyPolicy")
            } else if (state == NONE) {
                // getAndSet(null) empties the slot so the same registration is not disposed twice.
                registeredBackNavDisposable.getAndSet(null)?.dispose()
            }
        })
    }

    // endregion Observable Streams for UI

    // region Back Gesture Hooks

    private fun enableDismissOnBackButton(promptState: UiVpnPromptState) {
        // Keyed by the prompt state's runtime class name. When the registration completes, NONE is
        // emitted, which in turn releases this registration through observeUserPromptState.
        registeredBackNavDisposable.set(interactor.pushAndRegisterBackNavInterest(promptState::class.java.name, true)
                .doOnComplete {
                    // A completed privacy registration counts as a cancel, so it logs the same
                    // event as userCancelPrivacyPrompt.
                    if (promptState::class.java.name == PRIVACY::class.java.name) {
                        logPrivacyCancelEvent()
                    }
                    promptStateStream.onNext(NONE)
                }
                .subscribe())

        // Added to the lifecycle composite so onUnready releases it even if NONE never arrives.
        registeredBackNavDisposable.get()?.let { lifecycleDisposables.add(it) }
    }

    override fun observeBottomSheetState(): Observable<UiVpnBottomSheetState> {
        // EXPANDED registers a back handler; NOT_EXPANDED releases whichever registration is in
        // the shared slot.
        return bottomSheetStateSubject.doOnNext({ state ->
            when (state) {
                EXPANDED -> enableCollapseBottomSheetOnBackButton()
                NOT_EXPANDED -> registeredBackNavDisposable.getAndSet(null)?.dispose()
                else -> {
                }
            }
        })
    }

    private fun enableCollapseBottomSheetOnBackButton() {
        // Completion collapses the sheet by emitting NOT_EXPANDED, which releases this
        // registration via observeBottomSheetState.
        registeredBackNavDisposable.set(interactor.pushAndRegisterBackNavInterest(UiVpnBottomSheetState::class.java.name, true)
                .doOnComplete {
                    bottomSheetStateSubject.onNext(NOT_EXPANDED)
                }
                .subscribe())
        registeredBackNavDisposable.get()?.let { lifecycleDisposables.add(it) }
    }

    // endregion Back Gesture Hooks

    // region VpnService Intent Management

    override fun onVpnServicePrepareIntent() {
        // Without prior acceptance the privacy prompt appears; otherwise SYSTEM_VPN is requested.
        interactor.hasPrivacyPromptAccepted()
                .subscribeWith(object : DisposableSingleObserver<Boolean>() {
                    override fun onSuccess(accepted: Boolean) {
                        if (!accepted) {
                            promptStateStream.onNext(PRIVACY)
                        } else {
                            promptStateStream.onNext(SYSTEM_VPN)
                        }
                    }

                    // A failed lookup falls back to SYSTEM_VPN and is not passed to any error
                    // handler.
                    override fun onError(e: Throwable) {
                        promptStateStream.onNext(SYSTEM_VPN)
                    }
                })
                .manageWith(lifecycleDisposables)
    }

    /**
     * VpnService.prepare returns null when permission is already held, so an accepted prompt
     * starts the VPN without the system dialog.
     */
    override fun onNullVpnServicePrepareIntent() {
        interactor.hasPrivacyPromptAccepted()
                .subscribeWith(object : AlarmingSingleObserver<Boolean>() {
                    override fun onSuccess(accepted: Boolean) {
                        if (!accepted) {
                            // NONE first releases any current back registration before PRIVACY
                            // registers its own.
                            promptStateStream.onNext(NONE)
                            promptStateStream.onNext(PRIVACY)
                        } else {
                            interactor.onStartVpn(1L)
                        }
                    }
                })
                .manageWith(lifecycleDisposables)
    }

    override fun onUserPreviouslyGrantedVpnPermission() {
        logAnalyticsEvent("vpnConnectTap")
        interactor.onStartVpn(1L)
    }

    override fun userRespondedToVpnPermissionRequest(granted: Boolean) {
        if (granted) {
            interactor.onStartVpn(1L)
            logAnalyticsEvent("vpnConnectTap")
            logAnalyticsEvent("vpnEnabled")
        } else {
            // A denied system permission leads to the INSTALL explanation prompt.
            promptStateStream.onNext(INSTALL)
        }
    }

    // endregion VpnService Intent Management

    // region Observers

    private fun observerVpnMaxOutStatus() {
        // Fires only for disconnects caused by the data cap, paired with a separately fetched
        // price; until that price arrives, no quota prompt is emitted.
        val d = Observable.combineLatest(
                interactor.observe().filter { it is VpnDisconnected && it.error is VpnDataUsageMaxedOutException },
                interactor.vpnPrice.toObservable(),
                BiFunction<VpnState, String, UiVpnPromptState> { _, currentPrice -> MAX_QUOTA_REACHED(currentPrice) }
        )
                .subscribeWith(object : AlarmingObserver<UiVpnPromptState>() {
                    override fun onError(error: Throwable) {
                        // A price-unavailable error ends this watcher silently, so no cap prompt
                        // appears for the rest of this lifecycle.
                        if (error !is VpnGetPriceUnavailableException) {
                            super.onError(error)
                        }
                    }

                    override fun onNext(uiState: UiVpnPromptState) {
                        promptStateStream.onNext(uiState)
                    }
                })

        d.manageWith(lifecycleDisposables)
    }

    /**
     * Inner so it can reach interactor; it opens the purchase flow only after the stop completes.
     */
    private inner class PurchaseFlowDisconnectObserver(val activity: Activity) : AlarmingCompletableObserver() {
        override fun onComplete() {
            interactor.startPurchaseVpnPremiumFlow(activity)
        }
    }

    /**
     * Completion is ignored; errors go to AlarmingCompletableObserver's handling.
     */
    private inner class NoOpDisconnectObserver : AlarmingCompletableObserver() {
        override fun onComplete() {

        }
    }

    override fun dismissGoPremiumDialog() {
        // Closes every go-premium variant by emitting NONE, which also releases the back
        // registration.
        promptStateStream.onNext(NONE)
    }

    // endregion
}

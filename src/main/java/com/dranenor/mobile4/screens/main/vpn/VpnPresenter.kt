/*
 * Sets out the contract between the VPN screen view and its presentation logic. Three observables
 * push screen state, bottom-sheet state and user-prompt state out to the view. The remaining
 * methods report user actions and lifecycle back in, covering the VPN permission outcome,
 * starting, stopping and server choice, premium purchase from three different places, and
 * dismissing or cancelling each dialog. onReady and onUnready carry the view's readiness.
 */
package com.dranenor.mobile4.screens.main.vpn

import android.app.Activity
import io.reactivex.Observable

interface VpnPresenter {
    fun observeVpnState(): Observable<UiState>

    fun observeBottomSheetState(): Observable<UiVpnBottomSheetState>

    fun observeUserPromptState(): Observable<UiVpnPromptState>

    /**
     * The permission result arrives by one of these paths: granted earlier, a prepare intent to
     * show, a null prepare intent, or the user's answer to the request.
     */
    fun onUserPreviouslyGrantedVpnPermission()

    fun onVpnServicePrepareIntent()

    fun onNullVpnServicePrepareIntent()

    fun userRespondedToVpnPermissionRequest(granted: Boolean)

    fun onStartVpn()

    fun onStopVpn()

    /**
     * countryCode is nullable, so a server choice can be made without a country.
     */
    fun onServerSelected(countryCode: String?)

    /**
     * Purchase can be started from three entry points, and each is a separate call so the
     * presenter can tell them apart.
     */
    fun userRequestVpnPremiumPurchase(activity: Activity)

    fun userRequestedVpnPremiumPurchaseWhileVpnConnected(activity: Activity)

    fun userRequestVpnPremiumPurchaseFromMaxQuotaDialog(activity: Activity)

    fun onLearnMorePressed()

    fun userCloseLearnMoreDialog()

    fun userCancelPrivacyPrompt()

    fun userAcceptedPrivacyPrompt()

    fun onBottomSheetStateUpdate(bottomSheetState: UiVpnBottomSheetState)

    fun userDismissVpnError()

    fun dismissGoPremiumDialog()

    fun userDismissGoPremiumDialog()

    fun userCancelGoPremiumDialog()

    fun userDismissGoPremiumWhileVpnConnectedDialog()

    fun userCancelGoPremiumWhileVpnConnectedDialog()

    fun userDismissCantGetVpnPriceError()

    fun userDismissVpnMaxQuotaReachedDialog()

    fun userCancelVpnMaxQuotaReachedDialog()

    fun userReadInstallDialog()

    fun userCancelInstallDialog()

    fun onReady()

    fun onUnready()

    fun refreshUsage()
}

/*
 * Lists the onboarding screens the UI can render as a closed set, so a when over ViewState must
 * cover every screen.
 */
package com.dranenor.mobile4.screens.onboarding

import com.dranenor.mobile4.app.data.onboarding.OnBoardingTutorialType

sealed class ViewState {
    object Idle : ViewState()
    object Welcome : ViewState()
    object Loading : ViewState()
    object Banner : ViewState()
    object ForegroundPermissionRationale : ViewState()
    object PhonePermissionRationale : ViewState()
    object BackgroundScanRationale : ViewState()
    /**
     * The only state that carries data: the tutorial type the dialog needs.
     */
    class Tutorial(val type: OnBoardingTutorialType) : ViewState()
    object BackgroundPermissionPrompt : ViewState()
    object OnBoardingCompleted : ViewState()
}

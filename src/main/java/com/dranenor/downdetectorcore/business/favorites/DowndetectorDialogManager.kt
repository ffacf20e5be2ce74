package com.dranenor.downdetectorcore.business.favorites

import com.badoo.reaktive.observable.r

/**
 * Exposes which dialog to show; dismissDialog returns the state to None.
 */
interface DowndetectorDialogManager {

    fun observeDialogState(): r<DowndetectorDialogState>
    fun displayPushOnboardingDialogState()

    fun dismissDialog()
    fun setPushPermissionDontAskAgain(dontAskAgain: Boolean)
}

/*
 * Contract that exposes dialog state as a stream, with calls to show, dismiss, or stop asking for
 * push permission.
 */
package com.dranenor.downdetectorcore.business.favorites

import com.badoo.reaktive.observable.Observable

interface DowndetectorDialogManager {

    fun observeDialogState(): Observable<DowndetectorDialogState>
    fun displayPushOnboardingDialogState()

    fun dismissDialog()
    fun setPushPermissionDontAskAgain(dontAskAgain: Boolean)
}

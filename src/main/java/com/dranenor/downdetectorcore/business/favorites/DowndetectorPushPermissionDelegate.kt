/*
 * Contract for gating the push permission dialog and recording its status.
 */
package com.dranenor.downdetectorcore.business.favorites

interface DowndetectorPushPermissionDelegate {
    fun shouldShowPushPermissionDialog(): Boolean

    fun setDontShowAgain(dontShowAgain: Boolean)
    fun setPushPermissionDialogShown()
}

/*
 * Closed set of dialog states: none, push permission or push onboarding, each a singleton.
 */
package com.dranenor.downdetectorcore.business.favorites

sealed class DowndetectorDialogState {
    object None : DowndetectorDialogState()
    object PushPermissionDialog : DowndetectorDialogState()
    object PushOnboardingDialog : DowndetectorDialogState()
}

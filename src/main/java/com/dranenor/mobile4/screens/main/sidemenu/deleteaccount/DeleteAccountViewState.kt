/*
 * Everything the delete-account screen can show; the input, error and invalid-password states keep
 * the typed password and the button flag so the form can be redrawn, while Success and Processing
 * carry neither.
 */
package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount

sealed class DeleteAccountViewState {
    data class InputControls(val password: CharSequence, val deleteButtonEnabled: Boolean) : DeleteAccountViewState()
    object Success : DeleteAccountViewState()
    object Processing : DeleteAccountViewState()
    data class Error(val password: CharSequence, val deleteButtonEnabled: Boolean) : DeleteAccountViewState()
    data class InvalidPassword(val password: CharSequence, val deleteButtonEnabled: Boolean) : DeleteAccountViewState()
}

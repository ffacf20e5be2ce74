/*
 * Deletion lifecycle states: idle, in progress, succeeded, failed, or rejected for a wrong
 * password.
 */
package com.dranenor.mobile4.app.data.accounts.delete

sealed class DeleteAccountState {
    object None : DeleteAccountState()
    object DeleteAccountProcessing : DeleteAccountState()
    object DeleteAccountSuccess : DeleteAccountState()
    object DeleteAccountError : DeleteAccountState()
    object DeleteAccountInvalidPassword : DeleteAccountState()
}

/*
 * Contract for running account deletion and exposing its progress as observable state.
 */
package com.dranenor.mobile4.app.data.accounts.delete

import io.reactivex.Observable

interface AccountDeletionManager {
    fun observeDeletionState(): Observable<DeleteAccountState>
    fun deleteAccountRequested()
    fun onErrorDialogDismissed()
}

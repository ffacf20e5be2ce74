/*
 * Implements DeleteAccountInteractor by passing each stream straight through from its source,
 * credentials from the repository and deletion state from the deletion manager. No operators are
 * added, so subscribers see exactly what the sources emit, when they emit it.
 */
package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount

import com.dranenor.mobile4.app.data.accounts.delete.AccountDeletionManager
import com.dranenor.mobile4.app.data.accounts.delete.DeleteAccountCredentials
import com.dranenor.mobile4.app.data.accounts.delete.DeleteAccountCredentialsRepository
import com.dranenor.mobile4.app.data.accounts.delete.DeleteAccountState
import io.reactivex.Observable

class DeleteAccountInteractorImpl(
    private val deleteAccountCredentialsRepository: DeleteAccountCredentialsRepository,
    private val accountDeletionManager: AccountDeletionManager
) : DeleteAccountInteractor {
    override fun accountCredentialsRx(): Observable<DeleteAccountCredentials> {
        return deleteAccountCredentialsRepository.observeAccountCredentials()
    }

    override fun deleteAccountManagerRx(): Observable<DeleteAccountState> {
        return accountDeletionManager.observeDeletionState()
    }
}

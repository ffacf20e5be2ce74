/*
 * Declares the two Rx streams the delete-account screen reads: deletion credentials and deletion
 * state.
 */
package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount

import com.dranenor.mobile4.app.data.accounts.delete.DeleteAccountCredentials
import com.dranenor.mobile4.app.data.accounts.delete.DeleteAccountState
import io.reactivex.Observable

interface DeleteAccountInteractor {

    fun accountCredentialsRx(): Observable<DeleteAccountCredentials>

    fun deleteAccountManagerRx(): Observable<DeleteAccountState>
}

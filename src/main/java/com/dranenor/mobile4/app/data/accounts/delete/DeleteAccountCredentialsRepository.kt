/*
 * Holds the password typed for account deletion, with a one-shot read, a change stream and a
 * reset.
 */
package com.dranenor.mobile4.app.data.accounts.delete

import io.reactivex.Observable
import io.reactivex.Single

interface DeleteAccountCredentialsRepository {
    fun onPasswordChanged(password: String)
    fun getDeleteAccountCredentials(): Single<DeleteAccountCredentials>
    fun observeAccountCredentials(): Observable<DeleteAccountCredentials>
    fun clearAccountCredentials()
}

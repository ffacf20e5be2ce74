/*
 * Reads, edits and clears sign-in credentials one field at a time, and offers a stream of every
 * new value.
 */
package com.dranenor.mobile4.app.data.accounts

import io.reactivex.Observable
import io.reactivex.Single

interface AccountCredentialsRepository {
    fun observeAccountCredentials(): Observable<AccountCredentials>

    fun getAccountCredentials(): Single<AccountCredentials>
    fun onEmailChanged(email: String)
    fun onPasswordChanged(password: String)
    fun clearAccountCredentials()
}

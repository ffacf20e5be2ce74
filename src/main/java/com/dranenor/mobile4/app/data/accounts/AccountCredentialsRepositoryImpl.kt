/*
 * Keeps credentials in AccountCredentialsDataSource and mirrors each write into a BehaviorSubject.
 * Every change method reads the stored value, writes the new one back, then publishes it, so
 * observers see what getAccountCredentials would read.
 */
package com.dranenor.mobile4.app.data.accounts

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class AccountCredentialsRepositoryImpl(
    private val accountCredentialsDataSource: AccountCredentialsDataSource
) : AccountCredentialsRepository {
    /**
     * Starts with blank credentials, so a new observer gets a value at once, before any edit.
     */
    private val signInCredentialsPublisher = BehaviorSubject.createDefault<AccountCredentials>(AccountCredentials())

    override fun observeAccountCredentials(): Observable<AccountCredentials> = signInCredentialsPublisher

    /**
     * Reads the data source at subscription time, not when this method is called.
     */
    override fun getAccountCredentials(): Single<AccountCredentials> = Single.fromCallable { accountCredentialsDataSource.credentials }

    override fun onEmailChanged(email: String) {
        val currentCredentials = accountCredentialsDataSource.credentials
        // The other field is kept: ("old", "pw") with email "new" becomes ("new", "pw"); with
        // nothing stored, only email is set.
        val newCredentials = if (currentCredentials != null) currentCredentials.copy(email = email) else AccountCredentials(email = email)
        accountCredentialsDataSource.credentials = newCredentials
        publishCredentials()
    }

    override fun onPasswordChanged(password: String) {
        val currentCredentials = accountCredentialsDataSource.credentials
        val newCredentials = if (currentCredentials != null) currentCredentials.copy(password = password) else AccountCredentials(password = password)
        accountCredentialsDataSource.credentials = newCredentials
        publishCredentials()
    }

    override fun clearAccountCredentials() {
        // Writes blank credentials rather than null, so publishCredentials still emits and
        // observers see the reset.
        val newCredentials = AccountCredentials("", "")
        accountCredentialsDataSource.credentials = newCredentials
        publishCredentials()
    }

    private fun publishCredentials() {
        // Only non-null values reach the subject; each caller here writes a non-null value just
        // before.
        accountCredentialsDataSource.credentials?.let {
            signInCredentialsPublisher.onNext(it)
        }
    }
}

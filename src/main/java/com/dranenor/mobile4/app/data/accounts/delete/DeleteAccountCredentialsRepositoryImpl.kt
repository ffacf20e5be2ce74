/*
 * Keeps deletion credentials in a shared data source and mirrors each write into a replaying
 * stream. Each write goes to the data source first, and then publishCredentials pushes the stored
 * value out.
 */
package com.dranenor.mobile4.app.data.accounts.delete

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

class DeleteAccountCredentialsRepositoryImpl(
    private val deleteAccountDataSource: DeleteAccountDataSource
) : DeleteAccountCredentialsRepository {

    /**
     * Starts with an empty-password value, so observers receive an item before any typing.
     */
    private val deleteAccountCredentialsPublisher =
        BehaviorSubject.createDefault(DeleteAccountCredentials())

    private fun publishCredentials() {
        // Publishes nothing while the data source holds null; after either write in this class it
        // is non-null.
        deleteAccountDataSource.credentials?.let {
            deleteAccountCredentialsPublisher.onNext(
                it
            )
        }
    }

    /**
     * Copies any existing credentials so that their other fields survive; if none are stored, it
     * builds new ones.
     */
    override fun onPasswordChanged(password: String) {
        val newCredentials =
            deleteAccountDataSource.credentials?.copy(password = password)
                ?: DeleteAccountCredentials(password = password)

        deleteAccountDataSource.credentials = newCredentials

        publishCredentials()
    }

    override fun getDeleteAccountCredentials(): Single<DeleteAccountCredentials> {
        // Reads the data source at subscribe time, not when the Single is created.
        return Single.fromCallable {
            return@fromCallable deleteAccountDataSource.credentials
        }
    }

    override fun observeAccountCredentials(): Observable<DeleteAccountCredentials> {
        return deleteAccountCredentialsPublisher
    }

    /**
     * Replaces the value instead of setting it to null, so observers receive an empty password.
     */
    override fun clearAccountCredentials() {
        deleteAccountDataSource.credentials =
            DeleteAccountCredentials(password = "")

        publishCredentials()
    }
}

/*
 * Deletes an account using the password held in the credentials repository, and reports progress
 * through one state stream. deleteAccountRequested reads the credentials and emits Processing when
 * that read is subscribed. It then calls the account manager. On success the stored password is
 * cleared and analytics fire; a failure maps to InvalidPassword or Error. onErrorDialogDismissed
 * puts the stream back to None.
 */
package com.dranenor.mobile4.app.data.accounts.delete

import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics
import com.dranenor.speedtest.vpn.AccountManager
import com.dranenor.tools.logging.O2DevMetrics
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import retrofit2.HttpException

class AccountDeletionManagerImpl(
    private val accountManager: AccountManager,
    private val deleteAccountCredentialsRepository: DeleteAccountCredentialsRepository,
    private val accountAnalytics: AccountAnalytics
) : AccountDeletionManager {

    /**
     * Starts at None and replays the latest state to each new observer, so a screen that
     * subscribes mid-request still sees Processing or the final result.
     */
    private val deleteAccountStatePublisher = BehaviorSubject.createDefault<DeleteAccountState>(DeleteAccountState.None)

    // HTTP status returned when the password could not be verified
    val FAILED_USER_VERIFICATION_CODE = 403

    override fun observeDeletionState(): Observable<DeleteAccountState> =
        deleteAccountStatePublisher

    override fun deleteAccountRequested() {
        deleteAccountCredentialsRepository
            .getDeleteAccountCredentials()
            .doOnSubscribe {
                // Emitted as soon as the credentials read is subscribed, before the password is
                // known.
                deleteAccountStatePublisher.onNext(DeleteAccountState.DeleteAccountProcessing)
            }
            .map { credentials ->
                accountManager
                    .deleteAccount(credentials.password)
                    .subscribe(
                        {
                            // On success the stored password is cleared first, then success is
                            // published, then analytics are recorded.
                            deleteAccountCredentialsRepository.clearAccountCredentials()
                            deleteAccountStatePublisher.onNext(DeleteAccountState.DeleteAccountSuccess)
                            accountAnalytics.sendAccountDeleted()
                        }, { error ->
                            if (error is HttpException && error.code() == FAILED_USER_VERIFICATION_CODE) {
                                // A 403 HttpException means the password was rejected; any other
                                // failure, HTTP or not, gets the generic error below.
                                deleteAccountStatePublisher.onNext(DeleteAccountState.DeleteAccountInvalidPassword)
                            } else {
                                deleteAccountStatePublisher.onNext(DeleteAccountState.DeleteAccountError)
                            }
                        })
            }
            .doOnError {
                // Reached only when reading the credentials fails, for example when the data
                // source holds null and fromCallable signals an error; failures from deleteAccount
                // are handled by its own subscriber above.
                O2DevMetrics.alarm(
                    RuntimeException("Error fetching account credentials")
                )
                deleteAccountStatePublisher.onNext(DeleteAccountState.DeleteAccountError)
            }
            .subscribe({}, {})
    }

    /**
     * Returns the stream to None, so the replayed state no longer carries the error.
     */
    override fun onErrorDialogDismissed() {
        deleteAccountStatePublisher.onNext(DeleteAccountState.None)
    }
}

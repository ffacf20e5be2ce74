/*
 * Turns the account manager's user stream and sign-in and sign-out requests into one stream of
 * sign-in states for the UI. A BehaviorSubject holds the latest state, starting at None. The init
 * subscription maps each user summary to None, Anonymous or SignInSuccess. signInRequested reads
 * stored credentials, emits SignInProcessing and reports failures as SignInUnverified or
 * SignInError, but it never publishes success itself: only the account stream's onNext emits
 * SignInSuccess. Observers read states through observeSignInState.
 */
package com.dranenor.mobile4.app.data.accounts.signin

import com.dranenor.extensions.nop
import com.dranenor.framework.rx.AlarmingObserver
import com.dranenor.mobile4.app.data.accounts.AccountCredentialsRepository
import com.dranenor.speedtest.api.UserApiException
import com.dranenor.speedtest.vpn.AccountManager
import com.dranenor.speedtest.vpn.isEmpty
import com.dranenor.speedtestapi.model.UserSummary
import com.dranenor.tools.logging.O2DevMetrics
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable

class AccountSignInManagerImpl constructor(
    private val accountManager: AccountManager,
    private val accountCredentialsRepository: AccountCredentialsRepository
) : AccountSignInManager {
    /**
     * Seeded with None so a new observer gets the current state at once, and clearUnverifiedState
     * can read value synchronously.
     */
    private val signInStatePublisher: BehaviorSubject<SignInState> = BehaviorSubject.createDefault<SignInState>(SignInState.None)

    init {
        // App scoped: this subscription is kept for the whole lifetime of the manager and never disposed.
        accountManager.observeApiAccount().subscribeWith(object : AlarmingObserver<UserSummary>() {
            override fun onNext(stAccount: UserSummary) {
                if (stAccount.isEmpty()) {
                    signInStatePublisher.onNext(SignInState.None)
                } else {
                    // A summary with no user emits nothing, and a user without identity is
                    // published as Anonymous; stored credentials are cleared before SignInSuccess
                    // is published.
                    stAccount.user?.let { scopedUserAccess ->
                        scopedUserAccess.identity?.let { scopedUser ->
                            accountCredentialsRepository.clearAccountCredentials()
                            signInStatePublisher.onNext(
                                SignInState.SignInSuccess(
                                    scopedUser.email,
                                    scopedUserAccess.accountKey,
                                    scopedUserAccess.userId,
                                    scopedUser.hash
                                )
                            )
                        } ?: signInStatePublisher.onNext(SignInState.Anonymous)
                    }
                }
            }
        }).nop("app scoped")
    }

    override fun clearUnverifiedState() {
        // Only an Unverified state is reset to None; any other state is left as it is and an alarm
        // is raised.
        if (signInStatePublisher.value is SignInState.SignInUnverified) {
            signInStatePublisher.onNext(SignInState.None)
        } else {
            O2DevMetrics.alarm(RuntimeException("Attempting to clear 'Unverified' state when state is not 'Unverified'."))
        }
    }

    override fun observeSignInState(): Observable<SignInState> {
        // distinctUntilChanged compares with equals, so two data-class states with equal fields in
        // a row, such as identical SignInError values, reach observers once.
        return signInStatePublisher.distinctUntilChanged()
    }

    override fun signInRequested() {
        // SignInProcessing is emitted on subscription, before the credentials are read; each
        // credential pair starts its own sign-in call inside map.
        accountCredentialsRepository.getAccountCredentials()
            .doOnSubscribe { signInStatePublisher.onNext(SignInState.SignInProcessing) }
            .map { scopedCredentials ->
                accountManager.signInAccount(scopedCredentials.email, scopedCredentials.password)
                    .doOnError { error ->
                        val errorValue = if (error is UserApiException) error.error.toString() else ""
                        // For a UserApiException, errorValue is its error's text and "unverified"
                        // gives SignInUnverified; any other exception gives SignInError with an
                        // empty message.
                        when (errorValue) {
                            "unverified" -> signInStatePublisher.onNext(
                                SignInState.SignInUnverified(
                                    scopedCredentials.email
                                )
                            )
                            else -> signInStatePublisher.onNext(
                                SignInState.SignInError(
                                    error.toString(), errorValue
                                )
                            )
                        }
                    }
                    .onErrorComplete()
                    .subscribe()
            }
            .doOnError { error ->
                O2DevMetrics.alarm(RuntimeException("Error fetching account credentials"))
                // A failed credential lookup is published as SignInError with an empty message,
                // and the empty error handler of the outer subscribe then absorbs it.
                signInStatePublisher.onNext(SignInState.SignInError(error.toString(), ""))
            }
            .subscribe({ }, { })
    }

    override fun signOutRequested() {
        accountManager.signOutAccount().subscribe()
        // SignOut is emitted right away, without waiting for the sign-out call to complete.
        signInStatePublisher.onNext(SignInState.SignOut)
    }
}

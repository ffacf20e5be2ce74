/*
 * Turns the interactor's credentials stream and sign-in state stream into one SignInViewState
 * stream for the view. onReady creates the disposable container, sends the screen-open analytics
 * event and starts combining the two streams. Each combined result is pushed into a
 * BehaviorSubject, which the view reads through observeSignInViewState. onUnready disposes that
 * container, so onReady has to run first.
 */
package com.dranenor.mobile4.screens.main.sidemenu.signin

import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.app.data.accounts.AccountCredentials
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics
import com.dranenor.mobile4.app.data.accounts.signin.SignInState
import com.dranenor.rx.manageWith
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

class SignInPresenterImpl(
        private val interactor: SignInInteractor,
        private val accountAnalytics: AccountAnalytics
) : SignInPresenter {

    /**
     * Starts as empty input with the button disabled, so a subscriber gets a state at once, before
     * the interactor streams emit. It also keeps the last state after onUnready and replays it to
     * later subscribers.
     */
    private val signInViewState: BehaviorSubject<SignInViewState> = BehaviorSubject.createDefault(defaultSignInViewState())
    /**
     * A new container is made on every onReady, so a later onReady does not reuse the one that
     * onUnready disposed.
     */
    private lateinit var lifecycleDisposables: CompositeDisposable

    private fun defaultSignInViewState(): SignInViewState {
        return SignInViewState.InputControls(email = "", password = "", signInButtonEnabled = false)
    }

    private fun observeStateChanges() {
        // combineLatest emits nothing until both streams have emitted once, then maps again on
        // each emission of either; editing the password during SignInError therefore yields a new
        // Failed with a fresh button flag. Success and Unverified take their email from the state,
        // not from the typed credentials.
        Observable.combineLatest(interactor.signInCredentialsRx(), interactor.signInStateRx(),
                BiFunction<AccountCredentials, SignInState, SignInViewState> { credentials, state ->
                    when (state) {
                        is SignInState.SignInProcessing -> SignInViewState.Processing(
                                email = credentials.email,
                                password = credentials.password
                        )
                        is SignInState.SignInError -> SignInViewState.Failed(
                                email = credentials.email,
                                password = credentials.password,
                                signInButtonEnabled = validateCredentials(credentials)
                        )
                        is SignInState.SignInSuccess -> SignInViewState.Success(
                                email = state.email,
                                signInButtonEnabled = true
                        )
                        is SignInState.SignInUnverified -> SignInViewState.Unverified(
                                email = state.email
                        )
                        else -> SignInViewState.InputControls(
                                email = credentials.email,
                                password = credentials.password,
                                signInButtonEnabled = validateCredentials(credentials)
                        )
                    }
                }
        ).subscribeWith(alarmingObserverOf {
            signInViewState.onNext(it)
        }).manageWith(lifecycleDisposables)
    }

    /**
     * True only when both fields hold non-whitespace text: email "a@b" with password "  " gives
     * false.
     */
    private fun validateCredentials(credentials: AccountCredentials): Boolean {
        return !(credentials.email.isBlank() || credentials.password.isBlank())
    }

    override fun observeSignInViewState(): Observable<SignInViewState> {
        // Observers get states on the Android main thread, whatever thread the interactor streams
        // emit on.
        return signInViewState.observeOn(AndroidSchedulers.mainThread())
    }

    override fun onReady() {
        lifecycleDisposables = CompositeDisposable()
        accountAnalytics.sendOpenAccountSignInScreen()
        observeStateChanges()
    }

    /**
     * Throws if onReady never ran, because lifecycleDisposables is lateinit and has no value until
     * then.
     */
    override fun onUnready() {
        lifecycleDisposables.dispose()
    }

}

/*
 * Turns the interactor's sign-in states into account view states, held in a BehaviorSubject that
 * the fragment observes. onReady opens a fresh CompositeDisposable and subscribes to sign-in
 * state, and onUnready disposes it, so onReady must run before onUnready. The subject outlives
 * these cycles and keeps its last value.
 */
package com.dranenor.mobile4.screens.main.sidemenu

import com.dranenor.framework.rx.AlarmingObserver
import com.dranenor.mobile4.app.data.accounts.signin.SignInState
import com.dranenor.rx.manageWith
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

internal class SideMenuHomePresenterImpl(private val sideMenuHomeInteractor: SideMenuHomeInteractor) :
    SideMenuHomePresenter {

        private lateinit var lifecycleDisposables: CompositeDisposable

        /**
         * Starts as Unidentified, so a subscriber gets a value at once, before any sign-in state
         * arrives, and each later subscriber gets the latest value.
         */
        private val sideMenuHomeAccountViewState: BehaviorSubject<SideMenuHomeAccountViewState> = BehaviorSubject.createDefault<SideMenuHomeAccountViewState>(SideMenuHomeAccountViewState.Unidentified)

        private fun observeSignInStateChanges() {
            // distinctUntilChanged drops a state equal to the one before it, and observeOn moves
            // delivery to the main thread, so the subject is fed on that thread.
            sideMenuHomeInteractor.signInStateRx()
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : AlarmingObserver<SignInState>() {
                    override fun onNext(signInstate: SignInState) {
                        sideMenuHomeAccountViewState.onNext(
                            if (signInstate is SignInState.None ||
                                signInstate is SignInState.SignOut ||
                                signInstate is SignInState.Anonymous ||
                                signInstate is SignInState.SignInUnverified ||
                                signInstate is SignInState.SignInError ||
                                signInstate is SignInState.SignInProcessing)
                            {
                                SideMenuHomeAccountViewState.Unidentified
                            } else if(signInstate is SignInState.SignInSuccess) {
                                SideMenuHomeAccountViewState.Identified(signInstate.email)
                            } else {
                                throw NoWhenBranchMatchedException()
                            }
                        )
                    }
                })
                .manageWith(lifecycleDisposables)
        }

        override fun onReady() {
            // A new composite on each call, because one that has been disposed cannot hold new
            // subscriptions.
            lifecycleDisposables = CompositeDisposable()
            observeSignInStateChanges()
        }

        override fun onUnready() {
            lifecycleDisposables.dispose()
        }

        override fun observeSideMenuHomeAccountViewState(): Observable<SideMenuHomeAccountViewState> {
            // The subject itself is never handed out, and callers receive its values on the main
            // thread.
            return sideMenuHomeAccountViewState.observeOn(AndroidSchedulers.mainThread())
        }
    }

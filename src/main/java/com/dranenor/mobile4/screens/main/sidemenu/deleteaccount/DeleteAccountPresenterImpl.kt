/*
 * Turns the delete-account flow into one stream of screen states. While ready, the presenter
 * combines the latest credentials with the latest deletion status from the interactor. It maps
 * each pair to a view state and pushes it into a BehaviorSubject, which the view reads on the main
 * thread. onReady logs the screen opening and starts the combining, and onUnready drops that
 * subscription. The subject keeps its last state, so a later subscriber sees it at once.
 */
package com.dranenor.mobile4.screens.main.sidemenu.deleteaccount

import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.mobile4.app.data.accounts.analytics.AccountAnalytics
import com.dranenor.mobile4.app.data.accounts.delete.DeleteAccountCredentials
import com.dranenor.mobile4.app.data.accounts.delete.DeleteAccountState
import com.dranenor.rx.manageWith
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class DeleteAccountPresenterImpl(private val deleteAccountInteractor: DeleteAccountInteractor,
                                 private val accountAnalytics: AccountAnalytics)
    : DeleteAccountPresenter {

    /**
     * Holds only the combining subscription; clear() empties it but leaves it usable, so onReady
     * can subscribe again after onUnready.
     */
    private var lifecycleDisposables = CompositeDisposable()

    /**
     * Seeded so the view gets an empty form with a disabled button before both sources have
     * emitted.
     */
    private val deleteAccountViewState = BehaviorSubject.createDefault(defaultDeleteAccountViewState())

    private fun defaultDeleteAccountViewState(): DeleteAccountViewState {
        return DeleteAccountViewState.InputControls("", false)
    }

    private fun observeStateChanges() {
        val passwordState = deleteAccountInteractor.accountCredentialsRx()
        val deleteState = deleteAccountInteractor.deleteAccountManagerRx()
        // combineLatest emits only once both sources have emitted, then again on each change of
        // either. The button is enabled when the password has a non-space character: "  " gives
        // false and "a" gives true. Processing and Success carry no password.
        Observable.combineLatest(passwordState, deleteState) { credentials: DeleteAccountCredentials, deleteAccountState: DeleteAccountState ->
            when(deleteAccountState) {
                is DeleteAccountState.DeleteAccountError -> {
                    DeleteAccountViewState.Error(credentials.password, credentials.password.isNotBlank())
                }
                is DeleteAccountState.DeleteAccountInvalidPassword -> {
                    DeleteAccountViewState.InvalidPassword(credentials.password, credentials.password.isNotBlank())
                }
                is DeleteAccountState.DeleteAccountProcessing -> {
                    DeleteAccountViewState.Processing
                }
                is DeleteAccountState.DeleteAccountSuccess -> {
                    DeleteAccountViewState.Success
                }
                else -> {
                    DeleteAccountViewState.InputControls(credentials.password, credentials.password.isNotBlank())
                }
            }
        }
                .subscribeWith(alarmingObserverOf<DeleteAccountViewState> {
                    deleteAccountViewState.onNext(it)
                })
                .manageWith(lifecycleDisposables)
    }

    override fun observeDeleteAccountViewState(): Observable<DeleteAccountViewState> {
        return deleteAccountViewState
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun onReady() {
        accountAnalytics.sendOpenDeleteAccountScreen()
        observeStateChanges()
    }

    override fun onUnready() {
        lifecycleDisposables.clear()
    }
}

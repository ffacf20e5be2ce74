/*
 * Validates the support account form and drives account creation. Each form edit emits an
 * AccountIncomplete state on a PublishSubject, and a finished creation emits AccountComplete.
 * onReady must run before onCreateAccount.
 */
package com.dranenor.mobile4.screens.main.sidemenu.settings.support

import android.content.Context
import android.util.Patterns
import androidx.annotation.VisibleForTesting
import com.dranenor.framework.rx.alarmingCompletableObserverOf
import com.dranenor.rx.manageWith
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject

class SupportRequestAccountPresenterImpl(
        private val interactor: SupportAccountInteractor,
        private val validateEmail: (String) -> Boolean = { email ->
            email.isNotEmpty()
                    && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }
) : SupportAccountPresenter {

    // A PublishSubject does not replay, so any state emitted before observe() is subscribed to is
    // lost.
    @VisibleForTesting
    val uiAccountStateStream: PublishSubject<UiSupportAccountState> = PublishSubject.create<UiSupportAccountState>()

    // Accessing this before onReady throws an UninitializedPropertyAccessException.
    lateinit var lifecycleDisposables: CompositeDisposable

    override fun observe(): Observable<UiSupportAccountState> {
        return uiAccountStateStream
    }

    override fun onUserInfoUpdate(
            name: String,
            email: String
    ) {
        // `and` does not short-circuit, so validateEmail runs even when the name is empty; for
        // example, name "" with a valid email still gives validated=false.
        if (name.isNotEmpty() and validateEmail(email)) {
            uiAccountStateStream.onNext(UiSupportAccountState.AccountIncomplete(name, email, true))
        } else {
            uiAccountStateStream.onNext(UiSupportAccountState.AccountIncomplete(name, email, false))
        }
    }

    override fun onCreateAccount(
            context: Context,
            name: String,
            email: String
    ) {
        // The subscription joins the lifecycle disposables, so onUnready cancels a creation that
        // is still pending.
        interactor.onCreateAccount(context, name, email)
                .subscribeWith(alarmingCompletableObserverOf {
                    uiAccountStateStream.onNext(UiSupportAccountState.AccountComplete)
                })
                .manageWith(lifecycleDisposables)
    }

    override fun onReady() {
        // A new container for each ready cycle, because a disposed CompositeDisposable disposes
        // anything added to it afterwards.
        lifecycleDisposables = CompositeDisposable()
    }

    override fun onUnready() {
        lifecycleDisposables.dispose()
    }

}

/*
 * Each time the owner starts, loads the version and the VPN flag together and pushes the combined
 * state into a BehaviorSubject that views read through observe.
 */
package com.dranenor.mobile4.screens.main.sidemenu.policy

import com.dranenor.framework.rx.alarmingSingleObserverOf
import com.dranenor.rx.manageWith
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

class PolicyPresenterImpl(private val interactor: PolicyInteractor) : PolicyPresenter {
    private val eventSubject = BehaviorSubject.create<UiPolicyState>()
    private val lifecycleDisposables = CompositeDisposable()

    override fun observe(): Observable<UiPolicyState> {
        return eventSubject
    }

    override fun onReady() {
        // zip waits for both values, so version "v" and false give UiPolicyState("v", false). The
        // subscription goes into lifecycleDisposables, which onUnready clears.
        Single.zip(interactor.getAppVersionExtended(),
                        interactor.isVpnEnabled(),
                        BiFunction { version: String, isVpn: Boolean -> UiPolicyState(version, isVpn) } )
                .subscribeWith(alarmingSingleObserverOf(eventSubject::onNext))
                .manageWith(lifecycleDisposables)
    }

    override fun onUnready() {
        lifecycleDisposables.clear()
    }
}

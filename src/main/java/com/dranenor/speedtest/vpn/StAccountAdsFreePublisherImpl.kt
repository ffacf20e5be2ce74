/*
 * Turns each API account summary into an ads-free flag: true when any subscription's type name
 * equals the ad-free type's value, false otherwise, including when there are no subscriptions.
 * Flags are pushed into a BehaviorSubject, so a late subscriber gets the latest one. Until
 * initialize is called and a summary arrives, the subject emits nothing.
 */
package com.dranenor.speedtest.vpn

import com.dranenor.framework.rx.AlarmingObserver
import com.dranenor.speedtestapi.model.SubscriptionType
import com.dranenor.speedtestapi.model.UserSummary

import io.reactivex.subjects.BehaviorSubject
class StAccountAdsFreePublisherImpl : StAccountAdsFreePublisher {

    private val overrideObservable: BehaviorSubject<Boolean> = BehaviorSubject.create()

    override fun initialize(accountManager: AccountManager) {
        accountManager.observeApiAccount()
                .subscribeWith(object : AlarmingObserver<UserSummary>() {
                    override fun onNext(stAccount: UserSummary) {
                        val found = stAccount.subscriptions
                                .any { sub -> SubscriptionType.AD_FREE.value == sub.subscriptionTypeName}
                        overrideObservable.onNext(found)
                    }
                })
    }

    override fun observeAdsFreeState(): BehaviorSubject<Boolean> {
        return overrideObservable
    }
}

package com.dranenor.speedtest.app.telephony

import io.reactivex.Observable

interface ActiveSubscriptionMonitor {
    companion object {
        /**
         * API level at or above which the active subscription listener path is used.
         */
        fun minApiRequired() = 29
    }

    fun subscriptionChangeObservable(): Observable<ActiveSubscriptionChange>

    fun initialize()
}

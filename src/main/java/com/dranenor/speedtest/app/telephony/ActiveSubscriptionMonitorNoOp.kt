/*
 * Monitor that does nothing on initialize and whose stream never emits or completes.
 */
package com.dranenor.speedtest.app.telephony

import io.reactivex.Observable

class ActiveSubscriptionMonitorNoOp : ActiveSubscriptionMonitor {
    override fun initialize() {}

    override fun subscriptionChangeObservable() = Observable.never<ActiveSubscriptionChange>()
}

/*
 * Contract for active-subscription change events, usable from SDK level Q; initialize starts
 * monitoring.
 */
package com.dranenor.speedtest.app.telephony

import android.os.Build
import io.reactivex.Observable

interface ActiveSubscriptionMonitor {
    companion object {
        fun minApiRequired() = Build.VERSION_CODES.Q
    }

    fun subscriptionChangeObservable(): Observable<ActiveSubscriptionChange>

    fun initialize()
}

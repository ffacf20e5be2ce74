/*
 * Bridges a platform active-subscription listener into an Rx stream: each callback id is wrapped
 * in an ActiveSubscriptionChange and pushed to a PublishSubject. initialize subscribes to
 * permission updates on the main thread and also registers the listener once right away, so later
 * telephony grants re-run registration. Each registration first releases any earlier listener and
 * only registers a new one when telephony permission is held.
 */
package com.dranenor.speedtest.app.telephony

import android.content.Context

import com.dranenor.android.telephonyManager
import com.dranenor.androidcompat.TelephonyListener
import com.dranenor.androidcompat.registerActiveSubscriptionListener
import com.dranenor.androidcompat.release
import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.speedtest.app.permissions.PermissionsChecker
import com.dranenor.speedtest.app.permissions.PermissionsManager
import com.dranenor.speedtest.app.permissions.PermissionsUpdate

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.PublishSubject

class ActiveSubscriptionMonitorV29(
    private val context: Context,
    private val permissionsManager: PermissionsManager,
    private val permissionsChecker: PermissionsChecker
) : ActiveSubscriptionMonitor {

    private val subscriptionChangeSubject = PublishSubject.create<ActiveSubscriptionChange>()
    /**
     * Holds the most recently registered listener so it can be released before re-registering.
     */
    private var activeSubscriptionListener: TelephonyListener? = null

    private fun initializeActiveSubscriptionListener() {
        // Releasing first keeps repeated registrations from leaving two listeners that deliver
        // duplicate events.
        activeSubscriptionListener?.apply {
            release(context.telephonyManager())
        }

        if (permissionsChecker.isTelephonyPermissionGranted()) {
            activeSubscriptionListener = context.registerActiveSubscriptionListener {
                subscriptionChangeSubject.onNext(ActiveSubscriptionChange(it))
            }
        }
    }

    override fun initialize() {
        // Re-register the listener whenever telephony permission gets granted
        permissionsManager.permissionsStateChangeObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(alarmingObserverOf<PermissionsUpdate> {
                if (it.wasTelephonyPermissionGranted()) {
                    initializeActiveSubscriptionListener()
                }
            }).nop("Application scoped stream")
        initializeActiveSubscriptionListener()
    }

    /**
     * Hot stream: subscribers only see changes emitted after they subscribe.
     */
    override fun subscriptionChangeObservable(): Observable<ActiveSubscriptionChange> = subscriptionChangeSubject
}

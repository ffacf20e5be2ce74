/*
 * Turns platform call-state callbacks into CallState values pushed through a PublishSubject.
 * initialize registers one listener through the compat wrapper, but only when none is registered
 * and READ_PHONE_STATE is granted. terminate releases that listener and clears the reference, so
 * initialize can register again. Subscribers see only states emitted after they subscribe.
 */
package com.dranenor.telephony

import android.Manifest.permission
import android.content.Context
import android.telephony.TelephonyManager
import com.dranenor.android.telephonyManager
import com.dranenor.androidcompat.ITelephonyManagerCompat
import com.dranenor.androidcompat.TelephonyListener
import com.dranenor.androidcompat.TelephonyManagerCompatImpl
import com.dranenor.speedtest.app.permissions.PermissionsChecker
import com.dranenor.tools.logging.O2DevMetrics
import io.reactivex.Observable

class CallStateMonitorImpl(
    private val context: Context,
    private val permissionsChecker: PermissionsChecker,
    private val telephonyManagerCompat: ITelephonyManagerCompat
) : CallStateMonitor {

    /**
     * A non-null value marks the registered state, and it is the exact object that terminate hands
     * back for release.
     */
    private var strongRefTelephonyListener: TelephonyListener? = null

    /**
     * The subject is never completed here, so the same observable keeps working across terminate
     * and initialize cycles, but it replays nothing to late subscribers.
     */
    private val callStateSubject = io.reactivex.subjects.PublishSubject.create<CallState>()

    constructor(
        context: Context,
        permissionsChecker: PermissionsChecker,
    ) : this(context, permissionsChecker, TelephonyManagerCompatImpl())

    override fun callStateObservable(): Observable<CallState> = callStateSubject

    /**
     * Initializes the monitor; Does not register for updates if proper permissions are not granted.
     */
    override fun initialize() {
        if (strongRefTelephonyListener != null) {
            return
        }

        // Without the permission, the method returns silently and the observable never emits.
        if (!permissionsChecker.isPermissionGranted(permission.READ_PHONE_STATE)) {
            return
        }

        val telephonyManager = context.telephonyManager()

        strongRefTelephonyListener = telephonyManagerCompat.registerCallStateListener(telephonyManager) { state ->
            val newState = when (state) {
                TelephonyManager.CALL_STATE_IDLE -> CallState.IDLE
                TelephonyManager.CALL_STATE_RINGING -> CallState.RINGING
                TelephonyManager.CALL_STATE_OFFHOOK -> CallState.OFFHOOK
                else -> {
                    O2DevMetrics.info("Unknown call state: $state")
                    return@registerCallStateListener
                }
            }
            callStateSubject.onNext(newState)
        }
    }

    /**
     * Terminates monitoring for changes; Unregisters any connected listeners.
     */
    override fun terminate() {
        strongRefTelephonyListener?.let {
            context.telephonyManager().also { telephonyManager ->
                telephonyManagerCompat.releaseTelephonyListener(telephonyManager, it)
            }
            // Clearing the reference is what lets the guard in initialize allow a new
            // registration.
            strongRefTelephonyListener = null
        }
    }
}

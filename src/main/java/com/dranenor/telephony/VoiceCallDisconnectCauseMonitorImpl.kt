/*
 * Publishes voice call disconnect causes from a listener registered through the compat layer.
 * Registration happens only on API R or higher, and only with carrier privileges or
 * READ_PRECISE_PHONE_STATE. initialize registers at most once and keeps the returned listener so
 * terminate can release it; the secondary constructor supplies the default compat implementation.
 * Events pass through a PublishSubject, so subscribers only see causes emitted after they
 * subscribe.
 */
package com.dranenor.telephony

import android.Manifest.permission
import android.content.Context
import android.os.Build
import com.dranenor.android.AndroidVersion
import com.dranenor.android.telephonyManager
import com.dranenor.androidcompat.ITelephonyManagerCompat
import com.dranenor.androidcompat.TelephonyListener
import com.dranenor.androidcompat.TelephonyManagerCompatImpl
import com.dranenor.speedtest.app.permissions.PermissionsChecker
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Monitors a voice call to get the disconnect reason
 */

class VoiceCallDisconnectCauseMonitorImpl constructor(
    private val context: Context,
    private val permissionsChecker: PermissionsChecker,
    private val telephonyManagerCompat: ITelephonyManagerCompat
) : VoiceCallDisconnectCauseMonitor {

    private val callDisconnectCauseSubject = PublishSubject.create<CallDisconnectCause>()
    /**
     * Non-null exactly while a listener is registered; holding it keeps the listener reachable and
     * lets initialize tell whether a listener is already registered.
     */
    private var strongRefTelephonyListener: TelephonyListener? = null

    constructor(
        context: Context,
        permissionsChecker: PermissionsChecker,
    ) : this(
        context,
        permissionsChecker,
        TelephonyManagerCompatImpl()
    )

    override fun callDisconnectCauseObservable(): Observable<CallDisconnectCause> {
        return callDisconnectCauseSubject
    }

    // The first disconnect cause update is not emitted
    private var emitUpdate = false

    /**
     * Does nothing if already registered or if the API or permission conditions fail, so a later
     * call can still register once the conditions hold.
     */
    override fun initialize() {
        if (strongRefTelephonyListener == null) {
            val telephonyManager = context.telephonyManager()
            if (AndroidVersion.getSdkVersion() >= Build.VERSION_CODES.R && (telephonyManager.hasCarrierPrivileges() || permissionsChecker.isPermissionGranted(permission.READ_PRECISE_PHONE_STATE))) {
                if (strongRefTelephonyListener == null) {
                    strongRefTelephonyListener =
                        telephonyManagerCompat.registerCallDisconnectCauseListener(
                            telephonyManager
                        ) { subId, cause ->
                            if (emitUpdate) {
                                // The first callback after construction is swallowed. emitUpdate
                                // is never reset by terminate, so after a later initialize even
                                // the first callback is emitted.
                                callDisconnectCauseSubject.onNext(
                                    CallDisconnectCause.Call(
                                        subId,
                                        cause
                                    )
                                )
                            }
                            emitUpdate = true
                        }
                }
            }
        }
    }

    /**
     * Does nothing if no listener is registered; clearing the field lets a later initialize
     * register again.
     */
    override fun terminate() {
        strongRefTelephonyListener?.let {
            val telephonyManager = context.telephonyManager()
            telephonyManagerCompat.releaseTelephonyListener(telephonyManager, it)
            strongRefTelephonyListener = null
        }
    }
}

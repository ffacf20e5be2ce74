/*
 * Registers callbacks for active data subscription changes and for service state changes. Below
 * Android S it uses the deprecated PhoneStateListener API, and from S on it uses
 * TelephonyCallback. Each register function returns a TelephonyListener wrapper that records which
 * API was used. release reads that wrapper to unregister through the matching API, so callers must
 * keep the wrapper until release.
 */
package com.dranenor.androidcompat

import android.content.Context
import android.os.Build
import android.telephony.PhoneStateListener
import android.telephony.ServiceState
import android.telephony.TelephonyManager

import com.dranenor.android.AndroidVersion
import com.dranenor.android.telephonyManager
import com.dranenor.framework.concurrent.O2Executors

// Handling listening for phone state on different versions of the Android API's.

fun Context.registerActiveSubscriptionListener(
    listener: (Int) -> Unit
): TelephonyListener {
    // SDK versions below S (31) take the PhoneStateListener path, where listen is still used. S
    // and above take the TelephonyCallback path.
    return if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.S) {
        registerActiveSubscriptionListenerV29(telephonyManager(), listener)
    } else {
        registerActiveSubscriptionListenerV31(telephonyManager(), listener)
    }
}

@Suppress("DEPRECATION")
private fun registerActiveSubscriptionListenerV29(
    telephonyManager: TelephonyManager,
    listener: (Int) -> Unit
): TelephonyListener.PhoneState {
    // Only onActiveDataSubscriptionIdChanged is overridden, matching the single event in the
    // listen mask below. The id is forwarded unchanged.
    val listenerImpl = object : PhoneStateListener() {
        override fun onActiveDataSubscriptionIdChanged(subId: Int) {
            listener(subId)
        }
    }
    telephonyManager.listen(listenerImpl, PhoneStateListener.LISTEN_ACTIVE_DATA_SUBSCRIPTION_ID_CHANGE)
    return TelephonyListener.PhoneState(listenerImpl)
}

private fun registerActiveSubscriptionListenerV31(
    telephonyManager: TelephonyManager,
    listener: (Int) -> Unit
): TelephonyListener.Telephony {
    val listenerImpl = object : ActiveSubscriptionTelephonyCallback() {
            override fun onActiveDataSubscriptionIdChanged(subId: Int) {
                listener(subId)
            }
        }
    // Callbacks are delivered through O2Executors.mainThreadExecutor(), so listener runs on
    // whatever thread that executor uses.
    telephonyManager.registerTelephonyCallback(
        O2Executors.mainThreadExecutor(),
        listenerImpl
    )
    return TelephonyListener.Telephony(listenerImpl)
}

fun TelephonyManager.registerServiceStateListener(
    listener: O2ServiceStateListener
): TelephonyListener {
    return if (AndroidVersion.getSdkVersion() < Build.VERSION_CODES.S) {
        registerServiceStateListenerV21(this, listener)
    } else {
        registerServiceStateListenerV31(this, listener)
    }
}

@Suppress("DEPRECATION")
private fun registerServiceStateListenerV21(
    telephonyManager: TelephonyManager,
    listener: O2ServiceStateListener
): TelephonyListener.PhoneState {
    val listenerImpl = object : PhoneStateListener() {
        // The nullable ServiceState is passed to listener unchanged, including null.
        override fun onServiceStateChanged(serviceState: ServiceState?) {
            listener.onServiceStateChanged(serviceState)
        }
    }
    telephonyManager.listen(listenerImpl, PhoneStateListener.LISTEN_SERVICE_STATE)
    return TelephonyListener.PhoneState(listenerImpl)
}

private fun registerServiceStateListenerV31(
    telephonyManager: TelephonyManager,
    listener: O2ServiceStateListener
): TelephonyListener.Telephony {
    val listenerImpl = object : ServiceStateTelephonyCallback() {
        override fun onServiceStateChanged(serviceState: ServiceState) {
            listener.onServiceStateChanged(serviceState)
        }
    }
    telephonyManager.registerTelephonyCallback(
        O2Executors.mainThreadExecutor(),
        listenerImpl
    )
    return TelephonyListener.Telephony(listenerImpl)
}

@Suppress("DEPRECATION")
fun TelephonyListener.release(telephonyManager: TelephonyManager) {
    // Unregisters through the API that matches the wrapper's kind. LISTEN_NONE stops every event
    // for that PhoneStateListener object. Pass the TelephonyManager that was used at registration.
    when (this) {
        is TelephonyListener.PhoneState -> {
            telephonyManager.listen(this.listener, PhoneStateListener.LISTEN_NONE)
        }
        is TelephonyListener.Telephony -> {
            telephonyManager.unregisterTelephonyCallback(this.listener)
        }
    }
}

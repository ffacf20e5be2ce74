package com.dranenor.androidcompat

import android.telephony.PhoneStateListener
import android.telephony.TelephonyCallback

/**
 * Helper wrappers to represent differing Android listener types used with [TelephonyManager] APIs.
 */
sealed class TelephonyListener {

    /**
     * Listener type to use with [TelephonyManager.listen], which is most commonly used
     * with Android SDK < 31 devices
     */
    data class PhoneState(
        val listener: PhoneStateListener,
    ) : TelephonyListener()

    /**
     * Listener type to use with [TelephonyManager#registerTelephonyCallback], which is
     * available as of Android SDK 31
     */
    data class Telephony(
        val listener: TelephonyCallback,
    ) : TelephonyListener()
}

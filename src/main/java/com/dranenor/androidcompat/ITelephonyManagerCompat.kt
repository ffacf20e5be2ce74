/*
 * Declares registering telephony listeners whose lambdas receive integer call state, disconnect
 * cause and, for IMS, a nullable precise cause; each returns a TelephonyListener handle or null,
 * and a non-null handle goes back through releaseTelephonyListener with the same TelephonyManager.
 */
package com.dranenor.androidcompat

import android.telephony.TelephonyManager

interface ITelephonyManagerCompat {
    fun registerCallDisconnectCauseListener(
        telephonyManager: TelephonyManager,
        listener: (callState: Int, disconnectCause: Int) -> Unit,
    ): TelephonyListener?

    fun registerCallStateListener(
        telephonyManager: TelephonyManager,
        listener: (callState: Int) -> Unit,
    ): TelephonyListener?

    fun registerImsCallDisconnectCauseListener(
        telephonyManager: TelephonyManager,
        listener: (callState: Int, disconnectCause: Int, preciseCause: String?) -> Unit
    ): TelephonyListener?

    fun releaseTelephonyListener(
        telephonyManager: TelephonyManager,
        telephonyListener: TelephonyListener
    )
}

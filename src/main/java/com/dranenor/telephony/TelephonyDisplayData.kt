/*
 * Pairs a TelephonyDisplayInfo with the elapsed-realtime and wall-clock times at which it was
 * recorded.
 */
package com.dranenor.telephony

import android.telephony.TelephonyDisplayInfo
import java.util.Date

data class TelephonyDisplayData(
    val telephonyDisplayInfo: TelephonyDisplayInfo,
    val elapsedRealtime: Long,
    val date: Date
)

/*
 * Turns a platform TelephonyDisplayInfo into a serializable report event. create copies only the
 * network type and the override network type into a TelephonyDisplayInfoReport tagged with the
 * platform class. The event carries the type "telephonyDisplayInfo" and the SIM number.
 */
package com.dranenor.speedtestengine.reporting.models

import android.telephony.TelephonyDisplayInfo
import com.dranenor.speedtestengine.reporting.DateSerializer
import com.dranenor.speedtestengine.reporting.models.telephony.TelephonyDisplayInfoReport
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.util.Date

/**
 * The display info (network type and its override) of one SIM, as recorded for the report's
 * "events".
 */
@Serializable
data class TelephonyDisplayInfoEvent(
    @Serializable(DateSerializer::class) @SerialName("timestamp")
    override val date: Date,
    val realtimeMillis: Long,
    val type: String,
    val data: TelephonyDisplayInfoEventData
) : ReportEvent {
    override fun toJson(): String = Json.encodeToString(serializer(), this)

    companion object {
        @JvmStatic
        fun create(date: Date, realtimeMillis: Long, sim: Int, telephonyDisplayInfo: TelephonyDisplayInfo) =
            TelephonyDisplayInfoEvent(date, realtimeMillis, "telephonyDisplayInfo",
                TelephonyDisplayInfoEventData(sim, TelephonyDisplayInfoReport.builder()
                    .sourceClass(TelephonyDisplayInfo::class.java)
                    .networkType(telephonyDisplayInfo.networkType)
                    .overrideNetworkType(telephonyDisplayInfo.overrideNetworkType)
                    .build()))
    }
}

/*
 * Builds and encodes one SIM's service state as a report event. The factory fixes the type to
 * "serviceState" and pairs the SIM number with the state report. toJson writes the event with the
 * default Json, and the date goes out as "timestamp" through DateSerializer.
 */
package com.dranenor.speedtestengine.reporting.models

import com.dranenor.speedtestengine.reporting.DateSerializer
import com.dranenor.speedtestengine.reporting.models.telephony.ServiceStateReport
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.util.Date

/**
 * A service state of one SIM, as recorded for the report's "events".
 */
@Serializable
data class ServiceStateEvent(
    @Serializable(DateSerializer::class) @SerialName("timestamp")
    override val date: Date,
    val realtimeMillis: Long,
    val type: String,
    val data: ServiceStateEventData
) : ReportEvent {
    override fun toJson(): String = Json.encodeToString(serializer(), this)

    companion object {
        @JvmStatic
        fun createServiceStateEvent(date: Date, realtimeMillis: Long, sim: Int, serviceState: ServiceStateReport) =
            ServiceStateEvent(date, realtimeMillis, "serviceState", ServiceStateEventData(sim, serviceState))
    }
}

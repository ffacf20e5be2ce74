/*
 * Builds and encodes one active subscription change as a report event. The factory fixes the type
 * to "activeSubscriptionChange" and wraps the id and the list in the event data. toJson encodes
 * with the default Json, so the date goes out under "timestamp" through DateSerializer.
 */
package com.dranenor.speedtestengine.reporting.models

import com.dranenor.speedtestengine.reporting.DateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.util.Date

/**
 * A change of the active (data) subscription with the subscriptions active then, as recorded for
 * the report's "events".
 */
@Serializable
data class ActiveSubscriptionChangeEvent(
    @Serializable(DateSerializer::class) @SerialName("timestamp")
    override val date: Date,
    val realtimeMillis: Long,
    val type: String,
    val data: ActiveSubscriptionChangeEventData
) : ReportEvent {
    override fun toJson(): String = Json.encodeToString(serializer(), this)

    companion object {
        // @JvmStatic lets Java callers call the factory on the class itself rather than through
        // Companion.
        @JvmStatic
        fun createActiveSubscriptionEvent(
            date: Date,
            realtimeMillis: Long,
            activeSubscriptionId: Int,
            activeSubscriptions: List<ActiveSubscriptionData>
        ) = ActiveSubscriptionChangeEvent(date, realtimeMillis, "activeSubscriptionChange",
            ActiveSubscriptionChangeEventData(activeSubscriptionId, activeSubscriptions))
    }
}

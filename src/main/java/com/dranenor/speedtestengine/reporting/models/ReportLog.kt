/*
 * A log entry with a message, an optional payload and a creation time, encoded to JSON through
 * custom serializers for the payload and the date.
 */
package com.dranenor.speedtestengine.reporting.models

import com.dranenor.speedtestengine.reporting.AutoValueToJSONObjectSerializer
import com.dranenor.speedtestengine.reporting.DateSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import java.util.Date

@Serializable
data class ReportLog(
    val message: String,
    @Serializable(AutoValueToJSONObjectSerializer::class)
    val payload: AutoValueToJSONObject? = null,
    @Serializable(DateSerializer::class) @SerialName("timestamp")
    val date: Date = Date(),
) : Jsonable {
    override fun toJson(): String {
        // With the default Json settings a null payload equals its default and is left out, and
        // the date is written under the key timestamp.
        return Json.encodeToString(serializer(), this)
    }
}

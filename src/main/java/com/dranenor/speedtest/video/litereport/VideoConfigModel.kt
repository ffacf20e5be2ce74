/*
 * Carries an initiation label and an optional external IP, encoded to JSON through nonStrictJson
 * and the generated serializer.
 */
package com.dranenor.speedtest.video.litereport

import com.dranenor.speedtestengine.reporting.models.Jsonable
import com.dranenor.speedtestengine.reporting.models.nonStrictJson
import kotlinx.serialization.Serializable

@Serializable
data class VideoConfigModel(
    val initiation: String = "video",
    val externalIp: String?,
) : Jsonable {
    override fun toJson(): String {
        return nonStrictJson().encodeToString(serializer(), this)
    }
}

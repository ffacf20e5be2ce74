/*
 * Carries two version strings and turns them into JSON text through the shared nonStrictJson
 * instance and this class's generated serializer.
 */
package com.dranenor.speedtest.video.litereport

import com.dranenor.speedtestengine.reporting.models.Jsonable
import com.dranenor.speedtestengine.reporting.models.nonStrictJson
import kotlinx.serialization.Serializable

@Serializable
data class AppModel(
    val version: String,
    val appversionExtended: String,
) : Jsonable {
    override fun toJson(): String {
        return nonStrictJson().encodeToString(serializer(), this)
    }
}

/*
 * Holds the survey's questions and converts them to and from a JSON string, with both directions
 * using nonStrictJson and the generated serializer.
 */
package com.dranenor.mobile4.app.config

import com.dranenor.speedtestengine.reporting.models.nonStrictJson
import com.dranenor.speedtestengine.reporting.models.Jsonable
import kotlinx.serialization.Serializable

@Serializable
data class SurveyConfig(
    val questions: List<SurveyQuestion> = emptyList()
) : Jsonable {
    override fun toJson(): String {
        return nonStrictJson().encodeToString(serializer(), this)
    }

    companion object {
        @JvmStatic
        fun fromJson(json: String): SurveyConfig {
            // Input without a questions key decodes to an empty list, because of the default.
            return nonStrictJson().decodeFromString(serializer(), json)
        }
    }
}

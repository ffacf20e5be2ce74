/*
 * Models a survey question that kotlinx.serialization reads and writes as JSON, with several
 * properties mapped to differently named keys. The companion builds the provider-rating question
 * in code, and toJson encodes any instance.
 */
package com.dranenor.mobile4.app.config

import com.dranenor.speedtestengine.o2Id
import com.dranenor.speedtestengine.reporting.models.nonStrictJson
import com.dranenor.speedtestengine.reporting.models.Jsonable
import java.util.Locale
import java.util.UUID
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The guid default runs for each instance, so a question decoded without a guid, or built in code,
 * gets a fresh random UUID.
 */
@Serializable
data class SurveyQuestion(
    @SerialName("questionId")
    val id: Int,
    @SerialName("questionType")
    val type: String,
    val text:String,
    val options: List<SurveyOption>,
    val guid: String = UUID.randomUUID().toString(),
    @SerialName("questionLocaleId")
    val localeId: Int? = null,
    @Transient
    val locale: String? = null,
    val displayLocation: String? = null,
    @SerialName("questionParameters")
    val parameters:Map<String, String>? = null
): Jsonable {
    companion object {
        const val TYPE_NET_PROMOTER = "nps"
        const val TYPE_EXPECTATIONS = "expectations"
        const val TYPE_PROVIDER_SURVEY = "provider_rating"
        const val TYPE_DURING_TEST_DISPLAY = "duringTest"
        const val TYPE_EOT_DISPLAY = "endOfTest"
        /**
         * providerSurvey gives its question this id of -1.
         */
        const val ID_PROVIDER_SURVEY = -1
        const val PROVIDER_NAME_KEY = "providerName"

        /**
         * Builds a five-point question with option values 1 through 5, the default locale
         * converted by o2Id, and the provider name in parameters under PROVIDER_NAME_KEY.
         */
        fun providerSurvey(text:String, providerName:String): SurveyQuestion {
            return SurveyQuestion(
                id = ID_PROVIDER_SURVEY,
                type =  TYPE_PROVIDER_SURVEY,
                text = text,
                options = listOf(
                    SurveyOption(value = 1),
                    SurveyOption(value = 2),
                    SurveyOption(value = 3),
                    SurveyOption(value = 4),
                    SurveyOption(value = 5)
                ),
                locale = Locale.getDefault().o2Id(),
                parameters = mapOf(
                    PROVIDER_NAME_KEY to providerName
                )
            )
        }
    }

    /**
     * Encodes with the generated serializer using the configuration that nonStrictJson returns.
     */
    override fun toJson(): String {
        return nonStrictJson().encodeToString(serializer(), this)
    }
}

/*
 * Holds one survey with its answer options and an optional chosen response, and builds a default
 * five-star provider rating survey. Duplication makes a new survey whose option list is rebuilt
 * from duplicated options, while the other fields are reused as they are.
 */
package com.dranenor.mobile4.screens.main

import com.dranenor.lang.Duplicable
import com.dranenor.mobile4.app.data.survey.NPSSurveyTestType

data class RSSurvey(
        val guid: String,
        val id: Int,
        val type: RSSurveyType,
        val message: String,
        val provider: String,
        val options: List<RSSurveyOption>,
        val response: Int? = null,
        val testType: NPSSurveyTestType = NPSSurveyTestType.NONE
) : Duplicable<RSSurvey> {

    companion object {
        /**
         * Builds a placeholder with an empty guid and provider, id -1, no response and unlabeled
         * options valued 1 through 5.
         */
        fun defaultProviderSurvey(
                npsSurveyTestType: NPSSurveyTestType = NPSSurveyTestType.NONE
        ): RSSurvey {
            return RSSurvey(
                    guid = "",
                    id = -1,
                    type = RSSurveyType.FIVE_STAR_RATING,
                    message = "RATE YOUR PROVIDER",
                    provider = "",
                    options = listOf(
                            RSSurveyOption(1),
                            RSSurveyOption(2),
                            RSSurveyOption(3),
                            RSSurveyOption(4),
                            RSSurveyOption(5)
                    ),
                    testType = npsSurveyTestType
            )
        }
    }

    /**
     * Only the options argument differs from what copy would keep; each option is duplicated into
     * a new list.
     */
    override fun duplicate(): RSSurvey =
            copy(
                    guid = guid,
                    id = id,
                    type = type,
                    message = message,
                    provider = provider,
                    options = options.map { it.duplicate() },
                    response = response,
                    testType = testType
            )
}

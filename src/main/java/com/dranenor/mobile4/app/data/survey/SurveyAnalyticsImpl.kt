/*
 * Builds survey impression and response events for O2EventLog. Both events start from
 * mapAttributes, which records the question type and a timing value derived from the test type. It
 * also records the test bucket when remote config supplies one other than "default". Responses
 * then add the score, its min and max, and the card's position from CardsManager. The bucket is
 * written from an Rx success callback rather than read directly.
 */
package com.dranenor.mobile4.app.data.survey

import com.dranenor.commoncardsframework.mainview.CardsManager
import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingSingleObserverOf
import com.dranenor.mobile4.app.data.firebase.FirebaseRemoteConfigManager
import com.dranenor.tools.logging.O2EventLog

class SurveyAnalyticsImpl(
    private val remoteConfigManager: FirebaseRemoteConfigManager,
    private val cardsManager: CardsManager
) : SurveyAnalytics {

    private companion object {
        @Deprecated("")
        private const val EVENT_SURVEY_IMPRESSION = "surveyImpression"

        @Deprecated("")
        private const val EVENT_SURVEY_RESPONSE = "surveyResponse"

        @Deprecated("")
        private const val ATTR_SURVEY_CARD_POSITION = "cardPosition"

        @Deprecated("")
        private const val ATTR_SURVEY_SCORE = "surveyScore"

        @Deprecated("")
        private const val ATTR_SURVEY_SCORE_MAX = "surveyScoreMax"

        @Deprecated("")
        private const val ATTR_SURVEY_SCORE_MIN = "surveyScoreMin"

        @Deprecated("")
        private const val ATTR_SURVEY_TEST_BUCKET = "surveyTestBucket"

        @Deprecated("")
        private const val ATTR_SURVEY_TEST_TIMING = "surveyTestTiming"

        @Deprecated("")
        private const val ATTR_SURVEY_TYPE = "surveyType"

        @Deprecated("")
        private const val VALUE_SURVEY_TIMING_EOT = "surveyTimingEOT"

        @Deprecated("")
        private const val VALUE_SURVEY_TIMING_IN_TEST = "surveyTimingInTest"
    }

    /**
     * Returns a LinkedHashMap so attributes keep insertion order: type, timing, then the optional
     * bucket. The map is mutable because sendSurveyResponse adds score entries to it.
     */
    private fun mapAttributes(questionType: String, testType: NPSSurveyTestType): MutableMap<String, Any> {
        val result = linkedMapOf<String, Any>()

        result[ATTR_SURVEY_TYPE] = questionType
        // Only DURING_TEST counts as in-test; EOT and NONE both fall through to the EOT value, so
        // NONE logs surveyTimingEOT.
        result[ATTR_SURVEY_TEST_TIMING] =
            if (testType == NPSSurveyTestType.DURING_TEST) VALUE_SURVEY_TIMING_IN_TEST else VALUE_SURVEY_TIMING_EOT

        // alarmingSingleObserverOf supplies the success handler. The returned disposable goes to
        // nop with a note that it disposes on completion, so no reference is kept.
        remoteConfigManager.surveyTestBucket
            .subscribeWith(alarmingSingleObserverOf { surveyTestBucket: String ->
                // only include bucket if it's been explicitly set
                if (surveyTestBucket != "default") {
                    result[ATTR_SURVEY_TEST_BUCKET] = surveyTestBucket
                }
            }).nop("Disposes after it completes")

        return result
    }

    override fun sendSurveyImpression(questionType: String, testType: NPSSurveyTestType) {
        O2EventLog.addEvent(EVENT_SURVEY_IMPRESSION, mapAttributes(questionType, testType))
    }

    override fun sendSurveyResponse(
        questionType: String,
        testType: NPSSurveyTestType,
        answer: Int,
        surveyMin: Int,
        surveyMax: Int,
        cardId: String
    ) {
        val attrs = mapAttributes(questionType, testType)
        attrs[ATTR_SURVEY_SCORE] = answer
        attrs[ATTR_SURVEY_SCORE_MIN] = surveyMin
        attrs[ATTR_SURVEY_SCORE_MAX] = surveyMax
        // The position is looked up by card guid at the moment the response is sent.
        attrs[ATTR_SURVEY_CARD_POSITION] = cardsManager.getCardPosition(cardId)

        O2EventLog.addEvent(EVENT_SURVEY_RESPONSE, attrs)
    }
}

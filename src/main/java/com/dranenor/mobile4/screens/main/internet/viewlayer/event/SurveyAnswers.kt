package com.dranenor.mobile4.screens.main.internet.viewlayer.event

/**
 * Helper methods for building survey answers.
 */
object SurveyAnswers {
   // The legacy provider rating uses the fixed survey id -2
   @JvmStatic
   fun legacyProviderRatingAnswer(answer: Int) : SurveyAnswer {
       // The answer is passed through as given, with no range check.
       return SurveyAnswer(-2, answer)
   }
}

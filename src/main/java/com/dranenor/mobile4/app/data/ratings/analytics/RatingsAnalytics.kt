/*
 * Declares the analytics calls for the rating flow's prompts (the feedback ask, its free-text
 * input and the review ask), along with the event and attribute names those calls log under. Each
 * call corresponds to one event name, and the attribute names let the love and review answers be
 * recorded alongside those events.
 */
package com.dranenor.mobile4.app.data.ratings.analytics

interface RatingsAnalytics {

    fun sendOpenAskForFeedback()

    fun sendUserFeedbackDeclined()

    fun sendOpenUserFeedbackInput()

    fun sendUserFeedbackInputDeclined()

    fun sendUserFeedbackInputSubmitted()

    fun sendUserFeedbackSubmitted(selectedChoices: String)

    fun sendOpenAskForReview()

    fun sendUserReviewDeclined()

    fun sendUserReviewConfirmed()

    companion object {
        // events
        const val EVENT_REQUEST_USER_FEEDBACK = "feedbackAskModal"
        const val EVENT_REQUEST_USER_FEEDBACK_SUBMITTED = "feedbackAskSubmission"
        const val EVENT_REQUEST_USER_FEEDBACK_DECLINED = "feedbackAskNotNow"
        const val EVENT_REQUEST_USER_FEEDBACK_OTHER = "feedbackFreeTextModal"
        const val EVENT_REQUEST_USER_FEEDBACK_OTHER_SUBMITTED = "feedbackFreeTextSubmission"
        const val EVENT_REQUEST_USER_FEEDBACK_OTHER_DECLINED = "feedbackFreeTextNotNow"
        const val EVENT_REQUEST_USER_REVIEW = "reviewAskModal"
        const val EVENT_REQUEST_USER_REVIEW_DECLINED = "reviewAskModalNotNow"
        const val EVENT_REQUEST_USER_REVIEW_CONFIRMED = "reviewAskModalYes"

        // attributes
        const val ATTR_FEEDBACK_SELECTIONS = "feedbackSelections"
        // ATTR_USER_LOVES_SPEEDTEST and ATTR_USER_SHARED_REVIEW are written as standalone
        // attributes with "true" or "false" values, while the feedback selections key only travels
        // inside one event's own map.
        const val ATTR_USER_LOVES_SPEEDTEST = "loveSpeedtest"
        const val ATTR_USER_SHARED_REVIEW = "shareYourReviewResponse"
    }
}

/*
 * Logs each step of the rating flow through O2EventLog, one event per method. Opening the feedback
 * ask writes the love attribute as "false", and opening the review ask writes it as "true". The
 * review answer is written the same way through the shared-review attribute. In every method that
 * sets an attribute, the addAttr call comes before the addEvent call.
 */
package com.dranenor.mobile4.app.data.ratings.analytics

import com.dranenor.tools.logging.O2EventLog
import com.dranenor.mobile4.app.data.ratings.analytics.RatingsAnalytics.Companion.ATTR_FEEDBACK_SELECTIONS
import com.dranenor.mobile4.app.data.ratings.analytics.RatingsAnalytics.Companion.ATTR_USER_LOVES_SPEEDTEST
import com.dranenor.mobile4.app.data.ratings.analytics.RatingsAnalytics.Companion.ATTR_USER_SHARED_REVIEW
import com.dranenor.mobile4.app.data.ratings.analytics.RatingsAnalytics.Companion.EVENT_REQUEST_USER_FEEDBACK
import com.dranenor.mobile4.app.data.ratings.analytics.RatingsAnalytics.Companion.EVENT_REQUEST_USER_FEEDBACK_DECLINED
import com.dranenor.mobile4.app.data.ratings.analytics.RatingsAnalytics.Companion.EVENT_REQUEST_USER_FEEDBACK_OTHER
import com.dranenor.mobile4.app.data.ratings.analytics.RatingsAnalytics.Companion.EVENT_REQUEST_USER_FEEDBACK_OTHER_DECLINED
import com.dranenor.mobile4.app.data.ratings.analytics.RatingsAnalytics.Companion.EVENT_REQUEST_USER_FEEDBACK_OTHER_SUBMITTED
import com.dranenor.mobile4.app.data.ratings.analytics.RatingsAnalytics.Companion.EVENT_REQUEST_USER_FEEDBACK_SUBMITTED
import com.dranenor.mobile4.app.data.ratings.analytics.RatingsAnalytics.Companion.EVENT_REQUEST_USER_REVIEW
import com.dranenor.mobile4.app.data.ratings.analytics.RatingsAnalytics.Companion.EVENT_REQUEST_USER_REVIEW_CONFIRMED
import com.dranenor.mobile4.app.data.ratings.analytics.RatingsAnalytics.Companion.EVENT_REQUEST_USER_REVIEW_DECLINED

class RatingsAnalyticsImpl : RatingsAnalytics {

    /**
     * The two openers are the only places loveSpeedtest is written; this one writes "false", and
     * sendOpenAskForReview writes "true".
     */
    override fun sendOpenAskForFeedback() {
        O2EventLog.addAttr(ATTR_USER_LOVES_SPEEDTEST, "false")
        O2EventLog.addEvent(EVENT_REQUEST_USER_FEEDBACK)
    }

    override fun sendOpenAskForReview() {
        O2EventLog.addAttr(ATTR_USER_LOVES_SPEEDTEST, "true")
        O2EventLog.addEvent(EVENT_REQUEST_USER_REVIEW)
    }

    override fun sendUserFeedbackDeclined() {
        O2EventLog.addEvent(EVENT_REQUEST_USER_FEEDBACK_DECLINED)
    }

    /**
     * Free-text input steps use the *_OTHER constants. Opening, declining and submitting each log
     * one event with no attributes.
     */
    override fun sendOpenUserFeedbackInput() {
        O2EventLog.addEvent(EVENT_REQUEST_USER_FEEDBACK_OTHER)
    }

    override fun sendUserFeedbackInputDeclined() {
        O2EventLog.addEvent(EVENT_REQUEST_USER_FEEDBACK_OTHER_DECLINED)
    }

    override fun sendUserFeedbackInputSubmitted() {
        O2EventLog.addEvent(EVENT_REQUEST_USER_FEEDBACK_OTHER_SUBMITTED)
    }

    /**
     * The selections arrive as one already-joined String and are logged as the feedbackSelections
     * entry of this event's own attribute map, not through addAttr.
     */
    override fun sendUserFeedbackSubmitted(selectedChoices: String) {
        O2EventLog.addEvent(EVENT_REQUEST_USER_FEEDBACK_SUBMITTED, mapOf(ATTR_FEEDBACK_SELECTIONS to selectedChoices));
    }

    /**
     * Like the openers, this writes the shared-review attribute ("true" here, "false" in
     * sendUserReviewDeclined) before logging the confirm event.
     */
    override fun sendUserReviewConfirmed() {
        O2EventLog.addAttr(ATTR_USER_SHARED_REVIEW, "true")
        O2EventLog.addEvent(EVENT_REQUEST_USER_REVIEW_CONFIRMED)
    }

    override fun sendUserReviewDeclined() {
        O2EventLog.addAttr(ATTR_USER_SHARED_REVIEW, "false")
        O2EventLog.addEvent(EVENT_REQUEST_USER_REVIEW_DECLINED)
    }
}

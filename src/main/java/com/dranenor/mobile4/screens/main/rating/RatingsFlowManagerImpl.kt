/*
 * Drives the ratings prompts as a small state machine: handleRatingsFlow maps each
 * RatingsFlowState to a prompt enqueued through one of the injected prompt managers, and each
 * prompt's handler calls handleRatingsFlow again with the next state. Confirming the review prompt
 * leads to INAPP_REVIEW_CONFIRMED, which signals subscribers of inAppReviewObservable instead of
 * launching a review here, while declining that prompt or the choices prompt leads to a state with
 * no action. The choices prompt branches to the free-form prompt when the choice with key 6 is
 * selected and otherwise to the closing prompt, and the free-form prompt always ends at the
 * closing prompt. Analytics events are sent when the review, choices and free-form prompts open
 * and when users answer them.
 */
package com.dranenor.mobile4.screens.main.rating

import android.content.Context

import com.dranenor.mobile4.app.data.ratings.analytics.RatingsAnalytics
import com.dranenor.mobile4.screens.main.sidemenu.settings.feedback.FeedbackSubmitter
import com.dranenor.speedtest.app.userprompt.ChoiceData
import com.dranenor.speedtest.app.userprompt.ChoicesConfirmationPromptManager
import com.dranenor.speedtest.app.userprompt.CloseButtonFeedbackPrompt
import com.dranenor.speedtest.app.userprompt.CloseButtonFeedbackPromptDismissHandler
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager
import com.dranenor.speedtest.app.userprompt.InputTextConfirmationPromptManager
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptManager
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptStyle
import com.dranenor.tools.logging.O2DevMetrics

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

import org.syrario.android.speedtest.gworld.R

class RatingsFlowManagerImpl(
        private val context: Context,
        private val feedBackPromptManager: FeedbackPromptManager,
        private val userConfirmationPromptManager: UserConfirmationPromptManager,
        private val choicesConfirmationPromptManager: ChoicesConfirmationPromptManager,
        private val inputTextConfirmationPromptManager: InputTextConfirmationPromptManager,
        private val ratingsAnalytics: RatingsAnalytics,
        private val feedbackSubmitter: FeedbackSubmitter
) : RatingsFlowManager {

    /**
     * Completed after its first emission, and a completed subject ignores later onNext calls, so
     * only the first confirmation on an instance is emitted, and only to observers subscribed at
     * that moment.
     */
    private val inAppFlowPublisher: PublishSubject<Boolean> = PublishSubject.create()

    /**
     * Confirm and reject each send their analytics event before moving the flow on, while a
     * dismissal changes no state and sends nothing.
     */
    private val inAppReviewPromptHandler = object : UserConfirmationPromptManager.UserConfirmationPromptHandler {
        override fun onUserConfirmed() {
            ratingsAnalytics.sendUserReviewConfirmed()
            handleRatingsFlow(RatingsFlowState.INAPP_REVIEW_CONFIRMED)
        }

        override fun onUserRejected() {
            ratingsAnalytics.sendUserReviewDeclined()
            handleRatingsFlow(RatingsFlowState.INAPP_REVIEW_DECLINED)
        }

        override fun onUserDismissed() = Unit
    }

    private val feedbackChoicesPromptHandler = object : ChoicesConfirmationPromptManager.ChoicesConfirmationPromptHandler {

        override fun onUserConfirmed(data: List<ChoiceData>, selections: List<Boolean>) {
            // Example: with keys 1 to 6 and selections true only at indexes 1 and 5, analytics
            // receives "2,6".
            ratingsAnalytics.sendUserFeedbackSubmitted(buildFeedbackChoicesAnalyticsString(
                data,
                selections
            ))
            // In that example key 6 is selected, so the free-form prompt follows rather than the
            // closing one.
            if (shouldShowFreeformFeedbackPrompt(data, selections)) {
                handleRatingsFlow(RatingsFlowState.FEEDBACK_FREEFORM_PROMPT)
            } else {
                handleRatingsFlow(RatingsFlowState.FEEDBACK_END_FLOW_PROMPT)
            }
        }

        override fun onUserRejected() {
            ratingsAnalytics.sendUserFeedbackDeclined()
            handleRatingsFlow(RatingsFlowState.FEEDBACK_CHOICES_DECLINED)
        }

        override fun onUserDismissed() = Unit
    }

    private val freeformFeedbackPromptHandler = object : InputTextConfirmationPromptManager.InputTextConfirmationPromptHandler {

        override fun onUserConfirmed(updatedText: CharSequence) {
            // Empty text skips both analytics and submission but still reaches the closing prompt,
            // and text of only spaces is not empty, so it is submitted.
            if (updatedText.isNotEmpty()) {
                ratingsAnalytics.sendUserFeedbackInputSubmitted()
                feedbackSubmitter.submit(updatedText.toString(), FeedbackSubmitter.FeedbackSource.RATINGS)
            }

            handleRatingsFlow(RatingsFlowState.FEEDBACK_END_FLOW_PROMPT)
        }

        override fun onUserRejected() {
            ratingsAnalytics.sendUserFeedbackInputDeclined()
            handleRatingsFlow(RatingsFlowState.FEEDBACK_END_FLOW_PROMPT)
        }

        override fun onUserDismissed() = Unit
    }

    private val closeButtonFeedbackPromptDismissHandler = object : CloseButtonFeedbackPromptDismissHandler {
        override fun onDismiss() = Unit
    }

    /**
     * Keeps the keys of the selected choices in list order and joins them with commas; no
     * selections gives an empty string, and so does a size mismatch, which also raises an alarm.
     */
    private fun buildFeedbackChoicesAnalyticsString(
            data: List<ChoiceData>,
            selections: List<Boolean>
    ): String {
        if (data.size != selections.size) {
            O2DevMetrics.alarm(RuntimeException("Input choice list and selections must have the same size"))
            return ""
        }
        return data.withIndex()
                .filter { selections.getOrNull(it.index) == true }
                .map { it.value.key }
                .joinToString(",")
    }

    /**
     * Finds the freeformTextKey choice by its key rather than by position, so its place in the
     * list does not matter; if no choice has that key, the result is false.
     */
    private fun shouldShowFreeformFeedbackPrompt(
        data: List<ChoiceData>,
        selections: List<Boolean>
    ): Boolean {
        if (data.size != selections.size) {
            O2DevMetrics.alarm(RuntimeException("Input choice list and selections must have the same size"))
            return false
        }

        val freeformTextChoiceIndex =
                data.indexOfFirst { it.key == FeedbackChoicesRepository.freeformTextKey }

        return if (freeformTextChoiceIndex == -1 || freeformTextChoiceIndex >= selections.size) {
            false
        } else {
            selections[freeformTextChoiceIndex]
        }
    }

    private fun showFeedbackChoicesPrompt() {
        ratingsAnalytics.sendOpenAskForFeedback()
        choicesConfirmationPromptManager.createAndEnqueueChoicesConfirmationPrompt(
                title = R.string.ratings_feedback_choices_prompt_title,
                positiveButtonText = R.string.feedback_submit_button,
                negativeButtonText = R.string.cancel,
                choices = FeedbackChoicesRepository.choices,
                handler = feedbackChoicesPromptHandler
        )
    }

    /**
     * The header and message are resolved through the context when the prompt is built, and the
     * prompt is given its own manager plus a dismiss handler that does nothing; this step sends no
     * analytics event.
     */
    private fun showFeedbackEndPrompt() {
        val header = context.getString(R.string.ratings_feedback_end_prompt_title)
        val message = context.getString(R.string.ratings_feedback_end_prompt_message)

        feedBackPromptManager.enqueuePrompt(
                CloseButtonFeedbackPrompt(
                        feedBackPromptManager,
                        closeButtonFeedbackPromptDismissHandler,
                        header,
                        message
                )
        )
    }

    /**
     * Shows an empty message and caps input at 4000 characters.
     */
    private fun showFeedbackFreeformPrompt() {
        ratingsAnalytics.sendOpenUserFeedbackInput()
        inputTextConfirmationPromptManager.createAndEnqueueInputTextConfirmationPrompt(
                title = R.string.ratings_feedback_freeform_prompt_title,
                positiveButtonText = R.string.feedback_submit_button,
                negativeButtonText = R.string.cancel,
                message = "",
                hintText = R.string.ratings_feedback_freeform_prompt_hint,
                charLimit = 4000,
                handler = freeformFeedbackPromptHandler
        )
    }

    private fun showInAppReviewConfirmationPrompt() {
        ratingsAnalytics.sendOpenAskForReview()
        userConfirmationPromptManager.createAndEnqueueConfirmationPrompt(
                title = R.string.ratings_inappreview_confirmation_prompt_title,
                message = R.string.ratings_inappreview_confirmation_prompt_desc,
                positiveButtonText = R.string.dranenor_speedtest_results_history_delete_request_positive_button,
                negativeButtonText = R.string.not_now,
                promptStyle = UserConfirmationPromptStyle.CUSTOM_STYLE_1,
                handler = inAppReviewPromptHandler
        )
    }

    /**
     * Only tells observers to start the review; launching it is left to whoever subscribes to
     * inAppReviewObservable.
     */
    private fun startInAppReview() {
        inAppFlowPublisher.onNext(true)
        inAppFlowPublisher.onComplete()
    }

    /**
     * INAPP_REVIEW_DECLINED and FEEDBACK_CHOICES_DECLINED fall to else and end the flow, and since
     * handlers call this directly, the next prompt is enqueued within the handler's own call.
     */
    override fun handleRatingsFlow(state: RatingsFlowState) {
        when (state) {
            RatingsFlowState.INAPP_REVIEW_CONFIRMATION_PROMPT -> showInAppReviewConfirmationPrompt()
            RatingsFlowState.INAPP_REVIEW_CONFIRMED -> startInAppReview()
            RatingsFlowState.FEEDBACK_CHOICES_PROMPT -> showFeedbackChoicesPrompt()
            RatingsFlowState.FEEDBACK_FREEFORM_PROMPT -> showFeedbackFreeformPrompt()
            RatingsFlowState.FEEDBACK_END_FLOW_PROMPT -> showFeedbackEndPrompt()
            else -> Unit
        }
    }

    /**
     * Returns the subject itself, so a caller must subscribe before the review is confirmed to
     * receive true.
     */
    override fun inAppReviewObservable(): Observable<Boolean> = inAppFlowPublisher
}

/*
 * Watches the video test harness for failed idle states and turns each one into an error prompt
 * queued in the shared prompt manager. The init block subscribes once, when the object is built.
 * The inner prompt class picks its text by error type and reports analytics when a
 * backgrounded-error view is built. It also resets the harness once the user acknowledges or
 * cancels, which ties the prompt's lifetime to the test state.
 */
package com.dranenor.mobile4.screens.main.video.test

import android.content.Context
import com.dranenor.extensions.nop
import com.dranenor.framework.rx.alarmingObserverOf
import com.dranenor.speedtest.app.userprompt.FeedbackPrompt
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager
import com.dranenor.speedtest.app.userprompt.UserPromptCompleteHandler
import com.dranenor.speedtest.app.userprompt.view.PromptViewFactory
import com.dranenor.speedtest.app.userprompt.view.UserPromptView
import com.dranenor.speedtest.video.IdleReason
import com.dranenor.speedtest.video.VideoAnalyticsManager
import com.dranenor.speedtest.video.VideoTestHarness
import com.dranenor.speedtest.video.VideoTestStageState
import com.dranenor.speedtest.videosdk.core.VideoTestError
import org.syrario.android.speedtest.gworld.R

/**
 * An `Application` scoped object that enqueues an error message prompt in the
 * `FeedbackPromptManager` when the video test stage is `Idle` with a `Failed` reason.
 *
 * The prompt is shown over the video test UI until it is ack'd or cancelled, which resets
 * the video test state.
 */
class UserVideoTestErrorCoordinatorImpl(
    private val context: Context,
    private val videoTestHarness: VideoTestHarness,
    private val feedBackPromptManager: FeedbackPromptManager,
    private val videoAnalyticsManager: VideoAnalyticsManager
) : UserVideoTestErrorCoordinator {

    init {
        // Each emission is narrowed to its stage and kept only if it is Idle with a Failed reason.
        // Every such emission that reaches the observer enqueues one prompt, and nothing here
        // drops repeats.
        val stageSub = videoTestHarness.observeTestState()
            .map { it.stage }
            .filter { it is VideoTestStageState.Idle }
            .map { it as VideoTestStageState.Idle }
            .map { it.idleReason }
            .filter { it is IdleReason.Failed }
            .map { it as IdleReason.Failed }
            .subscribeWith(alarmingObserverOf {
                // A UserBackgrounded error gets its own title and copy; every other error type
                // falls back to the connection error strings.
                val (titleResId, messageResId) = when (it.error) {
                    is VideoTestError.UserBackgrounded -> Pair(
                        R.string.ErrorBackgroundedTitle,
                        R.string.ErrorBackgroundedCopy
                    )
                    else -> Pair(R.string.ErrorConnectionTitle, R.string.ErrorConnectionCopy)
                }

                // Strings are resolved when the failure arrives, using the context given at
                // construction.
                val title = context.getString(titleResId)
                val message = context.getString(messageResId)

                // The manager itself is passed as the prompt's completion handler, so the prompt
                // reports back to the queue it sits in.
                val prompt = ErrorMessagePrompt(
                    feedBackPromptManager,
                    title,
                    message,
                    it.error
                )

                feedBackPromptManager.enqueuePrompt(prompt)
            })

        // The subscription is kept for the whole life of this object; this class never disposes
        // it.
        stageSub.nop("Application scoped component")
    }

    /**
     * Returns true if the prompt manager currently holds a prompt.
     */
    override fun hasErrorPromptEnqueued(): Boolean {
        return feedBackPromptManager.currentPrompt != null
    }

    /**
     * Inner so that it can reach the outer harness and analytics manager without taking them as
     * parameters.
     */
    inner class ErrorMessagePrompt(
        handler: UserPromptCompleteHandler,
        title: String?,
        message: String,
        private val error: VideoTestError
    ) : FeedbackPrompt(handler, title, message) {

        /**
         * The analytics call runs on every createView call for a backgrounded error, before the
         * view is built; both branches return the same super result.
         */
        override fun createView(viewFactory: PromptViewFactory): UserPromptView? {
            // Only report the analytics event for a user backgrounding error
            return when (error) {
                is VideoTestError.UserBackgrounded -> {
                    videoAnalyticsManager.sendBackgroundedMessageDisplayedEvent()
                    super.createView(viewFactory)
                }
                else -> super.createView(viewFactory)
            }
        }

        /**
         * Shared by acknowledge and cancel, so either way out of the prompt returns the harness to
         * its reset state.
         */
        private fun onDismissal() = videoTestHarness.resetTestState()

        override fun onAcknowledge() {
            // The harness is reset before the base class hands completion to the handler.
            onDismissal()
            super.onAcknowledge()
        }

        override fun onCancel() {
            onDismissal()
            super.onCancel()
        }
    }
}

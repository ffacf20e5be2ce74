/*
 * Drives the ratings flow from the app's start by opening its two links as an outside app would,
 * then works through each prompt the links raise. open replays a link through the activities the
 * package resolves it to until one forwards to the main screen, which receives it as a new intent.
 * Review wraps the library's FakeReviewManager so the test can see which activity the review was
 * launched on. The review link runs first and must leave no prompt shown before the feedback link
 * is opened, because both flows use the same main screen and prompt feed.
 */
package com.dranenor.mobile4.app.userprompt

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dranenor.mobile4.app.data.SubmitFeedbackService
import com.dranenor.mobile4.screens.main.MainViewActivity
import com.dranenor.mobile4.screens.main.rating.InAppReviewManagerImpl
import com.dranenor.speedtest.app.userprompt.view.ChoicesPromptView
import com.dranenor.speedtest.app.userprompt.view.CloseButtonFeedbackPromptView
import com.dranenor.speedtest.app.userprompt.view.InputTextPromptView
import com.dranenor.speedtest.app.userprompt.view.PromptViewBase
import com.dranenor.speedtest.app.userprompt.view.UserConfirmationPromptView
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.testing.FakeReviewManager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.syrario.android.speedtest.AppStart
import org.syrario.android.speedtest.R

/**
 * The ratings flow from the app's start, entered by its two links as a user opens them:
 * the review link asks first and, confirmed, starts the in-app review on the main screen; the
 * feedback link offers the choices, the last of which asks for the user's words, which are sent
 * as feedback, and a closing prompt ends the flow.
 */
@RunWith(RobolectricTestRunner::class)
class RatingsFlowTest {

    /** The store's review service as the library's own fake answers it, noting where it was launched. */
    private class Review(private val fake: FakeReviewManager) : ReviewManager {
        /**
         * Null until launchReviewFlow runs; the test compares it by identity with the main screen.
         */
        var launchedOn: Activity? = null
        /**
         * Requests go straight to the fake, so the ReviewInfo later handed to launchReviewFlow is
         * the fake's own.
         */
        override fun requestReviewFlow(): Task<ReviewInfo> = fake.requestReviewFlow()
        override fun launchReviewFlow(activity: Activity, info: ReviewInfo): Task<Void> {
            // The activity is noted before the call is delegated, so launchedOn is set whatever
            // the fake's task does.
            launchedOn = activity
            return fake.launchReviewFlow(activity, info)
        }
    }

    /** A link opened from outside the app, followed through the app's activities to the main screen. */
    private fun open(start: AppStart, main: ActivityController<out Activity>, link: String) {
        // The main screen is paused first, as it would be when another activity comes to the front
        // to handle the link.
        main.pause()
        // setPackage limits resolution to this app's activities, and resolveActivity then picks
        // the entry activity that handles the link.
        var next = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(start.app.packageName)
        next.component = next.resolveActivity(start.app.packageManager)
        // Each hop is built, run until it starts its next activity, and torn down. The loop ends
        // when the next intent targets the main screen class, which is not rebuilt but is handed
        // the intent. If a hop starts nothing within 10 seconds, nextStartedActivity is null and
        // the test stops with a null error.
        while (next.component!!.className != MainViewActivity::class.java.name) {
            // The resolved class is loaded by name, so a hop may be any activity the link reaches;
            // setup() takes it through create, start and resume.
            val hop = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup()
            start.runUntil({ shadowOf(hop.get()).peekNextStartedActivity() != null }, Duration.ofSeconds(10))
            next = shadowOf(hop.get()).nextStartedActivity
            hop.pause().stop().destroy()
        }
        // newIntent delivers the final intent to the running main screen, as when a link reaches a
        // screen that already exists; resume brings that screen back to the front.
        main.newIntent(next).resume()
    }

    /**
     * Null when no prompt fragment is resumed or when more than one is.
     */
    private fun shownPrompt(main: FragmentActivity) =
        main.supportFragmentManager.fragments.filterIsInstance<PromptViewBase<*>>().singleOrNull { it.isResumed }

    private inline fun <reified T : PromptViewBase<*>> waitFor(start: AppStart, main: FragmentActivity): T {
        assertTrue("no ${T::class.simpleName}", start.runUntil({ shownPrompt(main) is T }, Duration.ofSeconds(5)))
        return shownPrompt(main) as T
    }

    /**
     * Unlike a bare click, this tap fails the test when the view has no click listener, because
     * performClick then returns false.
     */
    private fun tap(prompt: PromptViewBase<*>, id: Int) = assertTrue(prompt.requireView().findViewById<View>(id).performClick())

    @Test
    fun theRatingsLinksLeadToTheReviewAndToTheFeedbackSent() {
        AppStart().use { start ->
            val main = start.launch(MainViewActivity::class.java) as FragmentActivity
            // The controller of the main screen just launched, kept so that open can pause it and
            // hand it new intents.
            val controller = start.started.last()
            val review = Review(FakeReviewManager(main))
            (start.component().inAppReviewManager as InAppReviewManagerImpl).setReviewManager(review)

            open(start, controller, "syrario-speedtest:///native/ratings/review")
            tap(waitFor<UserConfirmationPromptView>(start, main), R.id.dialog_primary_cta)
            // The identity check shows the review was started on the main screen itself, not on
            // one of the hops.
            assertTrue("no review", start.runUntil({ review.launchedOn === main }, Duration.ofSeconds(5)))
            // The review flow must end with nothing shown before the feedback link is opened.
            assertTrue(start.runUntil({ shownPrompt(main) == null }, Duration.ofSeconds(5)))

            open(start, controller, "syrario-speedtest:///native/ratings/feedback")
            val choices = waitFor<ChoicesPromptView>(start, main)
            val rows = choices.requireView().findViewById<RecyclerView>(R.id.choices_list)
            // The rows are bound after the prompt appears, so the test waits for all six children
            // before clicking rows 0 and 5. Row 5 is the last choice, the one that leads to the
            // text input.
            assertTrue("no choices", start.runUntil({ rows.childCount == 6 }, Duration.ofSeconds(5)))
            for (row in listOf(0, 5)) assertTrue(rows.getChildAt(row).findViewById<View>(R.id.choice_item_row).performClick())
            tap(choices, R.id.dialog_primary_cta)

            val words = waitFor<InputTextPromptView>(start, main)
            words.requireView().findViewById<EditText>(R.id.inputEditText).setText("Slow in the evenings")
            // Sending the words starts SubmitFeedbackService from the application, so the intent
            // is read from the application's shadow; extra_feedback carries the typed text
            // unchanged.
            tap(words, R.id.dialog_primary_cta)
            val sent = shadowOf(start.app).nextStartedService
            assertEquals(SubmitFeedbackService::class.java.name, sent.component!!.className)
            assertEquals("Slow in the evenings", sent.getStringExtra("extra_feedback"))

            // The closing prompt's primary button ends the flow, after which neither the screen
            // nor the feed holds a prompt.
            tap(waitFor<CloseButtonFeedbackPromptView>(start, main), R.id.dialog_primary_cta)
            assertTrue(start.runUntil({ shownPrompt(main) == null }, Duration.ofSeconds(5)))
            assertNull(start.component().userPromptFeed.currentPrompt)
        }
    }
}

/*
 * Shows the result screen after a video test. The injected presenter publishes UiState values
 * through a LiveData stream, and every value goes to a render engine built from four inner
 * renderers: top bar, header, summary and share. The header and summary start hidden. They fade in
 * the first time they are shown and appear at once after the view is recreated, which two saved
 * flags keep track of. Sharing runs through the share state: an intent starts the share activity,
 * a loading flag shows a blocking overlay, and an error queues a feedback prompt; each case is
 * reported back through userIntents.
 */
package com.dranenor.mobile4.screens.main.video.eot

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment

import com.dranenor.mobile4.app.UserSuiteEngine
import com.dranenor.mobile4.screens.BasicNoSyncRenderer
import com.dranenor.mobile4.screens.NoSyncRenderer
import com.dranenor.mobile4.screens.main.video.UiRendition
import com.dranenor.mobile4.screens.rendererEngineOf
import com.dranenor.mobile4.views.Fonts
import com.dranenor.mobile4.views.fadeIn
import com.dranenor.mobile4.views.fadeOut
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager
import com.dranenor.speedtest.view.CustomTypefaceSpan
import com.dranenor.speedtest.view.FontRequest
import com.dranenor.speedtestmobilereports.model.VideoUserResult
import com.dranenor.view.gone
import com.dranenor.view.invisible
import com.dranenor.view.visible
import com.dranenor.view.viewBinding

import javax.inject.Inject
import javax.inject.Named

import org.syrario.android.speedtest.databinding.FragmentVideoEndOfTestBinding
import org.syrario.android.speedtest.gworld.R

class VideoEndOfTestFragment : Fragment() {

    /**
     * User actions (dismiss, rerun, share, status tab) are sent here rather than handled by the
     * fragment; the renderers also report back through it once a share has finished or its error
     * has been shown.
     */
    @Inject
    lateinit var userIntents: VideoEndOfTestUserIntents

    @Inject
    lateinit var testEngine: UserSuiteEngine

    @Inject
    @Named("videoEndOfTestPromptManager")
    lateinit var feedbackPromptManager: FeedbackPromptManager

    @Inject
    lateinit var presenter: VideoEndOfTestPresenter

    /**
     * True while the share loading overlay is shown. It is saved with the state, so a recreated
     * view that is still loading shows the overlay without fading it in again.
     */
    private var loadingTransitioned = false
    /**
     * Controls whether the header and summary fade in. SummaryRenderer clears it after its first
     * fade, and onSaveInstanceState always saves it as false.
     */
    private var shouldTransition = true

    /**
     * Bound to the view that onCreateView inflates, so it can only be used between onViewCreated
     * and onDestroyView.
     */
    private val binding by viewBinding(FragmentVideoEndOfTestBinding::bind)

    /**
     * Every UiState from the presenter is passed to this engine, which serves all four renderers.
     */
    private val renderEngine = rendererEngineOf<UiState>(
        TopBarRenderer(),
        HeaderRenderer(),
        SummaryRenderer(),
        ShareRenderer()
    )

    /**
     * Builds a fresh list from the current binding on each call. The header views are hidden,
     * faded and shown as one group, so a view added to the header must also be added here.
     */
    private fun header(): List<View> = with(binding) {
        listOf(
            videoEotRenditionIcon,
            videoEotRenditionTitle,
            videoEotRenditionValue,
            videoEotRenditionUnit,
            videoEotRenditionDescription,
            videoEotLoadTimeIcon,
            videoEotLoadTimeText,
            videoEotBufferingIcon,
            videoEotBufferingText
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_video_end_of_test, container, false)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injects the fields in onAttach, which comes before onViewCreated, where userIntents and
        // presenter are first used.
        inject(this)
    }

    override fun onDestroyView() {
        // Pairs with presenter.onReady in onViewCreated and runs while the binding still exists.
        presenter.onUnready()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A recreated view shows its content without the entry transition
        outState.putBoolean(SAVE_KEY_SHOULD_TRANSITION, false)
        // Keeps the loading-overlay state, so a recreated view restores the overlay without a
        // second fade.
        outState.putBoolean(SAVE_KEY_LOADING_TRANSITIONED, loadingTransitioned)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // The close and rerun buttons disable themselves after one tap, so a second tap cannot
            // repeat the action. The status-tab button stays enabled.
            videoEotTopBar.videoClose.setOnClickListener {
                userIntents.dismiss()
                it.setEnabled(false)
            }
            videoEotSummaryFailure.root.setOnClickListener {
                userIntents.runSpeedtest()
                it.setEnabled(false)
            }
            videoEotSummarySuccess.root.setOnClickListener { userIntents.navigateToStatusTab() }
        }

        // Reads the flags back before any state is rendered, because the first render decides
        // between fading and showing at once.
        savedInstanceState?.also {
            shouldTransition = savedInstanceState.getBoolean(SAVE_KEY_SHOULD_TRANSITION, true)
            loadingTransitioned = savedInstanceState.getBoolean(SAVE_KEY_LOADING_TRANSITIONED, false)
        }

        // Hides the header and summary before observing. Each then stays hidden until a state with
        // a result reaches its renderer.
        header().forEach { it.invisible() }
        binding.videoEotSummary.invisible()

        // Observes with viewLifecycleOwner, so updates stop when the view is destroyed and binding
        // is never used on a dead view.
        presenter.stateStream().observe(viewLifecycleOwner, { viewState ->
            renderViewState(viewState)
        })

        // Called only after the observer is registered, which comes after the hidden-view setup
        // above.
        presenter.onReady()
    }

    private fun renderViewState(viewState: UiState) {
        renderEngine.render(viewState)
    }

    inner class TopBarRenderer : BasicNoSyncRenderer<UiState>() {
        /**
         * Sets the share listener again on every state, so a tap always shares the guid of the
         * latest state.
         */
        override fun render(toRender: UiState) {
            binding.videoEotTopBar.videoShare.visible()
            binding.videoEotTopBar.videoShare.setOnClickListener {
                userIntents.shareResult(toRender.guid)
            }
        }
    }

    inner class HeaderRenderer : BasicNoSyncRenderer<UiState>() {

        override fun render(toRender: UiState) {
            // States without a result leave the header untouched, so it stays hidden.
            val resultState = toRender.resultState
            if (resultState != null) {
                binding.videoEotRenditionValue.setText(resultState.rendition.numericRendition)
                // An Unknown rendition clears the unit, so no resolution suffix is shown.
                if (resultState.rendition == UiRendition.Unknown) {
                    binding.videoEotRenditionUnit.text = ""
                } else {
                    binding.videoEotRenditionUnit.setText(R.string.video_resolution_p)
                }
                binding.videoEotRenditionDescription.setText(renditionDescriptionResource(resultState.rendition))

                // Joins the label, a space, the load time and the unit string, with no space
                // before the unit. A load time of 350 gives the label, then " 350", then the unit.
                var infoText = resources.getString(R.string.VideoEndOfTestLoadTime) + " " + resultState.loadTime + resources.getString(
                    R.string.dranenor_speedtest_speed_results_assembly_placeholder_ping_jitter_unit_text
                )
                binding.videoEotLoadTimeText.text = infoText

                // A buffering value of 4 gives the buffering label followed by " 4%".
                infoText = resources.getString(R.string.VideoEndOfTestBuffering) + " " + resultState.buffering + "%"
                binding.videoEotBufferingText.text = infoText

                // Fades in only while shouldTransition is still set. SummaryRenderer clears the
                // flag, and after that each state shows the header at once.
                if (shouldTransition) {
                    header().forEach { it.fadeIn(600) }
                } else {
                    header().forEach { it.visible() }
                }
            }
        }
    }

    inner class SummaryRenderer : BasicNoSyncRenderer<UiState>() {

        override fun render(toRender: UiState) {
            val resultState = toRender.resultState ?: return

            // Title
            val rendition = summaryRenditionDescription(resultState.rendition)
            // The title resource is formatted with the rendition description, and the typeface
            // span then covers the first place that description appears in the result.
            val text = getString(summaryTitleResource(resultState.rendition), rendition)
            val spannable = SpannableString(text)
            val spanTypeface = CustomTypefaceSpan(
                requireContext(),
                FontRequest(Fonts.MontserratSemibold)
            )
            val start = text.indexOf(rendition)
            spannable.setSpan(spanTypeface, start, start + rendition.length, 0)
            binding.videoEotSummaryTitle.text = spannable

            // Devices
            DeviceType.Phone.resourcesForRendition(resultState.rendition)?.let { resources ->
                binding.videoEotSummaryPhone.root.visible()
                with(binding.videoEotSummaryPhone) {
                    deviceIcon.setImageResource(resources.deviceIcon)
                    deviceLabel.setText(resources.deviceString)
                }
            } ?: binding.videoEotSummaryPhone.root.gone()

            DeviceType.Tablet.resourcesForRendition(resultState.rendition)?.let { resources ->
                binding.videoEotSummaryTablet.root.visible()
                with(binding.videoEotSummaryTablet) {
                    deviceIcon.setImageResource(resources.deviceIcon)
                    deviceLabel.setText(resources.deviceString)
                }
            } ?: binding.videoEotSummaryTablet.root.gone()

            DeviceType.Laptop.resourcesForRendition(resultState.rendition)?.let { resources ->
                binding.videoEotSummaryLaptop.root.visible()
                with(binding.videoEotSummaryLaptop) {
                    deviceIcon.setImageResource(resources.deviceIcon)
                    deviceLabel.setText(resources.deviceString)
                }
            } ?: binding.videoEotSummaryLaptop.root.gone()

            DeviceType.TV.resourcesForRendition(resultState.rendition)?.let { resources ->
                binding.videoEotSummaryTv.root.visible()
                with(binding.videoEotSummaryTv) {
                    deviceIcon.setImageResource(resources.deviceIcon)
                    deviceLabel.setText(resources.deviceString)
                }
            } ?: binding.videoEotSummaryTv.root.gone()

            // Success or failure message
            if (resultState.testQuality == VideoUserResult.TestQuality.bad) {
                binding.videoEotSummarySuccess.root.invisible()
            } else {
                binding.videoEotSummaryFailure.root.invisible()
                var drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.dd_logo)
                if (drawable != null) {
                    // ImageSpan draws the drawable within its bounds, so the logo is given its own
                    // size before it goes into the text.
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                }
                val message = binding.videoEotSummarySuccess.message.text
                // Looks for the two characters "%s" in the message as it is now. The span only
                // covers those characters and leaves them in the text, so later renders find them
                // again. If there is no "%s" or no drawable, the message stays as plain text.
                val start = message?.indexOf("%s") ?: -1
                if (start >= 0 && drawable != null) {
                    val span = ImageSpan(drawable, ImageSpan.ALIGN_BASELINE)
                    val builder = SpannableString(message)
                    builder.setSpan(span, start, start + 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
                    binding.videoEotSummarySuccess.message.text = builder
                }
            }
            if (shouldTransition) {
                binding.videoEotSummary.fadeIn(900)
                // Cleared only after the summary has faded in. The header reads this flag, so
                // later states show both parts without animation.
                shouldTransition = false
            } else {
                binding.videoEotSummary.visible()
            }
        }
    }

    inner class ShareRenderer : NoSyncRenderer<UiState>() {

        override fun render(mode: Int, toRender: UiState) {
            // The intent comes first, then loading, then error, and each branch returns at once. A
            // state with no share state leaves the overlay as it is.
            toRender.shareState?.let {
                val intent = it.intent
                if (intent != null) {
                    onShareResultIntent(intent, toRender.guid)
                    return
                }

                if (it.loading) {
                    // Fades the overlay in only the first time. Each later loading state, or one
                    // after recreation, shows it directly.
                    showShareIntentLoading(!loadingTransitioned)
                    return
                } else if (it.error) {
                    showShareIntentFailedDialog(toRender.guid)
                    return
                }
            }
        }

        private fun onShareResultIntent(shareIntent: Intent, guid: String) {
            hideShareIntentLoading()
            // The overlay is hidden before the share activity opens, and onResultShared is
            // reported after startActivity returns.
            startActivity(shareIntent)
            userIntents.onResultShared(guid)
        }

        private fun showShareIntentFailedDialog(guid: String) {
            hideShareIntentLoading()
            feedbackPromptManager.createAndEnqueueFeedbackPrompt(
                getString(R.string.dranenor_sharing_failed_title),
                getString(R.string.dranenor_video_result_sharing_failed_text)
            )
            userIntents.onResultShareErrorShown(guid)
        }

        private fun showShareIntentLoading(fadeIn: Boolean) {
            // Turns off share and close while the overlay covers the screen.
            // hideShareIntentLoading turns them back on.
            binding.videoEotTopBar.videoShare.isClickable = false
            binding.videoEotTopBar.videoClose.isClickable = false
            if (fadeIn) {
                binding.videoEotShareBackground.fadeIn(alphaEnd = 0.8f)
                binding.videoEotShareAnimation.fadeIn()
            } else {
                binding.videoEotShareBackground.visible()
                // Matches the alphaEnd of the faded branch, so both paths end with the same dim
                // background.
                binding.videoEotShareBackground.alpha = 0.8f
                binding.videoEotShareAnimation.visible(true)
            }

            binding.videoEotShareAnimation.playAnimation()
            loadingTransitioned = true
        }

        private fun hideShareIntentLoading() {
            // Button and animation cleanup runs only when the overlay is visible, but
            // loadingTransitioned is reset in every case, so the next loading state fades in
            // again.
            if (binding.videoEotShareAnimation.visibility == View.VISIBLE) {
                binding.videoEotTopBar.videoShare.isClickable = true
                binding.videoEotTopBar.videoClose.isClickable = true
                binding.videoEotShareAnimation.cancelAnimation()
                binding.videoEotShareBackground.fadeOut()
                binding.videoEotShareAnimation.fadeOut()
            }
            loadingTransitioned = false
        }
    }

    /**
     * Standard-definition renditions put the number after the label, and the others put it before.
     * If numericRendition were 1080, an HD-type rendition would read "1080p (label)", while 360
     * gives "label (360p)". Unknown gives "--".
     */
    private fun summaryRenditionDescription(rendition: UiRendition) = resources.getString(renditionDescriptionResource(rendition)).let { renditionDescription ->
        when (rendition) {
            UiRendition.StandardDefinition360 -> "$renditionDescription (${rendition.numericRendition}p)"
            UiRendition.StandardDefinition144 -> "$renditionDescription (${rendition.numericRendition}p)"
            UiRendition.StandardDefinition240 -> "$renditionDescription (${rendition.numericRendition}p)"
            UiRendition.StandardDefinition480 -> "$renditionDescription (${rendition.numericRendition}p)"
            UiRendition.Unknown -> "--"
            else -> "${rendition.numericRendition}p ($renditionDescription)"
        }
    }

    @StringRes
    private fun summaryTitleResource(rendition: UiRendition) = when (rendition) {
        UiRendition.StandardDefinition144,
        UiRendition.StandardDefinition240,
        UiRendition.StandardDefinition360,
        UiRendition.Unknown -> R.string.VideoEndOfTestSummaryOk
        else -> R.string.VideoEndOfTestSummaryGood
    }

    @StringRes
    internal fun renditionDescriptionResource(rendition: UiRendition) = when (rendition) {
        UiRendition.StandardDefinition360,
        UiRendition.StandardDefinition144,
        UiRendition.StandardDefinition240,
        UiRendition.StandardDefinition480 -> R.string.video_resolution_SD
        UiRendition.HighDefinition -> R.string.video_resolution_HD
        UiRendition.FullHighDefinition -> R.string.video_resolution_full_HD
        UiRendition.QuadHighDefinition -> R.string.video_resolution_QHD
        UiRendition.Definition4K -> R.string.video_resolution_4K
        UiRendition.Unknown -> R.string.video_resolution_unknown
    }

    /**
     * Keys used for the two transition flags in the saved instance state.
     */
    companion object {
        private const val SAVE_KEY_SHOULD_TRANSITION =
            "com.dranenor.speedtest.VideoEotFragment.shouldTransition"
        private const val SAVE_KEY_LOADING_TRANSITIONED =
            "com.dranenor.speedtest.VideoEotFragment.loadingTransitioned"
    }
}

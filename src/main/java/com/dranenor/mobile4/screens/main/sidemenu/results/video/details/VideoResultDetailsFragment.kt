/*
 * Shows the details of one stored video test result, picked by a GUID passed in the fragment
 * arguments. On attach the fragment gets its collaborators from a subcomponent found through the
 * activity's context chain. When the view is created it registers lifecycle observers, sets the
 * static labels and icons, subscribes to the presenter's state stream and then asks the presenter
 * to load the result. Each state is drawn by renderViewState, which also runs the share flow
 * (loading overlay, launching the share intent or queueing a failure prompt) and reports the
 * outcome back through the user intents object, keyed by the same GUID.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video.details

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.dranenor.framework.FindInContextChain
import com.dranenor.mobile4.screens.ConnectionTypeIconFactory
import com.dranenor.mobile4.screens.main.sidemenu.results.ResultsPrompFeedHandler
import com.dranenor.mobile4.screens.main.video.UiRendition
import com.dranenor.mobile4.views.fadeIn
import com.dranenor.mobile4.views.fadeOut
import com.dranenor.speedtest.app.userprompt.FeedbackPromptManager
import com.dranenor.utils.O2DateFormatFactory
import com.dranenor.view.invisible
import com.dranenor.view.viewBinding
import com.dranenor.view.visible
import javax.inject.Inject
import javax.inject.Named
import org.syrario.android.speedtest.databinding.FragmentVideoResultDetailsBinding
import org.syrario.android.speedtest.gworld.R

class VideoResultDetailsFragment : Fragment() {
    companion object {

        private const val RESULT_GUID_ID = "RESULT_GUID_ID"

        /**
         * Stores the GUID in a new Bundle under RESULT_GUID_ID, where extractResultGuid reads it
         * back; a fragment created without this factory throws when its view is created.
         */
        fun newInstance(resultGuid: String): VideoResultDetailsFragment {
            return VideoResultDetailsFragment()
                .also {
                    val bundle = Bundle()
                    bundle.putString(RESULT_GUID_ID, resultGuid)
                    it.arguments = bundle
                }
        }
    }

    private val binding by viewBinding(FragmentVideoResultDetailsBinding::bind)

    /**
     * The lateinit fields are filled by inject() in onAttach, so reading them before attach throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var intents: VideoResultDetailsUserIntent

    @Inject
    lateinit var presenter: VideoResultDetailsPresenter

    @Inject
    lateinit var navigator: VideoResultDetailsNavigator

    @Inject
    @Named("videoDetailsFeedbackPromptManager")
    lateinit var feedbackPromptManager: FeedbackPromptManager

    @Inject
    lateinit var resultsPromptFeedHandler: ResultsPrompFeedHandler

    /**
     * While the state is loading, the method returns at once, so nothing is drawn and any share
     * state carried by that same state is ignored.
     */
    internal fun renderViewState(viewState: VideoResultDetailsUiState) {
        if (viewState.isLoading) {
            return
        }

        val date = viewState.date
        // A missing date hides the top bar text instead of leaving whatever the layout held.
        if (date != null) {
            val format = O2DateFormatFactory.formatFrom(requireContext(),
                    R.string.dranenor_speedtest_result_details_date_format)
            binding.videoResultsTopBar.dranenorResultTopBarLogoText.text = format.format(date)
        } else {
            binding.videoResultsTopBar.dranenorResultTopBarLogoText.invisible()
        }

        binding.videoResultDetailResolutionContainer.dranenorViewVideoResultDetailsBlobValue.text = viewState.rendition.numericRendition
        // The rendition unit label is only ever made visible here and never hidden again, so once
        // a known rendition has been shown it stays visible for later states of the same view.
        if (viewState.rendition != UiRendition.Unknown) {
            binding.videoResultDetailResolutionContainer.videoDetailsRenditionP.visible()
        }

        binding.videoResultDetailLoadmsContainer.dranenorViewVideoResultDetailsBlobValue.text = viewState.loadTime.toString()
        binding.videoResultDetailBufferingContainer.dranenorViewVideoResultDetailsBlobValue.text = viewState.buffering.toString()
        // The lock marker on the connection icon follows whether the test ran over the speedtest
        // VPN.
        binding.videoResultDetailConnectionsContainer.dranenorViewResultDetailsBlobIcon.showLock = viewState.isSpeedtestVpn

        binding.videoResultDetailConnectionsContainer.dranenorViewResultDetailsBlobIcon.setImageResource(
                ConnectionTypeIconFactory().getFromConnectionTypeCategory(viewState.connectionType))
        binding.videoResultDetailConnectionsContainer.dranenorViewResultDetailsBlobLabel.text = viewState.provider
        // The sublabel shows the model of the current device from Build.MODEL, not a value stored
        // with the result.
        binding.videoResultDetailConnectionsContainer.dranenorViewResultDetailsBlobSublabel.text = Build.MODEL

        // The SSID line is added only when the SSID is non-empty, wrapped in newlines so it sits
        // on its own line; for example "Home" becomes "\nSSID: Home\n", and an empty SSID becomes
        // "".
        val ssid = if (0 < viewState.ssid.count()) "\nSSID: " + viewState.ssid + "\n" else ""
        // The arguments go in this order: latitude, longitude, SSID line, internal IP, external
        // IP. The string resource's placeholders must expect them in the same order.
        binding.videoResultDetailUserContainer.dranenorViewResultDetailsBlobSublabel.text = String.format(
                getString(R.string.dranenor_speedtest_result_details_user_location_format),
                viewState.latitude,
                viewState.longitude,
                ssid,
                viewState.internalIp,
                viewState.externalIp)

        // The when block takes the first matching branch, so a ready intent wins over loading and
        // loading wins over error. A share state with none of these set, or a null share state,
        // leaves the overlay as it is.
        viewState.shareUiState?.let {
            when {
                it.shareIntent != null -> onShareResultIntent(it.shareIntent)
                it.showLoading -> showShareIntentLoading()
                it.showError -> showShareIntentFailedDialog()
            }
        }
    }

    /**
     * Sets the icons, labels and units that do not depend on the result. It runs once per view,
     * before any state arrives, and renderViewState then fills in only the values.
     */
    private fun setupUI() {
        with(binding.videoResultDetailResolutionContainer) {
            dranenorViewVideoResultDetailsBlobIcon.setImageResource(R.drawable.ic_resolution)
            dranenorViewVideoResultDetailsBlobIcon.setColorFilter(ContextCompat.getColor(requireContext(), R.color.dranenor_video_green))
            dranenorViewVideoResultDetailsBlobLabel.isAllCaps = true
            dranenorViewVideoResultDetailsBlobLabel.setText(R.string.end_of_test_resolution)
        }

        with(binding.videoResultDetailLoadmsContainer) {
            dranenorViewVideoResultDetailsBlobIcon.setImageResource(R.drawable.ic_loading_gray)
            dranenorViewVideoResultDetailsBlobMetric.setText(R.string.dranenor_speedtest_speed_results_assembly_placeholder_ping_jitter_unit_text)
        }

        with(binding.videoResultDetailBufferingContainer) {
            dranenorViewVideoResultDetailsBlobIcon.setImageResource(R.drawable.ic_buffering)
            dranenorViewVideoResultDetailsBlobMetric.text = "%"
        }

        binding.videoResultDetailLoadmsContainer.dranenorViewVideoResultDetailsBlobLabel.text = getText(R.string.VideoEndOfTestLoadTime).trim()
        binding.videoResultDetailBufferingContainer.dranenorViewVideoResultDetailsBlobLabel.text = getText(R.string.VideoEndOfTestBuffering).trim()

        binding.videoResultDetailUserContainer.let {
            with(it) {
                dranenorViewResultDetailsBlobIcon.setImageResource(R.drawable.ic_account)
                dranenorViewResultDetailsBlobLabel.setText(R.string.user_location)
                // Seven fixed lines give the location sublabel a steady height for coordinates,
                // the optional SSID line and both IP addresses.
                dranenorViewResultDetailsBlobSublabel.maxLines = 7
                dranenorViewResultDetailsBlobSublabel.setLines(7)
            }
        }
    }

    /**
     * Trash and share taps are disabled while the overlay is shown, so the user can't start a
     * delete or a second share during a share.
     */
    private fun showShareIntentLoading() {
        binding.videoResultsTopBar.trashIcon.isClickable = false
        binding.videoResultsTopBar.shareIcon.isClickable = false
        binding.videoShareLottieBackground.fadeIn(alphaEnd = .8f)
        binding.videoShareLottieAnimation.fadeIn()
        binding.videoShareLottieAnimation.playAnimation()
    }

    /**
     * Checking the animation's visibility makes this a no-op when no loading overlay was shown, so
     * it can be called from both share outcomes without fading views that are already hidden.
     */
    private fun hideShareIntentLoading() {
        if (binding.videoShareLottieAnimation.visibility == View.VISIBLE) {
            binding.videoResultsTopBar.trashIcon.isClickable = true
            binding.videoResultsTopBar.shareIcon.isClickable = true
            binding.videoShareLottieBackground.fadeOut()
            binding.videoShareLottieAnimation.fadeOut()
            binding.videoShareLottieAnimation.cancelAnimation()
        }
    }

    /**
     * The overlay is cleared before the share activity starts, then the share is reported with
     * this fragment's GUID.
     */
    private fun onShareResultIntent(shareIntent: Intent) {
        hideShareIntentLoading()
        startActivity(shareIntent)
        intents.onResultShared(
                extractResultGuid(this.arguments))
    }

    /**
     * The failure is shown as a queued feedback prompt, not a direct dialog, and then reported as
     * shown for this GUID.
     */
    private fun showShareIntentFailedDialog() {
        hideShareIntentLoading()
        feedbackPromptManager.createAndEnqueueFeedbackPrompt(
                getString(R.string.dranenor_sharing_failed_title),
                getString(R.string.dranenor_video_result_sharing_failed_text))
        intents.onResultShareErrorShown(extractResultGuid(this.arguments))
    }

    /**
     * Throws IllegalArgumentException when the arguments are null or hold no GUID.
     */
    private fun extractResultGuid(args: Bundle?): String {
        return args?.getString(RESULT_GUID_ID)
                ?: throw IllegalArgumentException("Can not find result GUID")
    }

    /**
     * Injection runs after super.onAttach, so requireActivity() inside fnInject can find the
     * activity.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_video_result_details, container, false)
    }

    /**
     * The observers are bound to the view lifecycle, not the fragment's, so the navigator drops
     * its reference when the view is destroyed. The state subscription is set up before onReady
     * starts loading.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewLifecycleOwner.lifecycle.addObserver(resultsPromptFeedHandler)
        viewLifecycleOwner.lifecycle.addObserver(navigator)

        setupUI()
        val resultGuid = extractResultGuid(this.arguments)
        presenter.stateStream()
                .observe(viewLifecycleOwner, ::renderViewState)
        presenter.onReady(resultGuid)
        binding.videoResultsTopBar.trashIcon.setOnClickListener { intents.deleteResult(resultGuid) }
        binding.videoResultsTopBar.shareIcon.setOnClickListener {
            intents.shareResult(requireActivity(), resultGuid)
        }
    }
}

/**
 * A mutable top-level function, so how the fragment is injected can be swapped by assigning
 * another function. By default it searches the activity's context chain for the subcomponent
 * provider, creates a subcomponent for this fragment and injects into it.
 */
var fnInject: (VideoResultDetailsFragment) -> Unit = { fragment ->
    val provider = FindInContextChain.findContextWith(
            fragment.requireActivity(),
            VideoResultDetailsSubComponent.VideoResultDetailsSubComponentProvider::class.java)
    provider
            .createVideoResultDetailsSubComponent(fragment)
            .inject(fragment)
}

/**
 * Calls whatever function fnInject holds at the time of the call.
 */
private fun inject(fragment: VideoResultDetailsFragment) {
    fnInject(fragment)
}

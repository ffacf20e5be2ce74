/*
 * Shows the signal-strength sampling rationale screen and passes the user's allow or deny choice
 * to OnBoardingUserIntents, recording a matching ResolvePermission analytics event each time. The
 * fragment injects itself in onAttach through a fragment subcomponent, so the intents object
 * exists before onViewCreated wires the buttons. The disclaimer is built from a format resource
 * and parsed as HTML. Each link in it is swapped for a span that records the learn-more event and
 * opens the learn-more URL. Opening the view also records a screen view and sends an accessibility
 * event from the title.
 */
package com.dranenor.mobile4.screens.onboarding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dranenor.framework.FindInContextChain
import com.dranenor.mobile4.app.analytics.PermissionAnalytics
import com.dranenor.view.viewBinding
import javax.inject.Inject
import org.syrario.android.speedtest.databinding.FragmentOnboardingBackgroundBinding
import org.syrario.android.speedtest.gworld.R

/**
 * Screen allowing the user to grant permissions required for signal strength sampling.
 */
class OnBoardingFragmentBackgroundPermission : Fragment() {

    @Inject lateinit var onBoardingUserIntents: OnBoardingUserIntents

    private val binding by viewBinding(FragmentOnboardingBackgroundBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This must run before onViewCreated because the click listeners read the lateinit
        // onBoardingUserIntents, which would throw if it were still unset.
        Injector.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_onboarding_background, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.allowButton.setOnClickListener {
            onBoardingUserIntents.onBackgroundRationaleAllowed()
            OnBoardingAnalytics.Event.ResolvePermission(
                PermissionAnalytics.Permission.NETWORK_SIGNAL_SCREEN,
                PermissionAnalytics.Response.ALLOW
            ).record()
        }
        binding.doNotAllowButton.setOnClickListener {
            onBoardingUserIntents.onBackgroundRationaleDenied()
            OnBoardingAnalytics.Event.ResolvePermission(
                PermissionAnalytics.Permission.NETWORK_SIGNAL_SCREEN,
                PermissionAnalytics.Response.DENY
            ).record()
        }
        prepareStylizedStrings()
        // Dispatches a hover-enter accessibility event from the title view, so accessibility
        // services are notified of it as the screen appears.
        binding.titleText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
        recordOpenScreen("onboardingSignalScanning")
    }

    private fun prepareStylizedStrings() {

        val learnMoreUrlString =
            getString(R.string.dranenor_settings_background_testing_learn_more_url)
        val learnMoreUrl = Uri.parse(learnMoreUrlString)

        // The format resource receives the learn-more URL and the learn-more label as its two
        // arguments. Each link the resulting HTML contains will open learnMoreUrl, not its own
        // href.
        val backgroundSamplingText = String.format(
            getString(R.string.coverage_enable_feature_prompt_disclaimer),
            getString(R.string.dranenor_settings_background_testing_learn_more_url),
            getString(R.string.dranenor_learn_more)
        )

        setTextViewTextWithTrackableLink(
            binding.enableBgSamplingText2,
            backgroundSamplingText,
            learnMoreUrl,
            OnBoardingAnalytics.Event.BgSamplingLearnMoreLinkTap
        )
    }

    // Add an endEvent that will be triggered upon clicking the link
    private fun setTextViewTextWithTrackableLink(
        textView: TextView,
        formattedText: String,
        linkUri: Uri,
        event: OnBoardingAnalytics.Event
    ) {
        // Parse through the Html to get all the links contained in it and iterate over to add the eventServer
        val spannedText = Html.fromHtml(formattedText)
        val sb: SpannableStringBuilder = SpannableStringBuilder(spannedText)
        // Collects every URLSpan that Html.fromHtml created over the whole text. With no links the
        // loop does nothing and the plain text is shown.
        val urls: Array<URLSpan> =
            sb.getSpans(0, spannedText.length, URLSpan::class.java)
        for (span: URLSpan in urls) {
            val start = sb.getSpanStart(span)
            val end = sb.getSpanEnd(span)
            val flags = sb.getSpanFlags(span)
            val clickable: ClickableSpan = object : ClickableSpan() {
                // The event is recorded before the browser intent starts, so the tap is logged
                // even if startActivity throws.
                override fun onClick(view: View) {
                    event.record()
                    val browserIntent: Intent = Intent(Intent.ACTION_VIEW, linkUri)
                    requireActivity().startActivity(browserIntent)
                }
            }
            sb.setSpan(clickable, start, end, flags)
            // The replacement span reuses the URLSpan's range and flags. Removing the URLSpan
            // leaves the tracking span as the only clickable span there, so taps reach this
            // handler.
            sb.removeSpan(span)
        }
        textView.text = sb
        // LinkMovementMethod routes taps to the ClickableSpans in a TextView; without it the links
        // would not respond.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    object Injector {
        /**
         * Finds the OnBoardingFragmentSubComponentProvider from the fragment's context, builds a
         * subcomponent for this fragment and injects into it. It is called from onAttach, once the
         * context is set.
         */
        private val sInject: (OnBoardingFragmentBackgroundPermission) -> Unit =
            { fragment ->
                val component = FindInContextChain.findContextWith(
                    fragment.context,
                    OnBoardingFragmentSubComponent.OnBoardingFragmentSubComponentProvider::class.java
                )
                    .createOnBoardingFragmentSubComponent(fragment)
                component.inject(fragment)
            }

        fun inject(target: OnBoardingFragmentBackgroundPermission) = sInject(target)
    }
}

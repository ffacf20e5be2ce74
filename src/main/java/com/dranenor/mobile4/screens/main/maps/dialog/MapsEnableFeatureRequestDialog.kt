/*
 * A full-screen in-tab dialog that asks the user to turn on background coverage scanning or grant
 * a location permission, with body text chosen by the BackgroundScansPrompt variant. The
 * constructor inflates the layout into this view, adds itself to viewGroup while still GONE, hands
 * the content and background views to InTabStandardDialog, and then calls one render method. Each
 * render method fills the body, bolding the phrases inserted into the string resource. Most of
 * them then call renderLearnMoreDisclaimer, which turns the disclaimer's HTML link into a span
 * that runs learnMoreListener and opens the learn-more URL. The overrides bind the allow, reject
 * and background views to listeners the caller supplies.
 */
package com.dranenor.mobile4.screens.main.maps.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.accessibility.AccessibilityEvent
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.net.toUri
import androidx.core.text.HtmlCompat
import com.dranenor.android.getColorCompat
import com.dranenor.mobile4.views.Fonts
import com.dranenor.mobile4.views.InTabStandardDialog
import com.dranenor.mobile4.views.O2ClickableSpan
import com.dranenor.speedtest.consumermapssdk.prompt.AndroidConsumerMapsPrompt.BackgroundScansPrompt
import com.dranenor.speedtest.view.CustomTypefaceSpan
import com.dranenor.speedtest.view.FontRequest
import com.dranenor.util.capitalizeAllWords
import org.syrario.android.speedtest.databinding.EnableFeatureRequestDialogBinding
import org.syrario.android.speedtest.gworld.R

class MapsEnableFeatureRequestDialog(
    context: Context,
    viewGroup: ViewGroup,
    prompt: BackgroundScansPrompt,
    private val learnMoreListener: () -> Unit
) : InTabStandardDialog(context) {
    /**
     * Inflating with attachToParent true makes the layout a child of this dialog view, so the
     * binding's views exist before init runs.
     */
    private val binding: EnableFeatureRequestDialogBinding =
        EnableFeatureRequestDialogBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Starting as GONE lets the view be added to viewGroup, filling it through MATCH_PARENT,
        // without showing it yet.
        visibility = View.GONE
        viewGroup.addView(this, ConstraintLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT))
        dialog = binding.content
        // An empty listener makes the content clickable, so taps on it are consumed and do not
        // reach the background view, whose tap listener comes from setOnBackgroundTapped.
        dialog!!.setOnClickListener { }
        background = binding.background

        // Both location-permission variants share one branch. Every call here passes false, so the
        // precise-location paths inside renderForegroundLocationRequired and
        // renderBackgroundLocationRequired are not reached from init.
        when (prompt) {
            is BackgroundScansPrompt.EnableBackgroundScanning -> {
                renderBackgroundScanning()
            }
            is BackgroundScansPrompt.EnableBackgroundScanningWithPreciseLocation -> {
                renderPreciseLocationRequiredAndBackgroundScanning()
            }
            is BackgroundScansPrompt.UpgradePreciseLocation -> {
                renderPreciseLocationRequired()
            }
            is BackgroundScansPrompt.EnableForegroundLocationPermission,
            BackgroundScansPrompt.EnableLocationPermission -> {
                renderForegroundLocationRequired(false)
            }
            is BackgroundScansPrompt.AllowBackgroundLocationPermission -> {
                renderBackgroundLocationRequired(false)
            }
        }
    }

    private fun renderBackgroundScanning() {
        with(binding.body) {
            setText(R.string.coverage_enable_feature_prompt_background_scanning_body)
        }
        renderLearnMoreDisclaimer()
    }

    /**
     * The bold range is the first match of linkText in the formatted body, so the resource must
     * contain the inserted text exactly as passed. For example, with a body of "Turn on Precise
     * Location" the span covers 8 to 24.
     */
    private fun renderPreciseLocationRequired() {
        val linkText =
            resources.getString(R.string.permission_precise_location).capitalizeAllWords()
        val bodyText = resources.getString(
            R.string.coverage_enable_feature_prompt_precise_location_body, linkText
        )
        val bodySpanString = SpannableString(bodyText)
        var spanStartIndex = bodyText.indexOf(linkText)
        // Flags of 0 add the span with no inclusive or exclusive flag bits set.
        bodySpanString.setSpan(
            CustomTypefaceSpan(
                context,
                FontRequest(Fonts.MontserratBold)
            ),
            spanStartIndex,
            spanStartIndex + linkText.length,
            0
        )

        with(binding.body) {
            this.text = bodySpanString
        }

        renderLearnMoreDisclaimer()
    }

    /**
     * Bolds two inserted phrases, each found by its first occurrence. spanStartIndex is reused for
     * the second phrase after the first span has been set.
     */
    private fun renderPreciseLocationRequiredAndBackgroundScanning() {
        val preciseTitle =
            resources.getString(R.string.permission_precise_location).capitalizeAllWords()
        val allTheTimeTitle =
            resources.getString(R.string.AllowAllTheTimeInline).capitalizeAllWords()

        val bodyText = resources.getString(
            R.string.coverage_enable_feature_prompt_precise_background_location_body,
            preciseTitle,
            allTheTimeTitle
        )
        val bodySpanString = SpannableString(bodyText)
        var spanStartIndex = bodyText.indexOf(preciseTitle)
        bodySpanString.setSpan(
            CustomTypefaceSpan(
                context,
                FontRequest(Fonts.MontserratBold)
            ),
            spanStartIndex,
            spanStartIndex + preciseTitle.length,
            0
        )

        spanStartIndex = bodyText.indexOf(allTheTimeTitle)
        bodySpanString.setSpan(
            CustomTypefaceSpan(
                context,
                FontRequest(Fonts.MontserratBold)
            ),
            spanStartIndex,
            spanStartIndex + allTheTimeTitle.length,
            0
        )

        with(binding.body) {
            this.text = bodySpanString
        }

        renderLearnMoreDisclaimer()
    }

    /**
     * When true, this hands off to the combined precise-plus-background rendering and skips its
     * own body.
     */
    private fun renderBackgroundLocationRequired(preciseLocationRequired: Boolean) {
        if (preciseLocationRequired) {
            renderPreciseLocationRequiredAndBackgroundScanning()
            return
        }

        val linkText =
            resources.getString(R.string.AllowAllTheTimeInline).capitalizeAllWords()
        val bodyText = resources.getString(
            R.string.coverage_enable_feature_prompt_background_location_body, linkText
        )
        val bodySpanString = SpannableString(bodyText)
        var spanStartIndex = bodyText.indexOf(linkText)
        bodySpanString.setSpan(
            CustomTypefaceSpan(
                context,
                FontRequest(Fonts.MontserratBold)
            ),
            spanStartIndex,
            spanStartIndex + linkText.length,
            0
        )

        with(binding.body) {
            this.text = bodySpanString
        }

        renderLearnMoreDisclaimer()
    }

    private fun renderForegroundLocationRequired(preciseLocationRequired: Boolean) {
        // dialogContent, permissionItem and placeholderImage are nullable bindings, so each step
        // is skipped when that view is absent. Here the body is re-anchored to sit below the
        // permission item.
        binding.dialogContent?.apply {
            val constraintSet = ConstraintSet()
            constraintSet.clone(this)
            constraintSet.connect(
                R.id.enable_feature_request_body,
                ConstraintSet.TOP,
                R.id.foreground_permission_item,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(this)
        }

        binding.permissionItem?.root?.visibility = View.VISIBLE
        // INVISIBLE rather than GONE keeps the placeholder's space in the layout while the
        // permission item is shown.
        binding.placeholderImage?.visibility = View.INVISIBLE

        if (preciseLocationRequired) {
            val linkText =
                resources.getString(R.string.permission_precise_location).capitalizeAllWords()
            val bodyText = resources.getString(
                R.string.coverage_enable_feature_prompt_foreground_location_body, linkText
            )
            val bodySpanString = SpannableString(bodyText)
            val spanStartIndex = bodyText.indexOf(linkText)
            bodySpanString.setSpan(
                CustomTypefaceSpan(
                    context,
                    FontRequest(Fonts.MontserratBold)
                ),
                spanStartIndex,
                spanStartIndex + linkText.length,
                0
            )


            with(binding.body) {
                this.text = bodySpanString
            }

        } else {
            // The non-precise path fills the same template with a different capitalized phrase and
            // adds no bold span.
            with(binding.body) {
                this.text = resources.getString(
                    R.string.coverage_enable_feature_prompt_foreground_location_body,
                    resources.getString(R.string.coverage_enable_feature_prompt_foreground_location).capitalizeAllWords()
                )
            }
        }
        // This path does not call renderLearnMoreDisclaimer. The disclaimer instead gets fixed
        // text in white, with no link.
        with(binding.disclaimer) {
            setText(R.string.coverage_enable_feature_prompt_foreground_location_disclaimer)
            setTextColor(context.getColorCompat(android.R.color.white))
        }
    }

    override fun setAccessibilitySupport() {
        // A hover-enter event on the title gives accessibility services a starting point on the
        // dialog's heading.
        binding.title.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_HOVER_ENTER)
    }

    override fun setOnBackgroundTapped(listener: View.OnClickListener) {
        binding.background.setOnClickListener(listener)
    }

    override fun setOnOkButton(listener: View.OnClickListener) {
        binding.allowButton.setOnClickListener(listener)
    }

    override fun setOnCancelButton(listener: View.OnClickListener) {
        binding.rejectButton.setOnClickListener(listener)
    }

    /**
     * The disclaimer template is formatted with the learn-more URL and its label. The same URL,
     * parsed to a Uri, is what every resulting link opens.
     */
    private fun renderLearnMoreDisclaimer() {
        val link =
            resources.getString(R.string.dranenor_settings_background_testing_learn_more_url)
        val linkUri = link.toUri()

        with(binding) {
            val bodyText = resources.getString(R.string.coverage_enable_feature_prompt_disclaimer)
            // Arguments are positional: the URL first, then the "learn more" label, matching the
            // placeholders in the disclaimer template.
            val formattedText = String.format(
                bodyText,
                resources.getString(R.string.dranenor_settings_background_testing_learn_more_url),
                resources.getString(R.string.dranenor_learn_more)
            )

            setTextWithClickableLink(disclaimer, formattedText, linkUri, learnMoreListener)
        }
    }

    // Replaces the HTML link spans with clickable spans that notify the listener and open the link.
    private fun setTextWithClickableLink(
        textView: TextView,
        formattedText: String,
        linkUri: Uri,
        listener: () -> Unit
    ) {
        // Legacy-mode HTML parsing turns each anchor in the formatted text into a URLSpan that
        // covers the anchor's text.
        val spanned = HtmlCompat.fromHtml(formattedText, HtmlCompat.FROM_HTML_MODE_LEGACY)

        val spannableStringBuilder = SpannableStringBuilder(spanned)

        // Spans are collected before the loop so that the spans swapped in during the loop do not
        // affect the iteration.
        val urlSpans =
            spannableStringBuilder.getSpans(0, spannableStringBuilder.length, URLSpan::class.java)

        for (urlSpan in urlSpans) {
            val start = spannableStringBuilder.getSpanStart(urlSpan)
            val end = spannableStringBuilder.getSpanEnd(urlSpan)
            val flags = spannableStringBuilder.getSpanFlags(urlSpan)

            // Each replacement opens linkUri, whatever href the original anchor had. The span is
            // built from fixed color resources.
            val customized = O2ClickableSpan.ofConstantColors(
                textView.context,
                R.color.dranenor_ui_blue,
                android.R.color.transparent,
                false,
            ) {
                // The listener runs before the view intent is started, so the caller is notified
                // even when the activity launch follows.
                listener.invoke()
                val intent = Intent(Intent.ACTION_VIEW, linkUri)
                textView.context.startActivity(intent)
            }

            // The new span reuses the original's start, end and flags so it covers exactly the
            // same text.
            spannableStringBuilder.setSpan(customized, start, end, flags)
            // Removing the URLSpan keeps only one click handler on the range.
            spannableStringBuilder.removeSpan(urlSpan)
        }

        textView.text = spannableStringBuilder
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpans, and the
        // link would not respond.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}

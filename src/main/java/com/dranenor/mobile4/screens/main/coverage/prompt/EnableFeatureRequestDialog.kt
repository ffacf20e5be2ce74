/*
 * Builds a permission prompt view that adds itself, hidden, to the given parent at full size, then
 * fills its body and disclaimer text according to the DialogType.FeatureRequest subtype. The
 * constructor's when picks one render method per subtype; most of them bold an inserted phrase by
 * locating it in the formatted string and applying a typeface span. Several renderers finish with
 * renderLearnMoreDisclaimer, which turns an HTML template into a clickable link through
 * setTextWithClickableLink. Button and background tap listeners are attached later through the
 * overridden setters, and the view stays GONE until its visibility is changed.
 */
package com.dranenor.mobile4.screens.main.coverage.prompt

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.text.HtmlCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible

import com.dranenor.android.getColorCompat
import com.dranenor.mobile4.screens.main.coverage.DialogType
import com.dranenor.mobile4.views.Fonts
import com.dranenor.mobile4.views.InTabStandardDialog
import com.dranenor.mobile4.views.O2ClickableSpan
import com.dranenor.speedtest.view.CustomTypefaceSpan
import com.dranenor.speedtest.view.FontRequest
import com.dranenor.util.capitalizeAllWords

import org.syrario.android.speedtest.R
import org.syrario.android.speedtest.databinding.DialogEnableFeatureRequestBinding

/**
 * learnMoreListener runs just before the browser intent each time a disclaimer link is tapped, in
 * the modes that render renderLearnMoreDisclaimer.
 */
class EnableFeatureRequestDialog(
    context: Context,
    viewGroup: ViewGroup,
    dialogType: DialogType.FeatureRequest,
    private val learnMoreListener: () -> Unit,
) : InTabStandardDialog(context) {

    /**
     * Inflated with attachToParent set to true, so the layout becomes a child of this view rather
     * than needing a separate addView.
     */
    private val binding: DialogEnableFeatureRequestBinding =
        DialogEnableFeatureRequestBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Starts hidden, so adding it to the parent on the next step does not show it yet.
        visibility = GONE

        viewGroup.addView(
            this,
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        )

        // dialog and background are inherited properties; the empty click listener on the content
        // keeps a tap on it from being treated as a background tap.
        dialog = binding.enableFeatureRequestContent
        // Consume taps on the content so they don't reach the background
        dialog.setOnClickListener { }
        background = binding.enableFeatureRequestBackground

        // The three data subtypes are matched with is and read their flags; the two object
        // subtypes are matched by equality.
        when (dialogType) {
            is DialogType.FeatureRequest.BackgroundScanning -> renderBackgroundScanning()
            is DialogType.FeatureRequest.ForegroundLocation -> renderForegroundLocationRequired(dialogType.showPreciseText)
            is DialogType.FeatureRequest.BackgroundLocation -> renderBackgroundLocationRequired(dialogType.showPreciseBox)
            DialogType.FeatureRequest.PreciseLocation -> renderPreciseLocationRequired()
            DialogType.FeatureRequest.PreciseLocationAndBackgroundScanning -> renderPreciseLocationRequiredAndBackgroundScanning()
        }
    }

    private fun renderForegroundLocationRequired(showPreciseText: Boolean) {
        // The safe calls mean these views exist only in some layouts; where a view is absent, its
        // step is silently skipped.
        binding.dialogFeatureContent?.let { constraintLayout ->
            ConstraintSet().apply {
                clone(constraintLayout)
                // Moves the body's top to the bottom of the foreground permission item, making
                // room for that item, which is shown next.
                connect(
                    R.id.enable_feature_request_body,
                    ConstraintSet.TOP,
                    R.id.foreground_permission_item,
                    ConstraintSet.BOTTOM
                )
                applyTo(constraintLayout)
            }
        }
        binding.foregroundPermissionItem?.root?.isVisible = true
        // INVISIBLE rather than GONE, so the placeholder still takes up its space in the layout.
        binding.bgSamplingImagePlaceholder?.isInvisible = true
        // Both branches fill the same body template; the flag decides whether the inserted phrase
        // is the bold precise-location label or the plain foreground_location string.
        if (showPreciseText) {
            val capitalizedPrecise = resources.getString(R.string.permission_precise_location).capitalizeAllWords()
            val preciseText = resources.getString(R.string.coverage_enable_feature_prompt_foreground_location_body, capitalizedPrecise)
            val spannableText = SpannableString(preciseText)

            // indexOf finds the first occurrence of the phrase. For example, a 16-character phrase
            // at index 9 gives the span range 9 to 25. The template must contain the phrase, or
            // start becomes -1.
            val start = preciseText.indexOf(capitalizedPrecise)
            val end = start + capitalizedPrecise.length

            val gothamBold = FontRequest(Fonts.GothamBold)

            spannableText.setSpan(
                CustomTypefaceSpan(context, gothamBold),
                start, end, 0
            )


            binding.enableFeatureRequestBody.text = spannableText

        } else {
            val capitalizedAlways = resources.getString(R.string.coverage_enable_feature_prompt_foreground_location).capitalizeAllWords()
            val bodyFormattedText =
                resources.getString(R.string.coverage_enable_feature_prompt_foreground_location_body, capitalizedAlways)
            binding.enableFeatureRequestBody.text = bodyFormattedText
        }

        // This mode uses its own fixed disclaimer in white, with no learn-more link.
        binding.enableFeatureRequestDisclaimer.setText(R.string.coverage_enable_feature_prompt_foreground_location_disclaimer)
        binding.enableFeatureRequestDisclaimer.setTextColor(context.getColorCompat(android.R.color.white))



    }

    /**
     * Uses the same bolding approach as the foreground precise branch, but leaves the constraints
     * unchanged and adds the learn-more disclaimer.
     */
    private fun renderPreciseLocationRequired() {
        val capitalizedPrecise = resources.getString(R.string.permission_precise_location).capitalizeAllWords()
        val preciseText =
            resources.getString(R.string.coverage_enable_feature_prompt_precise_location_body, capitalizedPrecise)
        val spannableText = SpannableString(preciseText)

        val start = preciseText.indexOf(capitalizedPrecise)
        val end = start + capitalizedPrecise.length

        val gothamBold = FontRequest(Fonts.GothamBold)

        spannableText.setSpan(
            CustomTypefaceSpan(context, gothamBold),
            start, end, 0
        )

        binding.enableFeatureRequestBody.text = spannableText

        renderLearnMoreDisclaimer()
    }

    /**
     * The body comes straight from a resource with no inserted phrase, so no span is applied.
     */
    private fun renderBackgroundScanning() {
        binding.enableFeatureRequestBody.setText(R.string.coverage_enable_feature_prompt_background_scanning_body)
        renderLearnMoreDisclaimer()
    }

    /**
     * The template takes two phrases, the precise-location label first and the always-allow label
     * second, and each one is bolded separately.
     */
    private fun renderPreciseLocationRequiredAndBackgroundScanning() {
        val preciseLocation = resources.getString(R.string.permission_precise_location).capitalizeAllWords()

        val allowAllTheTime = resources.getString(R.string.AllowAllTheTimeInline).capitalizeAllWords()
        val bodyFormatted =
            resources.getString(R.string.coverage_enable_feature_prompt_precise_background_location_body, preciseLocation, allowAllTheTime)
        val spannableText = SpannableString(bodyFormatted)

        val startPrecise = bodyFormatted.indexOf(preciseLocation)
        val endPrecise = startPrecise + preciseLocation.length

        val gothamBold = FontRequest(Fonts.GothamBold)

        spannableText.setSpan(
            CustomTypefaceSpan(context, gothamBold),
            startPrecise, endPrecise, 0
        )
        val startAllowAll = bodyFormatted.indexOf(allowAllTheTime)
        val endAllowAll = startAllowAll + allowAllTheTime.length

        // A new CustomTypefaceSpan instance is needed, because setting the same span object on a
        // Spannable again moves it rather than adding a second range.
        spannableText.setSpan(
            CustomTypefaceSpan(context, gothamBold),
            startAllowAll, endAllowAll, 0
        )

        binding.enableFeatureRequestBody.text = spannableText

        renderLearnMoreDisclaimer()
    }

    /**
     * These three overrides send the base class's callbacks to the allow button, the reject button
     * and the background view.
     */
    override fun setOnOkButton(listener: OnClickListener) {
        binding.enableFeatureRequestAllow.setOnClickListener(listener)
    }

    override fun setOnCancelButton(listener: OnClickListener) {
        binding.enableFeatureRequestReject.setOnClickListener(listener)
    }

    override fun setOnBackgroundTapped(listener: OnClickListener) {
        binding.enableFeatureRequestBackground.setOnClickListener(listener)
    }

    private fun renderBackgroundLocationRequired(showPreciseBox: Boolean) {
        // When the flag is true, this mode reuses the combined renderer, so the body names both
        // the precise and always-allow phrases.
        if (showPreciseBox) {
            renderPreciseLocationRequiredAndBackgroundScanning()
        } else {
            val alwaysSubText = resources.getString(R.string.AllowAllTheTimeInline).capitalizeAllWords()
            val bodyText = resources.getString(R.string.coverage_enable_feature_prompt_background_location_body, alwaysSubText)
            val spannableText = SpannableString(bodyText)

            val startAlways = bodyText.indexOf(alwaysSubText)
            val endAlways = startAlways + alwaysSubText.length

            val gothamBold = FontRequest(Fonts.GothamBold)
            spannableText.setSpan(
                CustomTypefaceSpan(context, gothamBold),
                startAlways, endAlways, 0
            )

            binding.enableFeatureRequestBody.text = spannableText
            renderLearnMoreDisclaimer()
        }

    }

    /**
     * Fills the HTML disclaimer template with the URL as the first argument and the learn-more
     * label as the second. The same URL is also parsed into the Uri that the link opens.
     */
    private fun renderLearnMoreDisclaimer() {
        val url = resources.getString(R.string.dranenor_settings_background_testing_learn_more_url)
        val uri = Uri.parse(url)
        val template = resources.getString(R.string.coverage_enable_feature_prompt_disclaimer)

        val replacedText = String.format(
            template,
            resources.getString(R.string.dranenor_settings_background_testing_learn_more_url),
            resources.getString(R.string.dranenor_learn_more)
        )

        val onSpanClicked = {
            learnMoreListener()
        }

        binding.enableFeatureRequestDisclaimer.setTextWithClickableLink(replacedText, uri, onSpanClicked)
    }

}

/**
 * Parses the HTML and replaces every URLSpan with an O2ClickableSpan over the same range and
 * flags. Each replaced link runs listener and then opens linkUri, whatever URL its own anchor
 * held.
 */
private fun TextView.setTextWithClickableLink(
    formattedText: String,
    linkUri: Uri,
    listener: () -> Unit
) {
    val formattedFromHtml = HtmlCompat.fromHtml(formattedText, HtmlCompat.FROM_HTML_MODE_LEGACY)
    val spannableStringBuilder = SpannableStringBuilder(formattedFromHtml)

    // The search covers the whole text, so every anchor in the template is converted.
    val span = spannableStringBuilder.getSpans(0, formattedFromHtml.length, URLSpan::class.java)

    span.forEach { URLSpan ->
        val start = spannableStringBuilder.getSpanStart(URLSpan)
        val end = spannableStringBuilder.getSpanEnd(URLSpan)
        val flags = spannableStringBuilder.getSpanFlags(URLSpan)

        val spanClicked = O2ClickableSpan.ofConstantColors(
            context,
            R.color.dranenor_ui_blue,
            android.R.color.transparent,
            false
        ) {
            listener.invoke()
            context.startActivity(Intent(Intent.ACTION_VIEW, linkUri))
        }
        // The new span reuses the old start, end and flags, so the link keeps its exact range and
        // behaviour at the edges.
        spannableStringBuilder.setSpan(spanClicked, start, end, flags)

        // Removing the URLSpan leaves the custom span as the only clickable span on that range.
        spannableStringBuilder.removeSpan(URLSpan)
    }
    text = spannableStringBuilder
    // LinkMovementMethod is what dispatches taps to ClickableSpans; without it, the links would
    // not respond.
    movementMethod = LinkMovementMethod.getInstance()
}

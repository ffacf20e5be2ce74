/*
 * Builds the splash prompt view from a fixed layout and splices bolded phrases into its two body
 * texts. Only setPositiveButton stores anything. The title, message, negative button, dismissal
 * and extras setters report to O2DevMetrics.alarm and are otherwise ignored, though each still
 * returns this for chaining. create inflates the binding, rewrites the body texts, then attaches
 * the stored listener to the OK button or raises an alarm when none was set. setPositiveButton
 * must therefore be called before create.
 */
package com.dranenor.mobile4.app.userprompt.view

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dranenor.mobile4.views.Fonts
import com.dranenor.speedtest.app.userprompt.view.PromptViewBuilder
import com.dranenor.speedtest.view.CustomTypefaceSpan
import com.dranenor.speedtest.view.FontRequest
import com.dranenor.tools.logging.O2DevMetrics

import org.syrario.android.speedtest.databinding.IaSplashDialogBinding
import org.syrario.android.speedtest.gworld.R

class IASplashViewBuilder : PromptViewBuilder {

    /**
     * Only the listener in second is used; the text id in first is never applied to the button.
     */
    private var positiveOption: Pair<Int, View.OnClickListener>? = null

    override fun setTitle(title: CharSequence): PromptViewBuilder {
        O2DevMetrics.alarm(RuntimeException("This builder does not support title customization"))
        return this
    }

    override fun setPrimaryMessage(message: CharSequence): PromptViewBuilder {
        O2DevMetrics.alarm(RuntimeException("This builder does not support message customization"))
        return this
    }

    override fun create(inflater: LayoutInflater, container: ViewGroup?): View {

        val binding = IaSplashDialogBinding.inflate(inflater, container, false)

        setupSpannedBodyText(binding.root.context, binding)

        // with returns Unit, so the alarm fires only when positiveOption is null; the view is
        // returned either way.
        positiveOption?.let { pair ->
            with(binding) {
                splashOkButton.setOnClickListener(pair.second)
            }
        } ?: O2DevMetrics.alarm(RuntimeException("User action is mandatory when creating the view for this prompt"))

        return binding.root
    }

    override fun setPositiveButton(textId: Int, listener: View.OnClickListener): PromptViewBuilder {
        positiveOption = Pair(textId, listener)
        return this
    }

    override fun setNegativeButton(textId: Int, listener: View.OnClickListener): PromptViewBuilder {
        O2DevMetrics.alarm(RuntimeException("This type of builder does not supports a negative button"))
        return this
    }

    override fun setDismissListener(listener: View.OnClickListener): PromptViewBuilder {
        O2DevMetrics.alarm(RuntimeException("This type of prompt does not handle dismissal"))
        return this
    }

    override fun setExtras(extras: Bundle): PromptViewBuilder {
        O2DevMetrics.alarm(RuntimeException("This type of prompt does not accept extras"))
        return this
    }

    /**
     * Replaces placeholders in the layout's own text with localized strings and applies a
     * Montserrat Bold span over each inserted string.
     */
    private fun setupSpannedBodyText(context: Context, binding: IaSplashDialogBinding) {
        with(binding) {
            var phrase: String = splashBody1.text.toString()
            var boldedText = context.getString(R.string.IAInfoBoldServerSelection)

            // This is a literal replaceFirst, not String.format, so only the first %s is swapped.
            // For example, 'Pick %s now' with 'server' becomes 'Pick server now', and the span
            // covers indexes 5 to 11.
            phrase = phrase.replaceFirst("%s", boldedText)
            val spannedPhrase1 = SpannableString(phrase)

            // indexOf returns the first match or -1; on -1, splashBody1 keeps its original text
            // and the replacement is never shown.
            var boldStart = phrase.indexOf(boldedText, 0)
            if (boldStart > -1) {
                spannedPhrase1.setSpan(
                    CustomTypefaceSpan(
                        context,
                        FontRequest(Fonts.MontserratBold)
                    ), boldStart, boldStart + boldedText.length, 0
                )
                splashBody1.text = spannedPhrase1
            }

            phrase = splashBody2.text.toString()

            var arg1 = context.getString(R.string.IAInfoBoldResultsHistory)
            var arg2 = context.getString(R.string.IAInfoBoldAppSettings)
            // Positional placeholders are matched literally, so %1$s and %2$s can appear in either
            // order in the layout text.
            phrase = phrase.replaceFirst("%1\$s", arg1)
            phrase = phrase.replaceFirst("%2\$s", arg2)

            val spannedPhrase2 = SpannableString(phrase)

            boldStart = phrase.indexOf(arg1, 0)
            if (boldStart > -1) {
                spannedPhrase2.setSpan(
                    CustomTypefaceSpan(
                        context,
                        FontRequest(Fonts.MontserratBold)
                    ), boldStart, boldStart + arg1.length, 0
                )
            }

            boldStart = phrase.indexOf(arg2, 0)
            if (boldStart > -1) {
                spannedPhrase2.setSpan(
                    CustomTypefaceSpan(
                        context,
                        FontRequest(Fonts.MontserratBold)
                    ), boldStart, boldStart + arg2.length, 0
                )

            }

            // Unlike the first body, splashBody2 is always reassigned, so its placeholders are
            // replaced even when no span was found.
            splashBody2.text = spannedPhrase2
        }
    }
}

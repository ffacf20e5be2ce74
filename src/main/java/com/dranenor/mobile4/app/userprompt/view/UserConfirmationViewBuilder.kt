/*
 * Builds the view for a confirmation prompt with a title, a subtitle, a body and two buttons. Each
 * setter only stores its value in a field and returns the same builder, so calls can be chained
 * and must all happen before create(). create() inflates the dialog binding and copies the stored
 * values onto it. A missing message or button is handed to O2DevMetrics.alarm rather than thrown,
 * and the view is still returned.
 */
package com.dranenor.mobile4.app.userprompt.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dranenor.mobile4.views.PillButtonV2
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptStyle
import com.dranenor.speedtest.app.userprompt.view.PromptViewBuilder
import com.dranenor.tools.logging.O2DevMetrics
import org.syrario.android.speedtest.databinding.UserConfirmationDialogBinding
import org.syrario.android.speedtest.gworld.R

class UserConfirmationViewBuilder : PromptViewBuilder {
    private var viewTitle: CharSequence? = null
    private var viewSubTitle: CharSequence? = null
    private var viewPrimaryMessage: CharSequence? = null
    private var positiveOption: Pair<Int, View.OnClickListener>? = null
    private var negativeOption: Pair<Int, View.OnClickListener>? = null
    private var extraData: Bundle? = null

    /**
     * The style comes from the extras key "extra_prompt_style" and falls back to DEFAULT's value
     * when no extras were set or the key is absent. CUSTOM_STYLE_1 switches the negative button to
     * text mode. Every other value, DEFAULT included, gives the primary button an outline mode
     * with red normal and pressed colors.
     */
    private fun setPromptOptionsStyle(binding: UserConfirmationDialogBinding) {
        val style = extraData
            ?.getInt("extra_prompt_style", UserConfirmationPromptStyle.DEFAULT.value)
            ?: UserConfirmationPromptStyle.DEFAULT.value

        when (style) {
            UserConfirmationPromptStyle.CUSTOM_STYLE_1.value -> {
                binding.dialogNegativeCta.setButtonMode(PillButtonV2.Mode.TEXT)
            }

            else -> {
                binding.dialogPrimaryCta.setModeAndColor(
                    PillButtonV2.Mode.OUTLINE,
                    R.color.dranenor_ui_red,
                    R.color.dranenor_red_pressed
                )
            }
        }
    }

    /**
     * Reads whatever the setters stored at the moment of the call, so values set afterwards do not
     * reach the returned view.
     */
    override fun create(inflater: LayoutInflater, container: ViewGroup?): View {
        if (viewPrimaryMessage.isNullOrEmpty()) {
            O2DevMetrics.alarm(RuntimeException(
                "Primary message is mandatory when creating the view for this prompt")
            )
        }
        // Passing false for attachToRoot leaves adding the root to the caller, and container only
        // supplies layout parameters.
        val binding = UserConfirmationDialogBinding.inflate(inflater, container, false)
        binding.dialogBody.text = viewPrimaryMessage
        // A null or empty title uses GONE, so the hidden title takes up no space in the layout.
        if (viewTitle.isNullOrEmpty()) {
            binding.dialogTitle.visibility = View.GONE
        } else {
            binding.dialogTitle.text = viewTitle
            binding.dialogTitle.visibility = View.VISIBLE
        }
        if (viewSubTitle.isNullOrEmpty()) {
            binding.dialogSubTitle.visibility = View.GONE
        } else {
            binding.dialogSubTitle.text = viewSubTitle
            binding.dialogSubTitle.visibility = View.VISIBLE
        }

        // The style is applied before the button texts and listeners are assigned below.
        setPromptOptionsStyle(binding)

        // In each option pair, first is a string resource id and second is the click listener.
        // When the option is missing the alarm is raised, and the button keeps whatever text and
        // visibility the layout gives it.
        positiveOption?.let {
            binding.dialogPrimaryCta.setText(it.first)
            binding.dialogPrimaryCta.setOnClickListener(it.second)
            binding.dialogPrimaryCta.visibility = View.VISIBLE
        } ?: run {
            O2DevMetrics.alarm(RuntimeException(
                "User action is mandatory when creating the view for this prompt")
            )
        }

        negativeOption?.let {
            binding.dialogNegativeCta.setText(it.first)
            binding.dialogNegativeCta.setOnClickListener(it.second)
            binding.dialogNegativeCta.visibility = View.VISIBLE
        } ?: run {
            O2DevMetrics.alarm(RuntimeException(
                "User action is mandatory when creating the view for this prompt")
            )
        }
        return binding.root
    }

    /**
     * The listener is not stored anywhere. The call only raises an alarm and returns this builder
     * so a chain of calls can continue.
     */
    override fun setDismissListener(listener: View.OnClickListener): PromptViewBuilder {
        O2DevMetrics.alarm(RuntimeException(
            "This type of prompt does not handle dismissal")
        )
        return this
    }

    override fun setExtras(extras: Bundle): PromptViewBuilder {
        extraData = extras
        return this
    }

    override fun setNegativeButton(textId: Int, listener: View.OnClickListener): PromptViewBuilder {
        negativeOption = Pair(textId, listener)
        return this
    }

    override fun setPositiveButton(textId: Int, listener: View.OnClickListener): PromptViewBuilder {
        positiveOption = Pair(textId, listener)
        return this
    }

    override fun setPrimaryMessage(message: CharSequence): PromptViewBuilder {
        viewPrimaryMessage = message
        return this
    }

    override fun setSubTitle(subTitle: CharSequence): PromptViewBuilder {
        viewSubTitle = subTitle
        return this
    }

    override fun setTitle(title: CharSequence): PromptViewBuilder {
        viewTitle = title
        return this
    }
}

/*
 * Builds a prompt with a title, a text input and two action buttons. Chained setters collect the
 * settings and create applies them. create inflates the layout, pads its bottom by the keyboard
 * inset on API 30 and above, and fills in the title, the buttons and the input field. A missing
 * mandatory piece raises an O2DevMetrics alarm, but the view is still returned. Extras can supply
 * a hint resource and a character limit for the input; create reads all stored fields once, so
 * every setter must be called before it.
 */
package com.dranenor.mobile4.app.userprompt.view

import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

import com.dranenor.speedtest.app.userprompt.view.PromptViewBuilder
import com.dranenor.tools.logging.O2DevMetrics

import org.syrario.android.speedtest.databinding.InputTextDialogBinding

class InputTwoActionViewBuilder : PromptViewBuilder {

    private var viewTitle: CharSequence? = null
    private var positiveOption: Pair<Int, View.OnClickListener>? = null
    private var negativeOption: Pair<Int, View.OnClickListener>? = null
    private var inputTextOption: Pair<CharSequence, TextWatcher>? = null
    private var extraData: Bundle? = null

    override fun setTitle(title: CharSequence): PromptViewBuilder {
        viewTitle = title
        return this
    }

    override fun setPrimaryMessage(message: CharSequence): PromptViewBuilder {
        O2DevMetrics.alarm(RuntimeException("This builder does not support message customization"))
        return this
    }

    override fun create(inflater: LayoutInflater, container: ViewGroup?): View {

        val binding = InputTextDialogBinding.inflate(inflater, container, false)

        // isNullOrEmpty covers both an unset and an empty title; the view is still built with
        // whatever title is present.
        if (viewTitle.isNullOrEmpty()) {
            O2DevMetrics.alarm(RuntimeException("Title is mandatory when creating the view for this prompt"))
        }

        // Padding the root by the IME bottom inset keeps the content above the keyboard. Below API
        // 30 no padding is applied, and the insets are returned unchanged in both cases.
        binding.root.setOnApplyWindowInsetsListener { _, windowInsets ->
            // Handle WindowInsets (like IME) here
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val navigationInsetsBottom =
                    windowInsets.getInsets(WindowInsets.Type.ime())
                binding.root.setPadding(
                    0,
                    0,
                    0,
                    navigationInsetsBottom.bottom
                )

                // Result not currently used.
                windowInsets.getInsets(WindowInsets.Type.ime() or WindowInsets.Type.systemGestures())
            }
            windowInsets
        }
        binding.dialogTitle.text = viewTitle

        positiveOption?.let { pair ->
            with(binding) {
                // first is a string resource id, so the setText(Int) overload is used.
                primaryCta.setText(pair.first)
                primaryCta.setOnClickListener(pair.second)
                primaryCta.visibility = View.VISIBLE
            }
        } ?: O2DevMetrics.alarm(RuntimeException("User action is mandatory when creating the view for this prompt"))

        negativeOption?.let { pair ->
            with(binding) {
                secondaryCta.setText(pair.first)
                secondaryCta.setOnClickListener(pair.second)
                secondaryCta.visibility = View.VISIBLE
            }
        } ?: O2DevMetrics.alarm(RuntimeException("User action is mandatory when creating the view for this prompt"))

        inputTextOption?.let { pair ->
            with(binding) {
                inputEditText.setText(pair.first)
                // -1 marks an absent extra: getInt returns it when the key is missing, and the
                // elvis covers a null extraData. For example, extras without the hint key give -1,
                // and the hint is left untouched.
                val defaultNoId = -1
                val hintId = extraData?.getInt("extra_input_prompt_hint", defaultNoId) ?: defaultNoId
                if (hintId != defaultNoId) {
                    inputEditText.setHint(hintId)
                }

                val charLimitDefaultNoValue = -1
                val numCharLimit = extraData?.getInt("extra_input_prompt_char_limit", charLimitDefaultNoValue)
                    ?: charLimitDefaultNoValue
                if (numCharLimit != charLimitDefaultNoValue) {
                    // Assigning filters replaces any existing input filters with a single
                    // LengthFilter; with a limit of 20, edits cannot push the text past 20
                    // characters.
                    inputEditText.filters = arrayOf(InputFilter.LengthFilter(numCharLimit))
                }
                // Move the cursor to the end before listening for changes
                inputEditText.setSelection(pair.first.length)
                // The watcher is added after setText and setSelection, so the initial text is not
                // reported as a change.
                inputEditText.addTextChangedListener(pair.second)
                inputEditText.visibility = View.VISIBLE
            }
        } ?: O2DevMetrics.alarm(RuntimeException("Text change listener is mandatory when creating the view for this prompt"))

        return binding.root
    }

    override fun setPositiveButton(textId: Int, listener: View.OnClickListener): PromptViewBuilder {
        positiveOption = Pair(textId, listener)
        return this
    }

    override fun setNegativeButton(textId: Int, listener: View.OnClickListener): PromptViewBuilder {
        negativeOption = Pair(textId, listener)
        return this
    }

    override fun setDismissListener(listener: View.OnClickListener): PromptViewBuilder {
        O2DevMetrics.alarm(RuntimeException("This type of prompt does not handle dismissal"))
        return this
    }

    override fun setExtras(extras: Bundle): PromptViewBuilder {
        // The extras are only read inside create when the input option is set, and only for the
        // hint and character-limit keys.
        extraData = extras
        return this
    }

    override fun setInputTextChangeListener(
        inputText: CharSequence,
        listener: TextWatcher
    ): PromptViewBuilder {
        inputTextOption = Pair(inputText, listener)
        return this
    }
}

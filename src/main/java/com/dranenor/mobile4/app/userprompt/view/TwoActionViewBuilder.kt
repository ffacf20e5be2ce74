/*
 * Collects a title, a primary message, and a positive and a negative action through chained
 * setters, then fills a TwoActionDialogBinding when create is called. The stored values are read
 * only in create, and each button setter replaces any pair set earlier. The setters for extras and
 * dismissal store nothing and report the call through O2DevMetrics.alarm.
 */
package com.dranenor.mobile4.app.userprompt.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes

import com.dranenor.speedtest.app.userprompt.view.PromptViewBuilder
import com.dranenor.tools.logging.O2DevMetrics

import kotlin.Pair

import org.syrario.android.speedtest.databinding.TwoActionDialogBinding

/**
 * Two action views show a title, a primary message and two action
 * buttons. Their position on the UI is defined by this class and can't be
 * changed.
 */
class TwoActionViewBuilder : PromptViewBuilder {

    private var viewTitle: CharSequence? = null

    private var viewPrimaryMessage: CharSequence? = null

    /**
     * String resource id and listener for the primary button; null until setPositiveButton is
     * called.
     */
    private var positiveOption: Pair<Int, View.OnClickListener>? = null

    /**
     * String resource id and listener for the secondary button; null until setNegativeButton is
     * called.
     */
    private var negativeOption: Pair<Int, View.OnClickListener>? = null

    override fun setExtras(extras: Bundle): PromptViewBuilder {
        O2DevMetrics.alarm(RuntimeException("This type of prompt does not accept extras"))
        return this
    }

    override fun setPrimaryMessage(message: CharSequence): PromptViewBuilder {
        viewPrimaryMessage = message
        return this
    }

    override fun setTitle(title: CharSequence): PromptViewBuilder {
        viewTitle = title
        return this
    }

    override fun setDismissListener(listener: View.OnClickListener): PromptViewBuilder {
        O2DevMetrics.alarm(RuntimeException("This type of prompt does not handle dismissal"))
        return this
    }

    override fun setPositiveButton(
        @StringRes textId: Int,
        listener: View.OnClickListener
    ): PromptViewBuilder {
        positiveOption = Pair(textId, listener)
        return this
    }

    override fun setNegativeButton(
        @StringRes textId: Int,
        listener: View.OnClickListener
    ): PromptViewBuilder {
        negativeOption = Pair(textId, listener)
        return this
    }

    override fun create(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // A null or empty message is reported, and the body below is still set to that value once
        // the alarm call returns.
        if(viewPrimaryMessage.isNullOrEmpty()) {
            O2DevMetrics.alarm(RuntimeException("Primary message is mandatory when creating the view for this prompt"))
        }

        val binding = TwoActionDialogBinding.inflate(
            inflater,
            container,
            false
        )
        binding.dialogBody.text = viewPrimaryMessage
        // A null or empty title hides the title row; any other text is shown and made VISIBLE.
        if (viewTitle.isNullOrEmpty()) {
            binding.dialogTitle.visibility = View.GONE
        } else {
            binding.dialogTitle.text = viewTitle
            binding.dialogTitle.visibility = View.VISIBLE
        }

        // Each button is checked on its own. If only the positive option is set, the primary
        // button is shown, the missing negative option is reported, and the secondary button keeps
        // the layout's visibility.
        if (positiveOption != null) {
            positiveOption?.let {
                binding.primaryButton.setText(it.first)
                binding.primaryButton.setOnClickListener(it.second)
                binding.primaryButton.visibility = View.VISIBLE
            }
        } else {
            O2DevMetrics.alarm(RuntimeException("User action is mandatory when creating the view for this prompt"))
        }

        if (negativeOption != null) {
            negativeOption?.let {
                // The label comes from the pair's first value and is passed to setText as a string
                // resource id.
                binding.secondaryButton.setText(it.first)
                binding.secondaryButton.setOnClickListener(it.second)
                binding.secondaryButton.visibility = View.VISIBLE
            }
        } else {
            // The alarm text is the same as in the positive case, so the message alone does not
            // say which button was missing.
            O2DevMetrics.alarm(RuntimeException("User action is mandatory when creating the view for this prompt"))
        }

        return binding.root
    }
}

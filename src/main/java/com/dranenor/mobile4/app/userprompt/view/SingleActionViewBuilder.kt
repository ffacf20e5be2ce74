/*
 * Collects a title, a primary message and one positive action through chained setters. create then
 * fills a TwoActionDialogBinding with them and always hides that layout's secondary button. The
 * stored values are read only in create. The setters for extras, dismissal and a negative button
 * store nothing and report the call through O2DevMetrics.alarm.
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
 * Single action views show a title, a primary message and one action
 * button. Their position on the UI is defined by this class and can't be
 * changed.
 */
class SingleActionViewBuilder: PromptViewBuilder {

    private var viewTitle: CharSequence? = null
    private var viewPrimaryMessage: CharSequence? = null

    /**
     * Pairs the button's string resource id with its click listener. A later setPositiveButton
     * call replaces the earlier pair.
     */
    private var positiveOption: Pair<Int, View.OnClickListener>? = null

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
        O2DevMetrics.alarm(RuntimeException("This type of builder does not supports a negative button"))
        return this
    }

    override fun create(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // A null or empty message is reported here, and the body is still set to that value once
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
        // A null or empty title, such as "", hides the title row; any other text is shown.
        if (viewTitle.isNullOrEmpty()) {
            binding.dialogTitle.visibility = View.GONE
        } else {
            binding.dialogTitle.text = viewTitle
            binding.dialogTitle.visibility = View.VISIBLE
        }

        // Without a positive option, the primary button gets no label and no listener, its
        // visibility stays as the layout defines it, and the missing action is reported instead.
        if (positiveOption != null) {
            positiveOption?.let {
                // first is passed to setText as a string resource id, so an id that names no
                // string resource fails when the view is created.
                binding.primaryButton.setText(it.first)
                binding.primaryButton.setOnClickListener(it.second)
                binding.primaryButton.visibility = View.VISIBLE
            }
        } else {
            O2DevMetrics.alarm(RuntimeException("User action is mandatory when creating the view for this prompt"))
        }

        // The shared layout's second button is always hidden for this single-action prompt.
        binding.secondaryButton.visibility = View.GONE

        return binding.root
    }
}

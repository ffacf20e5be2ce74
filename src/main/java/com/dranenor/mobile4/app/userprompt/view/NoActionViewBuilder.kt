/*
 * Builds a message-only prompt view with no buttons by reusing the TwoActionDialogBinding layout
 * and hiding both of its buttons. setPrimaryMessage and setTitle store values that create reads
 * later, so they must be called before create to take effect. The dismissal, extras and button
 * setters store nothing and only report the call through O2DevMetrics.alarm. Every setter returns
 * the same builder so calls can be chained.
 */
package com.dranenor.mobile4.app.userprompt.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.StringRes

import com.dranenor.speedtest.app.userprompt.view.PromptViewBuilder
import com.dranenor.tools.logging.O2DevMetrics

import org.syrario.android.speedtest.databinding.TwoActionDialogBinding

class NoActionViewBuilder : PromptViewBuilder {
    private var viewPrimaryMessage: CharSequence? = null
    private var viewTitle: CharSequence? = null

    override fun create(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // A null or empty message is reported here, and the body below is still set to that value
        // once the alarm call returns.
        if (viewPrimaryMessage.isNullOrEmpty()) {
            O2DevMetrics.alarm(RuntimeException("Primary message is mandatory when creating the view for this prompt"))
        }

        val binding = TwoActionDialogBinding.inflate(
            inflater,
            container,
            false
        )
        binding.dialogBody.text = viewPrimaryMessage
        // A null or empty title hides the title row; for example, setTitle("") leaves it GONE. Any
        // other text is shown and made VISIBLE explicitly.
        if (viewTitle.isNullOrEmpty()) {
            binding.dialogTitle.visibility = View.GONE
        } else {
            binding.dialogTitle.text = viewTitle
            binding.dialogTitle.visibility = View.VISIBLE
        }
        // Both buttons of the shared layout are hidden because this prompt offers no user action.
        binding.primaryButton.visibility = View.GONE
        binding.secondaryButton.visibility = View.GONE
        return binding.root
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

    override fun setExtras(extras: Bundle): PromptViewBuilder {
        O2DevMetrics.alarm(RuntimeException("This type of prompt does not accept extras"))
        return this
    }

    override fun setNegativeButton(
        @StringRes textId: Int,
        listener: View.OnClickListener
    ): PromptViewBuilder {
        O2DevMetrics.alarm(RuntimeException("This type of builder does not supports a negative button"))
        return this
    }

    override fun setPositiveButton(
        @StringRes textId: Int,
        listener: View.OnClickListener
    ): PromptViewBuilder {
        O2DevMetrics.alarm(RuntimeException("This type of builder does not supports a positive button"))
        return this
    }
}

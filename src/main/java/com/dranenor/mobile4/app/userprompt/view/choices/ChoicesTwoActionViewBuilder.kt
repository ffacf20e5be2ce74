/*
 * Builds a two-button prompt view with a title and a checkbox list of choices, set up through
 * chained setters before create() inflates the layout. The setters only store values, and create()
 * reads them. A missing title, choice list or button raises an alarm through O2DevMetrics, but the
 * view is still built. The builder is its own choice listener: it counts selected rows, passes
 * selectionCounter > 0 to the primary button's setEnabledState, and then forwards each click to
 * the caller's listener. The dismissal, extras and message setters only raise an alarm.
 */
package com.dranenor.mobile4.app.userprompt.view.choices

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dranenor.mobile4.views.PillButtonV2
import com.dranenor.speedtest.app.userprompt.ChoiceData
import com.dranenor.speedtest.app.userprompt.ChoiceItemClickListener
import com.dranenor.speedtest.app.userprompt.view.PromptViewBuilder
import com.dranenor.tools.logging.O2DevMetrics
import org.syrario.android.speedtest.databinding.ChoicesTextDialogBinding

class ChoicesTwoActionViewBuilder : PromptViewBuilder, ChoiceItemClickListener {

    private var viewTitle: CharSequence? = null
    private var positiveOption: Pair<Int, View.OnClickListener>? = null
    private var negativeOption: Pair<Int, View.OnClickListener>? = null
    /**
     * Holds the choices, their starting selection flags and the caller's listener, as given to
     * setChoicesSelectionListener.
     */
    private var choicesOptions: Triple<List<ChoiceData>, List<Boolean>, ChoiceItemClickListener?>? =
        null
    /**
     * Number of currently selected choices. It is seeded from the starting flags and changed by
     * each row click.
     */
    private var selectionCounter = 0
    private var submitButton: PillButtonV2? = null

    override fun create(inflater: LayoutInflater, container: ViewGroup?): View {
        val binding = ChoicesTextDialogBinding.inflate(inflater, container, false)
        // Missing values raise an alarm but do not stop creation, so the view is built from
        // whatever was set.
        viewTitle.let {
            if (it.isNullOrEmpty()) {
                O2DevMetrics.alarm(RuntimeException("Title is mandatory when creating the view for this prompt"))
            }
        }

        choicesOptions.let {
            if (it == null || it.first.isEmpty() || it.second.isEmpty()) {
                O2DevMetrics.alarm(RuntimeException("Choices are mandatory when creating the view for this prompt"))
            }
        }

        // This is a two action prompt
        submitButton = binding.primaryCta

        binding.dialogTitle.text = viewTitle

        // Disable the submit button until a choice is made
        updateSubmitButtonState()

        positiveOption.let {
            if (it != null) {
                binding.primaryCta.setText(it.first)
                binding.primaryCta.setOnClickListener(it.second)
                binding.primaryCta.visibility = View.VISIBLE
            } else {
                O2DevMetrics.alarm(RuntimeException("User action is mandatory when creating the view for this prompt"))
            }
        }

        negativeOption.let {
            if (it != null) {
                binding.secondaryCta.setText(it.first)
                binding.secondaryCta.setOnClickListener(it.second)
                binding.secondaryCta.visibility = View.VISIBLE
            } else {
                O2DevMetrics.alarm(RuntimeException("User action is mandatory when creating the view for this prompt"))
            }
        }

        choicesOptions.let {
            if (it != null) {
                binding.choicesList.layoutManager = LinearLayoutManager(binding.root.context)
                // The adapter gets this builder as its listener instead of the caller's, so the
                // counter is updated before the caller hears of the click.
                binding.choicesList.adapter = ChoicesAdapter(it.first, it.second, this)
            }
        }

        return binding.root
    }

    override fun onChoiceItemClick(choiceData: ChoiceData, isSelected: Boolean) {
        handleChoiceItemCLick(isSelected)
        choicesOptions?.third?.onChoiceItemClick(choiceData, isSelected)
    }

    private fun handleChoiceItemCLick(isSelected: Boolean) {
        // Example: with two choices selected, unchecking both brings the counter to 0 and the
        // button state goes to false. Checking one again brings it to 1 and the state goes back to
        // true.
        if (isSelected) ++selectionCounter else --selectionCounter
        updateSubmitButtonState()
    }

    private fun updateSubmitButtonState() {
        submitButton?.setEnabledState(selectionCounter > 0)
    }

    override fun setChoicesSelectionListener(
        choices: List<ChoiceData>,
        selections: List<Boolean>,
        choiceItemClickListener: ChoiceItemClickListener
    ): PromptViewBuilder {
        choicesOptions = Triple(choices, selections, choiceItemClickListener)
        // Counts the true flags, so the primary button's first state matches the choices that
        // start out checked.
        selectionCounter = selections.count { it }
        return this
    }

    override fun setDismissListener(listener: View.OnClickListener): PromptViewBuilder {
        O2DevMetrics.alarm(RuntimeException("This type of prompt does not handle dismissal"))
        return this
    }

    override fun setExtras(extras: Bundle): PromptViewBuilder {
        O2DevMetrics.alarm(RuntimeException("This type of prompt does not have extras"))
        return this
    }

    override fun setNegativeButton(
        textId: Int,
        listener: View.OnClickListener
    ): PromptViewBuilder {
        negativeOption = Pair(textId, listener)
        return this
    }

    override fun setPositiveButton(
        textId: Int,
        listener: View.OnClickListener
    ): PromptViewBuilder {
        positiveOption = Pair(textId, listener)
        return this
    }

    override fun setPrimaryMessage(message: CharSequence): PromptViewBuilder {
        O2DevMetrics.alarm(RuntimeException("This builder does not support message customization"))
        return this
    }

    override fun setTitle(title: CharSequence): PromptViewBuilder {
        viewTitle = title
        return this
    }
}

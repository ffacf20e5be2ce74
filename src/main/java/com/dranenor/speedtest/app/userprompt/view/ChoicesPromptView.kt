/*
 * Builds the dialog view for a ChoicesConfirmationPrompt, with an uppercased title, confirm and
 * reject buttons, and a list of choices. The prompt holds the selection state: the view hands the
 * builder the prompt's choices and current selection, then forwards each toggle back through
 * onChoiceSelectionUpdate. The prompt therefore sees every change before the user confirms or
 * rejects. Cancelling the dialog counts as a rejection.
 */
package com.dranenor.speedtest.app.userprompt.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dranenor.speedtest.app.userprompt.ChoiceData
import com.dranenor.speedtest.app.userprompt.ChoicesConfirmationPrompt
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptBase
import com.dranenor.tools.logging.O2DevMetrics

class ChoicesPromptView() : PromptViewBase<ChoicesConfirmationPrompt>() {

    private val mPositiveButtonListener: SafeOnClickListener = object : SafeOnClickListener() {
        override fun safeOnClick(v: View?) {
            onUserAcknowledged()
        }
    }

    private val mNegativeButtonListener: SafeOnClickListener = object : SafeOnClickListener() {
        override fun safeOnClick(v: View?) {
            onUserRejected()
        }
    }

    /**
     * Called once per toggle with the choice and its new state; a null prompt drops the update.
     */
    private val mChoicesSelectionListener: SafeChoiceItemClickListener =
        object : SafeChoiceItemClickListener() {
            override fun SafeChoiceSelectionUpdate(choiceData: ChoiceData, isSelected: Boolean) {
                prompt?.onChoiceSelectionUpdate(choiceData, isSelected)
            }
        }
    private fun onUserAcknowledged() {
        (prompt as UserConfirmationPromptBase?)?.onUserConfirmed()
    }

    private fun onUserRejected() {
        (prompt as UserConfirmationPromptBase?)?.onUserRejected()
    }

    override fun getFragmentTag(): String {
        return FRAGMENT_TAG
    }

    override fun getLogTag(): String {
        return TAG
    }

    /**
     * Cancel is reported as a rejection, the same outcome as the negative button.
     */
    override fun onCancel(dialog: DialogInterface) {
        (prompt as UserConfirmationPromptBase?)?.onUserRejected()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no prompt, the alarm is recorded and the base class view is returned without any
        // builder setup.
        if (prompt == null) {
            O2DevMetrics.alarm(RuntimeException("Attempting to create a view without a prompt"))
            return super.onCreateView(inflater, container, savedInstanceState)
        }

        val prompt = this.prompt
        val builder = promptDialogBuilder

        // Kotlin's uppercase() with no locale argument uses the invariant locale, so "Pick one"
        // becomes "PICK ONE" whatever the device language.
        val upperCaseTitle = getString(prompt.title).uppercase()
        builder.setTitle(upperCaseTitle)

        builder.setPositiveButton(
            prompt.positiveButtonText,
            mPositiveButtonListener
        )

        builder.setNegativeButton(
            prompt.negativeButtonText,
            mNegativeButtonListener
        )

        // Passing selectedChoices lets a recreated view show the selection the prompt already
        // holds.
        builder.setChoicesSelectionListener(
            prompt.choices,
            prompt.selectedChoices,
            mChoicesSelectionListener
        )

        return builder.create(inflater, container)
    }

    private companion object {

        const val FRAGMENT_TAG = "fragment_tag_choicesPromptView"

        val TAG: String = ChoicesPromptView::class.java.simpleName
    }
}

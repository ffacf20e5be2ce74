/*
 * Builds a dialog for an InputTextConfirmationPrompt with an uppercased title, confirm and reject
 * buttons and a text field, and raises the soft keyboard once the view exists. Each text change
 * goes to the prompt through onTextUpdated, so the prompt keeps the current text. The builder is
 * seeded with prompt.updatedText, so a recreated view shows that text again. Before the view is
 * built, the dialog window is adjusted for the keyboard, and cancelling counts as a rejection.
 */
package com.dranenor.speedtest.app.userprompt.view

import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import com.dranenor.speedtest.app.userprompt.InputTextConfirmationPrompt
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptBase
import com.dranenor.tools.logging.O2DevMetrics

class InputTextPromptView() : PromptViewBase<InputTextConfirmationPrompt>() {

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
     * Only the on-change callback forwards the text; the before and after callbacks do nothing.
     */
    private val mInputTextChangeListener: SafeTextWatcher = object : SafeTextWatcher() {
        override fun SafeBeforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun SafeOnTextChange(s: CharSequence, start: Int, before: Int, count: Int) {
            onUserUpdatedText(s)
        }

        override fun SafeAfterTextChanged(s: Editable?) {}
    }

    private fun onUserAcknowledged() {
        (prompt as UserConfirmationPromptBase?)?.onUserConfirmed()
    }

    private fun onUserRejected() {
        (prompt as UserConfirmationPromptBase?)?.onUserRejected()
    }

    private fun onUserUpdatedText(updatedText: CharSequence) {
        prompt?.onTextUpdated(updatedText)
    }

    override fun getFragmentTag(): String {
        return FRAGMENT_TAG
    }

    override fun getLogTag(): String {
        return TAG
    }

    override fun onCancel(dialog: DialogInterface) {
        (prompt as UserConfirmationPromptBase?)?.onUserRejected()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no prompt, the alarm is recorded and the base class view is returned; no builder or
        // window setup happens.
        if (prompt == null) {
            O2DevMetrics.alarm(RuntimeException("Attempting to create a view without a prompt"))
            return super.onCreateView(inflater, container, savedInstanceState)
        }

        val prompt = this.prompt
        val builder = promptDialogBuilder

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

        builder.setInputTextChangeListener(
            prompt.updatedText,
            mInputTextChangeListener
        )

        builder.setExtras(prompt.extras)

        // Runs inside onCreateView, so it only has an effect if the dialog and its window already
        // exist by then; otherwise it returns early.
        setWindowLayoutParams()

        return builder.create(inflater, container)
    }

    private fun setWindowLayoutParams() {
        val dialog = dialog ?: return
        val window = dialog.window ?: return

        // On API 30 and up, the window lays out behind the system bars and keyboard, leaving
        // insets to the content; older versions resize the window to fit above the keyboard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    /**
     * Focuses the root view, then findFocus picks whichever view in the tree took focus. After 100
     * ms that view is focused again and the input method is asked to show the keyboard, so the
     * request runs after the current layout pass.
     */
    private fun showSoftKeyboard(view: View) {
        view.requestFocus()
        val mView = view.findFocus()
        val imm = (activity?.getSystemService(Context.INPUT_METHOD_SERVICE)) as InputMethodManager?
        mView.postDelayed({
            mView.requestFocus()
            imm!!.showSoftInput(mView, 0)
        }, 100)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called before super.onViewCreated; since the keyboard request is posted, it runs after
        // both.
        showSoftKeyboard(view)
        super.onViewCreated(view, savedInstanceState)
    }

    private companion object {

        val TAG: String = InputTextPromptView::class.java.simpleName

        const val FRAGMENT_TAG = "fragment_tag_inputTextPromptView"
    }
}

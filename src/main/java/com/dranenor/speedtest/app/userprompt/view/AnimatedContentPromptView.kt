/*
 * Builds the dialog view for an AnimatedContentPrompt and sends the user's answer back to that
 * prompt. onCreateView copies the prompt's title, optional message, button text and extras into
 * promptDialogBuilder, then wires one confirm button and a dismiss listener. A dismiss click and a
 * dialog cancel both end in onUserDismissed; only the positive button confirms.
 */
package com.dranenor.speedtest.app.userprompt.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dranenor.speedtest.app.userprompt.AnimatedContentPrompt
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptBase
import com.dranenor.tools.logging.O2DevMetrics

class AnimatedContentPromptView() : PromptViewBase<AnimatedContentPrompt>() {

    /**
     * Created once per view instance and reused each time onCreateView runs.
     */
    private val mPositiveButtonListener: SafeOnClickListener = object : SafeOnClickListener() {
        override fun safeOnClick(v: View?) {
            onUserAcknowledged()
        }
    }

    private val mDismissButtonListener: SafeOnClickListener = object : SafeOnClickListener() {
        override fun safeOnClick(v: View?) {
            onUserDismissed()
        }
    }

    /**
     * A null prompt skips the call; a non-null prompt must be a UserConfirmationPromptBase for the
     * cast to succeed.
     */
    private fun onUserAcknowledged() {
        (prompt as UserConfirmationPromptBase?)?.onUserConfirmed()
    }

    private fun onUserDismissed() {
        (prompt as UserConfirmationPromptBase?)?.onUserDismissed()
    }

    override fun getLogTag(): String {
        return TAG
    }

    override fun getFragmentTag(): String {
        return FRAGMENT_TAG
    }

    override fun onCancel(dialog: DialogInterface) {
        (prompt as UserConfirmationPromptBase?)?.onUserDismissed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val prompt = this.prompt
        // Without a prompt there is nothing to show, so the alarm is recorded and the base class
        // view is returned instead.
        if (prompt == null) {
            O2DevMetrics.alarm(RuntimeException("Attempting to create a view without a prompt"))
            return super.onCreateView(inflater, container, savedInstanceState)
        }

        val builder = promptDialogBuilder

        // Title and message both go through getString, so they hold string resource ids; a null
        // message leaves the primary message unset.
        builder.setTitle(getString(prompt.title))

        prompt.message?.let {
            builder.setPrimaryMessage(getString(it))
        }

        builder.setPositiveButton(
            prompt.buttonText,
            mPositiveButtonListener
        )

        builder.setDismissListener(
            mDismissButtonListener
        )

        builder.setExtras(prompt.extras)

        return builder.create(inflater, container)
    }

    private companion object {

        val TAG = AnimatedContentPromptView::class.java.simpleName

        const val FRAGMENT_TAG = "fragment_interactive_content"

    }
}

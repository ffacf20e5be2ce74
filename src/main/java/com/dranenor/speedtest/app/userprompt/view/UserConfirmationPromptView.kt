/*
 * Shows a UserConfirmationPrompt as a dialog whose title, optional subtitle, message, extras and
 * two buttons are all filled from the prompt in onCreateView. A positive click calls the prompt's
 * onUserConfirmed, while a negative click and a dialog cancel both call onUserRejected.
 */
package com.dranenor.speedtest.app.userprompt.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dranenor.speedtest.app.userprompt.UserConfirmationPrompt
import com.dranenor.tools.logging.O2DevMetrics

/**
 * The dialog view attached to a [UserConfirmationPrompt]
 */
open class UserConfirmationPromptView : PromptViewBase<UserConfirmationPrompt>() {
    private val positiveButtonListener = object : SafeOnClickListener() {
        override fun safeOnClick(v: View) {
            onUserAcknowledged()
        }
    }

    private val negativeButtonListener = object : SafeOnClickListener() {
        override fun safeOnClick(v: View) {
            onUserRejected()
        }
    }

    /**
     * Both button handlers read the prompt once and do nothing if it is null, so clicks that
     * arrive without a prompt are dropped.
     */
    private fun onUserAcknowledged() {
        val prompt = prompt ?: return
        prompt.onUserConfirmed()
    }

    private fun onUserRejected() {
        val prompt = prompt ?: return
        prompt.onUserRejected()
    }

    override fun getFragmentTag(): String = FRAGMENT_TAG

    override fun getLogTag(): String = TAG

    /**
     * Dismissing the dialog without pressing a button, for example with back, counts as a
     * rejection, the same as the negative button.
     */
    override fun onCancel(dialog: DialogInterface) {
        val prompt = prompt ?: return
        prompt.onUserRejected()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val prompt = prompt
        // Without a prompt there is nothing to show, so the case is reported through O2DevMetrics
        // and the base class view is returned instead.
        if (prompt == null) {
            O2DevMetrics.alarm(RuntimeException("Attempting to create a view without a prompt"))
            return super.onCreateView(inflater, container, savedInstanceState)
        }
        val builder = promptDialogBuilder
        builder.setTitle(getString(prompt.title))
        // The subtitle is optional, and when it is null the builder's subtitle is left unset.
        prompt.subTitle?.let {
            builder.setSubTitle(getString(it))
        }
        builder.setPrimaryMessage(getString(prompt.message))
        builder.setPositiveButton(prompt.positiveButtonText, positiveButtonListener)
        builder.setNegativeButton(prompt.negativeButtonText, negativeButtonListener)
        builder.setExtras(prompt.extras)
        return builder.create(inflater, container)
    }

    private companion object {
        val TAG = UserConfirmationPromptView::class.java.simpleName

        const val FRAGMENT_TAG = "fragment_user_ack"
    }
}

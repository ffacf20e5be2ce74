/*
 * Builds a pre-permission dialog from a PermissionPrePrompt, with confirm and reject buttons plus
 * explanatory text for location and phone permissions, and with no title set. The buttons route to
 * onUserConfirmed and onUserRejected on the prompt.
 */
package com.dranenor.speedtest.app.userprompt.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dranenor.speedtest.app.userprompt.PermissionPrePrompt
import com.dranenor.speedtest.app.userprompt.UserConfirmationPromptBase
import com.dranenor.tools.logging.O2DevMetrics

class PermissionPrePromptView() : PromptViewBase<PermissionPrePrompt>() {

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
     * A null prompt skips the call; a non-null one must be a UserConfirmationPromptBase for the
     * cast to succeed.
     */
    private fun onUserAcknowledged() {
        (prompt as UserConfirmationPromptBase?)?.onUserConfirmed()
    }

    private fun onUserRejected() {
        (prompt as UserConfirmationPromptBase?)?.onUserRejected()
    }

    override fun getLogTag(): String {
        return TAG
    }

    override fun getFragmentTag(): String {
        return FRAGMENT_TAG
    }

    /**
     * Cancel and the negative button both lead to the same rejection.
     */
    override fun onCancel(dialog: DialogInterface) {
        (prompt as UserConfirmationPromptBase?)?.onUserRejected()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no prompt, the alarm is recorded and the base class view is returned with no
        // builder setup.
        if (prompt == null) {
            O2DevMetrics.alarm(RuntimeException("Attempting to create a view without a prompt"))
            return super.onCreateView(inflater, container, savedInstanceState)
        }

        val prompt = this.prompt
        val builder = promptDialogBuilder

        builder.setPositiveButton(
            prompt.positiveButtonText,
            mPositiveButtonListener
        )

        builder.setNegativeButton(
            prompt.negativeButtonText,
            mNegativeButtonListener
        )

        // The two permission texts are passed as the prompt holds them; the builder decides how
        // they appear.
        builder.setLocationPermissionText(prompt.locationText)

        builder.setPhonePermissionText(prompt.phoneText)

        return builder.create(inflater, container)
    }

    private companion object {

        val TAG = PermissionPrePromptView::class.java.simpleName

        const val FRAGMENT_TAG = "fragment_permission_preprompt"
    }
}

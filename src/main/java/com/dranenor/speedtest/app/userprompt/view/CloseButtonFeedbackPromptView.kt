/*
 * Builds a feedback dialog with a title, a message and a single close button, and reports the
 * outcome to a CloseButtonFeedbackPrompt. The close button calls onAcknowledge, while cancelling
 * the dialog calls onCancel, so the prompt can tell the two apart.
 */
package com.dranenor.speedtest.app.userprompt.view

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dranenor.appcommon.R
import com.dranenor.speedtest.app.userprompt.CloseButtonFeedbackPrompt

class CloseButtonFeedbackPromptView : PromptViewBase<CloseButtonFeedbackPrompt>() {

    override fun getLogTag(): String {
        return TAG
    }

    override fun getFragmentTag(): String {
        return FRAGMENT_TAG
    }

    override fun onCancel(dialog: DialogInterface) {
        prompt?.let {
            it.onCancel() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Without a prompt nothing is set on the builder, yet a view is still created from it and
        // no alarm is raised.
        prompt?.let { prompt ->
            promptDialogBuilder.apply {
                // Title and message are passed straight through, leaving the builder to resolve
                // them.
                setTitle(prompt.title)
                setPrimaryMessage(prompt.message)
                setPositiveButton(
                    R.string.dranenor_feedbackprompt_btn_close,
                    object : SafeOnClickListener() {
                        override fun safeOnClick(v: View) {
                            this@CloseButtonFeedbackPromptView.prompt.onAcknowledge()
                        }
                    })
            }
        }

        return promptDialogBuilder.create(inflater, container)
    }

    private companion object {

        val TAG: String = CloseButtonFeedbackPromptView::class.java.simpleName

        const val FRAGMENT_TAG = "fragment_tag_closeButtonFeedbackPromptView"
    }
}

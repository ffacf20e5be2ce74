/*
 * Dialog fragment that shows a BasicPromptViewClient's title and message with one OK button. The
 * button and dialog cancellation are forwarded to the bound client's onAcknowledge and onCancel,
 * and both do nothing when no client was bound in onCreate. Subclasses supply only their log and
 * fragment tags.
 */
package com.dranenor.speedtest.app.userprompt.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranenor.appcommon.R;

public abstract class BasicPromptView extends PromptViewBase<BasicPromptViewClient> {

    /**
     * SafeOnClickListener drops clicks while the fragment is not resumed, so an acknowledgement
     * can only fire between onResume and onPause.
     */
    private final SafeOnClickListener mButtonListener = new SafeOnClickListener() {
        @Override
        protected void safeOnClick(View v) {
            onUserAcknowledge();
        }
    };

    private void onUserAcknowledge() {
        BasicPromptViewClient prompt = getPrompt();
        if (prompt == null) {
            return;
        }

        prompt.onAcknowledge();
    }

    private void onUserCancel() {
        BasicPromptViewClient prompt = getPrompt();
        if (prompt == null) {
            return;
        }

        prompt.onCancel();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        onUserCancel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        PromptViewBuilder builder = getPromptDialogBuilder();

        BasicPromptViewClient bindablePrompt = getPrompt();
        // With no bound prompt, the dialog is built without a title, a message or an OK button.
        if (bindablePrompt != null) {
            String bodyText = bindablePrompt.getMessage();
            if (bodyText != null) {
                builder.setPrimaryMessage(bodyText);
            }

            String titleText = bindablePrompt.getTitle();
            if (titleText != null) {
                builder.setTitle(titleText);
            }
            builder.setPositiveButton(R.string.dranenor_basicprompt_ok, mButtonListener);
        }
        return builder.create(inflater, container);
    }
}

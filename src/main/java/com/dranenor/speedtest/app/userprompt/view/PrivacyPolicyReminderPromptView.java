/*
 * Dialog fragment that shows the privacy policy reminder: a title, an HTML message containing the
 * policy link, and an OK button. The button and any dismissal of the dialog both call the prompt's
 * onAcknowledged, which hands control back to the prompt manager. Once the dialog starts, the
 * message text view is linkified so the link can be tapped.
 */
package com.dranenor.speedtest.app.userprompt.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dranenor.appcommon.R;
import com.dranenor.speedtest.app.userprompt.PrivacyPolicyReminderPrompt;

public class PrivacyPolicyReminderPromptView extends PromptViewBase<PrivacyPolicyReminderPrompt> {
    private static final String FRAGMENT_TAG = "fragment_tag_PrivacyPolicyReminderPromptView";
    private static final String TAG = "PrivacyPolicyRem...View";

    private void linkifyMessage() {
        PromptViewUtils.linkifyTextView(getDialog(), getMessageTextViewId());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        PromptViewBuilder builder = getPromptDialogBuilder();
        final PrivacyPolicyReminderPrompt prompt = getPrompt();
        // With no attached prompt, the plain builder output is returned, carrying no title,
        // message or button and wiring no acknowledgement.
        if (prompt == null) {
            return builder.create(inflater, container);
        }
        builder.setTitle(getActivity().getString(R.string.gdpr_privacy_title));

        // The second subtitle string is a format taking the policy URL and then the link text; the
        // result follows the first subtitle and a paragraph tag before the whole string is parsed
        // as HTML.
        String strUrl = String.format(getResources().getString(R.string.gdpr_privacy_subtitle_2),
                getResources().getString(R.string.dranenor_privacy_policy_url),
                getResources().getString(R.string.gdpr_privacy_policy_link));
        builder.setPrimaryMessage(Html.fromHtml(getActivity().getString(R.string.gdpr_privacy_subtitle_1) + "<p>" + strUrl));
        builder.setPositiveButton(R.string.dranenor_privacyreminder_btn_ok, new SafeOnClickListener() {
            @Override
            protected void safeOnClick(View v) {
                prompt.onAcknowledged();
            }
        });
        return builder.create(inflater, container);
    }

    @Override
    protected String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        final PrivacyPolicyReminderPrompt prompt = getPrompt();
        if (prompt == null) {
            return;
        }

        // Dismissal counts as acknowledgement even when the OK button was not pressed.
        prompt.onAcknowledged();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs after super.onStart, when getDialog returns the dialog holding the message view to
        // linkify.
        linkifyMessage();
    }

    @IdRes
    protected int getMessageTextViewId() {
        return android.R.id.message;
    }
}

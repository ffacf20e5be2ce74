/*
 * Shows an upgrade offer as a prompt dialog and forwards the user's answer to the UpgradePrompt
 * returned by getPrompt(). onCreateView builds the dialog from a message carrying the prompt's
 * version and two buttons. The positive button calls onUpgrade with the hosting activity, the
 * negative button calls onDecline, and cancelling the dialog calls onCancel. Each of these
 * handlers does nothing when getPrompt() returns null.
 */
package com.dranenor.speedtest.app.userprompt.view;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranenor.appcommon.R;
import com.dranenor.speedtest.app.userprompt.UpgradePrompt;

public class UpgradePromptView extends PromptViewBase<UpgradePrompt>
{
    private final static String TAG = UpgradePromptView.class.getSimpleName();
    /**
     * Returned from getFragmentTag() as this view's fragment tag.
     */
    private final static String FRAGMENT_TAG = "fragment_update_available";

    /**
     * Created once per instance, so each onCreateView hands the same listener objects to the
     * builder.
     */
    private final PromptViewBase<UpgradePrompt>.SafeOnClickListener mPositiveButtonListener = new PromptViewBase<UpgradePrompt>.SafeOnClickListener() {
        @Override
        protected void safeOnClick(View v) {
            onUserYes();
        }
    };
    private final PromptViewBase<UpgradePrompt>.SafeOnClickListener mNegativeButtonListener = new PromptViewBase<UpgradePrompt>.SafeOnClickListener() {
        @Override
        protected void safeOnClick(View v) {
            onUserNo();
        }
    };

    private void onUserNo()
    {
        UpgradePrompt prompt = getPrompt();
        if (prompt == null) {
            return;
        }
        prompt.onDecline();
    }

    private void onUserYes()
    {
        final UpgradePrompt prompt = getPrompt();
        if (prompt == null) {
            return;
        }
        // Passes the hosting activity from getActivity() to the prompt.
        prompt.onUpgrade(getActivity());
    }

    @Override
    protected String getFragmentTag()
    {
        return FRAGMENT_TAG;
    }

    @Override
    protected String getLogTag()
    {
        return TAG;
    }

    @Override
    public void onCancel(DialogInterface dialog)
    {
        final UpgradePrompt prompt = getPrompt();
        if (prompt == null) {
            return;
        }
        prompt.onCancel();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        final UpgradePrompt prompt = getPrompt();
        // When there is no prompt, null is passed as the format argument instead of a version
        // string.
        final String version = prompt != null ? prompt.getVersion().getVersion() : null;
        // The version fills the format argument of the message string resource.
        final String message = getActivity().getString(R.string.dranenor_upgradeprompt_message, version);
        PromptViewBuilder builder = getPromptDialogBuilder();
        builder.setPrimaryMessage(message);
        builder.setPositiveButton(R.string.dranenor_upgradeprompt_btn_ok, mPositiveButtonListener);
        builder.setNegativeButton(R.string.dranenor_upgradeprompt_btn_cancel, mNegativeButtonListener);
        // The builder's create result is the fragment's content view.
        return builder.create(inflater, container);
    }
}

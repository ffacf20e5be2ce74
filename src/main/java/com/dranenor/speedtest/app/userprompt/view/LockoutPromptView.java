/*
 * Dialog that cannot be cancelled and shows a LockoutPrompt's title and message. No buttons are
 * added here, so back presses and outside taps cannot close it. It leaves only through hide or
 * dismiss.
 */
package com.dranenor.speedtest.app.userprompt.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dranenor.speedtest.app.userprompt.LockoutPrompt;

public class LockoutPromptView extends PromptViewBase<LockoutPrompt> {
    /**
     * The log tag uses LockoutPrompt's class name.
     */
    private static final String TAG = LockoutPrompt.class.getSimpleName();

    protected static final String FRAGMENT_TAG = "fragment_tag_LockoutPromptView";

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected String getFragmentTag() {
        return FRAGMENT_TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Turning off cancellation in onCreate takes effect before the dialog is shown.
        // onCreateView sets it again before building the view.
        setCancelable(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        PromptViewBuilder builder = getPromptDialogBuilder();
        LockoutPrompt prompt = getPrompt();

        // Without a bound prompt, the builder creates a view with no title or message.
        if (prompt != null) {
            String bodyText = prompt.getMessage();
            if (bodyText != null) {
                builder.setPrimaryMessage(bodyText);
            }

            String titleText = prompt.getTitle();
            if (titleText != null) {
                builder.setTitle(titleText);
            }
        }
        setCancelable(false);
        return builder.create(inflater, container);
    }
}

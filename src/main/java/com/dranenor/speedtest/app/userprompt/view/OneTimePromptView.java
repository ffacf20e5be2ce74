/*
 * BasicPromptView for one-time prompts. It differs only in its tags, and its log tag is taken from
 * OneTimePrompt's class name.
 */
package com.dranenor.speedtest.app.userprompt.view;

import com.dranenor.speedtest.app.userprompt.OneTimePrompt;

public class OneTimePromptView extends BasicPromptView {
    private static final String TAG = OneTimePrompt.class.getSimpleName();

    private static final String FRAGMENT_TAG = "fragment_tag_OneTimePromptView";

    @Override
    protected String getLogTag() {
        return TAG;
    }

    @Override
    protected String getFragmentTag() {
        return FRAGMENT_TAG;
    }
}

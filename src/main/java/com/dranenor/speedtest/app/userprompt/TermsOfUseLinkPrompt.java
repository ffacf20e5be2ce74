/*
 * Prompt that completes itself through a FeedbackPromptManager when onAcknowledged is called.
 * Because that manager removes only its current prompt, the call has an effect only while this
 * prompt is at the head of the manager's queue.
 */
package com.dranenor.speedtest.app.userprompt;

import com.dranenor.speedtest.app.userprompt.view.PromptViewFactory;
import com.dranenor.speedtest.app.userprompt.view.UserPromptView;

public class TermsOfUseLinkPrompt implements UserPrompt {

    private final FeedbackPromptManager mPromptManager;

    public TermsOfUseLinkPrompt(FeedbackPromptManager promptManager) {
        mPromptManager = promptManager;
    }

    @Override
    public UserPromptView createView(PromptViewFactory factory) {
        return factory.createView(this);
    }

    @Override
    public long getId() {
        return System.identityHashCode(this);
    }

    public void onAcknowledged() {
        mPromptManager.onPromptComplete(this);
    }
}

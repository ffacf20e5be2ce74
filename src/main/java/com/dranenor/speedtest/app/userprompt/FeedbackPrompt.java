/*
 * Title-and-message prompt that reports itself complete to its handler both when the user
 * acknowledges and when the user cancels, so either action ends it the same way.
 */
package com.dranenor.speedtest.app.userprompt;

import com.dranenor.speedtest.app.userprompt.view.BasicPromptViewClientBase;
import com.dranenor.speedtest.app.userprompt.view.PromptViewFactory;
import com.dranenor.speedtest.app.userprompt.view.UserPromptView;

/**
 * Used to provide simple feedback prompts to users.
 */
public class FeedbackPrompt extends BasicPromptViewClientBase implements UserPrompt {

    private final UserPromptCompleteHandler mManager;

    public FeedbackPrompt(UserPromptCompleteHandler manager, String title, String message) {
        super(manager, title, message);
        mManager = manager;
    }

    @Override
    public UserPromptView createView(PromptViewFactory factory) {
        return factory.createView(this);
    }

    @Override
    public long getId() {
        // The ID comes from the identity hash, so it belongs to this instance and not to its text;
        // two prompts with equal title and message usually get different IDs.
        return System.identityHashCode(this);
    }

    @Override
    public void onAcknowledge() {
        mManager.onPromptComplete(this);
    }

    @Override
    public void onCancel() {
        mManager.onPromptComplete(this);
    }
}

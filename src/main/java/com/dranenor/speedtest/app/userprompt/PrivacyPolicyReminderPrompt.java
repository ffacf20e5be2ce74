/*
 * A reminder prompt that asks the factory for the view overload matching this type and returns
 * control to the prompt manager when acknowledged.
 */
package com.dranenor.speedtest.app.userprompt;

import com.dranenor.speedtest.app.userprompt.view.PromptViewFactory;
import com.dranenor.speedtest.app.userprompt.view.UserPromptView;

public class PrivacyPolicyReminderPrompt implements UserPrompt {
    private final FeedbackPromptManager mPromptManager;

    public PrivacyPolicyReminderPrompt(FeedbackPromptManager promptManager) {
        mPromptManager = promptManager;
    }

    @Override
    public UserPromptView createView(PromptViewFactory factory) {
        return factory.createView(this);
    }

    @Override
    public long getId() {
        // Derived from object identity, not content, so two reminders built alike still get their
        // own ids in the usual case.
        return System.identityHashCode(this);
    }

    public void onAcknowledged() {
        mPromptManager.onPromptComplete(this);
    }
}

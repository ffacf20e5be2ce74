/*
 * A prompt that builds its view through the factory overload chosen for this type and, once the
 * user acknowledges it, reports completion to the feedback prompt manager.
 */
package com.dranenor.speedtest.app.userprompt;

import com.dranenor.speedtest.app.userprompt.view.PromptViewFactory;
import com.dranenor.speedtest.app.userprompt.view.UserPromptView;

public class PrivacyPolicyLinkPrompt implements UserPrompt {

    private final FeedbackPromptManager mManager;

    public PrivacyPolicyLinkPrompt(FeedbackPromptManager manager) {
        mManager = manager;
    }

    @Override
    public UserPromptView createView(PromptViewFactory factory) {
        return factory.createView(this);
    }

    @Override
    public long getId() {
        // Identity hash of this instance, so separate instances usually differ but are not
        // guaranteed to.
        return System.identityHashCode(this);
    }

    public void onAcknowledged() {
        mManager.onPromptComplete(this);
    }
}

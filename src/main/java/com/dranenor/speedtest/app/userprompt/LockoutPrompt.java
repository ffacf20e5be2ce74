package com.dranenor.speedtest.app.userprompt;

import com.dranenor.speedtest.app.userprompt.view.PromptViewFactory;
import com.dranenor.speedtest.app.userprompt.view.UserPromptView;

/**
 * A one way prompt that only shows a title and a message to the user and sends no actions
 * back from the UI.
 */
public class LockoutPrompt implements UserPrompt {

    private final String mTitle;
    private final String mMessage;

    /**
     * Initializes the prompt with the user visible strings
     */
    public LockoutPrompt(String title, String message) {
        mTitle = title;
        mMessage = message;
    }

    public String getMessage() {
        return mMessage;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public UserPromptView createView(PromptViewFactory factory) {
        // Passing this with its static type selects the LockoutPrompt overload of the factory at
        // compile time.
        return factory.createView(this);
    }

    @Override
    public long getId() {
        // Identity hash, so each instance gets its own id regardless of its strings. Distinct
        // prompts can still collide.
        return System.identityHashCode(this);
    }
}

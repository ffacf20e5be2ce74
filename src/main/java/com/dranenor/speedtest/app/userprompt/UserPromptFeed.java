package com.dranenor.speedtest.app.userprompt;

public interface UserPromptFeed {

    /**
     * Called when the current prompt appears, changes or goes away. Call getCurrentPrompt again to
     * see which.
     */
    interface UserPromptFeedListener
    {
        void onFeedChange();
    }

    UserPrompt getCurrentPrompt();

    /**
     * Sets a listener to receive notifications of changes to the UserPromptFeed
     * @param listener The listener to notify
     */
    void setListener(UserPromptFeedListener listener);

    /**
     * Clears the current listener
     */
    void clearListener();
}

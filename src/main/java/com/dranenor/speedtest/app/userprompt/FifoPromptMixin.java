package com.dranenor.speedtest.app.userprompt;

import java.util.LinkedList;

/**
 * Keeps prompts in first-in, first-out order. Meant to be used like a mixin in a class that
 * implements the UserPromptFeed and UserPromptCompleteHandler interfaces.
 */
public class FifoPromptMixin implements UserPromptFeed, UserPromptCompleteHandler {

    private final LinkedList<UserPrompt> mFeed = new LinkedList<>();
    private UserPromptFeedListener mListener;

    /**
     * Adds the given prompt. Returns true if the current state would require that clients
     * are notified about prompt changes (eg. the prompt that was just added just became the
     * current prompt).
     */
    public boolean addPrompt(UserPrompt prompt) {
        // Must be read before adding. The list was empty exactly when the new prompt becomes the
        // head.
        boolean promptChanged = mFeed.isEmpty();
        mFeed.add(prompt);
        return promptChanged;
    }


    @Override
    public void clearListener() {
        mListener = null;
    }

    @Override
    public UserPrompt getCurrentPrompt() {
        if (mFeed.isEmpty()) {
            return null;
        }
        return mFeed.getFirst();
    }

    @Override
    public void onPromptComplete(UserPrompt prompt) {
        // Removes the first matching entry anywhere in the queue, not only the head. Notifies only
        // if something was removed, so unknown prompts are silent.
        if (mFeed.remove(prompt)) {
            notifyFeedChange();
        }
    }

    @Override
    public void setListener(UserPromptFeedListener listener) {
        mListener = listener;
    }

    public void notifyFeedChange() {
        // Read once into a local, so the null check and the call use the same listener.
        UserPromptFeedListener listener = mListener;
        if (listener != null) {
            listener.onFeedChange();
        }
    }
}

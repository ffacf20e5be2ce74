/*
 * Queues feedback prompts first-in, first-out through a FifoPromptMixin and exposes the head of
 * the queue as the current prompt. The listener is notified when an enqueued prompt becomes the
 * head, and completing the head removes it so the next one becomes current.
 */
package com.dranenor.speedtest.app.userprompt;

public class FeedbackPromptManager implements UserPromptFeed, UserPromptCompleteHandler {
    private final FifoPromptMixin mPromptMixin = new FifoPromptMixin();

    public void createAndEnqueueFeedbackPrompt(String title, String message) {
        enqueuePrompt(new FeedbackPrompt(this, title, message));
    }

    public void enqueuePrompt(UserPrompt prompt) {
        if (mPromptMixin.addPrompt(prompt)) {
            mPromptMixin.notifyFeedChange();
        }
    }

    @Override
    public void clearListener() {
        mPromptMixin.clearListener();
    }

    @Override
    public UserPrompt getCurrentPrompt() {
        return mPromptMixin.getCurrentPrompt();
    }

    @Override
    public void onPromptComplete(UserPrompt prompt) {
        // Ensure that we're only removing the current prompt.
        if (mPromptMixin.getCurrentPrompt() == prompt && prompt != null) {
            mPromptMixin.onPromptComplete(prompt);
        }
    }

    @Override
    public void setListener(UserPromptFeed.UserPromptFeedListener listener) {
        mPromptMixin.setListener(listener);
    }

    public void signalCurrentPromptAsShown() {
        UserPrompt p = mPromptMixin.getCurrentPrompt();
        if (p == null) {
            return;
        }
        onPromptComplete(p);
    }
}

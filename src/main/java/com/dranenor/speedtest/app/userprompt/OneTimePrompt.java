/*
 * One-time message prompt that carries the timestamp of its target date. Acknowledge or cancel
 * hands it back to the manager exactly once. Acknowledge also sets the flag that the manager reads
 * to decide whether to persist the timestamp.
 */
package com.dranenor.speedtest.app.userprompt;

import com.dranenor.speedtest.app.userprompt.view.BasicPromptViewClientBase;
import com.dranenor.speedtest.app.userprompt.view.PromptViewFactory;
import com.dranenor.speedtest.app.userprompt.view.UserPromptView;

/**
 * Used to provide simple one-time message prompts to users.
 */
public class OneTimePrompt extends BasicPromptViewClientBase implements UserPrompt {
    private final long mTimestamp;
    /**
     * Set to null on completion, which turns any later acknowledge or cancel call into a no-op.
     */
    private OneTimePromptManager mManager;
    private boolean mIsAcknowledged = false;

    public OneTimePrompt(OneTimePromptManager manager, long timestamp, String title, String message) {
        super(manager, title, message);
        mManager = manager;
        mTimestamp = timestamp;
    }

    @Override
    public UserPromptView createView(PromptViewFactory factory) {
        return factory.createView(this);
    }

    @Override
    public long getId() {
        return System.identityHashCode(this);
    }

    public long getTimestamp() {
        return mTimestamp;
    }

    public boolean isAcknowledged() {
        return mIsAcknowledged;
    }

    @Override
    public void onAcknowledge()
    {
        if (mManager == null) {
            return;
        }
        mIsAcknowledged = true;
        moveToComplete();
    }

    @Override
    public void onCancel()
    {
        if (mManager == null) {
            return;
        }
        moveToComplete();
    }

    private void moveToComplete() {
        // The field is cleared before the handler is called, so an acknowledge or cancel made from
        // inside onPromptComplete returns early.
        UserPromptCompleteHandler m = mManager;
        mManager = null;
        m.onPromptComplete(this);
    }
}

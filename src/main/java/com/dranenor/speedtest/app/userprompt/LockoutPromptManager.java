/*
 * Holds one-way prompts in a FIFO queue. createLibraryLoadFailurePrompt builds a prompt from
 * string resources, records a dev metric, and notifies the listener only when the new prompt
 * became the head.
 */
package com.dranenor.speedtest.app.userprompt;

import android.content.res.Resources;

import com.dranenor.appcommon.R;
import com.dranenor.tools.logging.O2DevMetrics;

/**
 * Supports prompts that are inherently one way and cannot be acknowledged by the user, such
 * as the prompt shown when loading the native libraries fails.
 */
public class LockoutPromptManager implements UserPromptFeed, UserPromptCompleteHandler {

    private static final String DEV_METRIC_TAG = "library_load_error";
    private static final String DEV_METRIC_EVENT = "workaround_fail_prompt";

    private final Resources mResources;
    private final FifoPromptMixin mPromptMixin = new FifoPromptMixin();

    public LockoutPromptManager(Resources resources) {
        mResources = resources;
    }


    public void createLibraryLoadFailurePrompt() {
        LockoutPrompt prompt = new LockoutPrompt(
                mResources.getString(R.string.dranenor_error_nativelibs_title),
                mResources.getString(R.string.dranenor_error_nativelibs_msg));

        // addPrompt returns true only when the queue was empty, so a second failure prompt queues
        // behind the first without any notification.
        boolean promptChanged = mPromptMixin.addPrompt(prompt);

        // The metric is recorded on every call, even when the prompt only queues behind an earlier
        // one.
        O2DevMetrics.watch(DEV_METRIC_TAG, DEV_METRIC_EVENT);

        if (promptChanged) {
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
        // There is no head check here: any queued prompt can be removed, and the mixin notifies
        // the listener only when it actually removed one.
        mPromptMixin.onPromptComplete(prompt);
    }

    @Override
    public void setListener(UserPromptFeed.UserPromptFeedListener listener) {
        mPromptMixin.setListener(listener);
    }
}

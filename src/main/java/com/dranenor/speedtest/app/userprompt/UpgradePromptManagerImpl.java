package com.dranenor.speedtest.app.userprompt;

import android.content.Context;

import com.dranenor.speedtest.app.AppVersion;
import com.dranenor.speedtest.app.AppVersionManager;

public class UpgradePromptManagerImpl implements UpgradePromptManager
{
    private final Context mContext;
    private final UpgradePromptDatastore mDatastore;
    private UserPromptFeedListener mListener;
    private UserPrompt mCurrentPrompt;
    /**
     * The greatest version prompted since this object was created. It is not persisted, so it
     * resets with the process.
     */
    private AppVersion mGreatestVersionPromptThisSession;

    public UpgradePromptManagerImpl(Context context, UpgradePromptDatastore datastore) {
        mContext = context;
        mDatastore = datastore;
    }

    private boolean isVersionHandled(AppVersion version) {
        // Within a session only a strictly newer version gets a prompt, whatever the user answered
        // to the earlier one.
        if (mGreatestVersionPromptThisSession != null
            && mGreatestVersionPromptThisSession.compareTo(version) > -1
            ) {
            return true;
        }
        // Only declined versions reach the datastore, so cancelled or upgraded versions can be
        // prompted again in a later session.
        if (mDatastore.isVersionAcknowledged(version)) {
            return true;
        }
        return false;
    }

    private void notifyFeedChange() {
        if (mListener != null) {
            mListener.onFeedChange();
        }
    }

    @Override
    public void clearListener() {
        mListener = null;
    }

    /**
     * Create a custom UpgradePrompt
     *
     * @param version Must be newer than the current version
     * @return The prompt that can be delivered to the user. The UpgradePrompt is mutable and will
     * change after onCancel(), onDecline() or onUpgrade() have been called.
     */
    protected UpgradePrompt createPrompt(AppVersion version) {
        return new UpgradePrompt(this, version);
    }

    /**
     * Create an UpgradePrompt for the specified application version. This prompt will be created only if:
     *
     * 1.) The version is newer than the currently installed version
     * 2.) The user has not declined a prompt for the same version before
     *
     * @param version The version offered for upgrade
     */
    @Override
    public void createUpgradePrompt(String version) {
        AppVersion current = getCurrentAppVersion();
        AppVersion newVersion = new AppVersion(version);

        if (current == null) {
            // Can't compare this with the current version do nothing
            return;
        }
        if (version == null) {
            return;
        }

        if (newVersion.compareTo(current) < 1) {
            // Don't bother with same or older versions
            return;
        }

        if (isVersionHandled(newVersion)) {
            return;
        }

        // Replaces any prompt still showing. promptHandled ignores a later response from the old
        // prompt.
        mCurrentPrompt = createPrompt(newVersion);
        mGreatestVersionPromptThisSession = newVersion;
        notifyFeedChange();
    }

    protected AppVersion getCurrentAppVersion() {
        // Protected so the installed version can be supplied differently. A null result makes
        // createUpgradePrompt do nothing.
        return new AppVersionManager(mContext).getAppVersionExtended();
    }

    @Override
    public UserPrompt getCurrentPrompt() {
        return mCurrentPrompt;
    }

    @Override
    public void promptHandled(UpgradePrompt prompt) {
        // Identity check: responses from replaced or unknown prompts are dropped without touching
        // the datastore.
        if (prompt == null || prompt != mCurrentPrompt) {
            return;
        }
        mCurrentPrompt = null;
        if (prompt.getResult() == UpgradePrompt.Result.Decline) {
            mDatastore.setVersionAcknowledged(prompt.getVersion());
        }
        // The listener runs after the current prompt is cleared, so it sees an empty feed.
        notifyFeedChange();
    }

    @Override
    public void setListener(UserPromptFeedListener listener) {
        mListener = listener;
    }
}

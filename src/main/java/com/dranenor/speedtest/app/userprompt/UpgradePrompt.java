package com.dranenor.speedtest.app.userprompt;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.dranenor.speedtest.app.AppVersion;
import com.dranenor.speedtest.app.userprompt.view.PromptViewFactory;
import com.dranenor.speedtest.app.userprompt.view.UserPromptView;

/**
 * The UpgradePrompt requests that the user update the currently installed version of the app
 *
 * An external module should use the UpgradePromptManager to request that one of these prompts
 * be created. The UpgradePromptManager determines whether and when it's appropriate for an
 * UpgradePrompt to be displayed
 *
 * There are many responses that the user can choose from when the UpgradePrompt is displayed. This
 * class observes the various methods that can be called on the prompt and notifies the
 * UpgradePromptManager when the result of the prompt has been decided upon.
 */
public class UpgradePrompt implements UserPrompt
{
    /**
     * Non-null until the user responds; each on* method clears it, so a prompt reacts to only one
     * response.
     */
    private UpgradePromptManager mManager;
    private final AppVersion mVersion;
    /**
     * getResult returns this until the user responds, so an unanswered prompt reads as cancelled.
     */
    private Result mResult = Result.Cancel;

    public UpgradePrompt(UpgradePromptManager mgr, AppVersion version) {
        if (mgr == null) {
            throw new NullPointerException("manager is null");
        }

        if (version == null) {
            throw new NullPointerException("Version is null");
        }

        mManager = mgr;
        mVersion = version;
    }

    @Override
    public UserPromptView createView(PromptViewFactory factory) {
        return factory.createView(this);
    }

    @Override
    public long getId() {
        // The id is identity-based, so two prompts for the same version still get different ids.
        // Views find their prompt by this value.
        return System.identityHashCode(this);
    }

    public enum Result {
        Upgrade,
        Decline,
        Cancel
    }

    public Result getResult() {
        return mResult;
    }

    public AppVersion getVersion() {
        return mVersion;
    }

    protected void launchAppStore(Context context)
    {
        // Tries the store app URI first and falls back to the web page when no activity handles
        // it.
        final String appPackageName = context.getPackageName();
        try {
            context.startActivity(new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + appPackageName)
            ));
        } catch (ActivityNotFoundException anfe) {
            context.startActivity(new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)
            ));
        }
    }

    /**
     * Call if the user presses the "cancel" or something similar
     * @note Does nothing once the prompt has been handled
     */
    public void onCancel() {
        if (mManager == null) {
            // Once handled the upgrade prompt no longer functions.
            return;
        }

        mResult = Result.Cancel;
        // The manager is cleared before it is notified, so any call back into this prompt from
        // promptHandled returns early.
        UpgradePromptManager mgr = mManager;
        mManager = null;
        mgr.promptHandled(this);
    }

    /**
     * Call if the user chooses "Not Now" or something similar
     * @note Does nothing once the prompt has been handled
     */
    public void onDecline() {
        if (mManager == null) {
            // Once handled the upgrade prompt no longer functions.
            return;
        }

        mResult = Result.Decline;
        UpgradePromptManager mgr = mManager;
        mManager = null;
        mgr.promptHandled(this);
    }

    /**
     * Call if the user chooses "upgrade" or something similar
     * @note Does nothing once the prompt has been handled
     * @param context Used to launch the app store
     */
    public void onUpgrade(Context context) {
        // This is checked before the handled test, so a null context throws even on a prompt that
        // was already handled.
        if (context == null) {
            throw new NullPointerException("context is null");
        }

        if (mManager == null) {
            // Once handled the upgrade prompt no longer functions.
            return;
        }

        mResult = Result.Upgrade;
        UpgradePromptManager mgr = mManager;
        // Cleared before the store is launched, so the prompt is spent even if the user comes back
        // and taps again.
        mManager = null;
        launchAppStore(context);
        mgr.promptHandled(this);
    }
}

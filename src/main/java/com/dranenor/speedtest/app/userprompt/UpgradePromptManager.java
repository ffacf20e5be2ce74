package com.dranenor.speedtest.app.userprompt;

/**
 * Adds upgrade prompt creation to the feed. Prompts report back through promptHandled, which is
 * why that method is public.
 */
public interface UpgradePromptManager extends UserPromptFeed
{
    /**
     * Create an UpgradePrompt for the specified application version. This prompt will be created only if:
     *
     * 1.) The version is newer than the currently installed version
     * 2.) The user has not declined a prompt for the same version before
     *
     * @param version The version offered for upgrade
     */
    void createUpgradePrompt(String version);

    // Called by the UpgradePrompt once the user has responded to it
    void promptHandled(UpgradePrompt prompt);
}

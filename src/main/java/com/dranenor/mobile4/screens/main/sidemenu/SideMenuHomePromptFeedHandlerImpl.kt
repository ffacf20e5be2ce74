/*
 * Puts its managed feed into the removable feed on resume and removes it on pause, so the feed is
 * active only while the observed lifecycle is resumed.
 */
package com.dranenor.mobile4.screens.main.sidemenu

import com.dranenor.speedtest.app.userprompt.RemovableUserPromptFeed
import com.dranenor.speedtest.app.userprompt.UserPromptFeed

internal class SideMenuHomePromptFeedHandlerImpl(private val removableUserPromptFeed: RemovableUserPromptFeed,
private val managedPromptFeed: UserPromptFeed
) : SideMenuHomePromptFeedHandler {
    override fun setSideMenuHometUserPromptFeed() {
        removableUserPromptFeed.setRemovableFeed(managedPromptFeed)
    }

    override fun removeSideMenuHomeUserPromptFeed() {
        removableUserPromptFeed.removeFeed()
    }
}

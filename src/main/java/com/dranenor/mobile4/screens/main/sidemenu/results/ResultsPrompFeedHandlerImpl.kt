/*
 * Attaches the given feed to the removable prompt feed while the lifecycle is resumed, and removes
 * it on pause.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results

import com.dranenor.speedtest.app.userprompt.RemovableUserPromptFeed
import com.dranenor.speedtest.app.userprompt.UserPromptFeed

internal class ResultsPrompFeedHandlerImpl(
    private val removableUserPromptFeed: RemovableUserPromptFeed,
    private val toRemovePromptFeed: UserPromptFeed
) : ResultsPrompFeedHandler {

    override fun cleanUserPromptFeed() {
        removableUserPromptFeed.removeFeed()
    }

    /**
     * The same toRemovePromptFeed instance is set again on each resume.
     */
    override fun linkUserPromptFeed() {
        removableUserPromptFeed.setRemovableFeed(toRemovePromptFeed)
    }
}

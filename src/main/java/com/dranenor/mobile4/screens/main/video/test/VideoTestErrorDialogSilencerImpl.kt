/*
 * Forwards the lifecycle-driven calls straight to the injected SilenceableUserPromptFeed and keeps
 * no state of its own; the fragment registers it with its view lifecycle.
 */
package com.dranenor.mobile4.screens.main.video.test

import com.dranenor.speedtest.app.userprompt.SilenceableUserPromptFeed

class VideoTestErrorDialogSilencerImpl(private val silenceableUserPromptFeed: SilenceableUserPromptFeed
) : VideoTestErrorDialogSilencer {

    override fun silenceUserPromptFeed() = silenceableUserPromptFeed.silence()

    override fun unsilenceUserPromptFeed() = silenceableUserPromptFeed.unsilence()
}

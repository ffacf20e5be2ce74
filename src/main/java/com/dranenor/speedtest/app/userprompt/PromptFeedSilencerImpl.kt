/*
 * Forwards silence and unsilence requests to a silenceable prompt feed, which reports no prompt
 * while silenced.
 */
package com.dranenor.speedtest.app.userprompt

class PromptFeedSilencerImpl(private val silenceableUserPromptFeed: SilenceableUserPromptFeed) : PromptFeedSilencer {

    override fun silenceUserPromptFeed() {
        silenceableUserPromptFeed.silence()
    }

    override fun unsilenceUserPromptFeed() {
        silenceableUserPromptFeed.unsilence()
    }
}

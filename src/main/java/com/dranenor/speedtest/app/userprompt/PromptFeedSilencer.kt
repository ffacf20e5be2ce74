package com.dranenor.speedtest.app.userprompt

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Lifecycle observer that silences the user prompt feed while
 * its owner is stopped and unsilences it when started.
 */
interface PromptFeedSilencer : LifecycleObserver {
    /**
     * Called when the lifecycle owner stops; the feed stays silenced
     * until unsilenceUserPromptFeed is called on start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun silenceUserPromptFeed()

    /**
     * ON_START also fires on the first start, so unsilence can run before any silence has.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun unsilenceUserPromptFeed()

}

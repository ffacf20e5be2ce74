/*
 * A lifecycle observer contract that detaches the prompt feed on pause and attaches it again on
 * resume.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface ResultsPrompFeedHandler : LifecycleObserver {

    /**
     * These annotations take effect only once the handler is added to a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun cleanUserPromptFeed()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun linkUserPromptFeed()
}

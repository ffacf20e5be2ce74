package com.dranenor.mobile4.screens.main.sidemenu.results

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * linkUserPromptFeed is bound to ON_RESUME and cleanUserPromptFeed to ON_PAUSE.
 */
internal interface ResultsPrompFeedHandler : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.a.ON_PAUSE)
    fun cleanUserPromptFeed()

    @OnLifecycleEvent(Lifecycle.a.ON_RESUME)
    fun linkUserPromptFeed()
}

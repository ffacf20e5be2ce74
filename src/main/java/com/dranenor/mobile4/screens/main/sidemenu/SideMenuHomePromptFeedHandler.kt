/*
 * Installs the side menu home's prompt feed when the lifecycle it observes resumes and removes it
 * when that lifecycle pauses.
 */
package com.dranenor.mobile4.screens.main.sidemenu

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface SideMenuHomePromptFeedHandler : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun setSideMenuHometUserPromptFeed()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun removeSideMenuHomeUserPromptFeed()
}

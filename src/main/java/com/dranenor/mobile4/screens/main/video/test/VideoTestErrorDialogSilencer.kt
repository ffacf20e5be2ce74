/*
 * Lifecycle observer contract that silences a user-prompt feed on ON_STOP of the observed
 * lifecycle and lifts the silence on ON_START.
 */
package com.dranenor.mobile4.screens.main.video.test

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface VideoTestErrorDialogSilencer : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun silenceUserPromptFeed()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun unsilenceUserPromptFeed()
}

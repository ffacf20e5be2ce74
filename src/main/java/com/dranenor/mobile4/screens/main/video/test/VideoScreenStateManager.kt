/*
 * Contract for a lifecycle observer that is first bound to an Activity and then learns of
 * ON_DESTROY through onDestroy.
 */
package com.dranenor.mobile4.screens.main.video.test

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

interface VideoScreenStateManager : LifecycleObserver {
    fun bind(context: Activity)

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy()
}

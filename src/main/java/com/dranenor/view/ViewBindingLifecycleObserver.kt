package com.dranenor.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * Marker interface for ViewBinding objects that need a lifecycle.
 * Use [onCreate] and [onDestroy] just like you would in a normal [LifecycleObserver].
 */
interface ViewBindingLifecycleObserver : LifecycleObserver {

    /**
     * Both default to no-ops, so implementers override only the events they need.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() = Unit

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() = Unit
}

/*
 * Presenter contract driven by the lifecycle: loading starts on ON_START, stops on ON_STOP, and
 * states arrive through observe.
 */
package com.dranenor.mobile4.screens.main.sidemenu.policy

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import io.reactivex.Observable

interface PolicyPresenter : LifecycleObserver {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onReady()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onUnready()

    fun observe(): Observable<UiPolicyState>
}

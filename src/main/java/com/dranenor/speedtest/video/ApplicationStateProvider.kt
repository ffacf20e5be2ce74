/*
 * Forwards an Android lifecycle pause to the listener that the video test harness supplies, so the
 * video test is told the app is about to go to the background.
 */
package com.dranenor.speedtest.video

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.dranenor.framework.OpenForTesting
import com.dranenor.speedtest.videosdk.core.ApplicationStateProviderBase

@OpenForTesting
open class ApplicationStateProvider(videoTestHarness: VideoTestHarness) :
  ApplicationStateProviderBase(),
  LifecycleObserver {

  init {
    setListener(videoTestHarness.getApplicationStateProviderListener())
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
  fun onPause() {
    listener?.applicationWillBeBackgrounded()
  }
}

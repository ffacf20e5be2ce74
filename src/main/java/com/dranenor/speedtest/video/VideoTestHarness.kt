/*
 * Declares how the app runs a video test: initialize, start, cancel and reset it, observe raw
 * engine events and the derived VideoTestState, and supply the listeners the engine and end
 * animation need.
 */
package com.dranenor.speedtest.video

import com.dranenor.mobile4.screens.main.video.test.VideoTestEndAnimationListener
import com.dranenor.speedtest.videosdk.core.ApplicationStateProvider
import com.dranenor.speedtest.videosdk.core.VideoTestEngineListenerEvent

import io.reactivex.Observable

interface VideoTestHarness {
    fun initialize()
    fun observe(): Observable<VideoTestEngineListenerEvent>
    fun observeTestState(): Observable<VideoTestState>
    fun startTest(): Boolean
    fun cancelTest()
    fun resetTestState()
    fun observeTestStateSticky(): Observable<VideoTestState>
    fun getApplicationStateProviderListener(): ApplicationStateProvider.Listener
    val videoTestEndAnimationListener: VideoTestEndAnimationListener
}

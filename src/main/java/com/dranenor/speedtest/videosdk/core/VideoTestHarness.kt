package com.dranenor.speedtest.videosdk.core

/***
 * A wrapper around the video engine that sends the view to the player when registerd
 */
interface VideoTestHarness: VideoTestEngine {
    /***
     * Register the view that will show that will show the test
     */
    fun register(videoTestView: VideoTestView)

    /***
     * Reset view for the player so it can be recycled
     */
    fun recallVideoTestView()

    /***
     * Fetch some application state to update the test engine
     */
    fun getApplicationStateProviderListener(): ApplicationStateProvider.Listener
}

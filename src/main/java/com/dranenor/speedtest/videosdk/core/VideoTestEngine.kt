/*
 * Control surface for a video test; startTest reports whether a new test actually started.
 */
package com.dranenor.speedtest.videosdk.core

interface VideoTestEngine {
    fun addListener(listener: VideoTestEngineListener)
    fun removeListener(victim: VideoTestEngineListener)
    fun startTest(): Boolean
    fun cancelTest()
}

/*
 * Events a video suite reports to its listener. Each Update subtype wraps the matching engine
 * update, and the engine forwards that wrapped update unchanged. SuiteError and SuiteComplete are
 * the terminal events, and both carry the suite's result. The engine turns those two into
 * end-of-test events with a built report.
 */
package com.dranenor.speedtest.videosdk.core

sealed class VideoSuiteListenerEvent : VideoListenerEvent {
    sealed class Update(val update: VideoTestEngineListenerEvent.Update) : VideoSuiteListenerEvent() {
        object SuiteStart : Update(VideoTestEngineListenerEvent.Update.VideoTestStart)
        object SuitePlayerResume : Update(VideoTestEngineListenerEvent.Update.VideoTestPlayerResume)
        object SuitePlayerStall : Update(VideoTestEngineListenerEvent.Update.VideoTestPlayerStall)
        object SuiteFirstFrame : Update(VideoTestEngineListenerEvent.Update.VideoTestFirstFrame)
        class SuiteOnTestProgress(progress: Float) :
            Update(VideoTestEngineListenerEvent.Update.VideoTestProgress(progress))

        class SuiteStageChange(newStage: VideoStageType) :
            Update(VideoTestEngineListenerEvent.Update.VideoTestStageChange(newStage))

        /**
         * Prints the wrapped engine update, because the subtypes are objects or plain classes with
         * no generated toString.
         */
        override fun toString(): String {
            return "VideoSuiteListenerEvent.Update(update=$update)"
        }
    }

    data class SuiteError(
        val error: VideoTestError,
        val result: VideoSuiteResult
    ) : VideoSuiteListenerEvent()

    data class SuiteComplete(
        val result: VideoSuiteResult
    ) : VideoSuiteListenerEvent()
}

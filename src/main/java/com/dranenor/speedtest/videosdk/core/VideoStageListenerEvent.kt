/*
 * Lists the events a stage reports: start, completion, error with an optional result, progress,
 * and player updates that mirror suite-level updates.
 */
package com.dranenor.speedtest.videosdk.core

sealed class VideoStageListenerEvent : VideoListenerEvent {
    data class StageStart(val stageType: VideoStageType) : VideoStageListenerEvent()
    data class StageComplete(val result: VideoStageResult) : VideoStageListenerEvent()
    data class StageError(val error: VideoTestError, val result: VideoStageResult?) : VideoStageListenerEvent()
    data class StageOnProgress(val progress: Float) : VideoStageListenerEvent()

    /**
     * Each update object carries its matching suite update, so observers can forward it through
     * the update field. The private constructor limits instances to the three objects below.
     */
    sealed class Update private constructor(val update: VideoSuiteListenerEvent.Update) : VideoStageListenerEvent() {
        object StagePlayerStall : Update(VideoSuiteListenerEvent.Update.SuitePlayerStall)
        object StagePlayerResume : Update(VideoSuiteListenerEvent.Update.SuitePlayerResume)
        object StageOnFirstFrame : Update(VideoSuiteListenerEvent.Update.SuiteFirstFrame)

        /**
         * An object has no generated toString, so this prints the wrapped suite update instead.
         */
        override fun toString(): String {
            return "VideoStageListenerEvent.Update(update=$update)"
        }
    }
}

/*
 * Models the stages of a video test run; Ended carries the Idle state that follows it, built from
 * its end reason's idle reason.
 */
package com.dranenor.speedtest.video

sealed class VideoTestStageState {

    data class Idle(val idleReason: IdleReason) : VideoTestStageState()

    object Started : VideoTestStageState()

    data class Adaptive(val loading: Boolean, val firstFrameShown: Boolean) :
        VideoTestStageState()

    data class Fixed(val loading: Boolean, val stageName: String) :
        VideoTestStageState()

    data class Ended(val endReason: EndReason) : VideoTestStageState() {
        val nextIdleState = Idle(endReason.idleReason)
    }
}

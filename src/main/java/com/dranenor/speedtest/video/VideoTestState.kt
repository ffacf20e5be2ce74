/*
 * Snapshot of a test's stage and progress, starting idle at zero.
 */
package com.dranenor.speedtest.video

data class VideoTestState(
    val stage: VideoTestStageState = VideoTestStageState.Idle(IdleReason.None),
    val progress: Float = 0F
)

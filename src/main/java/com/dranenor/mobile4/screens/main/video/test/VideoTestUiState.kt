/*
 * Holds the video test screen state: its stage, starting at Idle, and a progress value starting at
 * zero.
 */
package com.dranenor.mobile4.screens.main.video.test

data class VideoTestUiState(
    val stage: VideoTestStageUiState = VideoTestStageUiState.Idle,
    val progress: Float = 0f
)

/*
 * Stages the video test screen can show, built from the SDK stage states. ToError and ToComplete
 * come from an ended test, while Complete comes from an idle test whose reason is complete. Error
 * and ToError carry the same kind of error payload.
 */
package com.dranenor.mobile4.screens.main.video.test

import com.dranenor.speedtest.videosdk.core.VideoTestError

sealed class VideoTestStageUiState {
    object Idle : VideoTestStageUiState()
    object Started : VideoTestStageUiState()
    data class Adaptive(val loading: Boolean, val firstFrameShown: Boolean) : VideoTestStageUiState()
    data class Fixed(val loading: Boolean, val stageName: String) : VideoTestStageUiState()
    object Canceled : VideoTestStageUiState()
    data class ToError(val videoTestError: VideoTestError) : VideoTestStageUiState()
    data class Error(val videoTestError: VideoTestError) : VideoTestStageUiState()
    object ToComplete : VideoTestStageUiState()
    object Complete : VideoTestStageUiState()
}

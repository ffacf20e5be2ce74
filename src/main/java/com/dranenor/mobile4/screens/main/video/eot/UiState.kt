/*
 * End-of-test screen state; default() starts with an empty guid and both sub-states null.
 */
package com.dranenor.mobile4.screens.main.video.eot

data class UiState(
    val guid: String,
    val resultState: VideoResultUiState?,
    val shareState: ShareUiState?
) {
    companion object {
        fun default() = UiState("", null, null)
    }
}

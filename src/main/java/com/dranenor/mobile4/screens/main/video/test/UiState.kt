/*
 * Holds the video test screen's state as one immutable value, so a change makes a new copy.
 */
package com.dranenor.mobile4.screens.main.video.test

data class UiState(
    val connectionTypeCategory: Int,
    val isSpeedtestVpn: Boolean,
    val shouldShowVpnUsageDisclaimer: Boolean,
    val shouldShowVideoEnticementDialog: Boolean,
    val videoTestState: VideoTestUiState = VideoTestUiState()

) {
    companion object {
        /**
         * Category -1, no VPN, and both the VPN disclaimer and the enticement dialog pending to be
         * shown.
         */
        fun default() = UiState(-1, false, true, true)
    }
}

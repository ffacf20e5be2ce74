/*
 * Immutable snapshot of one video result plus its share progress, as shown on the details screen;
 * the presenter derives new states with copy.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video.details

import com.dranenor.mobile4.screens.main.video.UiRendition
import java.util.Date

data class VideoResultDetailsUiState(
    val isLoading: Boolean,
    val guid: String,
    val date: Date?,
    val rendition: UiRendition,
    val loadTime: Int,
    val buffering: Int,
    val provider: String,
    val connectionType: Int,
    val isSpeedtestVpn: Boolean,
    val ssid: String,
    val latitude: Double,
    val longitude: Double,
    val internalIp: String,
    val externalIp: String,
    val shareUiState: ShareUiState?
) {

    companion object {
        /**
         * Initial loading state in which text fields are empty and numbers zero, with -1 for
         * connectionType and Unknown for rendition. The presenter's null fallbacks use these same
         * values, so a missing result field looks identical to an unset one.
         */
        fun default(): VideoResultDetailsUiState {
            return VideoResultDetailsUiState(
                isLoading = true,
                guid = "",
                date = null,
                rendition = UiRendition.Unknown,
                loadTime = 0,
                buffering = 0,
                provider = "",
                connectionType = -1,
                isSpeedtestVpn = false,
                ssid = "",
                latitude = 0.0,
                longitude = 0.0,
                internalIp = "",
                externalIp = "",
                shareUiState = null
            )
        }
    }
}

/*
 * Holds the values the screen shows for one video result; buffering is the stall percentage
 * rounded to a whole number.
 */
package com.dranenor.mobile4.screens.main.video.eot

import com.dranenor.mobile4.screens.main.video.UiRendition
import com.dranenor.speedtestmobilereports.model.VideoUserResult

data class VideoResultUiState(
        val rendition: UiRendition,
        val loadTime: Int,
        val buffering: Int,
        val testQuality: VideoUserResult.TestQuality)

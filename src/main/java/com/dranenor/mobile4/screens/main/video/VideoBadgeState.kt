/*
 * Two-state marker for whether the video tab badge is shown.
 */
package com.dranenor.mobile4.screens.main.video

sealed class VideoBadgeState {
    object Show : VideoBadgeState()
    object None : VideoBadgeState()
}

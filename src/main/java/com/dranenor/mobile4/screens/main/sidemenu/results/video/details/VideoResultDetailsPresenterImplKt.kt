/*
 * Maps each share intent state to a ShareUiState: only INTENT_CREATED carries the intent, while
 * creating and failed set the second and third flags.
 */
@file:JvmName("VideoResultDetailsPresenterImplKt")

package com.dranenor.mobile4.screens.main.sidemenu.results.video.details

import com.dranenor.speedtest.video.ShareIntentState
import com.dranenor.speedtest.video.VideoShareResult

internal fun VideoShareResult.toUiState(): ShareUiState {
    return when (intentState) {
        ShareIntentState.INTENT_CREATED -> ShareUiState(this.intent, false, false)
        ShareIntentState.INTENT_CREATING -> ShareUiState(null, true, false)
        ShareIntentState.INTENT_FAILED -> ShareUiState(null, false, true)
    }
}

/*
 * Screen state pairing a loading flag with the mapped video results.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.video

data class VideoResultsUiState(val loading: Boolean, val results: List<UiVideoResult>) {
    companion object {
        /**
         * The starting state is loading with no results.
         */
        fun default() = VideoResultsUiState(true, emptyList())
    }
}

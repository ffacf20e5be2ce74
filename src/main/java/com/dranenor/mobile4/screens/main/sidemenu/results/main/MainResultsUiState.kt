/*
 * Immutable snapshot of the shown results tab and whether delete and share are enabled.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main

data class MainResultsUiState(
    val resultViewType: ResultViewType,
    val deleteAllowed: Boolean,
    val sharingAllowed: Boolean
) {
    companion object {
        fun default(): MainResultsUiState = MainResultsUiState(ResultViewType.SPEED, false, false)
    }
}

/*
 * Models an ad view as settled Hidden or Visible, or as a transition toward either state that
 * carries a duration.
 */
package com.dranenor.commoncardsframework.mainview

sealed class AdViewState {
    data object Hidden: AdViewState()
    data class HiddenTransition(
        val duration: Int,
    ): AdViewState()

    data object Visible: AdViewState()
    data class VisibleTransition(
        val duration: Int,
    ): AdViewState()
}

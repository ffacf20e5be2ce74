/*
 * Describes an icon's visibility: settled as visible or hidden, or moving to either state over a
 * given duration.
 */
package com.dranenor.commoncardsframework.mainview

sealed class IconViewState {
    data class VisibleTransition(
        val duration: Int,
    ) : IconViewState()

    data class HiddenTransition(
        val duration: Int,
    ) : IconViewState()

    data object Visible : IconViewState()

    data object Hidden : IconViewState()
}

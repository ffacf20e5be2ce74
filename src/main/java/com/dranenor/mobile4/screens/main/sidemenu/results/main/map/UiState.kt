/*
 * Tracks whether the map has loaded and an optional location result.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.map

data class UiState(
    val isMapLoaded: Boolean,
    val result: UiResult?
)

/*
 * Pairs the test location with the server location for the results map.
 */
package com.dranenor.mobile4.screens.main.sidemenu.results.main.map

data class UiResult(
    val testLocation: UiLocation,
    val serverLocation: UiLocation
)

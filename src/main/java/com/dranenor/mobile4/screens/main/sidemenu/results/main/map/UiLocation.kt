package com.dranenor.mobile4.screens.main.sidemenu.results.main.map

/**
 * One point on the result map, in degrees.
 */
data class UiLocation(
    val latitude: Double,
    val longitude: Double
)

/*
 * Bundles the two access tokens, marker id and tile colors for a map host.
 */
package com.dranenor.speedtest.consumermapssdk.core

data class MapboxHostParams(
    val mapboxAccessToken: String,
    val speedtestAccessToken: String,
    val positionMarkerId: Int,
    val mapTileColors: CoverageTileColors
)

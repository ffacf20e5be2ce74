/*
 * Holds the packed ARGB colour ints for coverage tiles by network generation, for no-coverage
 * areas and for tile dividers.
 */
package com.dranenor.speedtest.consumermapssdk.core

import androidx.annotation.ColorInt

data class CoverageTileColors(
    @ColorInt val fiveG: Int,
    @ColorInt val lte: Int,
    @ColorInt val threeG: Int,
    @ColorInt val twoG: Int,
    @ColorInt val noCoverage: Int,
    @ColorInt val tilesDivider: Int,
)

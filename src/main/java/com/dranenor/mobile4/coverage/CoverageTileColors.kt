/*
 * Holds six colour ints for coverage tiles: one each for 5G, LTE, 3G and 2G, plus no coverage and
 * the divider.
 */
package com.dranenor.mobile4.coverage

import androidx.annotation.ColorInt
import com.dranenor.framework.OpenForTesting

@OpenForTesting
data class CoverageTileColors(
        @ColorInt val fiveG: Int,
        @ColorInt val lte: Int,
        @ColorInt val threeG: Int,
        @ColorInt val twoG: Int,
        @ColorInt val noCoverage: Int,
        @ColorInt val tilesDivider: Int
) {
}

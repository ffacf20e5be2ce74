/*
 * Declares the one call that builds coverage tile colors from a Context.
 */
package com.dranenor.mobile4.screens.main.maps

import android.content.Context
import com.dranenor.speedtest.consumermapssdk.core.CoverageTileColors

interface MapUtils {
    fun constructTileColors(context: Context): CoverageTileColors
}

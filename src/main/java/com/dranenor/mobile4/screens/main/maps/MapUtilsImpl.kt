/*
 * Resolves six color resources through the given Context into one CoverageTileColors.
 */
package com.dranenor.mobile4.screens.main.maps

import android.content.Context
import androidx.core.content.ContextCompat
import com.dranenor.speedtest.consumermapssdk.core.CoverageTileColors
import org.syrario.android.speedtest.gworld.R

class MapUtilsImpl : MapUtils {

    override fun constructTileColors(context: Context): CoverageTileColors {
        // Arguments go by position in the order 5G, LTE, 3G, 2G, no coverage, transparent, so
        // reordering them changes which color each slot gets.
        return CoverageTileColors(
            ContextCompat.getColor(context, R.color.coverage_tech_family_5g),
            ContextCompat.getColor(context, R.color.coverage_tech_family_lte),
            ContextCompat.getColor(context, R.color.coverage_tech_family_3g),
            ContextCompat.getColor(context, R.color.coverage_tech_family_2g),
            ContextCompat.getColor(context, R.color.coverage_tech_family_no_coverage),
            ContextCompat.getColor(context, R.color.coverage_transparent)
        )
    }
}

/*
 * Chooses the icon and label that describe which devices suit a given video rendition. Each device
 * category overrides resourcesForRendition with its own when-table that returns a DeviceResources
 * pair, or null when that category has no entry for the rendition. Phone is the only category
 * whose table has no null branch.
 */
package com.dranenor.mobile4.screens.main.video.eot

import com.dranenor.mobile4.screens.main.video.UiRendition
import com.dranenor.mobile4.screens.main.video.UiRendition.Definition4K
import com.dranenor.mobile4.screens.main.video.UiRendition.FullHighDefinition
import com.dranenor.mobile4.screens.main.video.UiRendition.HighDefinition
import com.dranenor.mobile4.screens.main.video.UiRendition.QuadHighDefinition

import org.syrario.android.speedtest.gworld.R

internal enum class DeviceType {
    Phone {
        // 720 and above give the large-phone pair, and every lower level, including Unknown, falls
        // through to small phones, e.g. StandardDefinition480 gives ic_small_phone with
        // SmallPhones.
        override fun resourcesForRendition(rendition: UiRendition): DeviceResources? {
            return when (rendition) {
                Definition4K, QuadHighDefinition, FullHighDefinition, HighDefinition -> {
                    DeviceResources(R.drawable.ic_large_phone, R.string.LargePhones)
                }
                else -> DeviceResources(R.drawable.ic_small_phone, R.string.SmallPhones)
            }
        }
    },

    Tablet {
        // 1080 and up give large tablets, exactly 720 gives small tablets, and anything below 720
        // or Unknown gives null.
        override fun resourcesForRendition(rendition: UiRendition): DeviceResources? {
            return when (rendition) {
                Definition4K, QuadHighDefinition, FullHighDefinition -> {
                    DeviceResources(R.drawable.ic_large_tablet, R.string.LargeTablets)
                }
                HighDefinition -> DeviceResources(R.drawable.ic_small_tablet, R.string.SmallTablets)
                else -> null
            }
        }
    },

    Laptop {
        // Three tiers: 1440 and 2160 large, 1080 midsize, 720 small; lower levels or Unknown give
        // null.
        override fun resourcesForRendition(rendition: UiRendition): DeviceResources? {
            return when (rendition) {
                Definition4K, QuadHighDefinition -> {
                    DeviceResources(R.drawable.ic_large_laptop, R.string.LargeLaptops)
                }
                FullHighDefinition -> {
                    DeviceResources(R.drawable.ic_midsize_laptop, R.string.MidSizeLaptops)
                }
                HighDefinition -> {
                    DeviceResources(R.drawable.ic_small_laptop, R.string.SmallLaptops)
                }
                else -> null
            }
        }
    },

    TV {
        // Same thresholds as Laptop but with TV resources, e.g. FullHighDefinition gives
        // ic_midsize_tv with MidSizeTVs.
        override fun resourcesForRendition(rendition: UiRendition): DeviceResources? {
            return when (rendition) {
                Definition4K, QuadHighDefinition -> {
                    DeviceResources(R.drawable.ic_large_tv, R.string.LargeTVs)
                }
                FullHighDefinition -> {
                    DeviceResources(R.drawable.ic_midsize_tv, R.string.MidSizeTVs)
                }
                HighDefinition -> {
                    DeviceResources(R.drawable.ic_small_tv, R.string.SmallTVs)
                }
                else -> null
            }
        }
    };

    /**
     * Callers must handle null here, since only Phone returns a value for every rendition.
     */
    abstract fun resourcesForRendition(rendition: UiRendition): DeviceResources?
}

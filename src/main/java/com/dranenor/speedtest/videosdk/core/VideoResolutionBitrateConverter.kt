/*
 * Finds a bitrate for a resolution from the renditions' map: first the exact key, then its
 * transpose, then the key with the nearest pixel count.
 */
package com.dranenor.speedtest.videosdk.core

import com.dranenor.speedtest.videosdk.core.config.Rendition
import com.dranenor.speedtest.videosdk.core.config.Resolution
import kotlin.math.abs

class VideoResolutionBitrateConverter(renditions: List<Rendition>) {
    /**
     * If two renditions share a resolution, associate keeps the later one's bitrate.
     */
    val resolutionToBitrateMap: Map<Resolution, Int> = renditions.associate { it.resolution to it.bitrate }

    fun bitrateForResolution(resolution: Resolution): Int? {
        resolutionToBitrateMap[resolution]?.let {
            return it
        }

        resolutionToBitrateMap[resolution.transpose]?.let {
            return it
        }

        // Fall back to the resolution with the closest pixel count
        return resolutionToBitrateMap.keys.minByOrNull {
            val targetPixels = resolution.widthPx * resolution.heightPx
            val resolutionPixels = it.widthPx * it.heightPx
            abs(resolutionPixels - targetPixels)
        }?.let {
            resolutionToBitrateMap[it]
        }
    }
}

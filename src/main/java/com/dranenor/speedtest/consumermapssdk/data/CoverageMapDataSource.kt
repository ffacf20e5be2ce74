/*
 * Holds the last map camera state and the selected technology type, both nullable and settable.
 */
package com.dranenor.speedtest.consumermapssdk.data

import com.dranenor.speedtest.consumermapssdk.core.O2CameraState
import com.dranenor.speedtest.consumermapssdk.core.TechType

interface CoverageMapDataSource {
    var lastMapCameraState: O2CameraState?
    var selectedTechType: TechType?
}

/*
 * Keeps both values as plain in-memory fields starting at null, with no persistence or change
 * notification.
 */
package com.dranenor.speedtest.consumermapssdk.data

import com.dranenor.speedtest.consumermapssdk.core.O2CameraState
import com.dranenor.speedtest.consumermapssdk.core.TechType

class CoverageMapDataSourceImpl : CoverageMapDataSource {
    override var lastMapCameraState: O2CameraState? = null
    override var selectedTechType: TechType? = null
}

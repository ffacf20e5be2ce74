/*
 * Exposes the background report opt-in to the maps SDK and caches the value when the object is
 * built.
 */
package com.dranenor.mobile4.app.data.maps

import com.dranenor.speedtest.consumermapssdk.prompt.BackgroundScansHandler
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager

class BackgroundScanHandlerImpl(
    private val bgReportManager: BGReportManager
) : BackgroundScansHandler {
    /**
     * Read only once; the getter never sees changes made directly on the report manager.
     */
    private var _optIn: Boolean = bgReportManager.optIn

    override var optIn: Boolean
        get() = _optIn
        set(value) {
            _optIn = value
            bgReportManager.setUserOptIn(value)
        }
}

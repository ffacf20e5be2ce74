package com.dranenor.mobile4.app.data.downdetector

import com.dranenor.downdetectorcore.data.datasources.DdUserLocationDataSource
import com.dranenor.downdetectorcore.domain.DdO2Position
import com.dranenor.speedtestengine.CurrentLocationManager

/**
 * Returns null when no location is available or when it comes from the "dranenor" provider.
 */
class DdUserLocationDataSourceImpl(
    val backgroundLocationRefresher: CurrentLocationManager.BackgroundLocationRefresher
) : DdUserLocationDataSource {
    override fun getCurrentLocation(): DdO2Position? {
        return backgroundLocationRefresher.refreshAndUpdateCurrentLocation().location?.let { location ->
            // Locations from the "dranenor" provider are not used here.
            if (location.provider == "dranenor") {
                return null
            }
            // Longitude comes first, and the Float cast keeps only about 7 significant digits.
            DdO2Position(location.longitude.toFloat(), location.latitude.toFloat())
        }
    }
}

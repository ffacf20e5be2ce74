/*
 * Gives one location entry point that forwards the one-shot lookup to GetLastKnownLocation and
 * sends update requests to UpdateCurrentLocation after transforming the report config.
 */
package com.dranenor.speedtestengine.reporting.bgreports.policy

import android.location.Location

import com.dranenor.framework.Optional
import com.dranenor.speedtestengine.reporting.bgreports.BGReportConfig

import io.reactivex.Single

class LocationEndpointImpl(
    private val getLastKnownLocation: GetLastKnownLocation,
    private val updateCurrentLocation: UpdateCurrentLocation,
    private val updateLocationConfigTransformer: UpdateLocationConfigTransformer
) : LocationEndpoint {

    override fun getLastKnownLocation(): Single<Optional<Location>> {
        return getLastKnownLocation.getLastKnownLocation()
    }

    /**
     * The config goes through the transformer on every call. The result is a Single of Location
     * with no empty case, unlike the last known path.
     */
    override fun updateLocation(bgReportConfig: BGReportConfig): Single<Location> {
        return updateCurrentLocation.updateLocation(
            updateLocationConfigTransformer.apply(bgReportConfig)
        )
    }
}

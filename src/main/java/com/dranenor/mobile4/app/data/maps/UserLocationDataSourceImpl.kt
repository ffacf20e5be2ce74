/*
 * Seeds the SDK's location source once, at construction, with the last known location, if there is
 * one.
 */
package com.dranenor.mobile4.app.data.maps

import com.dranenor.speedtest.consumermapssdk.core.O2Position
import com.dranenor.speedtest.consumermapssdk.data.BaseUserLocationSourceImpl
import com.dranenor.speedtestengine.CurrentLocationManager
import timber.log.Timber

class UserLocationDataSourceImpl(currentLocationManager: CurrentLocationManager) : BaseUserLocationSourceImpl() {

    init {
        currentLocationManager.location?.let {
            // O2Position takes longitude before latitude.
            setCurrentLocation(O2Position(it.longitude, it.latitude))
            Timber.d("maps - LONGITUDE: %s / LATITUDE: %s", it.longitude, it.latitude)
        }
    }

}

/*
 * Implements UpdateCurrentLocation by building a new LocationUpdater for every call and returning
 * its location Single. A fresh updater is needed each time because an updater disposes its
 * subscriptions after one run.
 */
package com.dranenor.speedtestengine.reporting.bgreports.policy

import android.location.Location
import com.dranenor.speedtest.safetimer.SafeTimerManager
import io.reactivex.Single
import java.util.concurrent.Executor

internal class UpdateCurrentLocationImpl(
    private val executor: Executor,
    private val timerManager: SafeTimerManager,
    private val fusedLocationProvider: FusedLocationProvider
) : UpdateCurrentLocation {

    override fun updateLocation(config: UpdateCurrentLocation.Config): Single<Location> {
        return LocationUpdater(
            config,
            executor,
            timerManager,
            fusedLocationProvider
        ).initialize()
    }
}

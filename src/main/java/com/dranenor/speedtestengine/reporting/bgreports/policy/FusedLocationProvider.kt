/*
 * Declares how callers get device location in two forms: a one-shot last known location that may
 * be empty, and a stream of updates requested with a priority level and an interval.
 */
package com.dranenor.speedtestengine.reporting.bgreports.policy

import android.location.Location

import com.dranenor.framework.Optional

import io.reactivex.Observable
import io.reactivex.Single

interface FusedLocationProvider {
    fun getLastKnownLocation(): Single<Optional<Location>>

    fun requestLocationUpdates(priority: Int, interval: Long): Observable<Location>

    companion object {
        // Location request priority levels.
        val PRIORITY_HIGH_ACCURACY = 100

        val PRIORITY_BALANCED_POWER_ACCURACY = 102
        val PRIORITY_LOW_POWER = 104
        val PRIORITY_NO_POWER = 105
    }
}

/*
 * Satisfies the one-shot lookup by passing each call straight to a FusedLocationProvider, so
 * callers depend only on the narrower contract.
 */
package com.dranenor.speedtestengine.reporting.bgreports.policy

import android.location.Location

import com.dranenor.framework.Optional

import io.reactivex.Single

class GetLastKnownLocationFusedImpl(
    private val fusedLocationProvider: FusedLocationProvider
) : GetLastKnownLocation {
    override fun getLastKnownLocation(): Single<Optional<Location>> {
        return fusedLocationProvider.getLastKnownLocation()
    }
}

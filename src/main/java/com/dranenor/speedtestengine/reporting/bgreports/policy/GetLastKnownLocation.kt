/*
 * Contract for a one-shot lookup whose result may hold no location.
 */
package com.dranenor.speedtestengine.reporting.bgreports.policy

import android.location.Location

import com.dranenor.framework.Optional

import io.reactivex.Single

interface GetLastKnownLocation {
    fun getLastKnownLocation(): Single<Optional<Location>>
}

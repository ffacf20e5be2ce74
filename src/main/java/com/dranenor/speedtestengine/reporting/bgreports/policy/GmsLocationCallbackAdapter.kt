/*
 * Turns Google Play services location callbacks into RxJava items: each result's last location
 * goes to the emitter, and a result without one is reported as an alarm instead.
 */
package com.dranenor.speedtestengine.reporting.bgreports.policy

import android.location.Location

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.dranenor.tools.logging.O2DevMetrics

import io.reactivex.ObservableEmitter

class GmsLocationCallbackAdapter(): LocationCallback() {
    /**
     * Must be assigned before updates are registered; a callback arriving earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var emitter: ObservableEmitter<Location>

    override fun onLocationResult(result: LocationResult) {
        val location = result.lastLocation
        if (location != null) {
            emitter.onNext(location)
        } else {
            O2DevMetrics.alarm(IllegalStateException("No location provided"))
        }
    }
}

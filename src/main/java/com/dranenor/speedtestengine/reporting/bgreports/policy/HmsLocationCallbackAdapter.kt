/*
 * Turns Huawei HMS location callbacks into RxJava items. Here the result itself may be null, and a
 * null result or a missing last location raises an alarm instead of emitting.
 */
package com.dranenor.speedtestengine.reporting.bgreports.policy

import android.location.Location

import com.huawei.hms.location.LocationCallback
import com.huawei.hms.location.LocationResult
import com.dranenor.tools.logging.O2DevMetrics

import io.reactivex.ObservableEmitter

class HmsLocationCallbackAdapter() : LocationCallback() {
    /**
     * Must be assigned before updates are registered, or a callback throws
     * UninitializedPropertyAccessException.
     */
    lateinit var emitter: ObservableEmitter<Location>

    override fun onLocationResult(result: LocationResult?) {
        val location = result?.lastLocation

        if (location != null) {
            emitter.onNext(location)
        } else {
            O2DevMetrics.alarm(IllegalStateException("No location provided"))
        }
    }
}

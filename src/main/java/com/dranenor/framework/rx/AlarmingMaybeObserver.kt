/*
 * Base Maybe observer; subclasses handle success and completion, while any error becomes an alarm
 * built from a marker created with the observer.
 */
package com.dranenor.framework.rx

import com.dranenor.tools.logging.DevMetricsMarker

import io.reactivex.observers.DisposableMaybeObserver

abstract class AlarmingMaybeObserver<T> : DisposableMaybeObserver<T>() {

    private val marker = DevMetricsMarker("Error receiver", null)
    override fun onError(e: Throwable) {
        alarmFromMarker(marker, e)
    }
}

/*
 * Base Single observer; subclasses handle success, and a failure is reported as an alarm through a
 * marker created with the observer.
 */
package com.dranenor.framework.rx

import com.dranenor.tools.logging.DevMetricsMarker

import io.reactivex.observers.DisposableSingleObserver

abstract class AlarmingSingleObserver<T> : DisposableSingleObserver<T>() {
    private val marker = DevMetricsMarker("Error receiver", null)
    override fun onError(e: Throwable) = alarmFromMarker(marker, e)
}

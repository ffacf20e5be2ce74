/*
 * Base Observable observer that turns errors into alarms; subclasses supply only onNext.
 */
package com.dranenor.framework.rx

import com.dranenor.tools.logging.DevMetricsMarker

import io.reactivex.observers.DisposableObserver

abstract class AlarmingObserver<T> : DisposableObserver<T>() {

    private val marker = DevMetricsMarker("Error receiver", null)
    override fun onError(e: Throwable) {
        alarmFromMarker(marker, e)
    }

    /**
     * Completion needs no handling here; subclasses may override it.
     */
    override fun onComplete() {

    }
}

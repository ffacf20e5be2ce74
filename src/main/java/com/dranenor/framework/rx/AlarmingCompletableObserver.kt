/*
 * Base Completable observer whose errors become alarms, built from a marker created when the
 * observer is constructed.
 */
package com.dranenor.framework.rx

import com.dranenor.tools.logging.DevMetricsMarker

import io.reactivex.observers.DisposableCompletableObserver

abstract class AlarmingCompletableObserver : DisposableCompletableObserver() {

    private val marker = DevMetricsMarker("Error receiver", null)
    override fun onError(e: Throwable) {
        alarmFromMarker(marker, e)
    }
}

/*
 * Shared alarm reporting plus factories that wrap lambdas in alarming observers for each RxJava
 * type. Every observer's onError ends here, reporting a fresh marker that holds the error as its
 * cause.
 */
package com.dranenor.framework.rx

import com.dranenor.tools.logging.DevMetricsMarker
import com.dranenor.tools.logging.O2DevMetrics

internal fun alarmFromMarker(marker: DevMetricsMarker, cause: Throwable) {
    // Report with the stack trace of where the observer was created
    O2DevMetrics.alarm(DevMetricsMarker(marker.message, cause).also {
        // Overwriting the stack trace drops the one captured at this call, which would only show
        // the error path.
        it.stackTrace = marker.stackTrace
    })
}

fun alarmingCompletableObserverNoOp() =
    AlarmingCompletableObserverOfFunction()

fun alarmingCompletableObserverOf(fnOnComplete: () -> Unit) =
    AlarmingCompletableObserverOfFunction(fnOnComplete)

/**
 * The completion lambda is empty, so a Maybe that completes without a value is silently accepted.
 */
fun <T>alarmingMaybeObserverOf(fnOnSuccess: (T) -> Unit) =
    AlarmingMaybeObserverOfFunction(fnOnSuccess) {}

/**
 * Drops every item, so only errors are reported.
 */
fun <T>alarmingObserverNoOp() =
    AlarmingObserverOfFunction<T> { }

fun <T>alarmingObserverOf(fnOnNext: (T) -> Unit) =
    AlarmingObserverOfFunction(fnOnNext)

fun <T>alarmingSingleObserverOf(fnOnSuccess: (T) -> Unit) =
    AlarmingSingleObserverOfFunction(fnOnSuccess)

fun <T>alarmingMaybeObserverOf(fnOnSuccess: (T) -> Unit, fnOnComplete: () -> Unit) =
    AlarmingMaybeObserverOfFunction(fnOnSuccess, fnOnComplete)

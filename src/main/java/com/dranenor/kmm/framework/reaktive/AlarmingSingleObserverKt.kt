package com.dranenor.kmm.framework.reaktive

import com.badoo.reaktive.disposable.CompositeDisposable

/***
 * Reports errors through DevMetricsInstance.alarm and passes a
 * successful value to [fnOnSuccess].
 */
fun <T : Any> alarmingSingleObserverOf(
    compositeDisposable: CompositeDisposable,
    fnOnSuccess: (T) -> Unit,
): AlarmingSingleObserverOfFunction<T> {
    // fnOnSuccess runs on success; a failure only reaches DevMetricsInstance.alarm.
    return AlarmingSingleObserverOfFunction(
        compositeDisposable,
        fnOnSuccess,
    )
}

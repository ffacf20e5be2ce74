package com.dranenor.kmm.framework.reaktive

import com.badoo.reaktive.disposable.CompositeDisposable

/***
 * Reports errors through DevMetricsInstance.alarm and passes a
 * successful value to [fnOnSuccess].
 */
fun <T : Any> alarmingMaybeObserverOf(
    compositeDisposable: CompositeDisposable,
    fnOnSuccess: (T) -> Unit,
): AlarmingMaybeObserverOfFunction<T> {
    // Errors are alarmed and an empty completion is ignored; only a value reaches fnOnSuccess.
    return AlarmingMaybeObserverOfFunction(
        compositeDisposable,
        fnOnSuccess,
    )
}

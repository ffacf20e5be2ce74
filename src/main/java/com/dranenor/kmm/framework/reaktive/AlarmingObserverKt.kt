package com.dranenor.kmm.framework.reaktive

import com.badoo.reaktive.disposable.CompositeDisposable

/***
 * Reports errors through DevMetricsInstance.alarm and passes each
 * emitted value to [fnOnNext].
 */
fun <T : Any> alarmingObserverOf(
    compositeDisposable: CompositeDisposable,
    fnOnNext: (T) -> Unit,
): AlarmingObserverOfFunction<T> {
    // fnOnNext runs for each value; completion is ignored and errors are alarmed.
    return AlarmingObserverOfFunction(
        compositeDisposable,
        fnOnNext,
    )
}

package com.dranenor.kmm.framework.reaktive

import com.badoo.reaktive.disposable.a

/***
 * Reports errors through DevMetricsInstance.alarm and passes a
 * successful value to [fnOnSuccess].
 */
fun <T : Any> alarmingMaybeObserverOf(
    compositeDisposable: a,
    fnOnSuccess: (T) -> Unit,
): AlarmingMaybeObserverOfFunction<T> {
    // Errors are alarmed and an empty completion is ignored; only a value reaches fnOnSuccess.
    return AlarmingMaybeObserverOfFunction(
        compositeDisposable,
        fnOnSuccess,
    )
}

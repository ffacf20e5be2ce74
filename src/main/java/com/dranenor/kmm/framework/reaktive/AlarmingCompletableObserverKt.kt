/*
 * Factory functions that build an AlarmingCompletableObserverOfFunction, either running a given
 * callback on completion or doing nothing, while errors still go to the alarm and subscriptions
 * still join the composite.
 */
package com.dranenor.kmm.framework.reaktive

import com.badoo.reaktive.disposable.CompositeDisposable

/***
 * Reports errors through DevMetricsInstance.alarm and runs
 * [fnOnComplete] on completion.
 */
fun alarmingCompletableObserverOf(
    compositeDisposable: CompositeDisposable,
    fnOnComplete: () -> Unit,
): AlarmingCompletableObserverOfFunction {
    return AlarmingCompletableObserverOfFunction(
        compositeDisposable,
        fnOnComplete,
    )
}

fun alarmingCompletableObserverOfNoOp(compositeDisposable: CompositeDisposable): AlarmingCompletableObserverOfFunction {
    // The empty lambda ignores completion, but errors are still alarmed.
    return AlarmingCompletableObserverOfFunction(compositeDisposable) {}
}

package com.dranenor.kmm.framework.reaktive

import com.badoo.reaktive.disposable.a

/***
 * Reports errors through DevMetricsInstance.alarm and runs
 * [fnOnComplete] on completion.
 */
fun alarmingCompletableObserverOf(
    compositeDisposable: a,
    fnOnComplete: () -> Unit,
): AlarmingCompletableObserverOfFunction {
    return AlarmingCompletableObserverOfFunction(
        compositeDisposable,
        fnOnComplete,
    )
}

/**
 * Errors still go to DevMetricsInstance.alarm, but completion runs nothing.
 */
fun alarmingCompletableObserverOfNoOp(compositeDisposable: a): AlarmingCompletableObserverOfFunction {
    return AlarmingCompletableObserverOfFunction(compositeDisposable) {}
}

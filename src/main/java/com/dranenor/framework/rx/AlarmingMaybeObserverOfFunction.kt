/*
 * Sends a Maybe's success value or its empty completion to the matching lambda; only one of them
 * runs.
 */
package com.dranenor.framework.rx

class AlarmingMaybeObserverOfFunction<T>(
    private val fnOnSuccess: (T) -> Unit,
    private val fnOnComplete: () -> Unit
) : AlarmingMaybeObserver<T>() {

    override fun onComplete() = fnOnComplete()

    override fun onSuccess(t: T & Any) = fnOnSuccess(t)
}

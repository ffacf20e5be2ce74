package com.dranenor.kmm.framework.reaktive

import com.badoo.reaktive.disposable.a
import com.badoo.reaktive.disposable.c
import com.badoo.reaktive.observable.v
import com.dranenor.kmm.framework.devmetrics.DevMetricsInstance

/***
 * Reports errors through [DevMetricsInstance.alarm] and adds each
 * subscription to the given composite disposable.
 */
abstract class AlarmingObserver<T : Any>(
    private val compositeDisposable: a,
) : v<T> {
    /**
     * The end of the stream runs no callback; only errors are reported.
     */
    override fun onComplete() {
        // Completion is ignored.
    }

    override fun onError(error: Throwable) {
        DevMetricsInstance.alarm(error)
    }

    override fun onSubscribe(disposable: c) {
        compositeDisposable.b(disposable)
    }

    /**
     * Called once per emitted value, which is never null because T is bounded by Any.
     */
    abstract override fun onNext(value: T)
}

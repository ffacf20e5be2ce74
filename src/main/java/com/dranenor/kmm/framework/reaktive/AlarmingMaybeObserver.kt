package com.dranenor.kmm.framework.reaktive

import com.badoo.reaktive.disposable.a
import com.badoo.reaktive.disposable.c
import com.badoo.reaktive.maybe.e
import com.dranenor.kmm.framework.devmetrics.DevMetricsInstance

/***
 * Reports errors through [DevMetricsInstance.alarm] and adds each
 * subscription to the given composite disposable.
 */
abstract class AlarmingMaybeObserver<T : Any>(
    private val compositeDisposable: a,
) : e<T> {
    /**
     * A Maybe that ends without a value runs no callback; only onSuccess reaches subclasses.
     */
    override fun onComplete() {
        // Completion without a value is ignored.
    }

    /**
     * Errors are reported here and not rethrown.
     */
    override fun onError(error: Throwable) {
        DevMetricsInstance.alarm(error)
    }

    override fun onSubscribe(disposable: c) {
        compositeDisposable.b(disposable)
    }

    abstract override fun onSuccess(value: T)
}

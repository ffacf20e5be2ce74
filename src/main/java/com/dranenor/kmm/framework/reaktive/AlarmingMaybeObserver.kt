package com.dranenor.kmm.framework.reaktive

import com.badoo.reaktive.disposable.CompositeDisposable
import com.badoo.reaktive.disposable.Disposable
import com.badoo.reaktive.maybe.MaybeObserver
import com.dranenor.kmm.framework.devmetrics.DevMetricsInstance

/***
 * Reports errors through [DevMetricsInstance.alarm] and adds each
 * subscription to the given composite disposable.
 */
abstract class AlarmingMaybeObserver<T : Any>(
    private val compositeDisposable: CompositeDisposable,
) : MaybeObserver<T> {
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

    override fun onSubscribe(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    abstract override fun onSuccess(value: T)
}

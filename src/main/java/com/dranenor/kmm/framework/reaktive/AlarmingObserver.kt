package com.dranenor.kmm.framework.reaktive

import com.badoo.reaktive.disposable.CompositeDisposable
import com.badoo.reaktive.disposable.Disposable
import com.badoo.reaktive.observable.ObservableObserver
import com.dranenor.kmm.framework.devmetrics.DevMetricsInstance

/***
 * Reports errors through [DevMetricsInstance.alarm] and adds each
 * subscription to the given composite disposable.
 */
abstract class AlarmingObserver<T : Any>(
    private val compositeDisposable: CompositeDisposable,
) : ObservableObserver<T> {
    /**
     * The end of the stream runs no callback; only errors are reported.
     */
    override fun onComplete() {
        // Completion is ignored.
    }

    override fun onError(error: Throwable) {
        DevMetricsInstance.alarm(error)
    }

    override fun onSubscribe(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Called once per emitted value, which is never null because T is bounded by Any.
     */
    abstract override fun onNext(value: T)
}

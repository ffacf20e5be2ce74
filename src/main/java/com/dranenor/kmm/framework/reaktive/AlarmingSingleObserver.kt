package com.dranenor.kmm.framework.reaktive

import com.badoo.reaktive.disposable.a
import com.badoo.reaktive.disposable.c
import com.badoo.reaktive.single.j
import com.dranenor.kmm.framework.devmetrics.DevMetricsInstance

/***
 * Reports errors through [DevMetricsInstance.alarm] and adds each
 * subscription to the given composite disposable.
 */
abstract class AlarmingSingleObserver<T : Any>(
    private val compositeDisposable: a,
) : j<T> {
    /**
     * Errors go to DevMetricsInstance.alarm and are not rethrown; subclasses supply only
     * onSuccess.
     */
    override fun onError(error: Throwable) {
        DevMetricsInstance.alarm(error)
    }

    override fun onSubscribe(disposable: c) {
        compositeDisposable.b(disposable)
    }

    abstract override fun onSuccess(value: T)
}

/*
 * Base single observer that subclasses finish by handling the success value; errors are reported
 * to DevMetricsInstance.alarm and not rethrown, and each subscription joins the caller's composite
 * disposable.
 */
package com.dranenor.kmm.framework.reaktive

import com.badoo.reaktive.disposable.CompositeDisposable
import com.badoo.reaktive.disposable.Disposable
import com.badoo.reaktive.single.SingleObserver
import com.dranenor.kmm.framework.devmetrics.DevMetricsInstance

/***
 * Reports errors through [DevMetricsInstance.alarm] and adds each
 * subscription to the given composite disposable.
 */
abstract class AlarmingSingleObserver<T : Any>(
    private val compositeDisposable: CompositeDisposable,
) : SingleObserver<T> {
    override fun onError(error: Throwable) {
        DevMetricsInstance.alarm(error)
    }

    override fun onSubscribe(disposable: Disposable) {
        // Disposing the composite later also disposes this subscription.
        compositeDisposable.add(disposable)
    }

    abstract override fun onSuccess(value: T)
}

/*
 * Base completable observer that leaves completion to subclasses, reports any error to
 * DevMetricsInstance.alarm instead of rethrowing it, and registers each subscription in the
 * caller's composite disposable.
 */
package com.dranenor.kmm.framework.reaktive

import com.badoo.reaktive.completable.CompletableObserver
import com.badoo.reaktive.disposable.CompositeDisposable
import com.badoo.reaktive.disposable.Disposable
import com.dranenor.kmm.framework.devmetrics.DevMetricsInstance

/***
 * Reports errors through [DevMetricsInstance.alarm] and adds each
 * subscription to the given composite disposable.
 */
abstract class AlarmingCompletableObserver(
    private val compositeDisposable: CompositeDisposable,
) : CompletableObserver {
    abstract override fun onComplete()

    override fun onError(error: Throwable) {
        DevMetricsInstance.alarm(error)
    }

    override fun onSubscribe(disposable: Disposable) {
        // Disposing the caller's composite later also disposes this subscription.
        compositeDisposable.add(disposable)
    }
}

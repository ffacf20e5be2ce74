/*
 * Wraps an RxJava Observable in a chainable handler: callers set next and error callbacks, may
 * pick blocking mode or an executor, then subscribe. Mode and scheduler are read only inside
 * subscribe, so they must be set before it.
 */
package com.cyvano.vpn.sdk.callback

import java.util.concurrent.ThreadPoolExecutor

import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class Callback<T>(private val observable: Observable<T>) : ICallback<T> {
    private var subscription: Subscription? = null
    /**
     * Defaults are no-ops; onNext or onError can set them to null.
     */
    private var onNextCallback: ((t: T) -> Unit)? = {}
    private var onErrorCallback: ((e: Throwable) -> Unit)? = {}
    private var isCurrentThreadBlocked: Boolean = false
    /**
     * Non-blocking delivery goes to the Android main thread unless observeOn replaces it.
     */
    private var observeOnScheduler: Scheduler = AndroidSchedulers.mainThread()

    override fun blockCurrentThread(): ICallback<T> {
        isCurrentThreadBlocked = true
        return this
    }

    override fun observeOn(scheduler: ThreadPoolExecutor): ICallback<T> {
        observeOnScheduler = Schedulers.from(scheduler)
        return this
    }

    override fun subscribe(nextCallback: ((t: T) -> Unit)?, errorCallback: ((e: Throwable) -> Unit)?): ICallback<T> {
        // A null argument keeps the callback set before
        onNextCallback = nextCallback ?: onNextCallback
        onErrorCallback = errorCallback ?: onErrorCallback

        when {
            // Blocking mode delivers on the calling thread and returns only after completion or
            // error; no subscription is kept, so unsubscribe does nothing.
            isCurrentThreadBlocked -> observable.toBlocking().subscribe(onNextCallback?.let { Action1<T>(it) } ?: Action1<T> {}, onErrorCallback?.let { Action1<Throwable>(it) } ?: Action1<Throwable> {})
            else -> subscription = observable.observeOn(observeOnScheduler).subscribe(onNextCallback?.let { Action1<T>(it) } ?: Action1<T> {}, onErrorCallback?.let { Action1<Throwable>(it) } ?: Action1<Throwable> {})
        }

        return this
    }

    override fun unsubscribe() {
        subscription?.unsubscribe()
    }

    override fun onError(callback: ((e: Throwable) -> Unit)?): Callback<T> {
        // Here null clears the handler, and subscribe then uses an empty action.
        onErrorCallback = callback
        return this
    }

    override fun onNext(callback: ((t: T) -> Unit)?): Callback<T> {
        onNextCallback = callback
        return this
    }

    override fun subscribe(): ICallback<T> = subscribe(null, null)
}

/*
 * Every method except unsubscribe returns an ICallback, so setup calls can be chained up to and
 * including subscribe.
 */
package com.cyvano.vpn.sdk.callback

import java.util.concurrent.ThreadPoolExecutor

/**
 * The result of an SDK call: subscribing starts the work and delivers each value or the error to
 * the callbacks.
 */
interface ICallback<T> {
    fun blockCurrentThread(): ICallback<T>
    /**
     * Takes a java.util.concurrent ThreadPoolExecutor, not an Rx scheduler.
     */
    fun observeOn(scheduler: ThreadPoolExecutor): ICallback<T>
    fun subscribe(nextCallback: ((t: T) -> Unit)?, errorCallback: ((e: Throwable) -> Unit)?): ICallback<T>
    fun subscribe(): ICallback<T>
    fun unsubscribe()
    fun onError(callback: ((e: Throwable) -> Unit)?): ICallback<T>
    fun onNext(callback: ((t: T) -> Unit)?): ICallback<T>
}

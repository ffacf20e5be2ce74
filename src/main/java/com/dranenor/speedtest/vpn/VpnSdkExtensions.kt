/*
 * Bridges SDK callbacks into RxJava streams and classifies which SDK throwables count as ordinary
 * connection or network failures.
 */
package com.dranenor.speedtest.vpn

import com.cyvano.vpn.core.exception.CouldNotEstablishConnectionException
import com.cyvano.vpn.sdk.callback.ICallback
import com.cyvano.vpn.sdk.tier.data.failure.NetworkErrorFailure
import com.cyvano.vpn.sdk.tier.data.failure.NetworkNotAvailableFailure
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Expected Vpn SDK errors from not being able to establish a connection or not having a proper
 * network connection.
 */
fun Throwable.isExpectedVpnSdkError(): Boolean = when {
    this is CouldNotEstablishConnectionException || this is NetworkNotAvailableFailure -> true
    this is NetworkErrorFailure -> true
    else -> false
}

/**
 * Both helpers take only the first emitted value, then dispose upstream, which unsubscribes the
 * callback.
 */
fun <T : Any> ICallback<T>.toCompletable(): Completable = toObservable().firstOrError().toCompletable()

fun <T : Any> ICallback<T>.toSingle(): Single<T> = toObservable().firstOrError()

fun <T : Any> ICallback<T>.toObservable(): Observable<T> = Observable.create<T> { emitter ->
    subscribe({
        emitter.onNext(it)
    }, {
        // tryOnError avoids an undeliverable-error failure if the downstream is already disposed.
        emitter.tryOnError(it)
    })
}.doOnDispose {
    // Disposing the stream unsubscribes from the callback.
    this.unsubscribe()
}

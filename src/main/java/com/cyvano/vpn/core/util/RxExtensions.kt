/*
 * Bridges RxJava 1 observables into RxJava 2 types by blocking on the source inside the RxJava 2
 * create callback, so the source runs synchronously on the subscribing thread. Items pass a
 * non-null assertion, source errors go through tryOnError, and exceptions thrown while blocking go
 * to onError.
 */
package com.cyvano.vpn.core.util

import io.reactivex.Observable
import io.reactivex.Single

fun <T> rx.Observable<T>.toRx2OSingle(): Single<T> {
    return Single.create<T> {
        try {
            // The Single succeeds on the first item; later items call onSuccess again, which
            // RxJava 2 ignores.
            this@toRx2OSingle.toBlocking()
                    .subscribe(
                    {
                        t ->
                        it.onSuccess(t!!)
                    },
                    {
                        throwable ->
                        it.tryOnError(throwable)
                    },
                    {
                        // Ignored after an item; a source that completes empty fails the Single.
                        it.tryOnError(NoSuchElementException())
                    })
        } catch (e: Exception){
            it.onError(e)
        }
    }
}

fun <T> rx.Observable<T>.toRx2Observable(): Observable<T> {
    return Observable.create<T> {
        try {
            this@toRx2Observable.toBlocking()
                    .subscribe(
                    {
                        t ->
                        it.onNext(t!!)
                    },
                    {
                        throwable ->
                        it.tryOnError(throwable)
                    },
                    {
                        it.onComplete()
                    })
        } catch (e: Exception){
            it.onError(e)
        }
    }
}

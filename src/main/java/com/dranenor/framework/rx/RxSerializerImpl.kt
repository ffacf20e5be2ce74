/*
 * Runs Rx work on the given executor and holds that executor's thread until the work ends by
 * completing, failing, timing out or being disposed, so tasks queued behind it start only
 * afterwards. The Single and Completable overloads convert to an Observable and reuse this path.
 */
package com.dranenor.framework.rx

import com.dranenor.framework.concurrent.O2Executors
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class RxSerializerImpl(
    override val name: String,
    private val executeTimeoutMillis: Long = TimeUnit.MINUTES.toMillis(2),
    private val executor: Executor = O2Executors.serialExecutor(name)
) : RxSerializer {

    override fun <T> execute(work: Observable<T>): Observable<T> {
        val isSubscribed = AtomicBoolean(false)
        val clientShutdown = CompositeDisposable()
        return Observable.create<T> { emitter ->
            if (!isSubscribed.compareAndSet(false, true)) {
                emitter.onError(IllegalStateException("Previously subscribed"))
                return@create
            }
            executor.execute {
                val latch = CountDownLatch(1)
                work.timeout(executeTimeoutMillis, TimeUnit.MILLISECONDS)
                    .doFinally { latch.countDown() }
                    .subscribe(object : Observer<T> {
                        override fun onSubscribe(d: Disposable) {
                            // Holding the upstream disposable lets doOnDispose cancel the work. If
                            // disposal came first, CompositeDisposable disposes it on add, which
                            // still fires doFinally and releases the latch.
                            clientShutdown.add(d)
                        }

                        override fun onNext(value: T & Any) {
                            emitter.onNext(value)
                        }

                        override fun onComplete() {
                            emitter.onComplete()
                        }

                        override fun onError(e: Throwable) {
                            emitter.onError(e)
                        }
                    })
                // Blocks the executor thread until doFinally counts down, which the timeout
                // bounds.
                latch.await()
            }
        }.doOnDispose {
            clientShutdown.dispose()
        }
    }

    override fun <T> execute(work: Single<T>): Single<T> {
        return execute(work.toObservable()).firstOrError()
    }

    override fun execute(work: Completable): Completable {
        return execute(work.toObservable<Any>()).ignoreElements()
    }
}

/*
 * Extension helpers for RxJava 2 streams: retrying with growing delays, folding two merged
 * streams, replaying the latest value, filtering by type, and error handlers that report to
 * O2DevMetrics and then complete or swap the error. bundleWith and scanEither pair up: bundleWith
 * merges two streams into Left and Right values, and scanEither folds them into one accumulated
 * state. The Completable retryOn reuses the Single retryOn by wrapping itself in a Single.
 */
package com.dranenor.rx

import com.dranenor.tools.logging.O2DevMetrics
import com.dranenor.util.Either

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

/**
 * toSingleDefault(true) gives the Single retryOn a value to carry. Errors are counted from 1, and
 * a retryable error with count below 4 is retried after 800 * count ms; the fourth error, or any
 * non-retryable one, is rethrown.
 */
fun Completable.retryOn(isRetryable: (Throwable) -> Boolean): Completable {
    // ignoreElement converts the retried Single back to a Completable
    return toSingleDefault(true).retryOn(isRetryable).ignoreElement()
}

/**
 * scan emits initialValue first, then one new accumulator per Left or Right item.
 */
fun <T : Any, U : Any, V : Any> Observable<Either<T, U>>.scanEither(
    initialValue: V,
    leftBiFunction: BiFunction<V, T, V>,
    rightBiFunction: BiFunction<V, U, V>
): Observable<V> = scan(initialValue) { acc, either ->
    when (either) {
        is Either.Left -> leftBiFunction.apply(acc, either.value)
        is Either.Right -> rightBiFunction.apply(acc, either.value)
    }
}

/**
 * The source is subscribed at call time, not when the returned subject is subscribed, and later
 * subscribers get its latest value.
 */
fun <T : Any> stickyObservable(
    observable: Observable<T>,
    compositeDisposable: CompositeDisposable? = null
): Observable<T> {
    val subject = BehaviorSubject.create<T>()

    // Source errors are alarmed but not passed on, and completion is ignored, so the subject never
    // terminates.
    val disposable = observable.doOnNext { input ->
        subject.onNext(input)
    }.subscribe({ }, { error -> O2DevMetrics.alarm(error) })

    // With a null composite, the caller gets no handle to stop the upstream subscription.
    compositeDisposable?.add(disposable)

    return subject
}

fun <T> Array<T>.toObservable(): Observable<T> = toList().toObservable()

fun <T> List<T>.toObservable(): Observable<T> = Observable.fromIterable(this)

/**
 * For null, the stream never emits or terminates, so a merge that includes it never completes.
 */
fun <T> T?.toObservableOrNever(): Observable<T> = this?.let { Observable.just(it) } ?: Observable.never()

fun <T, U> bundleWith(
    observable: Observable<T>,
    otherObservable: Observable<U>
): Observable<Either<T, U>> = Observable.merge(
        observable.map {
            // The cast widens Left to Either so both mapped streams share one element type for
            // merge.
            Either.Left<T, U>(it) as Either<T, U>
        },
        otherObservable.map { Either.Right<T, U>(it) as Either<T, U> }
    )

/**
 * Adds this disposable to the given composite [disposable].
 */
fun Disposable.manageWith(disposable: CompositeDisposable) {
    disposable.add(this)
}

inline fun <reified T : Any> Observable<in T>.onlyWhenIs(): Observable<T> = this.filter { it is T }.map { it as T }

/**
 * The result is a Maybe because a value that is not a T leaves it empty.
 */
inline fun <reified T : Any> Single<in T>.onlyWhenIs(): Maybe<T> = this.filter { it is T }.map { it as T }

// Bounds the retries done by retryOn.
private const val networkRetryLimit = 4

/**
 * Returns a Single that will retry on retryable exceptions as indicated by [isRetryable].
 *
 * Retries with 800ms * retry # delays, fewer than [networkRetryLimit] times. (800ms, 1.6s, 2.4s, fail)
 */
fun <T> Single<T>.retryOn(
    isRetryable: (Throwable) -> Boolean
): Single<T> {
    // Retry retryable exceptions
    return retryWhen { errors ->
        errors.zipWith(Flowable.range(1, networkRetryLimit), BiFunction { error: Throwable, count: Int ->
            if (isRetryable(error) && count < networkRetryLimit) count else throw error
        }).flatMap { count: Int -> Flowable.timer(800L * count, TimeUnit.MILLISECONDS) }
    }
}

fun Completable.onErrorAlarmAndComplete(): Completable = onErrorComplete { throwable ->
    O2DevMetrics.alarm(throwable)
    // Returning true swallows every error after it is reported.
    true
}

fun <T> Completable.onErrorAlarmAndComplete(
    vararg exclusions: Class<out T>
): Completable = onErrorComplete { throwable ->
    val match = exclusions.find { clazz -> clazz.isInstance(throwable) }

    // An error that is an instance of any excluded class completes without an alarm; with no
    // exclusions, every error is alarmed.
    if (match == null) {
        O2DevMetrics.alarm(throwable)
    }
    true
}

fun <T> Single<T>.onErrorMap(mapper: (Throwable) -> Throwable): Single<T> =
    onErrorResumeNext { Single.error<T>(mapper(it)) }

fun <T> Observable<T>.onErrorMap(mapper: (Throwable) -> Throwable): Observable<T> =
    onErrorResumeNext { throwable: Throwable -> Observable.error<T> { mapper(throwable) } }

fun Completable.onErrorMap(mapper: (Throwable) -> Throwable): Completable =
    onErrorResumeNext { Completable.error(mapper(it)) }

package com.dranenor.rx

import com.dranenor.tools.logging.O2DevMetrics
import com.dranenor.util.Either

import io.reactivex.d0
import io.reactivex.disposables.b
import io.reactivex.disposables.c
import io.reactivex.k
import io.reactivex.o
import io.reactivex.u

import java.util.concurrent.TimeUnit

/**
 * The true value only carries the retry through the Single and is discarded afterwards.
 */
fun io.reactivex.b.retryOn(isRetryable: (Throwable) -> Boolean): io.reactivex.b {
    // P converts the retried Single back to a Completable
    return toSingleDefault(true).retryOn(isRetryable).P()
}

fun <T, U, V> u<Either<T, U>>.scanEither(
    initialValue: V,
    leftBiFunction: io.reactivex.functions.c<V, T, V>,
    rightBiFunction: io.reactivex.functions.c<V, U, V>
): u<V> = scan(initialValue) { acc, either ->
    when (either) {
        is Either.Left -> leftBiFunction.apply(acc, either.value)
        is Either.Right -> rightBiFunction.apply(acc, either.value)
    }
}

fun <T> u<T>.stickyObservable(
    compositeDisposable: b? = null
): u<T> {
    val subject = io.reactivex.subjects.a.d<T>()

    // The upstream is subscribed here, at call time, not when the returned subject is subscribed.
    // Only onNext is forwarded, so the subject never sees upstream errors or completion.
    val disposable = doOnNext { input ->
        subject.onNext(input)
    }.subscribe()

    // Without a composite nothing keeps this disposable, so the subscription lasts until the
    // upstream terminates.
    compositeDisposable?.b(disposable)

    return subject
}

fun <T> Array<T>.toObservable(): u<T> = toList().toObservable()

fun <T> List<T>.toObservable(): u<T> = u.fromIterable(this)

fun <T> T?.toObservableOrNever(): u<T> = this?.let { u.just(it) } ?: u.never()

fun <T, U> u<T>.bundleWith(
    otherObservable: u<U>
): u<Either<T, U>> = u.merge(
        map {
            // The cast gives both merged streams the same Either<T, U> type.
            Either.Left(it) as Either<T, U>
        },
        otherObservable.map { Either.Right(it) as Either<T, U> }
    )

/**
 * Adds this disposable to the given composite [disposable].
 */
fun c.manageWith(disposable: b) {
    // The receiver is the one added; the parameter is the composite.
    disposable.b(this)
}

inline fun <reified T : Any> u<in T>.onlyWhenIs(): u<T> = this.filter { it is T }.map { it as T }

inline fun <reified T : Any> d0<in T>.onlyWhenIs(): o<T> = this.q { it is T }.q { it as T }

// Bounds the retries done by retryOn.
private const val networkRetryLimit = 4

/**
 * Returns a Single that will retry on retryable exceptions as indicated by [isRetryable].
 *
 * Retries with 800ms * retry # delays, fewer than [networkRetryLimit] times. (800ms, 1.6s, 2.4s, fail)
 */
fun <T> d0<T>.retryOn(
    isRetryable: (Throwable) -> Boolean
): d0<T> {
    // Retry retryable exceptions
    return H { errors ->
        errors.j0(k.I(1, networkRetryLimit)) { error: Throwable, count: Int ->
            if (isRetryable(error) && count < networkRetryLimit) count else throw error
        }.n { count: Int -> k.d0(800L * count, TimeUnit.MILLISECONDS) }
    }
}

fun io.reactivex.b.onErrorAlarmAndComplete(): io.reactivex.b = onErrorComplete { throwable ->
    O2DevMetrics.alarm(throwable)
    // Returning true swallows every error after alarming.
    true
}

fun <T> io.reactivex.b.onErrorAlarmAndComplete(
    vararg exclusions: Class<out T>
): io.reactivex.b = onErrorComplete { throwable ->
    val match = exclusions.find { clazz -> clazz.isInstance(throwable) }

    // Errors matching any exclusion class complete silently, without an alarm.
    if (match == null) {
        O2DevMetrics.alarm(throwable)
    }
    // Returning true completes on every error, so none reaches downstream.
    true
}

fun <T> d0<T>.onErrorMap(mapper: (Throwable) -> Throwable): d0<T> =
    E { d0.o<T>(mapper(it)) }

fun <T> u<T>.onErrorMap(mapper: (Throwable) -> Throwable): u<T> =
    onErrorResumeNext { throwable: Throwable -> u.error<T> { mapper(throwable) } }

fun io.reactivex.b.onErrorMap(mapper: (Throwable) -> Throwable): io.reactivex.b =
    onErrorResumeNext { io.reactivex.b.error(mapper(it)) }

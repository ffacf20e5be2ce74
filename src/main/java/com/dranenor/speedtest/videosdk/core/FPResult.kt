/*
 * Either-style result that holds a success value or a failure error. pipe chains steps so the
 * first failure skips all later ones, while catch and withSuccess run side effects and return the
 * same instance for further chaining.
 */
package com.dranenor.speedtest.videosdk.core

sealed class FPResult<out E, out T> {
    data class Success<out E, out T>(val value: T) : FPResult<E, T>()
    data class Failure<out E, out T>(val error: E) : FPResult<E, T>()

    /**
     * On Failure, f is not called and the error is rewrapped under the new success type.
     */
    fun <U> pipe(f: (T) -> FPResult<@UnsafeVariance E, U>): FPResult<E, U> {
        return when (this) {
            is Success -> f(this.value)
            is Failure -> Failure(this.error)
        }
    }

    fun catch(f: (@UnsafeVariance E) -> Unit): FPResult<E, @UnsafeVariance T> {
        if (this is Failure) {
            f(this.error)
        }
        return this
    }

    fun withSuccess(f: (T) -> Unit): FPResult<E, @UnsafeVariance T> {
        if (this is Success) {
            f(this.value)
        }
        return this
    }

    companion object {
        /**
         * g runs first, then f: compose(f, g)(x) equals g(x).pipe(f).
         */
        fun <E, T, U, V> compose(f: (U) -> FPResult<E, V>, g: (T) -> FPResult<E, U>): (T) -> FPResult<E, V> {
            return { x -> g(x).pipe(f) }
        }
    }
}

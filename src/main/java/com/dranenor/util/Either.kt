/*
 * Sealed union holding exactly one value: a Left of T or a Right of U.
 */
package com.dranenor.util

sealed class Either<out T, out U> {
    data class Left<T, U>(val value: T) : Either<T, U>()
    data class Right<T, U>(val value: U) : Either<T, U>()
}

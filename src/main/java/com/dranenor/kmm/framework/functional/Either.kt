package com.dranenor.kmm.framework.functional

/**
 * Represents a value which could be one of two possible types. An instance of this type could either
 * be of type [Left] or of type [Right].
 *
 * Standard usage would have the "wrong" or "left" type as the [Left] value of the instance, and the
 * "correct" or "right" type as the [Right] value.
 */
sealed class Either<out T, out U> {
    /**
     * Both parameters are covariant, so Either<One, String> fits where Either<One, Any> is
     * expected.
     */
    data class Left<out T, out U>(val value: T) : Either<T, U>()
    data class Right<out T, out U>(val value: U) : Either<T, U>()
}

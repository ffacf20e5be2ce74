/*
 * Models optional values as Either: Left(One) means absent and Right holds the value. toMaybeA and
 * toOptional convert to and from nullable.
 */
@file:JvmName("MaybeAKt")

package com.dranenor.kmm.framework.functional

import com.dranenor.kmm.framework.functional.Either.Left
import com.dranenor.kmm.framework.functional.Either.Right

fun <T> nothing() = Left<One, T>(One)
fun <T : Any> T?.toMaybeA(): Either<One, T> {
    return when (this) {
        null -> nothing()
        else -> Right(this)
    }
}

fun <T> Either<One, T>.toOptional() = when (this) {
    is Left -> null
    is Right -> this.value
}

/*
 * Infix form of compose: g andThen f runs g, then f on g's success.
 */
@file:JvmName("FPResultKt")

package com.dranenor.speedtest.videosdk.core

infix fun <E, T, U, V> ((T) -> FPResult<E, U>).andThen(f: (U) -> FPResult<E, V>): (T) -> FPResult<E, V> {
    return FPResult.compose(f, this)
}

/*
 * Keeps an ok ReturnValue; otherwise calls onFailure, only then, and returns its result.
 */
@file:JvmName("ReturnValueExt")

package com.dranenor.framework

fun <T> ReturnValue<T>.okValueOrElse(onFailure: () -> ReturnValue<T>): ReturnValue<T> {
    return if (isOk()) {
        this
    } else {
        onFailure()
    }
}

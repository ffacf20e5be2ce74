@file:JvmName("ParcelUtils")
@file:JvmMultifileClass

package com.dranenor.android.parcelutils

/**
 * Builds a two-element format that reads parcelReadWrite first, then last. Its JVM name differs
 * from the extension form's, which has the same JVM signature in this file facade.
 */
@JvmName("andFinallyOf")
fun <T, U> andFinally(
    parcelReadWrite: ParcelReadWrite<T>,
    last: ParcelReadWrite<U>
) =
    last.terminal().after(parcelReadWrite)

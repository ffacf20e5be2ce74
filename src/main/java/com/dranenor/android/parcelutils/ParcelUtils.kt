@file:JvmName("ParcelUtils")
@file:JvmMultifileClass

package com.dranenor.android.parcelutils

/**
 * Builds a two-element format that reads parcelReadWrite first, then last.
 */
fun <T, U> andFinally(
    parcelReadWrite: ParcelReadWrite<T>,
    last: ParcelReadWrite<U>
) =
    last.terminal().after(parcelReadWrite)

package com.dranenor.android.parcelutils

import android.os.Parcel

/**
 * U is what a write returns, which lets a writer yield a result other than Unit.
 */
interface ParcelWriter<T, U> {
    fun writeValueToParcel(parcel: Parcel, value: T): U
}

/*
 * Declares reading one T from a Parcel, which every ParcelFormat implements.
 */
package com.dranenor.android.parcelutils

import android.os.Parcel

interface ParcelReader<T> {
    fun readValueFromParcel(parcel: Parcel): T
}

package com.dranenor.android.parcelutils

import android.os.Parcel

/**
 * Writes this object's own data without flags. doubleCheckedCreate relies on this.
 */
interface WriteToParcel {
    fun writeToParcel(parcel: Parcel)
}

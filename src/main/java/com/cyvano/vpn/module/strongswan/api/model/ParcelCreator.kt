/*
 * Builds a Parcelable.Creator for type T from a single lambda that reads one instance from a
 * Parcel, and its newArray returns an array of nulls.
 */
package com.cyvano.vpn.module.strongswan.api.model

import android.os.Parcel
import android.os.Parcelable

inline fun <reified T: Parcelable> createParcel(crossinline createFromParcel: (Parcel) -> T?): Parcelable.Creator<T> =
        object : Parcelable.Creator<T> {
            override fun createFromParcel(source: Parcel): T? = createFromParcel(source)
            override fun newArray(size: Int) = arrayOfNulls<T>(size)
}

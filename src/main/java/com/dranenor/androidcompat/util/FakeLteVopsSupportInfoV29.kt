/*
 * Writes two ints and reads them back in the same order, with no leading marker or length.
 * FakeDataSpecificRegistrationInfoV29 embeds this body directly and relies on it taking exactly
 * two ints.
 */
package com.dranenor.androidcompat.util

import android.os.Parcel
import android.os.Parcelable

class FakeLteVopsSupportInfoV29(
    private val mVopsSupport: Int,
    private val mEmcBearerSupport: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(mVopsSupport)
            writeInt(mEmcBearerSupport)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FakeLteVopsSupportInfoV29> {
            override fun createFromParcel(parcel: Parcel) = FakeLteVopsSupportInfoV29(parcel)

            override fun newArray(size: Int) = arrayOfNulls<FakeLteVopsSupportInfoV29>(size)
        }
    }
}

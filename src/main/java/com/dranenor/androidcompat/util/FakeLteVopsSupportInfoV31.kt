/*
 * A FakeVopsSupportInfo subtype whose parcel form is a leading int followed by two field ints.
 * fakeWriteParcelableToParcel writes a class-name string before that form. CREATOR reads and
 * discards the leading int before reading the fields. createFromParcelBody reads only the two
 * fields, for callers already positioned just after the leading int.
 */
package com.dranenor.androidcompat.util

import android.os.Parcel
import android.os.Parcelable

class FakeLteVopsSupportInfoV31(
    private val mVopsSupport: Int,
    private val mEmcBearerSupport: Int
) : FakeVopsSupportInfo() {
    override fun fakeWriteParcelableToParcel(parcel: Parcel) {
        parcel.writeString("android.telephony.LteVopsSupportInfo")
        writeToParcel(parcel, 0)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Leading value, skipped again by CREATOR on read
        parcel.writeInt(3)
        parcel.writeInt(mVopsSupport)
        parcel.writeInt(mEmcBearerSupport)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FakeLteVopsSupportInfoV31> {
            override fun createFromParcel(parcel: Parcel): FakeLteVopsSupportInfoV31 {
                parcel.readInt() // Skip the leading value written before the body.
                return createFromParcelBody(parcel)
            }

            override fun newArray(size: Int) = arrayOfNulls<FakeLteVopsSupportInfoV31>(size)
        }

        fun createFromParcelBody(parcel: Parcel) = FakeLteVopsSupportInfoV31(
            parcel.readInt(),
            parcel.readInt()
        )
    }
}

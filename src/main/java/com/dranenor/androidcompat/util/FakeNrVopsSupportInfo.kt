/*
 * A FakeVopsSupportInfo subtype laid out like the LTE variant, but with three field ints after its
 * leading int. fakeWriteParcelableToParcel writes a class-name string, then the leading int and
 * the fields. CREATOR discards the leading int and delegates to createFromParcelBody, which reads
 * the three fields in constructor order. Calling createFromParcelBody on a parcel still at the
 * leading int would shift every field by one.
 */
package com.dranenor.androidcompat.util

import android.os.Parcel
import android.os.Parcelable

class FakeNrVopsSupportInfo(
    private val mVopsSupport: Int,
    private val mEmcSupport: Int,
    private val mEmfSupport: Int
) : FakeVopsSupportInfo() {
    override fun fakeWriteParcelableToParcel(parcel: Parcel) {
        parcel.writeString("android.telephony.NrVopsSupportInfo")
        writeToParcel(parcel, 0)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Leading value, skipped again by CREATOR on read
        parcel.writeInt(6)
        parcel.writeInt(mVopsSupport)
        parcel.writeInt(mEmcSupport)
        parcel.writeInt(mEmfSupport)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FakeNrVopsSupportInfo> {
            override fun createFromParcel(parcel: Parcel): FakeNrVopsSupportInfo {
                parcel.readInt() // Skip the leading value written before the body.
                return createFromParcelBody(parcel)
            }

            override fun newArray(size: Int) = arrayOfNulls<FakeNrVopsSupportInfo>(size)
        }

        fun createFromParcelBody(parcel: Parcel) = FakeNrVopsSupportInfo(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )
    }
}

/*
 * Defines a Parcel layout of four primitive fields followed by an optional FakeVopsSupportInfo,
 * and writeToParcel and the parcel constructor must keep the same order. Unlike the V29 variant,
 * the nested value goes through FakeVopsSupportInfo's own nullable write and read helpers, so it
 * may be null. The companion's fakeWriteParcelable writes a class-name string before the body, or
 * only a null string for a null info. fakeReadParcelable reads the body only when that string is
 * non-null.
 */
package com.dranenor.androidcompat.util

import android.os.Parcel
import android.os.Parcelable

class FakeDataSpecificRegistrationInfoV31(
    private val maxDataCells: Int,
    private val isDcNrRestricted: Boolean,
    private val isNrAvailable: Boolean,
    private val isEnDcAvailable: Boolean,
    private val mVopsSupportInfo: FakeVopsSupportInfo?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(maxDataCells)
            writeBoolean(isDcNrRestricted)
            writeBoolean(isNrAvailable)
            writeBoolean(isEnDcAvailable)
            // Whatever this helper writes must be fully consumed by fakeReadParcelable in the
            // constructor, or later reads go out of step.
            FakeVopsSupportInfo.fakeWriteParcelable(parcel, mVopsSupportInfo)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readBoolean(),
        parcel.readBoolean(),
        parcel.readBoolean(),
        FakeVopsSupportInfo.fakeReadParcelable(parcel)
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FakeDataSpecificRegistrationInfoV31> {
            override fun createFromParcel(parcel: Parcel) = FakeDataSpecificRegistrationInfoV31(parcel)

            override fun newArray(size: Int) = arrayOfNulls<FakeDataSpecificRegistrationInfoV31>(size)
        }

        fun fakeReadParcelable(parcel: Parcel): FakeDataSpecificRegistrationInfoV31? {
            if (parcel.readString() != null) {
                return FakeDataSpecificRegistrationInfoV31(parcel)
            }
            return null
        }

        fun fakeWriteParcelable(parcel: Parcel, info: FakeDataSpecificRegistrationInfoV31?) {
            info?.apply {
                parcel.writeString("android.telephony.DataSpecificRegistrationInfo")
                writeToParcel(parcel, 0)
            } ?: parcel.writeString(null)
        }
    }
}

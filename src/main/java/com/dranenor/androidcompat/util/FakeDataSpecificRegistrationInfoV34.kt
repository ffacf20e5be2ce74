/*
 * Extends the same Parcel layout with two trailing ints: maxDataCells, three booleans, the
 * optional FakeVopsSupportInfo, then lteAttachResultType and lteAttachExtraInfo. The parcel
 * constructor reads in the identical order. A Parcel carries no field names, so a mismatch
 * silently shifts every later value. At the outer level, the companion helpers handle null by
 * writing a class-name string before the body, or only a null string.
 */
package com.dranenor.androidcompat.util

import android.os.Parcel
import android.os.Parcelable

class FakeDataSpecificRegistrationInfoV34(
    private val maxDataCells: Int,
    private val isDcNrRestricted: Boolean,
    private val isNrAvailable: Boolean,
    private val isEnDcAvailable: Boolean,
    private val mVopsSupportInfo: FakeVopsSupportInfo?,
    private val lteAttachResultType: Int,
    private val lteAttachExtraInfo: Int
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(maxDataCells)
            writeBoolean(isDcNrRestricted)
            writeBoolean(isNrAvailable)
            writeBoolean(isEnDcAvailable)
            FakeVopsSupportInfo.fakeWriteParcelable(parcel, mVopsSupportInfo)
            // These ints come after the nested value. They read back correctly only if
            // FakeVopsSupportInfo.fakeReadParcelable consumes exactly what fakeWriteParcelable
            // wrote.
            writeInt(lteAttachResultType)
            writeInt(lteAttachExtraInfo)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readBoolean(),
        parcel.readBoolean(),
        parcel.readBoolean(),
        FakeVopsSupportInfo.fakeReadParcelable(parcel),
        parcel.readInt(),
        parcel.readInt()
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FakeDataSpecificRegistrationInfoV34> {
            override fun createFromParcel(parcel: Parcel) = FakeDataSpecificRegistrationInfoV34(parcel)

            override fun newArray(size: Int) = arrayOfNulls<FakeDataSpecificRegistrationInfoV34>(size)
        }

        fun fakeReadParcelable(parcel: Parcel): FakeDataSpecificRegistrationInfoV34? {
            if (parcel.readString() != null) {
                return FakeDataSpecificRegistrationInfoV34(parcel)
            }
            return null
        }

        fun fakeWriteParcelable(parcel: Parcel, info: FakeDataSpecificRegistrationInfoV34?) {
            info?.apply {
                parcel.writeString("android.telephony.DataSpecificRegistrationInfo")
                writeToParcel(parcel, 0)
            } ?: parcel.writeString(null)
        }
    }
}

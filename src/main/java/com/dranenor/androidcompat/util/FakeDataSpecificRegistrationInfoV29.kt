/*
 * Writes and reads a fixed sequence of values on a Parcel: an int, three booleans, a nested
 * FakeLteVopsSupportInfoV29 body, then one more boolean. The parcel constructor consumes values in
 * exactly the order writeToParcel produces them, so a field that is added or moved must change
 * both places. The companion's fakeWriteParcelable and fakeReadParcelable add a nullable wrapper
 * around this: a class-name string marks a present value and a null string marks an absent one.
 */
package com.dranenor.androidcompat.util

import android.os.Parcel
import android.os.Parcelable

class FakeDataSpecificRegistrationInfoV29(
    private val maxDataCells: Int,
    private val isDcNrRestricted: Boolean,
    private val isNrAvailable: Boolean,
    private val isEnDcAvailable: Boolean,
    private val mLteVopsSupportInfo: FakeLteVopsSupportInfoV29,
    private val mIsUsingCarrierAggregation: Boolean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(maxDataCells)
            writeBoolean(isDcNrRestricted)
            writeBoolean(isNrAvailable)
            writeBoolean(isEnDcAvailable)
            // The nested body is written inline with no marker string, so the constructor reads it
            // back with the nested CREATOR at this same position.
            mLteVopsSupportInfo.writeToParcel(parcel, flags)
            writeBoolean(mIsUsingCarrierAggregation)
        }
    }

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readBoolean(),
            parcel.readBoolean(),
            parcel.readBoolean(),
            FakeLteVopsSupportInfoV29.CREATOR.createFromParcel(parcel),
            parcel.readBoolean()
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FakeDataSpecificRegistrationInfoV29> {
            override fun createFromParcel(parcel: Parcel) = FakeDataSpecificRegistrationInfoV29(parcel)

            override fun newArray(size: Int) = arrayOfNulls<FakeDataSpecificRegistrationInfoV29>(size)
        }

        fun fakeReadParcelable(parcel: Parcel): FakeDataSpecificRegistrationInfoV29? {
            // Only null versus non-null matters here; the string's content is never compared.
            if (parcel.readString() != null) {
                return FakeDataSpecificRegistrationInfoV29(parcel)
            }
            return null
        }

        fun fakeWriteParcelable(parcel: Parcel, info: FakeDataSpecificRegistrationInfoV29?) {
            info?.apply {
                parcel.writeString("android.telephony.DataSpecificRegistrationInfo")
                writeToParcel(parcel, 0)
            } ?: parcel.writeString(null)
        }
    }
}

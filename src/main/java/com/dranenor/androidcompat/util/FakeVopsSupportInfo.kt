/*
 * Base for parcelable VoPS support info whose concrete subclass is chosen on read by an int tag.
 * Writing goes through each subclass's fakeWriteParcelableToParcel, or writes a null string for a
 * null object. Reading takes a string marker first, then CREATOR reads the tag and passes the rest
 * of the parcel to the matching subclass's createFromParcelBody.
 */
package com.dranenor.androidcompat.util

import android.os.Parcel
import android.os.Parcelable

abstract class FakeVopsSupportInfo : Parcelable {
    override fun describeContents() = 0

    abstract fun fakeWriteParcelableToParcel(parcel: Parcel)

    companion object {
        @Suppress("unused")
        fun fakeReadParcelable(parcel: Parcel): FakeVopsSupportInfo? {
            val nullMarker = parcel.readString()
            return if (nullMarker != null) {
                CREATOR.createFromParcel(parcel)
            } else {
                null
            }
        }

        fun fakeWriteParcelable(
            parcel: Parcel,
            fakeVopsSupportInfo: FakeVopsSupportInfo?
        ) {
            if (null != fakeVopsSupportInfo) {
                fakeVopsSupportInfo.fakeWriteParcelableToParcel(parcel)
            } else {
                parcel.writeString(null)
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FakeVopsSupportInfo> {
            override fun createFromParcel(parcel: Parcel): FakeVopsSupportInfo {
                // Tag 3 selects the LTE body reader and tag 6 the NR one; any other value throws a
                // RuntimeException.
                return when (parcel.readInt()) {
                    3 -> FakeLteVopsSupportInfoV31.createFromParcelBody(parcel)
                    6 -> FakeNrVopsSupportInfo.createFromParcelBody(parcel)
                    else -> throw RuntimeException("Bad Parcel")
                }
            }

            override fun newArray(size: Int): Array<FakeVopsSupportInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}

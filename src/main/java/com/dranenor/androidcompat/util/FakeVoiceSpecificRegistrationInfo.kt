/*
 * Parcels a set of voice registration values, a Boolean and three ints, written and read in one
 * fixed order. The companion's fakeWriteParcelable writes a class-name string before the body, or
 * a null string for a null object. fakeReadParcelable reads that string first and reads the body
 * only when it is non-null, so the two must be used as a pair.
 */
package com.dranenor.androidcompat.util

import android.os.Parcel
import android.os.Parcelable

class FakeVoiceSpecificRegistrationInfo(
    private val cssSupported: Boolean,
    private val roamingIndicator: Int,
    private val systemIsInPrl: Int,
    private val defaultRoamingIndicator: Int
) : Parcelable {

    /**
     * Reads the fields in the same order that writeToParcel writes them; changing either order
     * makes every later field read the wrong bytes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readBoolean(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeBoolean(cssSupported)
        parcel.writeInt(roamingIndicator)
        parcel.writeInt(systemIsInPrl)
        parcel.writeInt(defaultRoamingIndicator)
    }

    override fun describeContents() = 0

    companion object {
        @Suppress("unused")
        fun fakeReadParcelable(parcel: Parcel): FakeVoiceSpecificRegistrationInfo? {
            // Only whether this is null matters; the string's text is never compared.
            val nullMarker = parcel.readString()
            return if (nullMarker != null) {
                FakeVoiceSpecificRegistrationInfo(parcel)
            } else {
                null
            }
        }

        fun fakeWriteParcelable(
            parcel: Parcel,
            fakeVoiceSpecificRegistrationInfo: FakeVoiceSpecificRegistrationInfo?
        ) {
            if (null != fakeVoiceSpecificRegistrationInfo) {
                parcel.writeString("android.telephony.VoiceSpecificRegistrationInfo")
                fakeVoiceSpecificRegistrationInfo.writeToParcel(parcel, 0)
            } else {
                parcel.writeString(null)
            }
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FakeVoiceSpecificRegistrationInfo> {
            override fun createFromParcel(parcel: Parcel): FakeVoiceSpecificRegistrationInfo {
                return FakeVoiceSpecificRegistrationInfo(parcel)
            }

            override fun newArray(size: Int): Array<FakeVoiceSpecificRegistrationInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}

/*
 * Holds an account summary as an immutable value that can cross Android component boundaries
 * inside a Parcel.
 */
package com.cyvano.vpn.sdk.model

import android.os.Parcel
import android.os.Parcelable

data class VpnAccountInfo(val accountEmail: String,
                          val accountStatus: Int,
                          val accountType: Int,
                          val isRememberMe: Boolean,
                          val subscriptionEnd: Long) : Parcelable {

    /**
     * Fields are read in exactly the order writeToParcel writes them. The Boolean travels as an
     * Int, so any nonzero value reads as true, and a null email throws NullPointerException.
     */
    constructor(source: Parcel) : this(
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            0 != source.readInt(),
            source.readLong()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(accountEmail)
            writeInt(accountStatus)
            writeInt(accountType)
            writeInt((if (isRememberMe) 1 else 0))
            writeLong(subscriptionEnd)
        }
    }

    /**
     * The companion object is named CREATOR so that Parcelable lookup finds it.
     */
    companion object CREATOR : Parcelable.Creator<VpnAccountInfo> {
        override fun createFromParcel(parcel: Parcel): VpnAccountInfo = VpnAccountInfo(parcel)
        override fun newArray(size: Int): Array<VpnAccountInfo?> = arrayOfNulls(size)
    }
}

/*
 * Wraps a single uuid string as a Parcelable so device info can be put into and restored from a
 * Parcel.
 */
package com.cyvano.vpn.sdk.model

import android.os.Parcel
import android.os.Parcelable

data class VpnDeviceInfo(val uuid: String) : Parcelable {
    /**
     * Reading throws a NullPointerException if the parcel holds a null string at this position.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uuid)
    }

    override fun describeContents(): Int {
        // Returns zero because no file descriptors are written.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<VpnDeviceInfo> {
        override fun createFromParcel(parcel: Parcel): VpnDeviceInfo {
            return VpnDeviceInfo(parcel)
        }

        override fun newArray(size: Int): Array<VpnDeviceInfo?> {
            return arrayOfNulls(size)
        }
    }
}

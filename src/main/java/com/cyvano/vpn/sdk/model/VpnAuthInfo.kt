/*
 * Carries auth tokens, expiry epochs and VPN credentials as a Parcelable value so they can be
 * passed between Android components.
 */
package com.cyvano.vpn.sdk.model

import android.os.Parcel
import android.os.Parcelable
import kotlin.jvm.JvmField

data class VpnAuthInfo(val accessToken: String?,
                       val refreshToken: String,
                       val accessExpireEpoch: Long,
                       val subEndEpoch: Long,
                       val accountUpdatedAt: Long,
                       val vpnAuthUsername: String?,
                       val vpnAuthPassword: String?) : Parcelable {

    /**
     * The read order must mirror writeToParcel. Only refreshToken is asserted non-null, so a null
     * read there throws, while the other strings may come back null.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString()!!,
            source.readLong(),
            source.readLong(),
            source.readLong(),
            source.readString(),
            source.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The three longs sit between the strings, so any change to this order needs the same change
     * in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(accessToken)
            writeString(refreshToken)
            writeLong(accessExpireEpoch)
            writeLong(subEndEpoch)
            writeLong(accountUpdatedAt)
            writeString(vpnAuthUsername)
            writeString(vpnAuthPassword)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VpnAuthInfo> = object : Parcelable.Creator<VpnAuthInfo> {
            override fun createFromParcel(source: Parcel): VpnAuthInfo = VpnAuthInfo(source)
            override fun newArray(size: Int): Array<VpnAuthInfo?> = arrayOfNulls(size)
        }
    }

}

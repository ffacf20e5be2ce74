/*
 * Holds one strongSwan connection's settings, all optional except the connection type, and carries
 * them through an Android Parcel. The secondary constructor reads the fields in exactly the order
 * writeToParcel writes them, and CREATOR is what Android calls to run that constructor.
 */
package com.cyvano.vpn.module.strongswan.api.model

import android.os.Parcel
import android.os.Parcelable
import org.strongswan.android.logic.ConnectionType

data class VpnProfile(
        val gateway: String? = null,
        val username: String? = null,
        val password: String? = null,
        val certificateAlias: String? = null,
        val userCertificateAlias: String? = null,
        val remoteId: String? = null,
        val localId: String? = null,
        val mtu: Int? = null,
        val port: Int? = null,
        val splitTunneling: Int? = null,
        val vpnType: ConnectionType = ConnectionType.IKEV2_EAP)
    : Parcelable {

    /**
     * Reordering a read without the matching write shifts every later field. The last read asserts
     * non-null, so a parcel without the type identifier throws.
     */
    protected constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readSerializable() as Int?,
            parcel.readSerializable() as Int?,
            parcel.readSerializable() as Int?,
            ConnectionType.fromIdentifier(parcel.readString()!!))

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(gateway)
        dest.writeString(username)
        dest.writeString(password)
        dest.writeString(certificateAlias)
        dest.writeString(userCertificateAlias)
        dest.writeString(remoteId)
        dest.writeString(localId)
        // Boxed Ints go through writeSerializable so that a null mtu, port or splitTunneling
        // survives the round trip.
        dest.writeSerializable(mtu)
        dest.writeSerializable(port)
        dest.writeSerializable(splitTunneling)
        // The connection type travels as its identifier string
        dest.writeString(vpnType.identifier)
    }

    override fun describeContents(): Int = 0

    companion object {
        /**
         * The two flags are distinct bits, 1 and 2, so a splitTunneling value with both set is 3.
         */
        const val SPLIT_TUNNELING_BLOCK_IPV4:Int = 1
        const val SPLIT_TUNNELING_BLOCK_IPV6:Int = 1 shl 1

        @JvmField
        val CREATOR: Parcelable.Creator<VpnProfile> = object : Parcelable.Creator<VpnProfile> {
            override fun createFromParcel(source: Parcel): VpnProfile? = VpnProfile(source)
            override fun newArray(size: Int): Array<VpnProfile?> = arrayOfNulls(size)
        }
    }
}

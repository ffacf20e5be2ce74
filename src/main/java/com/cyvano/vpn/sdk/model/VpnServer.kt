/*
 * Describes a VPN server for SDK callers and converts it: from a database join row, to and from a
 * Parcel, and back into the internal Server model. Parcel reads and writes must keep one field
 * order.
 */
package com.cyvano.vpn.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.cyvano.vpn.db.sqlite.models.ServerJoin
import com.cyvano.vpn.models.Server

data class VpnServer(
    val name: String,
    val popName: String,
    val ipAddress: String,
    val isInMaintenance: Boolean,
    val scheduledMaintenance: Long,
    val capacity: Int
) : Parcelable {
    /**
     * Takes the server fields from the join's nested server and capacity from its averaged value.
     */
    constructor(serverJoin: ServerJoin) : this(
        name = serverJoin.server.name,
        popName = serverJoin.server.pop,
        ipAddress = serverJoin.server.ipAddress,
        isInMaintenance = serverJoin.server.isMaintenance,
        scheduledMaintenance = serverJoin.server.scheduledMaintenance,
        capacity = serverJoin.capacityAverage
    )

    /**
     * Reads fields in exactly the order writeToParcel writes them; the !! throws if a string comes
     * back null.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        1 == source.readInt(),
        source.readLong(),
        source.readInt()
    )

    /**
     * Capacity is dropped here, and exists is always set true.
     */
    internal fun toServer(): Server {
        return Server.builder()
            .exists(true)
            .ipAddress(ipAddress)
            .maintenance(isInMaintenance)
            .name(name)
            .pop(popName)
            .scheduledMaintenance(scheduledMaintenance)
            .build()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(popName)
        dest.writeString(ipAddress)
        // Stored as 1 or 0; the reader treats only 1 as true.
        dest.writeInt((if (isInMaintenance) 1 else 0))
        dest.writeLong(scheduledMaintenance)
        dest.writeInt(capacity)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VpnServer> =
            object : Parcelable.Creator<VpnServer> {
                override fun createFromParcel(source: Parcel): VpnServer = VpnServer(source)
                override fun newArray(size: Int): Array<VpnServer?> = arrayOfNulls(size)
            }
    }
}

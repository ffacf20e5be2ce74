/*
 * Carries an IP, coordinates, a country code and a city as a Parcelable. The Parcel constructor
 * must read fields in the same order that writeToParcel writes them, because parcels store values
 * in sequence without names.
 */
package com.cyvano.vpn.sdk.model

import android.os.Parcel
import android.os.Parcelable

data class VpnGeoData(
        val geoIp: String?,
        val geoLatitude: Double,
        val geoLongitude: Double,
        val geoCountryCode: String,
        val geoCity: String?
) : Parcelable {
    /**
     * The country code read throws if the parcel holds null there, while ip and city may come back
     * null.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readDouble(),
            source.readDouble(),
            source.readString()!!,
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(geoIp)
        writeDouble(geoLatitude)
        writeDouble(geoLongitude)
        writeString(geoCountryCode)
        writeString(geoCity)
    }

    companion object CREATOR : Parcelable.Creator<VpnGeoData> {
        override fun createFromParcel(parcel: Parcel): VpnGeoData = VpnGeoData(parcel)
        override fun newArray(size: Int): Array<VpnGeoData?> = arrayOfNulls(size)
    }
}

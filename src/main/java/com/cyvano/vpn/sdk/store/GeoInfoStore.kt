/*
 * Caches geolocation data (country code, IP, city and coordinates) in SharedPreferences, with each
 * getter supplying a fixed default when its key is absent. Writes go through one helper that
 * stores text as strings and coordinates as floats.
 */
package com.cyvano.vpn.sdk.store

import android.content.SharedPreferences

import androidx.annotation.RestrictTo

import com.cyvano.vpn.http.api.GeoInfo

import java.util.Locale

import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY)
class GeoInfoStore @Inject constructor(private val sharedPreferences: SharedPreferences)
    : GeoInfo {

    /**
     * Doubles are narrowed to Float because SharedPreferences has no double type, so a coordinate
     * read back usually differs from the written one in later decimal places. Null removes the
     * key; any other type throws NotImplementedError.
     */
    private fun storeSharePreference(key: String, value: Any?) {
        val editor = sharedPreferences.edit()
        when (value) {
            is Double -> {
                val floatValue = value.toFloat()
                editor.putFloat(key, floatValue)
            }
            is String -> editor.putString(key, value)
            null -> editor.putString(key, null)
            else -> throw NotImplementedError()
        }
        editor.apply()
    }

    override fun getGeoCountryCode(): String {
        return sharedPreferences.getString(STORE_GEO_COUNTRY_CODE, Locale.US.country)!!
    }

    override fun setGeoCountryCode(value: String) {
        storeSharePreference(STORE_GEO_COUNTRY_CODE, value)
    }

    override fun getGeoIp(): String {
        return sharedPreferences.getString(STORE_GEO_IP, "0.0.0.0")!!
    }

    override fun setGeoIp(value: String) {
        storeSharePreference(STORE_GEO_IP, value)
    }

    /**
     * Unlike the other text getters, the city has no default and reads as null until set, or after
     * setGeoCity(null).
     */
    override fun getGeoCity(): String? {
        return sharedPreferences.getString(STORE_GEO_CITY, null)
    }

    override fun setGeoCity(value: String?) {
        storeSharePreference(STORE_GEO_CITY, value)
    }

    override fun getGeoLatitude(): Double {
        // The default is converted to Float to match the stored type, and the result is widened
        // back to Double.
        val value = sharedPreferences.getFloat(STORE_GEO_LATITUDE, 39.8283.toFloat())
        return value.toDouble()
    }

    override fun setGeoLatitude(value: Double) {
        storeSharePreference(STORE_GEO_LATITUDE, value)
    }

    override fun getGeoLongitude(): Double {
        val value = sharedPreferences.getFloat(STORE_GEO_LONGITUDE, (-98.5795).toFloat())
        return value.toDouble()
    }

    override fun setGeoLongitude(value: Double) {
        storeSharePreference(STORE_GEO_LONGITUDE, value)
    }

}

private const val STORE_GEO_CITY = "vpn:geo:city"
private const val STORE_GEO_COUNTRY_CODE = "vpn:geo:country_code"
private const val STORE_GEO_IP = "vpn:geo:ip"
private const val STORE_GEO_LATITUDE = "vpn:geo:latitude"
private const val STORE_GEO_LONGITUDE = "vpn:geo:longitude"

/*
 * Stores a per-install UUID and the device's language and country in SharedPreferences, falling
 * back to Locale.US values when none is set.
 */
package com.cyvano.vpn.sdk.store

import android.content.SharedPreferences

import com.cyvano.vpn.http.api.DeviceInfo

import java.util.Locale
import java.util.UUID

import javax.inject.Inject

class DeviceInfoStore @Inject constructor(private val sharedPreferences: SharedPreferences)
    : DeviceInfo {

    /**
     * Generates and saves a random UUID on the first call. Later calls return the saved one, since
     * apply updates the in-memory value at once.
     */
    override fun getUuid(): String {
        var uuid: String? = sharedPreferences.getString(UUID_STORE_ID, null)
        if (uuid == null) {
            uuid = UUID.randomUUID().toString()
            sharedPreferences.edit().putString(UUID_STORE_ID, uuid).apply()
        }
        return uuid
    }

    override fun getDeviceLanguage(): String {
        // With nothing stored this returns Locale.US.language, that is "en".
        return sharedPreferences.getString(LANG_STORE_ID, Locale.US.language)!!
    }

    override fun setDeviceLanguage(value: String) {
        sharedPreferences.edit().putString(LANG_STORE_ID, value).apply()
    }

    override fun getLanguageCountry(): String {
        return sharedPreferences.getString(LANG_COUNTRY_STORE_ID, Locale.US.country)!!
    }

    override fun setLanguageCountry(value: String) {
        sharedPreferences.edit().putString(LANG_COUNTRY_STORE_ID, value).apply()
    }

}

private const val UUID_STORE_ID = "vpn:uuid:key"
private const val LANG_STORE_ID = "vpn:language:key"
private const val LANG_COUNTRY_STORE_ID = "vpn:language:country:key"

/*
 * Persists auth tokens, expiry times and two pairs of VPN credentials in SharedPreferences.
 * Credentials are encrypted and Base64-encoded with Encrypter on write and decrypted on read.
 * Construction runs StoreMigration under its own version key: a store with no version gets its
 * plain-text vpnAuth values encrypted in place, and a versioned store below the current step count
 * gets the pending steps applied. Setters for nullable values remove the key with a synchronous
 * commit when given null, while non-null values go through an asynchronous apply.
 */
package com.cyvano.vpn.sdk.store

import android.content.SharedPreferences

import androidx.annotation.RestrictTo

import com.cyvano.vpn.http.api.AuthInfo
import com.gartevex.nativencrkeyption.Encrypter

import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY)
class AuthInfoEncryptionStore @Inject constructor(private val sharedPreferences: SharedPreferences)
    : StoreMigration("auth:store_version", sharedPreferences), AuthInfo {

    /**
     * Steps must be registered before startMigration, because it reads the list's size as the
     * current version. The superclass constructor has already set up that list.
     */
    init {
        addMigrationStep(MigrationFromV1toV2FixStoringNullWord(sharedPreferences, this))
        startMigration()
    }

    // Encrypts VPN credentials that were stored in plain text before versioning existed
    override fun onVersioningNotFound() {
        // Runs only when no version key exists and rewrites just the vpnAuth pair, committing
        // synchronously. Afterwards the version is written as the step count, so the null-word
        // step is never applied to such a store.
        val editor = sharedPreferences.edit()

        val password: String? = sharedPreferences.getString(STORIE_NAME_PASSWORD_ENC, null)
        if (password != null) {
            editor.putString(STORIE_NAME_PASSWORD_ENC, Encrypter.encryptAndBase64Encode(password))
        }

        val username: String? = sharedPreferences.getString(STORIE_NAME_USER_NAME_ENC, null)
        if (username != null) {
            editor.putString(STORIE_NAME_USER_NAME_ENC, Encrypter.encryptAndBase64Encode(username))
        }

        editor.commit()
    }

    private fun clearSharedPreference(key: String) {
        sharedPreferences.edit().remove(key).commit()
    }

    /**
     * Accepts only Long, String or null; any other type, such as an Int, throws
     * NotImplementedError. Passing null to putString removes the key in SharedPreferences.
     */
    private fun storeSharePreference(key: String, value: Any?) {
        val editor = sharedPreferences.edit()
        when (value) {
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            null -> editor.putString(key, null)
            else -> throw NotImplementedError()
        }
        editor.apply()
    }

    /**
     * Each nullable credential set to null removes its key with its own commit. refreshToken is
     * non-nullable, so it is reset to the empty string, which matches its read default.
     */
    override fun clear() {
        accessExpireEpoch = 0
        accessToken = null
        accountUpdatedAt = 0
        refreshToken = ""
        subEndEpoch = 0
        vpnAuthPassword = null
        vpnAuthUsername = null
        username = null
        password = null
    }

    /**
     * Long properties read 0 when unset; clear writes 0 back rather than removing the key.
     */
    override var accessExpireEpoch: Long
        get() = sharedPreferences.getLong(ACCESS_EXPIRED_EPOCH, 0)
        set(value) = storeSharePreference(ACCESS_EXPIRED_EPOCH, value)
    override var accessToken: String?
        get() = sharedPreferences.getString(USER_ACCESS_TOKEN, null)
        set(value) {
            if (value != null) {
                storeSharePreference(USER_ACCESS_TOKEN, value)
            } else {
                clearSharedPreference(USER_ACCESS_TOKEN)
            }
        }
    override var accountUpdatedAt: Long
        get() = sharedPreferences.getLong(USER_ACCOUNT_UPDATED, 0)
        set(value) = storeSharePreference(USER_ACCOUNT_UPDATED, value)
    /**
     * Read by decrypting the stored Base64 text; an absent key reads as null without calling
     * Encrypter.
     */
    override var password: String?
        get() = sharedPreferences.getString(STORIE_NAME_USER_VPN_PASSWORD, null)?.let { Encrypter.decryptBase64Encoded(it) }
        set(value) {
            if (value != null) {
                storeSharePreference(STORIE_NAME_USER_VPN_PASSWORD, Encrypter.encryptAndBase64Encode(value))
            } else {
                clearSharedPreference(STORIE_NAME_USER_VPN_PASSWORD)
            }
        }
    override var refreshToken: String
        get() = sharedPreferences.getString(USER_REFRESH_TOKEN, "")!!
        set(value) {
            storeSharePreference(USER_REFRESH_TOKEN, value)
        }
    override var subEndEpoch: Long
        get() = sharedPreferences.getLong(USER_END_EPOCH, 0)
        set(value) = storeSharePreference(USER_END_EPOCH, value)
    override var username: String?
        get() = sharedPreferences.getString(STORIE_NAME_USER_VPN_NAME, null)?.let { Encrypter.decryptBase64Encoded(it) }
        set(value) {
            if (value != null) {
                storeSharePreference(STORIE_NAME_USER_VPN_NAME, Encrypter.encryptAndBase64Encode(value))
            } else {
                clearSharedPreference(STORIE_NAME_USER_VPN_NAME)
            }
        }
    override var vpnAuthPassword: String?
        get() = sharedPreferences.getString(STORIE_NAME_PASSWORD_ENC, null)?.let { Encrypter.decryptBase64Encoded(it) }
        set(value) {
            if (value != null) {
                storeSharePreference(STORIE_NAME_PASSWORD_ENC, Encrypter.encryptAndBase64Encode(value))
            } else {
                clearSharedPreference(STORIE_NAME_PASSWORD_ENC)
            }
        }
    override var vpnAuthUsername: String?
        get() = sharedPreferences.getString(STORIE_NAME_USER_NAME_ENC, null)?.let { Encrypter.decryptBase64Encoded(it) }
        set(value) {
            if (value != null) {
                storeSharePreference(STORIE_NAME_USER_NAME_ENC, Encrypter.encryptAndBase64Encode(value))
            } else {
                clearSharedPreference(STORIE_NAME_USER_NAME_ENC)
            }
        }

    // Removes user credentials that were stored as the literal word "null"
    class MigrationFromV1toV2FixStoringNullWord(private val sharedPreferences: SharedPreferences, private val authInfo: AuthInfoEncryptionStore) : StoreMigration.MigrationVersion {
        /**
         * Compares the raw stored text, not a decrypted value, with "null". Assigning null through
         * the outer store's setter removes the key.
         */
        override fun upgrade() {
            sharedPreferences.edit()

            val username: String? = sharedPreferences.getString(STORIE_NAME_USER_VPN_NAME, null)
            if (username != null && username == "null") {
                authInfo.username = null
            }

            val userPassword: String? = sharedPreferences.getString(STORIE_NAME_USER_VPN_PASSWORD, null)
            if (userPassword != null && userPassword == "null") {
                authInfo.password = null
            }
        }
    }

}

/**
 * The user_name and user_password keys back username and password, while the similarly named
 * username and password keys back vpnAuthUsername and vpnAuthPassword.
 */
private const val ACCESS_EXPIRED_EPOCH = "vpn:auth:access_expire_epoch"
private const val USER_ACCESS_TOKEN = "vpn:auth:access_token"
private const val USER_ACCOUNT_UPDATED = "vpn:auth:account_updated_at"
private const val USER_REFRESH_TOKEN = "vpn:auth:refresh_token"
private const val USER_END_EPOCH = "vpn:auth:end_epoch"
private const val STORIE_NAME_USER_VPN_NAME = "vpn:auth:user_name"
private const val STORIE_NAME_USER_VPN_PASSWORD = "vpn:auth:user_password"
private const val STORIE_NAME_USER_NAME_ENC = "vpn:auth:username"
private const val STORIE_NAME_PASSWORD_ENC = "vpn:auth:password"

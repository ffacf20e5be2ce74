/*
 * Keeps the signed-in account's email, status, type, subscription end and remember-me flag in
 * SharedPreferences, with one key per field. Each getter reads its key with a fixed default. Each
 * store method writes one key asynchronously with apply, so reads in the same process see the new
 * value at once.
 */
package com.cyvano.vpn.sdk.store

import android.content.SharedPreferences

import com.cyvano.vpn.http.api.AccountInfo

import javax.inject.Inject

class AccountInfoStore @Inject constructor(private val sharedPreferences: SharedPreferences)
    : AccountInfo {

    /**
     * Resets by writing the getters' defaults rather than removing keys, so reads afterwards match
     * a store that was never written. The remember-me flag is left as it is.
     */
    override fun clear() {
        storeAccountEmail("")
        storeAccountStatus(0)
        storeAccountType(0)
        storeSubscriptionEnd(0L)
    }

    override val accountEmail: String
        get() {
            // The default is non-null and storeAccountEmail only accepts non-null text, so the
            // assertion holds for values written here.
            return sharedPreferences.getString(STORE_ACCOUNT_EMAIL, "")!!
        }

    override val accountStatus: Int
        get() {
            return sharedPreferences.getInt(STORE_ACCOUNT_STATUS, 0)
        }

    override val accountType: Int
        get() {
            return sharedPreferences.getInt(STORE_ACCOUNT_TYPE, 0)
        }

    override val isRememberMe: Boolean
        get() {
            return sharedPreferences.getBoolean(STORE_REMEMBER_ME, false)
        }

    override fun storeAccountEmail(email: String) {
        sharedPreferences.edit().putString(STORE_ACCOUNT_EMAIL, email).apply()
    }

    override fun storeAccountStatus(accountStatus: Int) {
        sharedPreferences.edit().putInt(STORE_ACCOUNT_STATUS, accountStatus).apply()
    }

    override fun storeAccountType(accountType: Int) {
        sharedPreferences.edit().putInt(STORE_ACCOUNT_TYPE, accountType).apply()
    }

    override fun storeRememberMe(rememberMe: Boolean) {
        sharedPreferences.edit().putBoolean(STORE_REMEMBER_ME, rememberMe).apply()
    }

    override fun storeSubscriptionEnd(subscriptionEnd: Long) {
        sharedPreferences.edit().putLong(STORE_SUBSCRIPTION_END, subscriptionEnd).apply()
    }

    override val subscriptionEnd: Long
        get() {
            return sharedPreferences.getLong(STORE_SUBSCRIPTION_END, 0L)
        }

}

private const val STORE_ACCOUNT_EMAIL = "vpn:account:account_email"
private const val STORE_ACCOUNT_STATUS = "vpn:account:account_status"
private const val STORE_ACCOUNT_TYPE = "vpn:account:account_type"
private const val STORE_SUBSCRIPTION_END = "vpn:account:subscription_end"
private const val STORE_REMEMBER_ME = "vpn:account:remember_me"

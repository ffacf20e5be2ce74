package com.dranenor.speedtest.vpn

import com.dranenor.speedtest.purchase.ReceiptUploader

import io.reactivex.b
import io.reactivex.d0

/**
 * Each action is run through the serializer in AccountManagerImpl.
 */
interface AccountManagerActions : ReceiptUploader {
    fun initialize(): b
    fun syncStAccountState(): b
    fun signInAccount(email: CharSequence, password: CharSequence): b
    fun signOutAccount(): b
    fun deleteAccount(password: CharSequence): b
    fun getOrCreateVpnAccount(allowVpnAccountCreation: Boolean): d0<com.dranenor.speedtestapi.model.VpnAccount>
}

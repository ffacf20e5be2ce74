/*
 * Declares the account operations, each returned as a Completable or Single rather than performed
 * directly, plus receipt upload inherited from ReceiptUploader.
 */
package com.dranenor.speedtest.vpn

import com.dranenor.speedtest.purchase.ReceiptUploader

import io.reactivex.Completable
import io.reactivex.Single
interface AccountManagerActions : ReceiptUploader {
    fun initialize(): Completable
    fun syncStAccountState(): Completable
    fun signInAccount(email: CharSequence, password: CharSequence): Completable
    fun signOutAccount(): Completable
    fun deleteAccount(password: CharSequence): Completable
    fun getOrCreateVpnAccount(allowVpnAccountCreation: Boolean): Single<com.dranenor.speedtestapi.model.VpnAccount>
}

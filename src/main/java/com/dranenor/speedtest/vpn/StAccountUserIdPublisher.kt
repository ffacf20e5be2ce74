/*
 * Exposes the current account user id, read directly or as a stream, once initialized.
 */
package com.dranenor.speedtest.vpn

import io.reactivex.Observable
interface StAccountUserIdPublisher {

    val userId: String

    fun initialize(accountManager: AccountManager)

    fun observeUserId(): Observable<String>
}

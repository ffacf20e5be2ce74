package com.dranenor.speedtest.vpn

import io.reactivex.u

interface StAccountUserIdPublisher {

    val userId: String

    fun initialize(accountManager: AccountManager)

    fun observeUserId(): u<String>
}

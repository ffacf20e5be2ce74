/*
 * Contract exposing stored account fields, each readable as a property and written through a
 * matching store method, plus clear.
 */
package com.cyvano.vpn.http.api

interface AccountInfo {

    val accountEmail: String

    val accountType: Int

    val isRememberMe: Boolean

    val accountStatus: Int

    val subscriptionEnd: Long

    fun storeAccountEmail(email: String)

    fun storeAccountType(accountType: Int)

    fun storeRememberMe(rememberMe: Boolean)

    fun storeAccountStatus(accountStatus: Int)

    fun storeSubscriptionEnd(subscriptionEnd: Long)

    fun clear()

}

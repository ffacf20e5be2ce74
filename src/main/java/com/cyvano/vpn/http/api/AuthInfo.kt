/*
 * Read-write contract for the stored account session: the access and refresh tokens with their
 * expiry, the subscription end, the login and VPN credentials, and the update time. clear()
 * discards them together.
 */
package com.cyvano.vpn.http.api

/**
 * The tokens of the logged-in account, the VPN credentials it got, and when they were stored.
 * Epochs are in seconds, accountUpdatedAt in milliseconds.
 */
interface AuthInfo {
    var accessExpireEpoch: Long
    var accessToken: String?
    var accountUpdatedAt: Long
    var password: String?
    var refreshToken: String
    var subEndEpoch: Long
    var username: String?
    var vpnAuthPassword: String?
    var vpnAuthUsername: String?
    fun clear()
}

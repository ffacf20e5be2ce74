/*
 * Holds a login's tokens, account codes and expiry epochs as mutable properties with defaults.
 */
package com.cyvano.vpn.sdk.model

import com.cyvano.vpn.http.api.model.auth.LoginResponse

data class VpnLoginResponse(
    var accessToken: String? = null,
    var refreshToken: String? = null,
    var accountType: Int = 0,
    var accountStatus: Int = 0,
    var accessExpireEpoch: Long = 0,
    var subEndEpoch: Long = 0,
    var email: String? = null
) {
    /**
     * Copies all seven fields from the HTTP response as is, with no checks, so nulls and zeros
     * pass through.
     */
    constructor(loginResponse: LoginResponse) :
            this(
                accessToken = loginResponse.accessToken,
                refreshToken = loginResponse.refreshToken,
                accountType = loginResponse.accountType,
                accountStatus = loginResponse.accountStatus,
                accessExpireEpoch = loginResponse.accessExpireEpoch,
                subEndEpoch = loginResponse.subEndEpoch,
                email = loginResponse.email
            )
}

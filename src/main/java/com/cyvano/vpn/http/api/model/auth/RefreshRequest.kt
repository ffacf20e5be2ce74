package com.cyvano.vpn.http.api.model.auth

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * Body of a token refresh.
 */
@JsonObject
data class RefreshRequest(
    @field:JsonField(name = ["client"])
    var client: String = "",
    @field:JsonField(name = ["os"])
    var os: String = "",
    @field:JsonField(name = ["refresh_token"])
    var refreshToken: String = "",
    @field:JsonField(name = ["api_key"])
    var apiKey: String = "",
    @field:JsonField(name = ["access_token"])
    var accessToken: String = ""
)

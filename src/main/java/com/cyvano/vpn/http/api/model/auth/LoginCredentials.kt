package com.cyvano.vpn.http.api.model.auth

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

/**
 * A VPN username and password: the ones a login answers with, or the ones a connection uses.
 */
@JsonObject
data class LoginCredentials(
    @field:JsonField(name = ["username"])
    var username: String = "",
    @field:JsonField(name = ["password"])
    var password: String = ""
)

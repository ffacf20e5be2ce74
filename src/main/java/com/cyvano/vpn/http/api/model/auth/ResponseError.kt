/*
 * Error payload that LoganSquare maps from the JSON fields code and reason, defaulting to 0 and
 * null.
 */
package com.cyvano.vpn.http.api.model.auth

import com.bluelinelabs.logansquare.annotation.JsonField
import com.bluelinelabs.logansquare.annotation.JsonObject

@JsonObject
data class ResponseError(

    @field:JsonField(name = ["code"])
    var code: Int = 0,

    @field:JsonField(name = ["reason"])
    var reason: String? = null
)

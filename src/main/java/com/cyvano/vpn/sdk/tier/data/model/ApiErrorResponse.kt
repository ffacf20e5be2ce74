/*
 * Mutable holder pairing an API error code with its reason text.
 */
package com.cyvano.vpn.sdk.tier.data.model

class ApiErrorResponse(
    var code: Int,
    var reason: String
)

/*
 * Kotlinx-serializable value holding a user's name, email, external-account flag and hash.
 */
package com.dranenor.speedtest.vpn

import kotlinx.serialization.Serializable

@Serializable
data class StUserIdentity(
        val userName: String,
        val email: String,
        val externalAccount: Boolean,
        val hash: String
)

/*
 * Serializes the cached VPN account with kotlinx.serialization through nonStrictJson(): toJson
 * writes it, fromJson reads it back, and a key missing from stored JSON takes its declared
 * default.
 */
package com.dranenor.speedtest.vpn

import com.dranenor.speedtestengine.reporting.models.nonStrictJson
import kotlinx.serialization.Serializable

/**
 * The last known VPN account, kept between runs: its tier (VPN_FREE, VPN_PAID or VPN_NONE), the
 * username and, for free accounts, the usage.
 */
@Serializable
data class CachedVpnAccount(
    val tier: String = VPN_NONE,
    val username: String = "",
    val usage: VpnAccountUsage? = null
) {
    fun toJson(): String = nonStrictJson().encodeToString(serializer(), this)

    /**
     * fromJson also gives null for a null argument, while a non-empty string that does not parse
     * makes decodeFromString throw.
     */
    companion object {
        /**
         * Gives null for an empty string, so nothing cached reads as no account.
         */
        fun fromJson(json: String?): CachedVpnAccount? =
            if (json.isNullOrEmpty()) null else nonStrictJson().decodeFromString(serializer(), json)
    }
}

package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable

/**
 * Describes whether the test was performed to a public,
 * private, or unknown server.
 */
@Serializable(with = SDKServerNetworkSerializer::class)
enum class SDKServerNetwork(
    val value: Int
) {
    /**
     * Unknown.
     */
    UNKNOWN(0),

    /**
     * Connected to a public server.
     */
    PUBLIC(1),

    /**
     * Connected to a private server.
     */
    PRIVATE(2);

    companion object {
        /**
         * Built once, mapping each wire value to its constant.
         */
        private val reverseValues = values().associateBy(SDKServerNetwork::value)

        /**
         * Throws NullPointerException for any value other than 0, 1 or 2.
         */
        fun enumValueOf(value: Int): SDKServerNetwork = reverseValues[value]!!
    }
}

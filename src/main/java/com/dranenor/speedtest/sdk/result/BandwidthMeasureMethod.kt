/*
 * Which side measured bandwidth, serialized as its lowercase value through a custom serializer.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable

@Serializable(with = BandwidthMeasureMethodSerializer::class)
enum class BandwidthMeasureMethod(val value: String) {
    SERVER("server"),
    CLIENT("client");

    companion object {
        private val reverseValues = BandwidthMeasureMethod.values().associateBy(BandwidthMeasureMethod::value)
        /**
         * An unknown string, such as "Server", throws NullPointerException from the !! lookup.
         */
        internal fun enumValueOf(s: String) = reverseValues[s]!!
    }
}

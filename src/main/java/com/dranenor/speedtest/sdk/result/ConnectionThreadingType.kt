/*
 * Lists the two threading modes, each tagged with a string and serialized through a custom
 * serializer.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable

@Serializable(with = ConnectionThreadingTypeSerializer::class)
enum class ConnectionThreadingType(val value: String) {
    MULTI("multi"),
    SINGLE("single");

    companion object {
        private val reverseValues = ConnectionThreadingType.values().associateBy(ConnectionThreadingType::value)
        /**
         * Reverse lookup by string; unmatched strings throw.
         */
        internal fun enumValueOf(s: String): ConnectionThreadingType = reverseValues[s]!!
    }
}

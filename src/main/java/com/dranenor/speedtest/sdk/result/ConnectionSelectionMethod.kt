/*
 * Lists connection selection methods, each tagged with a string, and serialized through a custom
 * serializer.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable

@Serializable(with = ConnectionSelectionMethodSerializer::class)
enum class ConnectionSelectionMethod(val value: String) {
    DEFAULT("default"),
    USER("user");

    companion object {
        private val reverseValues = ConnectionSelectionMethod.values().associateBy(ConnectionSelectionMethod::value)
        /**
         * Reverse lookup by string; an unmatched string throws because of the !! operator.
         */
        internal fun enumValueOf(s: String): ConnectionSelectionMethod = reverseValues[s]!!
    }
}

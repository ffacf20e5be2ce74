/*
 * Maps server selection modes to lowercase strings, with a reverse lookup from string to constant.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable

/**
 * An enumeration
 *
 */
@Serializable(ServerSelectionMethodSerializer::class)
enum class ServerSelectionMethod(val value: String) {
    AUTO("auto"),
    MANUAL("manual");

    companion object {
        private val reverseValues = values().associateBy(ServerSelectionMethod::value)

        /**
         * Any string other than auto or manual throws NullPointerException.
         */
        internal fun enumValueOf(s: String): ServerSelectionMethod = reverseValues[s]!!
    }
}

/*
 * Lists connection types with integer codes 0 to 4, serialized through a custom serializer.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable

@Serializable(with = ConnectionTypeSerializer::class)
enum class ConnectionType(val value: Int) {
    UNKNOWN(0),
    CELLULAR(1),
    WIFI(2),
    ETHERNET(3),
    BLUETOOTH(4);

    companion object {
        private val reverseValues = ConnectionType.values().associateBy(ConnectionType::value)
        /**
         * Code 2 gives WIFI; codes outside 0 to 4 throw.
         */
        fun enumValueOf(value: Int): ConnectionType = reverseValues[value]!!
    }
}

/*
 * Holds a connection's threading mode, server selection method and VPN flag, and converts it to
 * and from JSON using the shared decode and encode configurations.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class Connections(
    @Serializable(with = ConnectionThreadingTypeSerializer::class)
    var mode: ConnectionThreadingType,

    @Serializable(with = ConnectionSelectionMethodSerializer::class)
    var selectionMethod: ConnectionSelectionMethod,

    var isVpn: Boolean
) {
    companion object {
        /**
         * Reads the bytes as UTF-8 text and hands that string to the other parse overload.
         */
        fun parse(json: ByteArray): Connections {
            return parse(String(json))
        }

        fun parse(json: String): Connections {
            return Json(builderAction = DecodeJsonConfig).decodeFromString(serializer(), json)
        }
    }

    fun toJson() = Json(builderAction = EncodeJsonConfig).encodeToString(serializer(), this)
}

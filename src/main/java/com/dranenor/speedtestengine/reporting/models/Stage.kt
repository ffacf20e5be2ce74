/*
 * Describes a stage by its starting connection count and optional scaling settings, serialized
 * under the keys "startConns" and "scaling".
 */
package com.dranenor.speedtestengine.reporting.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Stage(
    @SerialName("startConns")
    val startConnections: Int,
    @SerialName("scaling")
    val scalingConfig: Scaling? = null
) : Jsonable {

    override fun toJson(): String {
        // Encodes with the generated serializer and the Json instance from
        // noDefaultEncodingJson().
        return noDefaultEncodingJson().encodeToString(Stage.serializer(), this)
    }
}

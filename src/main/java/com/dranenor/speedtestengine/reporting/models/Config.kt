package com.dranenor.speedtestengine.reporting.models

import kotlinx.serialization.Serializable

/**
 * Network Configuration
 */
@Serializable
data class
/**
 * Every field defaults to null, so Config() is valid and any subset of stages, stop and
 * connections may be set.
 */
Config(
    /**
     * Used to store the configuration of the download stage.
     */
    val download: Stage? = null,

    /**
     * Used to store the configuration of the upload stage.
     */
    val upload: Stage? = null,

    /**
     * Used to store the configuration for stop conditions.
     */
    val stop: Stop? = null,

    /**
     * Used to store the configuration for number of connections.
     */
    val connections: Connections? = null
) : Jsonable {
    /**
     * Conversion to Json String
     */
    override fun toJson(): String = noDefaultEncodingJson().encodeToString(serializer(), this)
}

package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import org.threeten.bp.ZonedDateTime

/**
 * Only tag, retrievedAt and error may be absent when decoding.
 */
@Serializable
data class Config(
    /**
     * User-set name for the test.
     */
    var name: String,

    /**
     * A user-set type for the test.
     */
    var type: String,

    @Serializable(with = SDKServerNetworkSerializer::class)
    var serverNetwork: SDKServerNetwork,

    /**
     * A user-provided tag string.
     */
    var tag: String? = null,

    /**
     * The method that was used for testing.
     */
    @Serializable(with = TestMethodSerializer::class)
    var testMethod: TestMethod,

    /**
     * Egress IP address used by test client for the test.
     */
    var externalIp: String,

    /**
     * The time that configuration was retrieved.
     */
    @Serializable(with = ZonedDateTimeSerializer::class)
    var retrievedAt: ZonedDateTime? = null,

    /**
     * The network provider for the client.
     */
    var isp: String,

    /**
     * An error if the config is of a failed test.
     */
    var error: DranenorError? = null,

    var download: ConfigTransfer,

    var upload: ConfigTransfer,

    var stop: ConfigStop,

    /**
     * Defines the server used for the test.
     */
    var server: Server,

    var connections: Connections

) {
    /**
     * Uses the same settings as parse so the output reads back; non-finite floats are written as
     * NaN or Infinity, which strict JSON readers reject.
     */
    fun toJson(): String =
        Json(builderAction = {
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
        }).encodeToString(serializer(), this)

    companion object {
        // Kotlin's String(ByteArray) decodes the bytes as UTF-8 before parsing.
        fun parse(json: ByteArray) = parse(String(json))

        // Extra JSON keys are ignored, and NaN or Infinity are accepted. Missing non-default
        // fields or malformed JSON throw a SerializationException.
        fun parse(json: String): Config =
            Json(builderAction = {
                ignoreUnknownKeys = true
                allowSpecialFloatingPointValues = true
            }).decodeFromString(
                serializer(), json
            )
    }
}

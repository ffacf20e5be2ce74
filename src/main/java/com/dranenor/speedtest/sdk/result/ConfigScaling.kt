package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * All three fields lack defaults, so JSON missing any of them fails to decode. maxConnections is a
 * Byte, limiting it to -128..127.
 */
@Serializable
data class ConfigScaling (
    /** Whether numStreams selection for this server should be done dynamically rather than using
     * a static list */
    var enabled: Boolean,
    /** The estimated tcp window size of the server. IE the estimated amount(in bytes) of data
     * that must be in-flight to hit the server's limit. Can be used with the measured network ping to
     * calculate throughput limit per stream.
     * */
    var estimatedWindowSize: Long,
    /**
     * The (potentially scaled) maximum number of connections(streams) which should be used for the testing
     * against this server. This value in many cases won't be the max number used in testing, but rather
     * the maximum that will be used for arriving to the final numStream
     */
    var maxConnections: Byte
){
    /**
     * Return a KotlinXJSON representation of this object.
     *
     * @return the string containing the json representaion of this object.
     */
    fun toJson(): String {
        return Json{
            ignoreUnknownKeys = true
            allowSpecialFloatingPointValues = true
        }.encodeToString(ConfigScaling.serializer(), this)
    }

    companion object{
        /**
         * Kotlin's String(ByteArray) decodes the bytes as UTF-8.
         */
        fun parse(json:ByteArray): ConfigScaling = parse(String(json))

        fun parse(json:String): ConfigScaling =
                Json{
                    // Extra keys in the input are skipped rather than rejected, so payloads
                    // carrying more fields still parse.
                    ignoreUnknownKeys = true
                    allowSpecialFloatingPointValues = true
                }.decodeFromString(ConfigScaling.serializer(), json)
    }
}

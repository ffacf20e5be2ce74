package com.dranenor.speedtestengine.reporting.models

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target
import kotlin.jvm.JvmStatic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/**
 * Represents how many connections are configured for use in the test and whether the user or the app selected them.
 *
 * @property mode The connection mode configured for the test.
 *
 * @property selectionMethod An indication of how the [mode] was selected for the configured test.
 *
 * @property vpn Flag indicating if the user was on a VPN at the time the test was run.
 */
@Serializable
data class Connections(
    @Mode val mode: String,
    @SelectionMethod val selectionMethod: String,
    @SerialName("isVpn")
    val vpn: Boolean
) : Jsonable {

    /**
     * These strings are the values written into reports, so renaming one changes the output. The
     * vpn flag is encoded under the key isVpn. fromJson uses the default Json, which is strict and
     * rejects unknown keys.
     */
    companion object {
        /**
         * The test is configured to run as a [MODE_SINGLE] connection test.
         */
        const val MODE_SINGLE = "single"

        /**
         * The test is configured to run as a [MODE_MULTI] connection test.
         */
        const val MODE_MULTI = "multi"

        /**
         * The user chose the number of connections for the test manually.
         */
        const val SELECTION_METHOD_MANUAL = "manual"

        /**
         * The app selected the number of connections for the test automatically.
         */
        const val SELECTION_METHOD_AUTO = "auto"

        /**
         * Decoding strategy for [Connections].
         *
         * @param json An instance of [Connections] encoded as a string.
         *
         * @returns An instance of [Connections] decoded from the `json` [String] param.
         */
        @JvmStatic
        fun fromJson(json: String): Connections = Json.decodeFromString(serializer(), json)
    }

    /**
     * A set of valid string values for how many connections will run in the test.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER
    )
    /**
     * SOURCE retention means only lint checks these values; nothing stops fromJson from producing
     * any other mode string at runtime.
     */
    @StringDef(MODE_MULTI, MODE_SINGLE)
    annotation class Mode

    /**
     * A set of valid string values for how the number of connections for this test was selected.
     */
    @Retention(AnnotationRetention.SOURCE)
    @Target(
        AnnotationTarget.VALUE_PARAMETER,
        AnnotationTarget.FUNCTION,
        AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER
    )
    /**
     * As with Mode, this is a compile-time hint only and does not validate at runtime.
     */
    @StringDef(SELECTION_METHOD_MANUAL, SELECTION_METHOD_AUTO)
    annotation class SelectionMethod

    /**
     * Encodes [Connections] as a JSON string.
     *
     * @returns [String] representation of [Connections] as JSON.
     */
    override fun toJson(): String = noDefaultEncodingJson().encodeToString(serializer(), this)
}

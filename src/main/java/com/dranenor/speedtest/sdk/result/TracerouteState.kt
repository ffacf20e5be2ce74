package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable

/**
 * State of the traceroute host.
 *
 * @property [value] String representation of the corresponding state.
 */
@Serializable(with = TracerouteStateSerializer::class)
public enum class TracerouteState(public val value: String) {
    /**
     * These strings are the keys enumValueOf looks up, so renaming one changes which text is
     * accepted.
     */
    SUCCESS("Success"),
    TIME_TO_LIVE_EXCEEDED("TTLExceeded"),
    ERROR("Error"),
    ERROR_TIMEOUT("ErrorTimeout"),
    MAXIMUM_TRANSMISSION_UNIT_EXCEEDED("MTUExceeded"),
    ERROR_HOST_UNREACHABLE("ErrorHostUnreachable"),
    ERROR_NETWORK_UNREACHABLE("ErrorNetworkUnreachable"),
    ERROR_PORT_UNREACHABLE("ErrorPortUnreachable"),
    ERROR_UNREACHABLE("ErrorUnreachable");

    public companion object {
        // Lookup from string representation back to the state.
        private val reverseValues: Map<String, TracerouteState> = values().associateBy { it.value }

        /**
         * An unmatched string throws NullPointerException instead of returning null.
         */
        internal fun enumValueOf(s: String): TracerouteState = reverseValues[s]!!
    }
}

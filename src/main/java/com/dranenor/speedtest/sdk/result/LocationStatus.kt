package com.dranenor.speedtest.sdk.result

/**
 * The status value of a [Location]
 */
@kotlinx.serialization.Serializable(with = com.dranenor.speedtest.sdk.result.LocationStatusSerializer::class)
enum class LocationStatus(public val value: String) {
    /**
     * The permission hasn't been asked yet
     */
    UNDETERMINED("undetermined"),

    /**
     * The source configured doesn't provide Location information
     */
    UNKNOWN("unknown"),

    /**
     * The application is denied access to the location
     */
    DENIED("denied"),

    /**
     * The application was able to obtain the location
     */
    AVAILABLE("available"),

    /**
     * Error while obtaining the location. e.g. GPS isn't enabled.
     */
    ERROR("error");

    public companion object {
        /**
         * Maps each wire string to its constant, e.g. "denied" to DENIED.
         */
        private val reverseValues = values().associateBy(LocationStatus::value)
        /**
         * Matching is exact and case-sensitive; any other string throws NullPointerException.
         */
        internal fun enumValueOf(s: String): LocationStatus = reverseValues[s]!!
    }
}

/*
 * Lists where a coordinate came from, each tied to a fixed integer code.
 */
package com.dranenor.speedtest.sdk.result

import kotlinx.serialization.Serializable

@Serializable(with = CoordinateSourceSerializer::class)
enum class CoordinateSource(val value: Int) {
    UNKNOWN(0),

    GPS(1),

    GEO_IP(2);

    companion object {
        private val reverseValues = values().associateBy(CoordinateSource::value)
        /**
         * An unknown code such as 3 finds no entry, so the null check throws.
         */
        fun enumValueOf(i: Int): CoordinateSource = reverseValues[i]!!
    }
}

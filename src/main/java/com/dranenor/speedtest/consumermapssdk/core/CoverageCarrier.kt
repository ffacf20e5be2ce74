/*
 * Holds one carrier's coverage record and converts it to and from JSON with the default Json
 * instance, where the JSON keys "name" and "country" map to carrierName and countryCode. Equality
 * and hashing use only carrierId, so copies made by the with- methods still equal the original.
 */
package com.dranenor.speedtest.consumermapssdk.core

import com.dranenor.speedtest.consumermapssdk.log.Logger
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * The two flags default to false, so JSON that leaves them out still decodes.
 */
@Serializable
data class CoverageCarrier(
    val carrierId: Double,
    val testCount: Double,
    @SerialName("name")
    val carrierName: String,
    @SerialName("country")
    val countryCode: String,
    val isUserCarrier: Boolean = false,
    val isDefault: Boolean = false
) {

    companion object {

        private val logger = Logger("CoverageCarrier")

        /**
         * Input that raises SerializationException is logged at debug level and gives null rather
         * than throwing.
         */
        fun fromJsonString(jsonString: String): CoverageCarrier? {
            try {
                return Json.decodeFromString<CoverageCarrier>(jsonString)
            } catch (ex: SerializationException) {
                logger.d("Serialization exception $ex")
            }
            return null
        }
    }

    // Carriers are identified by their id only.
    override fun equals(other: Any?): Boolean =
        other is CoverageCarrier && carrierId == other.carrierId


    /**
     * The Double id is truncated, so 12.0 and 12.7 both hash to 12. Equal ids always give equal
     * hashes.
     */
    override fun hashCode(): Int = carrierId.toInt()

    fun toJsonString(): String = Json.encodeToString(value = this)

    fun withCarrierName(targetCarrierName: String): CoverageCarrier =
        copy(carrierName = targetCarrierName)

    /**
     * For example, a count of 5.0 increased by 2.0 gives 7.0.
     */
    fun withTestCountIncreasedBy(amount: Double): CoverageCarrier =
        copy(testCount = testCount + amount)
}

/*
 * Immutable coverage map carrier whose identity is its carrierId alone; the update methods return
 * changed copies.
 */
package com.dranenor.mobile4.coverage

data class CoverageCarrier(
    val carrierId: Double,
    val testCount: Double,
    val carrierName: String,
    val countryCode: String,
    val isUserCarrier: Boolean,
    val isDefault: Boolean,
) {
    /**
     * Compares carrierId only, ignoring name, count and flags.
     */
    override fun equals(other: Any?): Boolean =
        other is CoverageCarrier && carrierId == other.carrierId

    /**
     * Truncates the id, so ids 3.2 and 3.7 share hash 3 but stay unequal, which hashing permits.
     */
    override fun hashCode(): Int = carrierId.toInt()

    companion object {
        fun createNonUserCarrier(
            carrierId: Double,
            testCount: Double,
            carrierName: String,
            countryCode: String
        ): CoverageCarrier {
            return CoverageCarrier(
                carrierId = carrierId,
                testCount = testCount,
                carrierName = carrierName,
                countryCode = countryCode,
                isUserCarrier = false,
                isDefault = false
            )
        }
    }

    fun setCarrierName(targetCarrierName: String): CoverageCarrier =
        copy(carrierName = targetCarrierName)

    /**
     * Adds to the current count rather than replacing it, so 10.0 plus 5.0 gives 15.0.
     */
    fun updateCount(testCount: Double): CoverageCarrier =
        copy(testCount = this.testCount + testCount)
}

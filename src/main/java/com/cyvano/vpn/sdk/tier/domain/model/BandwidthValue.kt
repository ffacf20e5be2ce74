package com.cyvano.vpn.sdk.tier.domain.model

import kotlin.math.pow

/**
 * Data class that helper with converting between bytes of data. For instance, converting between GB to MB to
 * TB and PB.
 */
data class BandwidthValue(
    val value: Double,
    val unit: BandwidthUnit) {

    /**
     * Enum that represents our unit of measurement
     */
    enum class BandwidthUnit {
        /**
         * Ordered smallest to largest; each step up is a factor of 1024.
         */
        MEGABYTE, GIGABYTE, TERABYTE, PETABYTE
    }

    /**
     * Return our bandwidth value in MB
     */
    fun asMegaByte() : Double {
        return when (unit) {
            BandwidthUnit.MEGABYTE -> value
            BandwidthUnit.GIGABYTE -> value * 1024
            // Factors are binary: 1 TERABYTE is 1024 × 1024 = 1048576 MB.
            BandwidthUnit.TERABYTE -> value * 1024.0.pow(2)
            BandwidthUnit.PETABYTE -> value * 1024.0.pow(3)
        }
    }

    /**
     * Return our bandwidth value in GB
     */
    fun asGigaByte() : Double {
        return when (unit) {
            BandwidthUnit.MEGABYTE -> value / 1024
            BandwidthUnit.GIGABYTE -> value
            BandwidthUnit.TERABYTE -> value * 1024
            BandwidthUnit.PETABYTE -> value * 1024.0.pow(2)
        }
    }

    /**
     * Return our bandwidth value in TB
     */
    fun asTeraByte() : Double {
        return when (unit) {
            BandwidthUnit.MEGABYTE -> value / 1024.0.pow(2)
            BandwidthUnit.GIGABYTE -> value / 1024
            BandwidthUnit.TERABYTE -> value
            BandwidthUnit.PETABYTE -> value * 1024
        }
    }

    /**
     * Return our bandwidth value in PB
     */
    fun asPetaByte() : Double {
        return when (unit) {
            BandwidthUnit.MEGABYTE -> value / 1024.0.pow(3)
            BandwidthUnit.GIGABYTE -> value / 1024.0.pow(2)
            BandwidthUnit.TERABYTE -> value / 1024
            BandwidthUnit.PETABYTE -> value
        }
    }

    /**
     * Return our largest value possible before we get down below 1.0
     */
    fun asNearestUnit() : BandwidthValue {
        // Tries the largest unit first, so the first value of at least 1 wins; e.g. 1536 MEGABYTE
        // becomes 1.5 GIGABYTE.
        val petaByteValue = asPetaByte()
        if (petaByteValue >= 1) {
            return BandwidthValue(petaByteValue, BandwidthUnit.PETABYTE)
        }

        val teraByteValue = asTeraByte()
        if (teraByteValue >= 1) {
            return BandwidthValue(teraByteValue, BandwidthUnit.TERABYTE)
        }

        val gigabyteValue = asGigaByte()
        if (gigabyteValue >= 1) {
            return BandwidthValue(gigabyteValue, BandwidthUnit.GIGABYTE)
        }

        // Values under 1 GB, including zero and negatives, end here, e.g. 0.5 GIGABYTE becomes
        // 512.0 MEGABYTE.
        return BandwidthValue(asMegaByte(), BandwidthUnit.MEGABYTE)
    }

    override fun toString(): String {
        // Prints the raw Double and the enum name, e.g. "1.5 GIGABYTE", with no rounding.
        return "$value ${unit.name}"
    }
}

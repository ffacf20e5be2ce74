/*
 * Holds one carrier row for the map UI, with its id and test count stored as Double.
 */
package com.dranenor.speedtest.consumermapssdk.mvp

data class UICoverageCarrierItem(
    val carrierId: Double,
    val testCount: Double,
    val carrierName: String,
    val countryCode: String,
    val isUserCarrier: Boolean,
    val isSelected: Boolean,
    val isDefault: Boolean
)

/*
 * Immutable carrier entry for the coverage list UI. Both setters return a changed copy through the
 * data class copy and leave the receiver as it was, so callers must keep the returned item.
 */
package com.dranenor.mobile4.coverage

data class UiCoverageCarrierItem(
        val carrierId: Double,
        val testCount: Double,
        val carrierName: String,
        val countryCode: String,
        val isUserCarrier: Boolean,
        val isSelected: Boolean,
        val isDefault: Boolean
) {
    fun setCarrierName(targetCarrierName: String): UiCoverageCarrierItem {
        return copy(carrierName = targetCarrierName)
    }

    fun setItemSelected(selected: Boolean): UiCoverageCarrierItem {
        return copy(isSelected = selected)
    }
}

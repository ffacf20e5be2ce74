/*
 * Lists the events the coverage screen can be sent. Because the class is sealed, a when over these
 * events can cover every case; events without state are singletons and the rest carry their data.
 */
package com.dranenor.mobile4.screens.main.coverage

import com.dranenor.mobile4.coverage.TechType
import com.dranenor.mobile4.coverage.UiCoverageCarrierItem

sealed class CoverageEvent {

    object LoadingCoverageMap : CoverageEvent()

    object MapLoaded : CoverageEvent()

    object DeviceIncompatible : CoverageEvent()

    object EmptyCarriers : CoverageEvent()

    data class ShowDialog(val dialogType: DialogType, val delay: Boolean) : CoverageEvent()

    data class DismissDialog(val dialogType: DialogType) : CoverageEvent()

    object CollapseBottomSheet : CoverageEvent()

    /**
     * selectedCarrier may be null while selectedTechType is required, so receivers must handle an
     * absent carrier.
     */
    data class CoverageCarriersLoaded(
        val carriers: Collection<UiCoverageCarrierItem>,
        val selectedCarrier: UiCoverageCarrierItem?,
        val selectedTechType: TechType
    ) : CoverageEvent()

    data class RequestPermissions(val permissions: List<String>) : CoverageEvent()

    data class UpdateTechType(val selectedTechType: TechType) : CoverageEvent()

}

/*
 * Rendering side of the map screen that the presenter calls to show carriers, loading and loaded
 * states, tech type info, and prompts.
 */
package com.dranenor.speedtest.consumermapssdk.mvp

import com.dranenor.speedtest.consumermapssdk.core.TechType
import com.dranenor.speedtest.consumermapssdk.prompt.ConsumerMapsPrompt

interface CoverageMapView {
    fun showCoverageCarriers(carriers: Collection<UICoverageCarrierItem>, selectedCarrier: UICoverageCarrierItem, techType: TechType)
    fun showAttributionIcon()
    fun showTechTypeInfo()
    fun dismissTechTypeInfo()
    fun updateTechType(techType: TechType)
    fun showLoading()
    fun showMapLoaded()
    /**
     * Unlike showCoverageCarriers, this takes no selected carrier.
     */
    fun showUnknownProvider(carriers: Collection<UICoverageCarrierItem>, techType: TechType)
    fun showEmptyCarriers()
    fun showDeviceIncompatible()

    fun showPrompt(prompt: ConsumerMapsPrompt)
    /**
     * Takes the prompt so the view knows which one to dismiss.
     */
    fun dismissPrompt(prompt: ConsumerMapsPrompt)
}

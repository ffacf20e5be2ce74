/*
 * Receives user and lifecycle events from the map screen.
 */
package com.dranenor.speedtest.consumermapssdk.mvp

import com.dranenor.speedtest.consumermapssdk.core.TechType
import com.dranenor.speedtest.consumermapssdk.prompt.ConsumerMapsPrompt

interface CoverageMapPresenter {
    /**
     * The only method here that passes in the CoverageMapView, which the presenter then drives.
     */
    fun onViewPresented(view: CoverageMapView)

    fun onInitialLoadingCompleted()

    fun onTerminateView()

    fun onUserDoneWithTechTypeInfo()

    fun onUserRequestedTechTypeInfo()

    fun onUserSelectedTechType(techType: TechType)

    fun onUserOpenedDrawer()

    fun onUserAcceptedPrompt(prompt: ConsumerMapsPrompt)

    fun onUserRejectedPrompt(prompt: ConsumerMapsPrompt)

    /**
     * Passes the visible carrier list along with the chosen item.
     */
    fun onUserSelectedCarrier(selectedCarrier: UICoverageCarrierItem, visibleCarriers: List<UICoverageCarrierItem>)
}

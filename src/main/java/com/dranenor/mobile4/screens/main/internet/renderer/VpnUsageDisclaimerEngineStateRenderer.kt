/*
 * Shows the VPN data-usage disclaimer while the engine is idle on a connected, unpaid VPN whose
 * disclaimer was not dismissed, and hides it otherwise. isUsageShown records what this renderer
 * last did, so transition renders animate only on a change.
 */
package com.dranenor.mobile4.screens.main.internet.renderer

import com.dranenor.mobile4.screens.Renderer
import com.dranenor.mobile4.screens.main.RSApp
import com.dranenor.mobile4.screens.main.RSEngineState
import com.dranenor.mobile4.screens.main.internet.InternetFragmentViewLayer

class VpnUsageDisclaimerEngineStateRenderer : Renderer<RSApp, InternetFragmentViewLayer, InternetFragmentViewLayer.VLState>() {
    private var isUsageShown: Boolean = false

    override fun render(renderMode: Int, app: RSApp, appViewState: InternetFragmentViewLayer.VLState) {
        if (app.engine.engineState == RSEngineState.IDLE && app.vpn.isConnected && !app.vpn.isVpnPaid
                && !app.vpn.wasSpeedtestVpnDisclaimerAlreadyDismissed()) {
            // Mode 0 always shows and sets the flag, even if already shown; other modes call the
            // transition only when the flag says it is hidden.
            when (renderMode) {
                0 -> {
                    mViewLayer.showVpnDataUsageDisclaimerImmediate()
                    isUsageShown = true
                }
                else -> {
                    if (!isUsageShown) {
                        mViewLayer.showVpnDataUsageDisclaimerWithTransition()
                        isUsageShown = true
                    }
                }
            }
        } else {
            // Hiding mirrors showing: mode 0 hides unconditionally, while other modes animate out
            // only if this renderer last showed it.
            when (renderMode) {
                0 -> {
                    mViewLayer.hideVpnDataUsageDisclaimerImmediate()
                    isUsageShown = false
                }
                else -> {
                    if (isUsageShown) {
                        mViewLayer.hideVpnDataUsageDisclaimerWithTransition()
                        isUsageShown = false
                    }
                }
            }
        }


    }
}

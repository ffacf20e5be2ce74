/*
 * Acts only once the view state carries a network status text state. It then always updates the
 * connecting mode, and toggles the status text when the app's status differs from the displayed
 * one and is not None. Render mode 0 toggles immediately; any other mode toggles with a
 * transition.
 */
package com.dranenor.mobile4.screens.main.internet.renderer

import com.dranenor.mobile4.screens.Renderer
import com.dranenor.mobile4.screens.main.RSApp
import com.dranenor.mobile4.screens.main.internet.InternetFragmentViewLayer
import com.dranenor.networkstatus.main.NetworkStatusUiState

/**
 * Renderer that renders the network status either transitioned in or directly onto screen state
 */
class NetworkStatusStateRenderer : Renderer<RSApp, InternetFragmentViewLayer, InternetFragmentViewLayer.VLState>() {
    override fun render(renderMode: Int, app: RSApp?, appViewState: InternetFragmentViewLayer.VLState?) {
        val networkStatusDisplayState = appViewState?.networkStatusTextState
        val rsNetworkStatus = app?.networkStatus?.networkStatusUiState

        if (networkStatusDisplayState != null) {
            // do not render network status if we are not ready
            mViewLayer.showNetworkStatusConnectingMode(rsNetworkStatus)
            // An equal status or None is skipped. A null app status is not None, so if it differs
            // from the displayed one it is still passed on.
            if (networkStatusDisplayState.networkStatusUiState != rsNetworkStatus && rsNetworkStatus !is NetworkStatusUiState.None) {
                // isSlow is true only for a NetworkStatus whose hasChanged is set; every other
                // subtype passes false.
                val isSlow = rsNetworkStatus is NetworkStatusUiState.NetworkStatus && rsNetworkStatus.hasChanged
                when (renderMode) {
                    0 -> {
                        mViewLayer.toggleNetworkStatusTextAsImmediate(isSlow, rsNetworkStatus)
                    }
                    else -> {
                        mViewLayer.toggleNetworkStatusTextAsTransition(isSlow, rsNetworkStatus)
                    }
                }
            }
        }
    }
}

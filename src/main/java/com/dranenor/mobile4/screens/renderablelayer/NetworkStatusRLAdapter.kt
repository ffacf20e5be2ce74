/*
 * Mirrors the network status view state into the app state: observeViewState is collected on the
 * IO dispatcher in GlobalScope, and each emission launches a main-dispatcher coroutine that wraps
 * it in RSNetworkStatus and publishes it through update.
 */
package com.dranenor.mobile4.screens.renderablelayer

import com.dranenor.mobile4.app.data.DispatcherProvider
import com.dranenor.mobile4.screens.main.RSApp
import com.dranenor.mobile4.screens.main.RSNetworkStatus
import com.dranenor.mobile4.screens.main.RenderableLayer
import com.dranenor.networkstatus.main.NetworkStatusManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * An adapter that observes NetworkStatusManager.
 *
 * @see NetworkStatusManager
 */
open class NetworkStatusRLAdapter(
    private val renderableLayer: RenderableLayer<RSApp>,
    private val networkStatusManager: NetworkStatusManager,
    private val dispatcherProvider: DispatcherProvider,
) {
    /**
     * The collection is not tied to any owner's lifetime, and calling this twice starts two
     * collectors.
     */
    fun observeDependencies() {
        GlobalScope.launch(dispatcherProvider.io) {
            networkStatusManager.observeViewState().collect { networkStatusState ->
                launch(dispatcherProvider.main) {
                    renderableLayer.update {
                        it.networkStatus = RSNetworkStatus(networkStatusState)
                    }
                }
            }
        }
    }
}

/*
 * Sets the tablet flag in the app state from whether the display layout supports landscape; the
 * value is read when initialize is called, and the update is launched on the main dispatcher in
 * GlobalScope, so initialize returns before it is applied.
 */
package com.dranenor.mobile4.screens.renderablelayer

import com.dranenor.mobile4.app.data.DispatcherProvider
import com.dranenor.mobile4.screens.DisplayLayout
import com.dranenor.mobile4.screens.main.RSApp
import com.dranenor.mobile4.screens.main.RenderableLayer
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Adapter for displaying Device information on the screen
 */
class DeviceInfoRLAdapter(
    private val renderableLayer: RenderableLayer<RSApp>,
    private val displayLayout: DisplayLayout,
    private val dispatcherProvider: DispatcherProvider
) {
    fun initialize() {
        val isLandscapeSupported = displayLayout.isLandscapeSupported
        GlobalScope.launch(dispatcherProvider.main) {
            renderableLayer.update {
                it.setIsTablet(isLandscapeSupported)
            }
        }
    }
}

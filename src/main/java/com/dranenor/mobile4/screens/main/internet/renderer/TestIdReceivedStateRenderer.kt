/*
 * Shows the result id once a suite has completed with a non-null result id, unless the view state
 * already has it visible or transitioning in.
 */
package com.dranenor.mobile4.screens.main.internet.renderer

import com.dranenor.mobile4.screens.Renderer
import com.dranenor.mobile4.screens.main.RSApp
import com.dranenor.mobile4.screens.main.RSEngine
import com.dranenor.mobile4.screens.main.RSEngineState
import com.dranenor.mobile4.screens.main.internet.InternetFragmentViewLayer

class TestIdReceivedStateRenderer : Renderer<RSApp, InternetFragmentViewLayer, InternetFragmentViewLayer.VLState>() {
    /**
     * Unlike the nullable-typed renderers in this package, app and view state are non-null
     * parameters here.
     */
    override fun render(renderMode: Int, app: RSApp, appViewState: InternetFragmentViewLayer.VLState) {
        val rsEngine: RSEngine = app.engine
        val rsEngineState = app.engine.engineState
        if (rsEngineState == RSEngineState.SUITE_COMPLETED &&
                rsEngine.testResults.resultId != null &&
                !appViewState.resultIdState.isVisibleOrTransitioningTo()) {

            // Only modes 0 (immediate) and 1 (transition) are handled; any other render mode shows
            // nothing.
            when (renderMode) {
                0 -> {
                    mViewLayer.showResultIdImmediate(rsEngine.testResults)
                }
                1 -> {
                    mViewLayer.showResultIdTransition(rsEngine.testResults)
                }
            }
        }
    }
}

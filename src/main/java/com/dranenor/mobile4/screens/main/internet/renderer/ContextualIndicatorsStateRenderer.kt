/*
 * Decides whether to leave alone, hide or show the contextual indicator from the engine's test
 * results, comparing it with the indicator the view state already holds. Render mode 0 shows it
 * immediately; any other mode shows it with a transition.
 */
package com.dranenor.mobile4.screens.main.internet.renderer

import com.dranenor.mobile4.screens.Renderer
import com.dranenor.mobile4.screens.main.RSApp
import com.dranenor.mobile4.screens.main.RSEngineState
import com.dranenor.mobile4.screens.main.internet.InternetFragmentViewLayer

class ContextualIndicatorsStateRenderer : Renderer<RSApp, InternetFragmentViewLayer, InternetFragmentViewLayer.VLState>() {
    override fun render(renderMode: Int, app: RSApp?, appViewState: InternetFragmentViewLayer.VLState?) {
        val engineState = app?.engine
        val testResults = engineState?.testResults
        val finalIndicator = if (engineState != null && testResults != null) {
            testResults.contextualIndicator
        } else {
            null
        }
        // A missing engine, missing results or missing indicator all count as disabled, so the
        // indicator is removed unless the suite was cancelled or errored.
        val isFinalIndicatorEnabled = finalIndicator?.isEnabled ?: false
        val rsEngineState = engineState?.engineState
        // Branch order matters: a cancelled or failed suite keeps whatever is on screen even when
        // the indicator is disabled, and the disabled check runs before the already-shown
        // comparison.
        when {
            (rsEngineState == RSEngineState.CANCEL_SUITE || rsEngineState == RSEngineState.ERROR_DURING_TEST) -> {
                // nothing is rendered here in these states
            }
            !isFinalIndicatorEnabled -> {
                mViewLayer.removeContextualIndicators()
            }
            // When the same indicator is already visible or transitioning in, show is not called
            // again on repeated renders.
            appViewState?.contextualIndicatorsState?.transitionViewDisplayState?.isVisibleOrTransitioningTo() == true
                    && finalIndicator == appViewState.contextualIndicatorsState?.rsContextualIndicator -> {
                // skip ahead since we are already showing the correct indicator
            }
            else -> {
                when (renderMode) {
                    0 -> {
                        mViewLayer.showContextualIndicatorsImmediate(finalIndicator)
                    }
                    else -> {
                        mViewLayer.showContextualIndicatorsTransition(finalIndicator)
                    }
                }
            }
        }
    }
}

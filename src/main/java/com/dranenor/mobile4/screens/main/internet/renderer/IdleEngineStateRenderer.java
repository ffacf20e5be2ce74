/*
 * When the engine is idle, shows the go layout: instantly for render mode 0, animated otherwise.
 * It does nothing if the go button is already visible or animating in, if an error view is
 * visible, or if a cancel transition is still running, so the go layout does not replace those
 * views while they are on screen.
 */
package com.dranenor.mobile4.screens.main.internet.renderer;

import com.dranenor.mobile4.screens.Renderer;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RSEngineState;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentViewLayer;

public class IdleEngineStateRenderer extends Renderer<RSApp, InternetFragmentViewLayer, InternetFragmentViewLayer.VLState> {

    @Override
    public void render(final int renderMode, final RSApp rsApp, final InternetFragmentViewLayer.VLState vlState) {

        if (rsApp.getEngine().getEngineState() == RSEngineState.IDLE) {

            // 10: no cancel suite transition in progress
            if (!vlState.getGoButtonState().isVisibleOrTransitioningTo() && !vlState.getErrorSuiteState().isVisible()
                    && vlState.getCancelSuiteTransitionState() == 10) {
                // render mode 0 is immediate, anything else is a transition
                if (renderMode == 0) {
                    mViewLayer.displayGoLayout();
                } else {
                    mViewLayer.displayGoLayoutWithTransition();
                }
            }
        }
    }
}

/*
 * In ERROR_DURING_TEST, shows the error view with the engine's error cause if that view is not
 * visible: instantly for render mode 0, animated otherwise. In every other engine state it
 * finishes an error view that is transitioning to gone by calling the view layer's exit-complete
 * step.
 */
package com.dranenor.mobile4.screens.main.internet.renderer;

import com.dranenor.mobile4.screens.Renderer;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RSEngineState;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentViewLayer;

public class ErrorEngineStateRenderer extends Renderer<RSApp, InternetFragmentViewLayer, InternetFragmentViewLayer.VLState> {

    @Override
    public void render(final int renderMode, final RSApp rsApp, final InternetFragmentViewLayer.VLState vlState) {
        if (rsApp.getEngine().getEngineState() == RSEngineState.ERROR_DURING_TEST) {

            if (vlState.getErrorSuiteState().isNotVisible()) {
                // render mode 0 is immediate, anything else is a transition
                if (renderMode == 0) {
                    mViewLayer.showErrorViewImmediate(rsApp.getEngine().getErrorCause());
                } else {
                    mViewLayer.showErrorViewWithTransition(rsApp.getEngine().getErrorCause());
                }
            }
        } else {
            // This runs in every non-error state, so an error exit animation is finished on the
            // first pass after the engine moves on.
            if (vlState.getErrorSuiteState().isTransitioningToGone()) {
                mViewLayer.showExitErrorViewComplete();
            }
        }
    }
}

/*
 * When the engine reports a cancelled suite, starts the animated cancel-suite layout. It skips
 * this while that layout is already transitioning in, or once the go button is visible. Render
 * mode is ignored here, so the cancel layout is only ever shown with a transition.
 */
package com.dranenor.mobile4.screens.main.internet.renderer;

import com.dranenor.mobile4.screens.Renderer;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RSEngineState;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentViewLayer;

public class CancelSuiteEngineStateRenderer extends Renderer<RSApp, InternetFragmentViewLayer, InternetFragmentViewLayer.VLState> {

    private boolean isViewTransitioningToCancel(InternetFragmentViewLayer.VLState vlState) {
        // 11: cancel suite layout is transitioning in
        return vlState.getCancelSuiteTransitionState() == 11;
    }

    /**
     * A visible go button is taken to mean the cancel transition has finished, so later renders in
     * CANCEL_SUITE do not replay the animation.
     */
    private boolean isCancelInTransitionDone(InternetFragmentViewLayer.VLState vlState) {
        return vlState.getGoButtonState().isVisible();
    }

    @Override
    public void render(final int renderMode, final RSApp rsApp, final InternetFragmentViewLayer.VLState vlState) {
        if (rsApp.getEngine().getEngineState() == RSEngineState.CANCEL_SUITE) {

            if (!isViewTransitioningToCancel(vlState) && !isCancelInTransitionDone(vlState)) {
                mViewLayer.showCancelSuiteLayoutWithTransition();
            }
        }
    }

}

/*
 * Switches the screen to its test-in-progress background whenever the engine is in any state from
 * connecting through suite completion. It does nothing if the curtain view is already visible or
 * animating towards visible. Render mode chooses between an instant change and an animated one.
 */
package com.dranenor.mobile4.screens.main.internet.renderer;

import com.dranenor.mobile4.screens.Renderer;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RSEngineState;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentViewLayer;

import java.util.EnumSet;

public class BackgroundCurtainRenderer extends Renderer<RSApp, InternetFragmentViewLayer, InternetFragmentViewLayer.VLState> {

    /**
     * The set covers every running stage plus SUITE_COMPLETED, so the background stays switched
     * while results are shown. IDLE, CANCEL_SUITE, ERROR_DURING_TEST and RESTARTING_SUITE are not
     * in the set, so this renderer does nothing in those states.
     */
    private final EnumSet<RSEngineState> mEngineTestInProgressStates = EnumSet.of(RSEngineState.CONNECTING,
            RSEngineState.PING_COMPLETED,
            RSEngineState.DOWNLOAD_STAGE,
            RSEngineState.DOWNLOAD_COMPLETED,
            RSEngineState.UPLOAD_STAGE,
            RSEngineState.UPLOAD_COMPLETED,
            RSEngineState.SUITE_COMPLETED
    );

    @Override
    public void render(final int renderMode, final RSApp rsApp, final InternetFragmentViewLayer.VLState vlState) {
        if (mEngineTestInProgressStates.contains(rsApp.getEngine().getEngineState())) {

            // Checking the curtain state first stops repeated render passes from starting the
            // background change again once it has begun.
            if (!vlState.getCurtainState().isVisibleOrTransitioningTo()) {
                // render mode 0 is immediate, anything else is a transition
                if (renderMode == 0) {
                    mViewLayer.setBackgroundImmediate();
                } else {
                    mViewLayer.setBackgroundTransition();
                }
            }
        }
    }
}

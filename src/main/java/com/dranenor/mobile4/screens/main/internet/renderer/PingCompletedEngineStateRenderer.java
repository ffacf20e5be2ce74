/*
 * Shows the ping result once the engine reaches PING_COMPLETED. It passes the engine's test
 * results to the view layer, either at once when render mode is 0 or as a transition for any other
 * mode.
 */
package com.dranenor.mobile4.screens.main.internet.renderer;

import androidx.annotation.NonNull;

import com.dranenor.mobile4.screens.Renderer;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RSEngine;
import com.dranenor.mobile4.screens.main.RSEngineState;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentViewLayer;

public class PingCompletedEngineStateRenderer
        extends Renderer<RSApp, InternetFragmentViewLayer, InternetFragmentViewLayer.VLState> {

    @Override
    public void render(int renderMode, @NonNull RSApp app, @NonNull InternetFragmentViewLayer.VLState vlState) {
        // The ping-value guard turns repeated render passes in this state into no-ops once the
        // value is shown or fading in, so a running transition is not started again.
        if (app.getEngine().getEngineState() == RSEngineState.PING_COMPLETED &&
                !vlState.getPingValueState().isVisibleOrTransitioningTo()) {
            RSEngine engine = app.getEngine();
            if (renderMode == 0) {
                mViewLayer.showPingCompletedImmediate(engine.getTestResults());
            } else {
                mViewLayer.showPingCompletedTransition(engine.getTestResults());
            }
        }
    }
}

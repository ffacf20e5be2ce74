/*
 * While the engine is connecting, shows the connecting layout if its button is neither visible nor
 * animating in: instantly for render mode 0, animated for any other mode. The visibility check
 * stops repeated render passes during CONNECTING from starting the layout change again.
 */
package com.dranenor.mobile4.screens.main.internet.renderer;

import com.dranenor.mobile4.screens.Renderer;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RSEngineState;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentViewLayer;

public class ConnectingEngineStateRenderer extends Renderer<RSApp, InternetFragmentViewLayer, InternetFragmentViewLayer.VLState> {

    @Override
    public void render(final int renderMode, final RSApp rsApp, final InternetFragmentViewLayer.VLState vlState) {

        if (rsApp.getEngine().getEngineState() == RSEngineState.CONNECTING) {

            if (!vlState.getConnectingButtonState().isVisibleOrTransitioningTo()) {
                // render mode 0 is immediate, anything else is a transition
                if (renderMode == 0) {
                    mViewLayer.displayConnectingLayoutAsImmediate();
                } else {
                    mViewLayer.displayConnectingLayoutAsTransition();
                }
            }
        }
    }
}

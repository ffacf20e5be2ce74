/*
 * Makes the host/provider server control clickable when the engine is idle and the server section
 * has fully loaded, and non-clickable once the engine is connecting. In every other case, such as
 * idle while the server is still loading, or any later test stage, it leaves the current
 * clickability unchanged.
 */
package com.dranenor.mobile4.screens.main.internet.renderer;

import com.dranenor.mobile4.screens.Renderer;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RSEngineState;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentViewLayer;

public class HostProviderClickableStateRenderer extends Renderer<RSApp, InternetFragmentViewLayer, InternetFragmentViewLayer.VLState> {

    private boolean shouldSetHostProviderAsClickable(RSApp rsApp, InternetFragmentViewLayer.VLState vlState) {
        return rsApp.getEngine().getEngineState().equals(RSEngineState.IDLE) && vlState.getServerState().isLoaded();
    }

    @Override
    public void render(final int renderMode, final RSApp rsApp, final InternetFragmentViewLayer.VLState vlState) {
        if (shouldSetHostProviderAsClickable(rsApp, vlState))  {
            mViewLayer.setHostProviderServerClickable(true);
        } else if (rsApp.getEngine().getEngineState().equals(RSEngineState.CONNECTING)) {
            mViewLayer.setHostProviderServerClickable(false);
        }
    }
}

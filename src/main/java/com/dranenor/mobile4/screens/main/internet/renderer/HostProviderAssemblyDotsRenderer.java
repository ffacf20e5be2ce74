/*
 * Configures the host assembly dots to match the connection mode the view state reports as
 * decided, single or multi, and does nothing until a mode is decided. It reads only the view
 * state, not the app or the render mode, and reapplies the configuration on every pass once a mode
 * is decided.
 */
package com.dranenor.mobile4.screens.main.internet.renderer;

import com.dranenor.mobile4.screens.Renderer;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentViewLayer;

public class HostProviderAssemblyDotsRenderer extends Renderer<RSApp, InternetFragmentViewLayer, InternetFragmentViewLayer.VLState> {

    @Override
    public void render(final int renderMode, final RSApp app, final InternetFragmentViewLayer.VLState vlState) {
        if (vlState.isConnectionModeDecided()) {
            if (vlState.isRenderingSingleConnectionsMode()) {
                mViewLayer.configureDotsForSingleConnection();
            } else {
                mViewLayer.configureDotsForMultiConnection();
            }
        }
    }
}

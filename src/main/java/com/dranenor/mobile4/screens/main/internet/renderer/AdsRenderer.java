/*
 * Renderer for the internet test screen that reads, once at construction, whether ads are enabled
 * from the ads manager's current state. On each render it checks the engine state against the
 * completed-or-cancelled states and against the idle state.
 */
package com.dranenor.mobile4.screens.main.internet.renderer;

import com.dranenor.mobile4.screens.Renderer;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RSEngineState;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentViewLayer;
import com.dranenor.speedtest.ads.AdsManager;

public class AdsRenderer extends Renderer<RSApp, InternetFragmentViewLayer, InternetFragmentViewLayer.VLState> {

    private final boolean mIsAdsEnabled;

    public AdsRenderer(AdsManager adsManager) {
        // This is read only once, so a later change in the ads manager's state is not seen by this
        // renderer instance.
        mIsAdsEnabled = AdsManager.Utils.isAdsEnabled(adsManager.getAdsState());
    }

    @Override
    public void render(final int renderMode, final RSApp rsApp, final InternetFragmentViewLayer.VLState vlState) {
        if (rsApp.getEngine().getEngineState() == RSEngineState.SUITE_COMPLETED
                || rsApp.getEngine().getEngineState() == RSEngineState.CANCEL_SUITE) {
        } else if (rsApp.getEngine().getEngineState() == RSEngineState.IDLE) {
        }
    }

}

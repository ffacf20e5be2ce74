/*
 * Once the engine reaches DOWNLOAD_COMPLETED, passes the engine's test results to the view layer
 * to show the finished download stage: instantly for render mode 0, with a transition otherwise.
 * This happens only while the download view is not yet visible or animating in, so later passes
 * leave it alone.
 */
package com.dranenor.mobile4.screens.main.internet.renderer;

import com.dranenor.mobile4.screens.Renderer;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RSEngine;
import com.dranenor.mobile4.screens.main.RSEngineState;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentViewLayer;

public class DownloadCompletedEngineStateRenderer extends Renderer<RSApp, InternetFragmentViewLayer, InternetFragmentViewLayer.VLState> {

    @Override
    public void render(final int renderMode, final RSApp rsApp, final InternetFragmentViewLayer.VLState vlState) {

        if (rsApp.getEngine().getEngineState() == RSEngineState.DOWNLOAD_COMPLETED) {

            if (!vlState.getDownloadState().isVisibleOrTransitioningTo()) {
                RSEngine engine = rsApp.getEngine();
                // render mode 0 is immediate, anything else is a transition
                if (renderMode == 0) {
                    mViewLayer.showDownloadStageCompletedImmediate(engine.getTestResults());
                } else {
                    mViewLayer.showDownloadStageCompletedTransition(engine.getTestResults());
                }
            }
        }
    }
}

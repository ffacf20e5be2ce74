/*
 * Drives the live download display and owns the refresh tracker that paces its updates. Each
 * render first resets the tracker if the engine has left the download stage by completing,
 * cancelling or failing. During DOWNLOAD_STAGE it makes sure the ping result is on screen. It then
 * passes the current test results to the view layer, together with the animation flag and the
 * tracker's answer on whether this pass is due for a refresh.
 */
package com.dranenor.mobile4.screens.main.internet.renderer;

import com.dranenor.mobile4.screens.Renderer;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RSEngine;
import com.dranenor.mobile4.screens.main.RSEngineState;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentViewLayer;
import com.dranenor.speedtest.refresh.RefreshTracker;

public class DownloadStageEngineStateRenderer extends Renderer<RSApp, InternetFragmentViewLayer, InternetFragmentViewLayer.VLState> {

    private final RefreshTracker mRefreshTracker;

    public DownloadStageEngineStateRenderer(RefreshTracker refreshTracker) {
        mRefreshTracker = refreshTracker;
    }

    @Override
    public void render(final int renderMode, final RSApp rsApp, final InternetFragmentViewLayer.VLState vlState) {

        boolean shouldResetRefreshTracker = rsApp.getEngine().getEngineState().isOneOf(
                RSEngineState.DOWNLOAD_COMPLETED, RSEngineState.CANCEL_SUITE, RSEngineState.ERROR_DURING_TEST);

        // The reset runs on every pass that is in one of those three states, not just the first
        // one after the download stage ends.
        if (shouldResetRefreshTracker) {
            mRefreshTracker.reset();
        }

        if (rsApp.getEngine().getEngineState() == RSEngineState.DOWNLOAD_STAGE) {
            RSEngine engine = rsApp.getEngine();
            // render mode 0 is immediate, 1 is a transition
            if (renderMode == 0 && vlState.getPingValueState().isNotVisible()) {
                mViewLayer.showPingCompletedImmediate(engine.getTestResults());
            }

            if (vlState.getPingValueState().isVisible()) {
                mViewLayer.updateDownloadStage(engine.getTestResults(),
                        renderMode == 1,
                        mRefreshTracker.shouldRefreshAndSetRefreshedIfDue()
                );
            }
        }
    }
}

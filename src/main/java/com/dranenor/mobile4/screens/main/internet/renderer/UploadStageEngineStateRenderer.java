/*
 * Drives the live upload stage while the engine is in UPLOAD_STAGE. On each upload update it
 * passes the view layer a refresh flag taken from a RefreshTracker. The tracker is reset when the
 * engine moves to upload completed, cancel or error, so the next suite starts with a fresh
 * tracker.
 */
package com.dranenor.mobile4.screens.main.internet.renderer;

import androidx.annotation.NonNull;

import com.dranenor.mobile4.screens.Renderer;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RSEngine;
import com.dranenor.mobile4.screens.main.RSEngineState;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentViewLayer;
import com.dranenor.speedtest.refresh.RefreshTracker;

public class UploadStageEngineStateRenderer
        extends Renderer<RSApp, InternetFragmentViewLayer, InternetFragmentViewLayer.VLState> {

    private final RefreshTracker mRefreshTracker;

    public UploadStageEngineStateRenderer(RefreshTracker refreshTracker) {
        mRefreshTracker = refreshTracker;
    }

    @Override
    public void render(int renderMode, @NonNull RSApp app, @NonNull InternetFragmentViewLayer.VLState vlState) {
        // Runs before the stage check. None of these states is UPLOAD_STAGE, so a single pass
        // never both resets the tracker and updates the stage.
        if (app.getEngine().getEngineState().isOneOf(RSEngineState.UPLOAD_COMPLETED, RSEngineState.CANCEL_SUITE, RSEngineState.ERROR_DURING_TEST)) {
            mRefreshTracker.reset();
        }
        if (app.getEngine().getEngineState() == RSEngineState.UPLOAD_STAGE) {
            RSEngine engine = app.getEngine();
            // In immediate mode, a download stage that is not on screen is first drawn as
            // completed. The visibility check below reads the view state again.
            if (renderMode == 0 && vlState.getDownloadState().isNotVisible()) {
                mViewLayer.showDownloadStageCompletedImmediate(engine.getTestResults());
            }
            if (vlState.getDownloadState().isVisible()) {
                // The second argument is true only for mode 1. The due check also marks the
                // tracker as refreshed, so it is used up only on passes that reach this update.
                mViewLayer.updateUploadStage(
                        engine.getTestResults(),
                        renderMode == 1,
                        mRefreshTracker.shouldRefreshAndSetRefreshedIfDue());
            }

        }
    }
}

/*
 * Shows the upload stage as completed once the engine reaches UPLOAD_COMPLETED. It hands the
 * engine's test results to the view layer immediately for mode 0 and as a transition for any other
 * mode.
 */
package com.dranenor.mobile4.screens.main.internet.renderer;

import androidx.annotation.NonNull;

import com.dranenor.mobile4.screens.Renderer;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RSEngine;
import com.dranenor.mobile4.screens.main.RSEngineState;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentViewLayer;

public class UploadCompletedEngineStateRenderer
        extends Renderer<RSApp, InternetFragmentViewLayer, InternetFragmentViewLayer.VLState> {

    @Override
    public void render(int renderMode, @NonNull RSApp app, @NonNull InternetFragmentViewLayer.VLState vlState) {
        // The upload-state guard stops later render passes in this state from repeating the call
        // once upload is shown or fading in.
        if (app.getEngine().getEngineState() == RSEngineState.UPLOAD_COMPLETED &&
                !vlState.getUploadState().isVisibleOrTransitioningTo()) {
            RSEngine engine = app.getEngine();
            if (renderMode == 0) {
                mViewLayer.showUploadStageCompletedImmediate(engine.getTestResults());
            } else {
                mViewLayer.showUploadStageCompletedTransition(engine.getTestResults());
            }
        }
    }

}

/*
 * Shows the final results and provider once the engine reaches SUITE_COMPLETED, choosing an
 * ads-enabled or ads-disabled layout from the app's ad-free flag. The provider is read from the
 * same test-results object that is passed along with it.
 */
package com.dranenor.mobile4.screens.main.internet.renderer;

import androidx.annotation.NonNull;

import com.dranenor.mobile4.screens.Renderer;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RSEngineState;
import com.dranenor.mobile4.screens.main.RSProvider;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentViewLayer;

public class SuiteCompletedEngineStateRenderer
        extends Renderer<RSApp, InternetFragmentViewLayer, InternetFragmentViewLayer.VLState> {

    @Override
    public void render(int renderMode, @NonNull RSApp app, @NonNull InternetFragmentViewLayer.VLState vlState) {
        if (app.getEngine().getEngineState() == RSEngineState.SUITE_COMPLETED) {
            RSProvider provider = app.getEngine().getTestResults().getProvider();
            // Mode 0 draws the completed screen on every pass, with no view-state guard. Mode 1
            // animates only from the upload stage, that is while upload is visible and the
            // completed screen is not yet. Any other mode value does nothing.
            if (renderMode == 0) {
                if (app.isAdFree()) {
                    mViewLayer.showSuiteCompleteImmediateAdsDisabled(app.getEngine().getTestResults(), provider);
                } else {
                    mViewLayer.showSuiteCompleteImmediateAdsEnabled(app.getEngine().getTestResults(), provider);
                }
            } else if (renderMode == 1) {
                if (vlState.getUploadState().isVisible() && vlState.getSuiteCompletedState().isNotVisible()) {
                    if (app.isAdFree()) {
                        mViewLayer.showSuiteCompletedTransitionAdsDisabled(provider, app.getEngine().getTestResults());
                    } else {
                        mViewLayer.showSuiteCompletedTransitionAdsEnabled(provider, app.getEngine().getTestResults());
                    }
                }
            }
        }
    }
}

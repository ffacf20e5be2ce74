/*
 * Puts the restart-suite layout on screen while the engine is in RESTARTING_SUITE. The render mode
 * picks the immediate or the animated variant, and the app's ad-free flag picks the ads-disabled
 * or ads-enabled layout. Each private helper maps that flag to one of the view layer's four
 * display methods.
 */
package com.dranenor.mobile4.screens.main.internet.renderer;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dranenor.mobile4.screens.Renderer;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RSEngineState;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentViewLayer;

public class RestartSuiteEngineStateRenderer
        extends Renderer<RSApp, InternetFragmentViewLayer, InternetFragmentViewLayer.VLState> {

    private final Context mContext;

    public RestartSuiteEngineStateRenderer(Context context) {
        mContext = context;
    }

    /**
     * Ad-free apps get the ads-disabled transition and all others the ads-enabled one; the
     * immediate helper below makes the same choice.
     */
    private void displayRestartSuiteInTransitionMode(@NonNull RSApp app) {
        if (app.isAdFree()) {
            mViewLayer.displayRestartSuiteLayoutAsTransitionAdsDisabled();
        } else {
            mViewLayer.displayRestartSuiteLayoutAsTransitionAdsEnabled();
        }
    }

    private void displayRestartSuiteInImmediateMode(@NonNull RSApp app) {
        if (app.isAdFree()) {
            mViewLayer.displayRestartSuiteLayoutImmediateAdsDisabled();
        } else {
            mViewLayer.displayRestartSuiteLayoutImmediateAdsEnabled();
        }
    }

    @Override
    public void render(int renderMode, @NonNull RSApp app, @NonNull InternetFragmentViewLayer.VLState vlState) {
        // Skipped while the connecting button is visible or fading in, so render passes made while
        // it is already showing issue no further display calls. Mode 0 goes to the immediate
        // helper and every other mode value to the transition helper.
        if (app.getEngine().getEngineState() == RSEngineState.RESTARTING_SUITE &&
                !vlState.getConnectingButtonState().isVisibleOrTransitioningTo()) {
            if (renderMode == 0) {
                displayRestartSuiteInImmediateMode(app);
            } else {
                displayRestartSuiteInTransitionMode(app);
            }
        }
    }

}

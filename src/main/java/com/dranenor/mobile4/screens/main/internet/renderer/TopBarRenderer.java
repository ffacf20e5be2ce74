/*
 * Keeps the top bar's lab-mode display in step with the app's lab-mode flag, whatever the render
 * mode.
 */
package com.dranenor.mobile4.screens.main.internet.renderer;

import androidx.annotation.NonNull;

import com.dranenor.mobile4.screens.Renderer;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentViewLayer;

public class TopBarRenderer
        extends Renderer<RSApp, InternetFragmentViewLayer, InternetFragmentViewLayer.VLState> {

    @Override
    public void render(int renderMode, @NonNull RSApp app, @NonNull InternetFragmentViewLayer.VLState vlState) {
        // The view layer is called only when the shown mode differs from the app's, so passes with
        // no change do nothing.
        if (vlState.isRenderingLabMode() != app.isLabMode()) {
            mViewLayer.updateLabMode(app.isLabMode());
        }
    }
}

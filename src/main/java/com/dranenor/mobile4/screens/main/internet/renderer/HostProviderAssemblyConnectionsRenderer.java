/*
 * Shows the host assembly connections section and keeps its single- or multi-connection mode in
 * step with the app's connections. It acts only while no cancel is underway and no error is shown.
 * Each pass first makes the section visible (instantly for mode 0, animated otherwise). Once the
 * connections object is initialized, it then applies the mode. The view state's decided and
 * single-mode flags let transition renders skip calls when the mode on screen already matches.
 */
package com.dranenor.mobile4.screens.main.internet.renderer;

import com.dranenor.mobile4.screens.Renderer;
import com.dranenor.mobile4.screens.TransitionViewDisplayState;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RSConnections;
import com.dranenor.mobile4.screens.main.RSEngineState;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentViewLayer;

public class HostProviderAssemblyConnectionsRenderer extends Renderer<RSApp, InternetFragmentViewLayer, InternetFragmentViewLayer.VLState> {

    /**
     * The immediate path acts whenever the state is not exactly Visible, so a section still
     * animating in is snapped to visible at once.
     */
    private void renderImmediate(TransitionViewDisplayState connectionState) {
        if (connectionState != TransitionViewDisplayState.Visible) {
            mViewLayer.displayHostAssemblyConnectionsAsImmediate();
        }
    }

    /**
     * The transition path skips states that are visible or already heading there, so an animation
     * in progress is not restarted.
     */
    private void renderTransition(TransitionViewDisplayState connectionState) {
        if (!connectionState.isVisibleOrTransitioningTo()) {
            mViewLayer.displayHostAssemblyConnectionsAsTransition();
        }
    }

    /**
     * Immediate mode always reapplies the mode. In transition mode a call is made only if no mode
     * is decided yet or the mode on screen differs. For example, single-connection data with the
     * view already rendering single mode makes no call, while the same data with the view
     * rendering multi mode switches it to single.
     */
    void renderConnectionsMode(int renderMode, RSConnections connections, InternetFragmentViewLayer.VLState vlState) {
        // render mode 0 is immediate, anything else is a transition
        if (renderMode == 0) {
            if (connections.isSingleConnectionMode()) {
                mViewLayer.showSingleConnectionMode();
            } else {
                mViewLayer.showMultiConnectionMode();
            }
        } else {
            if (connections.isSingleConnectionMode()) {
                if (!vlState.isConnectionModeDecided() || !vlState.isRenderingSingleConnectionsMode()) {
                    mViewLayer.showSingleConnectionMode();
                }
            } else {
                if (!vlState.isConnectionModeDecided() || vlState.isRenderingSingleConnectionsMode()) {
                    mViewLayer.showMultiConnectionMode();
                }
            }
        }
    }

    private boolean isErrorShown(RSEngineState state, InternetFragmentViewLayer.VLState vlState) {
        return state.equals(RSEngineState.ERROR_DURING_TEST) || vlState.getErrorSuiteState().isVisible();
    }

    /**
     * This is also true while a cancel transition is still running after the engine has left
     * CANCEL_SUITE, so the section is left untouched until the cancel layout settles.
     */
    private boolean isCancelling(RSEngineState state, InternetFragmentViewLayer.VLState vlState) {
        // 10: no cancel suite transition in progress
        return state.equals(RSEngineState.CANCEL_SUITE) || vlState.getCancelSuiteTransitionState() != 10;
    }

    @Override
    public void render(final int renderMode, final RSApp app, final InternetFragmentViewLayer.VLState vlState) {
        if (!isCancelling(app.getEngine().getEngineState(), vlState)) {
            if (!isErrorShown(app.getEngine().getEngineState(), vlState)) {
                TransitionViewDisplayState connectionState = vlState.getConnectionsState();
                if (renderMode == 0) {
                    renderImmediate(connectionState);
                } else {
                    renderTransition(connectionState);
                }

                RSConnections connections = app.getConnections();
                // Before initialization the mode is unknown, so only the section's visibility is
                // handled on that pass.
                if (connections.isInitialized()) {
                    renderConnectionsMode(renderMode, connections, vlState);
                }
            }
        }
    }

}

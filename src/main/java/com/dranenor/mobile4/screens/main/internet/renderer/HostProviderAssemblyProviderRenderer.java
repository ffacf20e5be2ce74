/*
 * Provider version of the host assembly renderer. Before a test it builds a UiProvider from the
 * app's provider, VPN state and tablet flag; in other states it uses the test results' provider
 * and VPN. A missing provider yields null, which the base class turns into the loading state.
 * Otherwise the base class renders it as loaded, or updates the section when it changes.
 */
package com.dranenor.mobile4.screens.main.internet.renderer;

import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RSProvider;
import com.dranenor.mobile4.screens.main.RSTestResult;
import com.dranenor.mobile4.screens.main.RSVpn;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentViewLayer;

/**
 * This class is responsible for rendering correct information of a test provider in Internet Test
 * fragment.
 */
public class HostProviderAssemblyProviderRenderer extends HostProviderAssemblyRendererBase<UiProvider> {

    /**
     * Starting value for the base class's change comparison: an empty provider, a disconnected VPN
     * and a false tablet flag.
     */
    private static final UiProvider INITIAL_STATE_PROVIDER = new UiProvider(new RSProvider(), RSVpn.createDisconnected(), false);

    public HostProviderAssemblyProviderRenderer() {
        super(INITIAL_STATE_PROVIDER);
    }

    @Override
    protected boolean shouldRenderSubject(InternetFragmentViewLayer.VLState vlState) {
        // True unless the provider section is loaded or animating to loaded, so the full loaded
        // render runs when the section is not yet loaded and later changes use the lighter section
        // update.
        return !vlState.getProviderState().isLoadedOrTransitioningToLoaded();
    }

    @Override
    protected boolean shouldRenderPendingState(InternetFragmentViewLayer.VLState vlState) {
        // True unless the section is already loading or animating to loading, so a run of null
        // subjects triggers the loading render only once.
        return !vlState.getProviderState().isLoadingOrTransitioningToLoading();
    }

    @Override
    protected UiProvider extractSubjectForFreshState(RSApp rsApp) {
        // Returning null tells the base class to show the loading state instead.
        if (rsApp.getProvider() == null) {
            return null;
        }
        return new UiProvider(rsApp.getProvider(), rsApp.getVpn(), rsApp.isTablet());
    }

    @Override
    protected UiProvider extractSubjectForTestInProgress(RSApp rsApp) {
        final RSTestResult testResults = rsApp.getEngine().getTestResults();
        if (testResults.getProvider() == null) {
            return null;
        }
        // The tablet flag always comes from the app, even though the provider and VPN come from
        // the test results here.
        return new UiProvider(testResults.getProvider(), testResults.getVpn(), rsApp.isTablet());
    }

    @Override
    protected void renderSubject(boolean shouldAnimate, UiProvider uiProvider) {
        if (shouldAnimate) {
            mViewLayer.setHostAssemblyProviderAsLoadedWithTransition(uiProvider);
        } else {
            mViewLayer.setHostAssemblyProviderAsLoadedImmediate(uiProvider);
        }
    }

    @Override
    protected void renderPendingState(boolean shouldAnimate) {
        if (shouldAnimate) {
            mViewLayer.setHostAssemblyProviderAsLoadingWithTransition();
        } else {
            mViewLayer.setHostAssemblyProviderAsLoadingImmediate();
        }
    }

    @Override
    protected void updateSubjectInViewLayer(UiProvider currentSubjectRendered) {
        mViewLayer.changeHostAssemblyProviderSection(currentSubjectRendered);
    }
}

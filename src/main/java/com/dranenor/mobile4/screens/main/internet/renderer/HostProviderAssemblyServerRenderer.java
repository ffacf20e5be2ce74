/*
 * Server version of the host assembly renderer. The subject is the app's server while idle,
 * restarting or connecting, and the test results' server otherwise. It is rendered as loaded, with
 * or without animation, or swapped in place when it changes. A null server from either source
 * makes the base class show the loading state. Loaded renders are logged with the server name.
 */
package com.dranenor.mobile4.screens.main.internet.renderer;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RSServer;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentViewLayer;

import timber.log.Timber;

public class HostProviderAssemblyServerRenderer extends HostProviderAssemblyRendererBase<RSServer> {

    @VisibleForTesting
    protected static final RSServer INITIAL_STATE_SERVER = new RSServer();

    public HostProviderAssemblyServerRenderer() {
        super(INITIAL_STATE_SERVER);
    }

    @Override
    protected boolean shouldRenderSubject(InternetFragmentViewLayer.VLState vlState) {
        return !vlState.getServerState().isLoadedOrTransitioningToLoaded();
    }

    @Override
    protected boolean shouldRenderPendingState(InternetFragmentViewLayer.VLState vlState) {
        return !vlState.getServerState().isLoadingOrTransitioningToLoading();
    }

    @Override
    protected RSServer extractSubjectForFreshState(RSApp rsApp) {
        return rsApp.getServer();
    }

    @Override
    protected RSServer extractSubjectForTestInProgress(RSApp rsApp) {
        return rsApp.getEngine().getTestResults().getServer();
    }

    @Override
    protected void renderSubject(boolean shouldAnimate, RSServer rsServer) {
        // The subject is non-null here because the base class sends null subjects to the loading
        // state instead.
        Timber.d("HostAssembly render subject -> " + rsServer.getName());
        if (shouldAnimate) {
            mViewLayer.setHostAssemblyServerAsLoadedWithTransition(rsServer);
        } else {
            mViewLayer.setHostAssemblyServerAsLoadedImmediate(rsServer);
        }
    }

    @Override
    protected void renderPendingState(boolean shouldAnimate) {
        if (shouldAnimate) {
            mViewLayer.setHostAssemblyServerAsLoadingWithTransition();
        } else {
            mViewLayer.setHostAssemblyServerAsLoadingImmediate();
        }
    }

    @Override
    protected void updateSubjectInViewLayer(RSServer currentSubjectRendered) {
        mViewLayer.changeHostAssemblyServer(currentSubjectRendered);
    }
}

/*
 * Shared render flow for the host assembly sections, skipped entirely while a cancel is underway
 * or an error is shown. The subject comes from app data in IDLE, RESTARTING_SUITE and CONNECTING,
 * and from test results in every other state. A null subject shows the loading state and clears
 * the remembered subject. A non-null subject is rendered as loaded when the section is not yet
 * loaded, or sent as an update only when it differs from the remembered one. Subclasses supply the
 * extraction, the view-state checks and the view-layer calls.
 */
package com.dranenor.mobile4.screens.main.internet.renderer;

import com.dranenor.framework.VisibleForTesting;
import com.dranenor.mobile4.screens.Renderer;
import com.dranenor.mobile4.screens.main.RSApp;
import com.dranenor.mobile4.screens.main.RSEngineState;
import com.dranenor.mobile4.screens.main.internet.InternetFragmentViewLayer;
import com.dranenor.utils.Equals;

/**
 * Base class for renderers that will render data from either RSServer or UiProvider classes.
 * The data source for these two classes can differ - if the engine state is Idle, Connecting or
 * RestartingSuite we will get data from application, otherwise from test results.
 */
public abstract class HostProviderAssemblyRendererBase<T> extends Renderer<RSApp, InternetFragmentViewLayer, InternetFragmentViewLayer.VLState> {

    /**
     * The last subject handed to the view layer, or null after the loading state was shown; it is
     * compared to suppress repeated updates. It starts as the subclass's initial subject, so a
     * first real subject equal to it, arriving while the section already counts as loaded,
     * produces no update.
     */
    private T mCurrentSubjectToRender;

    public HostProviderAssemblyRendererBase(T initialStateSubject) {
        mCurrentSubjectToRender = initialStateSubject;
    }

    protected abstract boolean shouldRenderSubject(InternetFragmentViewLayer.VLState vlState);

    protected abstract boolean shouldRenderPendingState(InternetFragmentViewLayer.VLState vlState);

    protected abstract T extractSubjectForFreshState(RSApp rsApp);

    protected abstract T extractSubjectForTestInProgress(RSApp rsApp);

    protected abstract void renderSubject(boolean shouldAnimate, T subject);

    protected abstract void renderPendingState(boolean shouldAnimate);

    protected abstract void updateSubjectInViewLayer(T currentSubjectRendered);

    private boolean isErrorShown(RSEngineState state, InternetFragmentViewLayer.VLState vlState) {
        return state.equals(RSEngineState.ERROR_DURING_TEST) || vlState.getErrorSuiteState().isVisible();
    }

    /**
     * Any cancel transition value other than 10 also blocks rendering, even after the engine has
     * left CANCEL_SUITE.
     */
    private boolean isCancelling(RSEngineState state, InternetFragmentViewLayer.VLState vlState) {
        // 10: no cancel suite transition in progress
        return state.equals(RSEngineState.CANCEL_SUITE) || vlState.getCancelSuiteTransitionState() != 10;
    }

    private void setCurrentSubjectToRender(T currentSubjectToRender) {
        mCurrentSubjectToRender = currentSubjectToRender;
    }

    /**
     * Only these three states read app data; every other state, including completion, reads test
     * results.
     */
    private boolean shouldRenderFreshState(RSEngineState rsEngineState) {
        return rsEngineState.equals(RSEngineState.IDLE) || rsEngineState.equals(RSEngineState.RESTARTING_SUITE)
                || rsEngineState.equals(RSEngineState.CONNECTING);
    }

    private T extractCorrectSubjectToRender(RSApp rsApp) {
        if (shouldRenderFreshState(rsApp.getEngine().getEngineState())) {
            return extractSubjectForFreshState(rsApp);
        } else {
            return extractSubjectForTestInProgress(rsApp);
        }
    }

    /**
     * Example: the section is Loading and subject S arrives, so S is rendered as loaded and
     * remembered. On the next pass the section is TransitionToLoaded and S equals the remembered
     * value, so nothing happens. If S2 arrives after that, only updateSubjectInViewLayer runs and
     * S2 is remembered.
     */
    private void renderSubjectIfPossible(boolean shouldAnimateTransition, InternetFragmentViewLayer.VLState vlState, T extractedSubjectToRender) {
        if (shouldRenderSubject(vlState)) {
            renderSubject(shouldAnimateTransition, extractedSubjectToRender);
            setCurrentSubjectToRender(extractedSubjectToRender);
        } else {
            if (!Equals.isEquals(getCurrentSubjectRendered(), extractedSubjectToRender)) {
                updateSubjectInViewLayer(extractedSubjectToRender);
                setCurrentSubjectToRender(extractedSubjectToRender);
            }
        }
    }

    private void renderPendingStateIfPossible(boolean shouldAnimateTransition, InternetFragmentViewLayer.VLState vlState) {
        if (shouldRenderPendingState(vlState)) {
            renderPendingState(shouldAnimateTransition);
            // Clearing to null means the next non-null subject counts as changed if the section is
            // still considered loaded, so it is sent as an update.
            setCurrentSubjectToRender(null);
        }
    }

    @VisibleForTesting
    protected T getCurrentSubjectRendered() {
        return mCurrentSubjectToRender;
    }

    @Override
    public final void render(final int renderMode, final RSApp rsApp, final InternetFragmentViewLayer.VLState vlState) {
        if (!isCancelling(rsApp.getEngine().getEngineState(), vlState)) {
            if (!isErrorShown(rsApp.getEngine().getEngineState(), vlState)) {
                // render mode 1 is a transition
                boolean shouldAnimateTransition = renderMode == 1;
                T extractedSubjectToRender = extractCorrectSubjectToRender(rsApp);
                if (extractedSubjectToRender == null) {
                    renderPendingStateIfPossible(shouldAnimateTransition, vlState);
                } else {
                    renderSubjectIfPossible(shouldAnimateTransition, vlState, extractedSubjectToRender);
                }
            }
        }
    }

    /**
     * View states for a host assembly section. The Transition values mark an animation heading to
     * Loading or Loaded. None is neither loading nor loaded, so both subclasses' shouldRender
     * checks return true for it.
     */
    public enum HostAssemblyViewState {
        None, Loading, TransitionToLoading, Loaded, TransitionToLoaded;

        public boolean isLoaded() {
            return this == Loaded;
        }

        public boolean isTransitioningToLoaded() {
            return this == TransitionToLoaded;
        }

        public boolean isLoadedOrTransitioningToLoaded() {
            return this.isLoaded() || this.isTransitioningToLoaded();
        }

        public boolean isLoading() {
            return this == Loading;
        }

        public boolean isTransitioningToLoading() {
            return this == TransitionToLoading;
        }

        public boolean isLoadingOrTransitioningToLoading() {
            return this.isLoading() || this.isTransitioningToLoading();
        }
    }
}

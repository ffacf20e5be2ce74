package com.dranenor.mobile4.screens;

import androidx.annotation.IntDef;

import com.dranenor.utils.Equals;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Render state changes into views
 * <p>
 * The RenderEngine is used to take some state, like application state, and transform it into view
 * layout configurations. This involves toggling view states such as visibility, enabled,
 * highlighted, selected, etc.
 *
 * @param <RenderableStateType> the state object for your application
 * @param <ViewLayerStateType>  a structure that contains all of the state of the View Layer.
 * @see Renderer
 */
public class RenderEngine<RenderableStateType, ViewLayerStateType> {
    /**
     * Mode for renders that apply state at once, used for the first render after
     * setNextIsInitialRender.
     */
    public static final int MODE_IMMEDIATE = 0;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(
            {
                MODE_IMMEDIATE,
                MODE_TRANSITION,
            })
    public @interface RenderMode {}

    public static final int MODE_TRANSITION = 1;

    /**
     * Starts as MODE_TRANSITION, so the first render animates unless setNextIsInitialRender was
     * called.
     */
    @RenderMode
    private int mRenderModeForNextRender = MODE_TRANSITION;

    private boolean mIsRendering = false;

    private RenderableStateType mAppState;
    private ViewLayerStateType mViewState;

    private final List<Renderer<RenderableStateType, ?, ViewLayerStateType>> mRenderers = new ArrayList<>();

    private boolean isReadyToRender() {
        return mViewState != null && mAppState != null;
    }

    /**
     * Nothing runs until both an application state and a view state have been received. A call
     * made while a render is in progress returns at once, and the loop below picks up any state
     * that changed in the meantime.
     */
    private void render() {
        if (!isReadyToRender() || mIsRendering) {
            return;
        }

        mIsRendering = true;

        // Default to the normal mode of the next render being a transition.
        // This next render is used before it can be changed.
        final int renderModeForThisRender = mRenderModeForNextRender;
        // The mode is reset before any renderer runs, so MODE_IMMEDIATE applies to one render
        // only.
        mRenderModeForNextRender = MODE_TRANSITION;

        // This do-while loop handles re-renders that occur because
        // of application state being changed as the result of a view state
        // change or a renderer running inside this loop.

        RenderableStateType workingAppState;
        ViewLayerStateType workingViewState;
        // Repeats until a full pass over all renderers leaves both states equal to what it started
        // with. Renderers must settle, because a pass that keeps changing either state keeps this
        // loop running.
        do {
            workingAppState = mAppState;
            workingViewState = mViewState;
            renderAppAndViewLayerStates(renderModeForThisRender, workingAppState, workingViewState);

        } while (!Equals.isEquals(workingAppState, mAppState) ||
                !Equals.isEquals(workingViewState, mViewState));

        mIsRendering = false;
    }

    private void renderAppAndViewLayerStates(@RenderMode int renderMode, RenderableStateType appState, ViewLayerStateType viewState) {
        // Renderers run in the order they were added.
        for (int i = 0; i < mRenderers.size(); i++) {
            mRenderers.get(i).render(renderMode, appState, viewState);
        }
    }

    public void addRender(Renderer<RenderableStateType, ?, ViewLayerStateType> renderer) {
        mRenderers.add(renderer);
    }

    /**
     * Called when an event occurs within the managed application that is relevant to the
     * correctness of some number of renderers in the view that is not initiated directly by user
     * interaction.
     * <p>
     * Multiple calls to this method may be made prior to a render. See render for more details. The
     * last one will be the state passed to renderers to get a result.
     * <p>
     * Calling this method will cause a re-render to occur.
     *
     * @param appState the current state of all managed applications that may be passed to any
     *                 number of renderers by this state changed event.
     */
    public void onRenderableStateChanged(RenderableStateType appState) {
        // Only the latest state is kept. It is not rendered until a view state has also been set.
        mAppState = appState;
        render();
    }

    public void onViewStateChanged(ViewLayerStateType viewState) {
        mViewState = viewState;
        render();
    }

    public void removeRenderers() {
        mRenderers.clear();
    }

    /**
     * Makes the next render use MODE_IMMEDIATE. After that render starts, the mode goes back to
     * MODE_TRANSITION.
     */
    public void setNextIsInitialRender() {
        mRenderModeForNextRender = MODE_IMMEDIATE;
    }
}
